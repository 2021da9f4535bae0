/*
 * Checks the data binding setup against real inflated layouts. The first test inflates each listed
 * layout through DataBindingUtil, requires its exact Impl class, and reads every public field that
 * the generated binding class declares, requiring each one to be a non-null view inside the
 * inflated root. The second test drives DataBinderMapperImpl directly: a root tag that names
 * another layout, or no tag at all, must fail with the given messages. It also requires null for a
 * layout without bindings and maps a root tag back to its layout id.
 */
package com.telratro.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taixinyuan.tianqi.R;
import com.telratro.weather.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyBindingLayoutInflatesToItsImplWithEveryViewInTheTree() throws Exception {
        // Insertion order is kept, so the layouts are checked in the listed order.
        Map<Integer, Class<?>> impls = new LinkedHashMap<>();
        impls.put(R.layout.activity_login, ActivityLoginBindingImpl.class);
        impls.put(R.layout.activity_settings, ActivitySettingsBindingImpl.class);
        impls.put(R.layout.activity_vip_center, ActivityVipCenterBindingImpl.class);
        impls.put(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        impls.put(R.layout.fragment_my, FragmentMyBindingImpl.class);
        impls.put(R.layout.fragment_new_home, FragmentNewHomeBindingImpl.class);
        impls.put(R.layout.fragment_star, FragmentStarBindingImpl.class);
        impls.put(R.layout.fragment_temp, FragmentTempBindingImpl.class);
        impls.put(R.layout.fragment_weather, FragmentWeatherBindingImpl.class);
        impls.put(R.layout.star_change_activity, StarChangeActivityBindingImpl.class);
        impls.put(R.layout.weather_more_activity, WeatherMoreActivityBindingImpl.class);

        for (Map.Entry<Integer, Class<?>> entry : impls.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), entry.getKey(), null, false);
            // assertSame requires exactly the Impl class, not just a compatible subclass.
            assertSame(entry.getValue(), binding.getClass());
            // The Impl's superclass (for example FragmentStarBinding) declares the public view
            // fields, so the Impl's own fields are skipped. The cast expects every public field
            // there to be a View.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    assertNotNull(field.getName(), view);
                    // The field name is the failure message, so a failure names the missing or
                    // detached view.
                    assertTrue(field.getName(), isInTree(view, binding.getRoot()));
                }
            }
        }
    }

    @Test
    public void mapperRejectsAWrongOrMissingRootTagAndLeavesUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_home, null, false);
        // A tag belonging to fragment_temp on a fragment_home root must be rejected with both
        // names in the message.
        root.setTag("layout/fragment_temp_0");
        try {
            mapper.getDataBinder(null, root, R.layout.fragment_home);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_temp_0",
                    e.getMessage());
        }
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.fragment_home);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A layout without a binding gives null here instead of throwing.
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fhad_ok_cancel_dialog, null, false));
        assertEquals(R.layout.fragment_star, mapper.getLayoutId("layout/fragment_star_0"));
    }

    private static boolean isInTree(View view, View root) {
        // Walks up the parent chain, and the loop stops once a parent is not a View, such as null
        // above a detached root. A view that is the root itself counts as in the tree.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}

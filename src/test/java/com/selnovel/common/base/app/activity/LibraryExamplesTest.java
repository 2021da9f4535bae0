/*
 * Robolectric examples that subclass BaseMainActivity and BaseGuideActivity and drive the result.
 * The main example supplies two text pages and a text fragment as left menu; its tests check that
 * a tab click swaps which page fragment is hidden, how back presses end the screen, that the
 * drawer opens onto the menu, and that an empty page list fails at setup. The guide example
 * supplies three TextView pages and checks that the indicator has one child per page and marks the
 * current one.
 */
package com.selnovel.common.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.mvp.IPresenter;
import com.selnovel.common.R;
import com.selnovel.common.base.page.PageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's base screens have no caller in the app; these examples show them at work:
 * a main screen with two pages and a left menu, and a guide with three pages.
 * Run alone: mvn -B test -Dtest=LibraryExamplesTest
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExamplesTest {

    /**
     * Shows its "text" argument in a bare TextView; create it through of(), because
     * requireArguments throws when no arguments were set.
     */
    public static class TextFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView text = new TextView(inflater.getContext());
            text.setText(requireArguments().getString("text"));
            return text;
        }

        static TextFragment of(String text) {
            TextFragment fragment = new TextFragment();
            Bundle args = new Bundle();
            args.putString("text", text);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class ExampleMainActivity extends BaseMainActivity<IPresenter> {
        /**
         * Static because Robolectric creates the activity itself and the test cannot hand it a
         * value; any test that sets it true must reset it, as the failing-setup test does in its
         * finally.
         */
        static boolean noPages;

        @Override
        protected List<PageItem> createPageItems() {
            if (noPages) {
                return new ArrayList<>();
            }
            // Two pages with the same pair of system star icons; the titles are what the tab texts
            // are later matched against.
            return Arrays.asList(
                    new PageItem(TextFragment.of("首页内容"), android.R.drawable.star_on, android.R.drawable.star_off, "首页", 0, 0),
                    new PageItem(TextFragment.of("我的内容"), android.R.drawable.star_on, android.R.drawable.star_off, "我的", 0, 0));
        }

        @Override
        protected Fragment createLeftMenuFragment() {
            return TextFragment.of("左侧菜单");
        }
    }

    public static class ExampleGuideActivity extends BaseGuideActivity<IPresenter> {
        @Override
        protected List<View> createGuidePages(Context context) {
            List<View> pages = new ArrayList<>();
            for (String text : new String[]{"欢迎", "天气", "开始"}) {
                TextView page = new TextView(context);
                page.setText(text);
                pages.add(page);
            }
            return pages;
        }
    }

    @Test
    public void mainExampleSwitchesItsTwoPagesAndOpensTheLeftMenu() {
        ExampleMainActivity.noPages = false;
        ExampleMainActivity activity = Robolectric.buildActivity(ExampleMainActivity.class).setup().get();
        // The fragments are copied and taken by index, with 0 as the home page and 1 as the
        // second, in the order createPageItems returned them.
        List<Fragment> pages = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        Fragment home = pages.get(0);
        Fragment mine = pages.get(1);
        // Both page fragments are added at setup and the second is hidden, so switching tabs shows
        // and hides fragments rather than replacing them.
        assertTrue(home.isVisible());
        assertTrue(mine.isHidden());

        ViewGroup navigation = activity.navigationBar;
        // The tab row is the navigation bar's last child, and its child at index 1 is the second
        // tab.
        ViewGroup tabs = (ViewGroup) navigation.getChildAt(navigation.getChildCount() - 1);
        assertEquals("我的", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        assertTrue(home.isHidden());
        assertTrue(mine.isVisible());
        System.out.println("BaseMainActivity example shows: " + ((TextView) mine.getView()).getText());
        // The first back press leaves the activity running and only the second one finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, and the looper is idled so the drawer reaches its open state
        // before it is checked.
        drawer.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The fragment in the left menu container is the one from createLeftMenuFragment, so its
        // view is that TextView.
        TextView menu = (TextView) activity.getSupportFragmentManager().findFragmentById(R.id.left_menu_container).getView();
        assertEquals("左侧菜单", menu.getText().toString());
    }

    @Test
    public void mainExampleWithoutPagesFailsWithItsMessage() {
        ExampleMainActivity.noPages = true;
        try {
            Robolectric.buildActivity(ExampleMainActivity.class).setup();
            // Reached only if setup did not throw; this AssertionError is not caught by the
            // NullPointerException handler and so fails the test.
            throw new AssertionError("an empty page list must fail");
        } catch (NullPointerException expected) {
            // The empty list is expected to surface as a NullPointerException whose message starts
            // with this text.
            assertTrue(expected.getMessage().startsWith("PageItems 不能为空"));
        } finally {
            // Reset even on failure so the other test, which sets the flag itself, and any later
            // test see a normal page list.
            ExampleMainActivity.noPages = false;
        }
    }

    @Test
    public void guideExampleShowsThreePagesWithTheIndicatorFollowing() {
        ExampleGuideActivity activity = Robolectric.buildActivity(ExampleGuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ViewGroup indicator = activity.findViewById(R.id.indicator);
        // Three pages give an adapter count of three and three indicator children, one per page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getChildCount());
        // Jumps to the last page without smooth scrolling; idling then delivers the page change to
        // the indicator.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The indicator marks the current page by making its child more opaque than the others.
        assertTrue(indicator.getChildAt(2).getAlpha() > indicator.getChildAt(0).getAlpha());
        // getCurrentItem is zero-based, so page index 2 prints as page 3 of 3.
        System.out.println("BaseGuideActivity example shows page " + (pager.getCurrentItem() + 1) + " of 3");
    }
}

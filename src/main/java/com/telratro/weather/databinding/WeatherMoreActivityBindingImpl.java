/*
 * Concrete binding for the more-weather layout. It maps the inflated view tree onto the base
 * class's view fields and runs a binding pass that has no variables or expressions, so each rebind
 * only clears its dirty flag. Construction fills an eight-slot array through mapBindings and casts
 * each slot to its view type. It then tags the root, marks everything dirty and requests the first
 * rebind.
 */
package com.telratro.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telratro.weather.views.ActionBarView;
import com.taixinyuan.tianqi.R;

public class WeatherMoreActivityBindingImpl extends WeatherMoreActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view, so the ids
        // start at 1; for example, the todayView id fills slot 2, which becomes the todayCard
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.todayView, 2);
        sViewsWithIds.put(R.id.tempView, 3);
        sViewsWithIds.put(R.id.tagView, 4);
        sViewsWithIds.put(R.id.weatherValue, 5);
        sViewsWithIds.put(R.id.nowWeather, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public WeatherMoreActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeatherMoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBarView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the root's existing tag, then setRootTag stores this binding on the root view.
        // invalidateAll then schedules the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag this binding sets. Setting it and requesting a
                // rebind leads to a later executeBindings call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and still reported as handled
        // by returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags under the lock makes
            // hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the star tab binding from an inflated view tree. mapBindings fills a 42-slot array by
 * matching each view's id against the table below. The private constructor passes slots 1 to 41 to
 * the base in order, keeps slot 0 as the ScrollView root, and ends by marking the binding dirty.
 * From then on, the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it, each under the instance lock.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taixinyuan.tianqi.R;

/**
 * Star tab binding with no variables.
 */
public class FragmentStarBindingImpl extends FragmentStarBinding  {

    /**
     * No included layouts take part, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must agree with the indexes the private constructor casts. For
     * example, R.id.calendarView maps to slot 6, which is cast to the calendar class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root; each id below has its own slot from 1 on.
        sViewsWithIds.put(R.id.tvYear, 1);
        sViewsWithIds.put(R.id.tvMonth, 2);
        sViewsWithIds.put(R.id.btnPrevMonth, 3);
        sViewsWithIds.put(R.id.btnNextMonth, 4);
        sViewsWithIds.put(R.id.btnToday, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.almanacContainer, 7);
        sViewsWithIds.put(R.id.tvLunarDate, 8);
        sViewsWithIds.put(R.id.tvHoliday, 9);
        sViewsWithIds.put(R.id.tvGanzhiWeek, 10);
        sViewsWithIds.put(R.id.tvChong, 11);
        sViewsWithIds.put(R.id.tvSha, 12);
        sViewsWithIds.put(R.id.tvStar, 13);
        sViewsWithIds.put(R.id.tvShengxiao, 14);
        sViewsWithIds.put(R.id.collapsedTopLayout, 15);
        sViewsWithIds.put(R.id.tvYi, 16);
        sViewsWithIds.put(R.id.collapsedBottomLayout, 17);
        sViewsWithIds.put(R.id.tvJi, 18);
        sViewsWithIds.put(R.id.expandedLayout, 19);
        sViewsWithIds.put(R.id.tvYiDetail, 20);
        sViewsWithIds.put(R.id.tvJiDetail, 21);
        sViewsWithIds.put(R.id.tvTaishen, 22);
        sViewsWithIds.put(R.id.tvXiongshen, 23);
        sViewsWithIds.put(R.id.tvCaishen, 24);
        sViewsWithIds.put(R.id.tvXishen, 25);
        sViewsWithIds.put(R.id.tvFushen, 26);
        sViewsWithIds.put(R.id.tvWuxing, 27);
        sViewsWithIds.put(R.id.tvJiri, 28);
        sViewsWithIds.put(R.id.tvZhiri, 29);
        sViewsWithIds.put(R.id.tvJishenyiqu, 30);
        sViewsWithIds.put(R.id.tvSuici, 31);
        sViewsWithIds.put(R.id.btnToggleMore, 32);
        sViewsWithIds.put(R.id.ivConstellation, 33);
        sViewsWithIds.put(R.id.tvConstellationName, 34);
        sViewsWithIds.put(R.id.tvConstellationDesc, 35);
        sViewsWithIds.put(R.id.btnChangeConstellation, 36);
        sViewsWithIds.put(R.id.ratingSummary, 37);
        sViewsWithIds.put(R.id.ratingLove, 38);
        sViewsWithIds.put(R.id.ratingWork, 39);
        sViewsWithIds.put(R.id.ratingMoney, 40);
        sViewsWithIds.put(R.id.tvGeneral, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    /**
     * The view lookup finishes before the private constructor runs, so the base receives views,
     * not ids. A slot whose id is not found stays null, and casting that null does not fail.
     */
    public FragmentStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the root plus 41 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as no observable is used. Slots 1 to 41 then follow in
        // the base's parameter order, which here is plain slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.othershe.calendarview.weiget.CalendarView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RatingBar) bindings[37]
            , (android.widget.RatingBar) bindings[38]
            , (android.widget.RatingBar) bindings[39]
            , (android.widget.RatingBar) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 is the root view itself. It must be a ScrollView, or the cast throws
        // ClassCastException during construction.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a complete binding. With no
        // expressions, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, so right after construction mDirtyFlags is
                // 1, not -1. Both are non-zero, so pending work is reported either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts as pending. Only executeBindings brings it back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Both arguments are ignored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no observed change needs a rebind. With 0 local
        // fields, none is registered anyway.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings. A plain long write is not
        // atomic in Java, so without the lock a reader could see half of one.
        synchronized(this) {
            // No expressions to bind; this only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

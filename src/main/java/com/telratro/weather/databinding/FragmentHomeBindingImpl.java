/*
 * Connects the home fragment's layout to FragmentHomeBinding. The public constructor has
 * mapBindings fill a 63-slot array from the id-to-slot table, and the private constructor casts
 * each slot to the view type the base constructor expects. Slot 0 is the SwipeRefreshLayout root,
 * which also serves as the refreshLayout field. After construction the root carries this binding
 * as its tag and a rebind is requested. Because no variables or observed fields exist,
 * executeBindings only resets the flag, and hasPendingBindings then reports false.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taixinyuan.tianqi.R;

/**
 * Home fragment binding with no variables. It resolves 62 ids plus the root and keeps a single
 * dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no included layouts are bound here, so mapBindings fills slots only from the id
     * table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an Android resource id to its slot in the bindings array; SparseIntArray keeps int keys
     * without boxing. A duplicate id key would overwrite the earlier entry and leave that earlier
     * slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 62 must each be unique and below the count passed to mapBindings. Slot 0 is
        // the root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.regionLayout, 1);
        sViewsWithIds.put(R.id.locationLayout, 2);
        // The ids icon, divider and scrollView come from the com.huxt R class instead of the app's
        // R. Their slots 3, 33 and 41 are cast to ImageView, View and NestedScrollView.
        sViewsWithIds.put(com.huxt.R.id.icon, 3);
        sViewsWithIds.put(R.id.areaView, 4);
        sViewsWithIds.put(R.id.addCity, 5);
        sViewsWithIds.put(R.id.todayView, 6);
        sViewsWithIds.put(R.id.headLayout, 7);
        sViewsWithIds.put(R.id.cityName, 8);
        sViewsWithIds.put(R.id.dateView, 9);
        sViewsWithIds.put(R.id.tempView, 10);
        sViewsWithIds.put(R.id.tagView, 11);
        sViewsWithIds.put(R.id.windView, 12);
        sViewsWithIds.put(R.id.weatherValue, 13);
        sViewsWithIds.put(R.id.nowWeather, 14);
        sViewsWithIds.put(R.id.humidity, 15);
        // Each key must name an id that exists in this layout; if mapBindings finds no view for
        // it, the slot stays null and the matching field is null.
        sViewsWithIds.put(R.id.uv_b, 16);
        sViewsWithIds.put(R.id.rainfall, 17);
        sViewsWithIds.put(R.id.atmos, 18);
        sViewsWithIds.put(R.id.twoDayLayout, 19);
        sViewsWithIds.put(R.id.title1, 20);
        sViewsWithIds.put(R.id.airLevel1, 21);
        sViewsWithIds.put(R.id.temp1, 22);
        sViewsWithIds.put(R.id.weather1, 23);
        sViewsWithIds.put(R.id.weatherIcon1, 24);
        sViewsWithIds.put(R.id.title2, 25);
        sViewsWithIds.put(R.id.airLevel2, 26);
        sViewsWithIds.put(R.id.temp2, 27);
        sViewsWithIds.put(R.id.weather2, 28);
        sViewsWithIds.put(R.id.weatherIcon2, 29);
        sViewsWithIds.put(R.id.hourly, 30);
        sViewsWithIds.put(R.id.title3, 31);
        sViewsWithIds.put(R.id.moreLayout, 32);
        sViewsWithIds.put(com.huxt.R.id.divider, 33);
        sViewsWithIds.put(R.id.rv_24hour, 34);
        sViewsWithIds.put(R.id.day15, 35);
        sViewsWithIds.put(R.id.day15Title, 36);
        sViewsWithIds.put(R.id.type1, 37);
        sViewsWithIds.put(R.id.type2, 38);
        sViewsWithIds.put(R.id.divider2, 39);
        sViewsWithIds.put(R.id.rv_forecast15, 40);
        sViewsWithIds.put(com.huxt.R.id.scrollView, 41);
        sViewsWithIds.put(R.id.contentLayout, 42);
        sViewsWithIds.put(R.id.airCard, 43);
        sViewsWithIds.put(R.id.airLevelTitle, 44);
        sViewsWithIds.put(R.id.progressLayout, 45);
        sViewsWithIds.put(R.id.semicircleProgressView, 46);
        sViewsWithIds.put(R.id.aqiLayout1, 47);
        sViewsWithIds.put(R.id.aqiTitle1, 48);
        sViewsWithIds.put(R.id.aqiValue1, 49);
        sViewsWithIds.put(R.id.aqiLayout2, 50);
        sViewsWithIds.put(R.id.aqiTitle2, 51);
        sViewsWithIds.put(R.id.aqiValue2, 52);
        sViewsWithIds.put(R.id.aqiLayout3, 53);
        sViewsWithIds.put(R.id.aqiTitle3, 54);
        sViewsWithIds.put(R.id.aqiValue3, 55);
        sViewsWithIds.put(R.id.aqiLayout4, 56);
        sViewsWithIds.put(R.id.aqiTitle4, 57);
        sViewsWithIds.put(R.id.aqiValue4, 58);
        sViewsWithIds.put(R.id.aqiLayout5, 59);
        sViewsWithIds.put(R.id.aqiTitle5, 60);
        sViewsWithIds.put(R.id.aqiValue5, 61);
        sViewsWithIds.put(R.id.day15ListLayout, 62);
    }

    /**
     * The root must be the inflated home layout; mapBindings walks its view tree and returns the
     * filled array that the private constructor consumes.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 63 is the root plus 62 ids. Adding an id at slot 63 requires raising it to 64.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, which has no relation to slot numbers:
     * the first argument is slot 5 (addCity, an ImageView) and the second is slot 43 (airCard, a
     * CardView). If a layout change alters a view's class, the matching cast throws
     * ClassCastException when the binding is created.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (com.telratro.weather.views.SemicircleProgressView) bindings[46]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[62]
            );
        // Here the root itself is the public refreshLayout field taken from slot 0, so there
        // is no separate rootLayout. Its tag is cleared before setRootTag tags the root with this
        // binding.
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on the root so that it can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, so all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 rather than all ones; any nonzero value marks work as pending. The
     * field starts as all ones because field initializers run after super(...) returns, and the
     * constructor's call here then replaces that value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than here.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so a reader on another thread sees the latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, because this class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the flag; all views keep whatever values the fragment's code sets on them
     * directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

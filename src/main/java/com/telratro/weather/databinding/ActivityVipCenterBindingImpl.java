/*
 * Connects the VIP center layout to ActivityVipCenterBinding. The public constructor has
 * mapBindings fill an eleven-slot array from the id table, and the private constructor casts each
 * slot to the type its base parameter expects. It then clears the root's tag, stores this binding
 * on the root and requests a rebind. There are no variables or observed fields, so the single
 * dirty flag is the only state, and executeBindings just resets it to zero.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taixinyuan.tianqi.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cToolBar, 1);
        sViewsWithIds.put(R.id.vipLayout, 2);
        // The icon id is read from the com.huxt R class rather than the app's R; slot 3 receives
        // the view with that id and is cast to CircleImageView.
        sViewsWithIds.put(com.huxt.R.id.icon, 3);
        sViewsWithIds.put(R.id.vipTitle, 4);
        sViewsWithIds.put(R.id.vipDesc, 5);
        sViewsWithIds.put(R.id.recyclerView_vip_pay, 6);
        sViewsWithIds.put(R.id.cb_weixin, 7);
        sViewsWithIds.put(R.id.ll_pay, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
        sViewsWithIds.put(R.id.vip_url, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityVipCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root at 0 plus the ten ids above at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // btnPay takes slot 9 and cToolBar takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.selnovel.library.view.CToolBar) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (com.allen.library.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 0x1 and calls requestRebind, so executeBindings runs
        // afterwards and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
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

/*
 * Exposes the VIP center screen's views as public final fields: the toolbar, a header icon and
 * texts, a payment option list, a radio button, a pay button and their surrounding layouts. A
 * subclass constructor supplies each view once. This class only stores them and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.telratro.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPay;

    @NonNull
    public final com.selnovel.library.view.CToolBar cToolBar;

    @NonNull
    public final RadioButton cbWeixin;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final RecyclerView recyclerViewVipPay;

    @NonNull
    public final TextView vipDesc;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final TextView vipTitle;

    @NonNull
    public final TextView vipUrl;

    /**
     * Four TextView parameters sit among the others, so passing vipDesc, vipTitle and vipUrl in
     * the wrong order still compiles and silently swaps which view each field refers to.
     */
    protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPay, com.selnovel.library.view.CToolBar cToolBar, RadioButton cbWeixin, CircleImageView icon, LinearLayout llPay, RecyclerView recyclerViewVipPay, TextView vipDesc, RelativeLayout vipLayout, TextView vipTitle, TextView vipUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.cToolBar = cToolBar;
        this.cbWeixin = cbWeixin;
        this.icon = icon;
        this.llPay = llPay;
        this.recyclerViewVipPay = recyclerViewVipPay;
        this.vipDesc = vipDesc;
        this.vipLayout = vipLayout;
        this.vipTitle = vipTitle;
        this.vipUrl = vipUrl;
    }
}

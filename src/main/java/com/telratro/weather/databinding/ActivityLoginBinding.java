package com.telratro.weather.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the login binding: the two sign-in buttons, the agreement box with its two agreement
 * links, and the skip button, named as LoginActivity reads them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout qqLoginView;

    @NonNull
    public final LinearLayout wechatLoginView;

    @NonNull
    public final TextView userAgreementView;

    @NonNull
    public final TextView privacyPolicyView;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView cancelView;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout qqLoginView, LinearLayout wechatLoginView, TextView userAgreementView, TextView privacyPolicyView, CheckBox agreeCheckBox, TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qqLoginView = qqLoginView;
        this.wechatLoginView = wechatLoginView;
        this.userAgreementView = userAgreementView;
        this.privacyPolicyView = privacyPolicyView;
        this.agreeCheckBox = agreeCheckBox;
        this.cancelView = cancelView;
    }
}

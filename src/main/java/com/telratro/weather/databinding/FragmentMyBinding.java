/*
 * Declares the base binding for the "my" page, exposing its nineteen views as public final fields:
 * rows for about, settings, feedback, share, update, logout and VIP, the user avatar and its
 * texts, two cards and a scroll view. A subclass passes each view once through the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and assigns each field.
 */
package com.telratro.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aboutLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView cacheText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout feedbackLayout;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final RelativeLayout logoutLayout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final RelativeLayout updateLayout;

    @NonNull
    public final RelativeLayout vipLayout;

    @NonNull
    public final TextView vipText;

    /**
     * Parameters are ordered differently from the field declarations, and many share a type (nine
     * RelativeLayouts, five TextViews, two CardViews). Swapping two of them still compiles but
     * silently crosses the fields, so callers must follow this parameter list exactly.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aboutLayout, RelativeLayout settingsLayout, TextView nickName, RelativeLayout avatarLayout, CircleImageView avatarView, RelativeLayout vipLayout, TextView vipText, TextView phoneText, CardView cardView, RelativeLayout feedbackLayout, ScrollView scrollView, RelativeLayout topLayout, RelativeLayout shareLayout, RelativeLayout logoutLayout, CardView infoCard, TextView versionText, RelativeLayout updateLayout, ImageView arrowIcon, TextView cacheText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutLayout;
        this.settingsLayout = settingsLayout;
        this.nickName = nickName;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.vipLayout = vipLayout;
        this.vipText = vipText;
        this.phoneText = phoneText;
        this.cardView = cardView;
        this.feedbackLayout = feedbackLayout;
        // Assignments are made by name, so the order of these lines does not matter; only the
        // caller's argument order does.
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.shareLayout = shareLayout;
        this.logoutLayout = logoutLayout;
        this.infoCard = infoCard;
        this.versionText = versionText;
        this.updateLayout = updateLayout;
        this.arrowIcon = arrowIcon;
        this.cacheText = cacheText;
    }
}

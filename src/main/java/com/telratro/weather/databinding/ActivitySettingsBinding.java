/*
 * Holds public references to the settings screen's toolbar and three row layouts. A subclass
 * constructor sets them once, passing views already found in the layout.
 */
package com.telratro.weather.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.selnovel.library.view.CToolBar cToolBar;

    @NonNull
    public final RelativeLayout deleteLayout;

    @NonNull
    public final RelativeLayout logoutLayout;

    @NonNull
    public final RelativeLayout undoLayout;

    /**
     * The three RelativeLayout parameters share a type, so a caller that swaps them still
     * compiles; they must be passed in the order delete, logout, undo.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selnovel.library.view.CToolBar cToolBar, RelativeLayout deleteLayout, RelativeLayout logoutLayout, RelativeLayout undoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cToolBar = cToolBar;
        this.deleteLayout = deleteLayout;
        this.logoutLayout = logoutLayout;
        this.undoLayout = undoLayout;
    }
}

/*
 * Keeps final references to a layout's toolbar, list and button, set once by the constructor from
 * views the subclass has already found.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the constellation picker binding: title bar, the grid of constellations and the
 * confirm button.
 */
public abstract class StarChangeActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.selnovel.library.view.CToolBar cToolBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button btnConfirm;

    /**
     * The subclass passes slots 1, 2 and 3 in this order. Each has a different type, so a mismatch
     * fails to compile.
     */
    protected StarChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selnovel.library.view.CToolBar cToolBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cToolBar = cToolBar;
        this.recyclerView = recyclerView;
        this.btnConfirm = btnConfirm;
    }
}

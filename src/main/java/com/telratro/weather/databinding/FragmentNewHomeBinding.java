package com.telratro.weather.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the new home fragment binding; its layout binds no views but the root.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
    /**
     * _localFieldCount is passed through unchanged. FragmentNewHomeBindingImpl passes 0.
     */
    protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

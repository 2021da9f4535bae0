/*
 * Holds final references to the layout's two text views, which the concrete subclass looks up and
 * passes to the constructor in this order.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the temperature tab binding: the city temperature and the battery temperature.
 */
public abstract class FragmentTempBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView temp;

    @NonNull
    public final android.widget.TextView cpuTemp;

    /**
     * Both parameters are TextViews, so passing them swapped still compiles.
     */
    protected FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView temp, android.widget.TextView cpuTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.temp = temp;
        this.cpuTemp = cpuTemp;
    }
}

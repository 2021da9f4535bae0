package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the weather tab binding: the pager of city pages, the city manager button and the view
 * shown when no city is left.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnManageCity;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    /**
     * The subclass passes 0 for _localFieldCount because the layout observes no fields. The three
     * views arrive already found under the root.
     */
    protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnManageCity, androidx.viewpager.widget.ViewPager viewpager, android.widget.LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnManageCity = btnManageCity;
        this.viewpager = viewpager;
        this.emptyLayout = emptyLayout;
    }
}

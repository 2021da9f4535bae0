/*
 * Abstract data-binding holder for the more-weather screen layout. It keeps typed, non-null
 * references to that layout's views so callers can reach them without lookups. A concrete subclass
 * maps the inflated views and passes them to the constructor. The constructor hands the binding
 * component, root and observable-field count to ViewDataBinding, then stores each view in its
 * final field.
 */
package com.telratro.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telratro.weather.views.ActionBarView;

public abstract class WeatherMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView nowWeatherView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final CardView todayCard;

  @NonNull
  public final TextView weatherValue;

  protected WeatherMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBar, RelativeLayout rootLayout, ImageView nowWeatherView,
      RecyclerView recyclerView, TextView tagView, TextView tempView, CardView todayCard,
      TextView weatherValue) {
    // The base constructor must run first. Each field is final and is assigned once here, so every
    // view reference stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.nowWeatherView = nowWeatherView;
    this.recyclerView = recyclerView;
    this.tagView = tagView;
    this.tempView = tempView;
    this.todayCard = todayCard;
    this.weatherValue = weatherValue;
  }
}

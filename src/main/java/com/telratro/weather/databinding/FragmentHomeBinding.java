/*
 * Abstract data-binding base for the home screen layout: it holds each referenced view as a public
 * final field. Its one protected constructor hands the binding component, the root view and the
 * local field count to ViewDataBinding, then stores each view argument in the field of the same
 * name. A subclass supplies the views from the inflated layout, and code showing the page reads
 * these fields directly instead of looking views up.
 */
package com.telratro.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telratro.weather.views.SemicircleProgressView;

/**
 * Base for the home fragment binding: the views of one city's weather page as public final
 * fields, named as HomeFragment reads them. day15ListLayout and day15Container are one view, the
 * 15-day list that the list button shows and the rows go into.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every field is assigned exactly once, in the constructor, and stays fixed for the binding's
     * life.
     */
    @NonNull
    public final ImageView cityManageView;

    /**
     * airCard, day15, hourly and todayView are CardViews, so card settings such as corner radius
     * and elevation are reachable through these fields.
     */
    @NonNull
    public final CardView airCard;

    @NonNull
    public final TextView airLevel1;

    @NonNull
    public final TextView airLevel2;

    @NonNull
    public final TextView airLevelTitle;

    /**
     * aqiLayout1 to aqiLayout5 and aqiTitle1 to aqiTitle5 form two numbered sets of five,
     * LinearLayouts and TextViews respectively.
     */
    @NonNull
    public final LinearLayout aqiLayout1;

    @NonNull
    public final LinearLayout aqiLayout2;

    @NonNull
    public final LinearLayout aqiLayout3;

    @NonNull
    public final LinearLayout aqiLayout4;

    @NonNull
    public final LinearLayout aqiLayout5;

    @NonNull
    public final TextView aqiTitle1;

    @NonNull
    public final TextView aqiTitle2;

    @NonNull
    public final TextView aqiTitle3;

    @NonNull
    public final TextView aqiTitle4;

    @NonNull
    public final TextView aqiTitle5;

    @NonNull
    public final TextView coView;

    @NonNull
    public final TextView no2View;

    @NonNull
    public final TextView o3View;

    @NonNull
    public final TextView pm25View;

    @NonNull
    public final TextView so2View;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView pressureView;

    @NonNull
    public final TextView cityNameView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView updateTimeView;

    @NonNull
    public final CardView day15;

    @NonNull
    public final TextView day15Title;

    /**
     * divider and divider2 are typed as plain View, so only View methods such as visibility apply
     * to them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final CardView hourly;

    @NonNull
    public final TextView humidityView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout locationView;

    @NonNull
    public final LinearLayout moreWeatherView;

    @NonNull
    public final ImageView nowWeatherIcon;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView precipitationView;

    @NonNull
    public final RelativeLayout regionLayout;

    /**
     * hour24RecyclerView and day15RecyclerView get no adapter here; the code using the binding has
     * to set one before any rows appear.
     */
    @NonNull
    public final RecyclerView hour24RecyclerView;

    @NonNull
    public final RecyclerView day15RecyclerView;

    /**
     * scrollView is a NestedScrollView, which lets nested scrolling children cooperate with it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * aqiView is SemicircleProgressView, the only field whose type is not from the Android or
     * androidx libraries.
     */
    @NonNull
    public final SemicircleProgressView aqiView;

    /**
     * refreshLayout is a SwipeRefreshLayout; its refresh listener and its setRefreshing calls are
     * left to the code that reads the binding.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView todayTempRangeView;

    @NonNull
    public final TextView tomorrowTempRangeView;

    @NonNull
    public final TextView temperatureView;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final CardView todayView;

    @NonNull
    public final LinearLayout twoDayLayout;

    /**
     * day15ChartButton and day15ListButton are RadioButtons; any grouping between them comes from
     * the layout, not from this class.
     */
    @NonNull
    public final RadioButton day15ChartButton;

    @NonNull
    public final RadioButton day15ListButton;

    @NonNull
    public final TextView uvIndexView;

    @NonNull
    public final TextView todayWeatherView;

    @NonNull
    public final TextView tomorrowWeatherView;

    @NonNull
    public final ImageView todayWeatherIcon;

    @NonNull
    public final ImageView tomorrowWeatherIcon;

    @NonNull
    public final TextView weatherTextView;

    @NonNull
    public final TextView windView;

    /**
     * day15ListLayout and day15Container are separate LinearLayout parameters, each assigned from
     * its own argument.
     */
    @NonNull
    public final LinearLayout day15ListLayout;

    @NonNull
    public final LinearLayout day15Container;

    /**
     * Parameters come in the order FragmentHomeBindingImpl passes its slots.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cityManageView, CardView airCard, TextView airLevel1, TextView airLevel2, TextView airLevelTitle, LinearLayout aqiLayout1, LinearLayout aqiLayout2, LinearLayout aqiLayout3, LinearLayout aqiLayout4, LinearLayout aqiLayout5, TextView aqiTitle1, TextView aqiTitle2, TextView aqiTitle3, TextView aqiTitle4, TextView aqiTitle5, TextView coView, TextView no2View, TextView o3View, TextView pm25View, TextView so2View, TextView addressView, TextView pressureView, TextView cityNameView, LinearLayout contentLayout, TextView updateTimeView, CardView day15, TextView day15Title, View divider, View divider2, LinearLayout headLayout, CardView hourly, TextView humidityView, ImageView icon, LinearLayout locationView, LinearLayout moreWeatherView, ImageView nowWeatherIcon, LinearLayout progressLayout, TextView precipitationView, RelativeLayout regionLayout, RecyclerView hour24RecyclerView, RecyclerView day15RecyclerView, NestedScrollView scrollView, SemicircleProgressView aqiView, SwipeRefreshLayout refreshLayout, TextView tagView, TextView todayTempRangeView, TextView tomorrowTempRangeView, TextView temperatureView, TextView title1, TextView title2, TextView title3, CardView todayView, LinearLayout twoDayLayout, RadioButton day15ChartButton, RadioButton day15ListButton, TextView uvIndexView, TextView todayWeatherView, TextView tomorrowWeatherView, ImageView todayWeatherIcon, ImageView tomorrowWeatherIcon, TextView weatherTextView, TextView windView, LinearLayout day15ListLayout, LinearLayout day15Container) {
        // super runs first, so the parent records the root view, the component and the count of
        // observed local fields before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name. With dozens of arguments of
        // repeated types, swapping two of the same type still compiles, so the order in the
        // subclass call alone ties each field to its view.
        this.cityManageView = cityManageView;
        this.airCard = airCard;
        this.airLevel1 = airLevel1;
        this.airLevel2 = airLevel2;
        this.airLevelTitle = airLevelTitle;
        this.aqiLayout1 = aqiLayout1;
        this.aqiLayout2 = aqiLayout2;
        this.aqiLayout3 = aqiLayout3;
        this.aqiLayout4 = aqiLayout4;
        this.aqiLayout5 = aqiLayout5;
        this.aqiTitle1 = aqiTitle1;
        this.aqiTitle2 = aqiTitle2;
        this.aqiTitle3 = aqiTitle3;
        this.aqiTitle4 = aqiTitle4;
        this.aqiTitle5 = aqiTitle5;
        this.coView = coView;
        this.no2View = no2View;
        this.o3View = o3View;
        this.pm25View = pm25View;
        this.so2View = so2View;
        this.addressView = addressView;
        this.pressureView = pressureView;
        this.cityNameView = cityNameView;
        this.contentLayout = contentLayout;
        this.updateTimeView = updateTimeView;
        this.day15 = day15;
        this.day15Title = day15Title;
        this.divider = divider;
        this.divider2 = divider2;
        this.headLayout = headLayout;
        this.hourly = hourly;
        this.humidityView = humidityView;
        this.icon = icon;
        this.locationView = locationView;
        this.moreWeatherView = moreWeatherView;
        this.nowWeatherIcon = nowWeatherIcon;
        this.progressLayout = progressLayout;
        this.precipitationView = precipitationView;
        this.regionLayout = regionLayout;
        this.hour24RecyclerView = hour24RecyclerView;
        this.day15RecyclerView = day15RecyclerView;
        this.scrollView = scrollView;
        this.aqiView = aqiView;
        this.refreshLayout = refreshLayout;
        this.tagView = tagView;
        this.todayTempRangeView = todayTempRangeView;
        this.tomorrowTempRangeView = tomorrowTempRangeView;
        this.temperatureView = temperatureView;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.todayView = todayView;
        this.twoDayLayout = twoDayLayout;
        this.day15ChartButton = day15ChartButton;
        this.day15ListButton = day15ListButton;
        this.uvIndexView = uvIndexView;
        this.todayWeatherView = todayWeatherView;
        this.tomorrowWeatherView = tomorrowWeatherView;
        this.todayWeatherIcon = todayWeatherIcon;
        this.tomorrowWeatherIcon = tomorrowWeatherIcon;
        this.weatherTextView = weatherTextView;
        this.windView = windView;
        this.day15ListLayout = day15ListLayout;
        // No null checks are made; @NonNull is an annotation only, so a null argument would be
        // stored as given.
        this.day15Container = day15Container;
    }
}

/*
 * Declares a final public reference to each of a layout's 41 id-bearing views, so callers reach
 * them as fields instead of looking them up. The constructor only stores what it is given. The
 * concrete subclass finds the views and passes them in, in declaration order. Nothing here reads
 * or changes the views.
 */
package com.telratro.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the star tab binding: month calendar, almanac of the chosen day and the constellation
 * fortune, named as StarFragment reads them.
 */
public abstract class FragmentStarBinding extends ViewDataBinding {
    /**
     * Filled from slot 1. Every field here is final and public, so callers read it directly and it
     * cannot be repointed after the constructor.
     */
    @NonNull
    public final android.widget.TextView tvYear;

    @NonNull
    public final android.widget.TextView tvMonth;

    /**
     * Typed as TextView, not Button, so whatever view the layout puts at slot 3 only has to be a
     * TextView or a subclass of it.
     */
    @NonNull
    public final android.widget.TextView btnPrevMonth;

    @NonNull
    public final android.widget.TextView btnNextMonth;

    @NonNull
    public final android.widget.TextView btnToday;

    /**
     * Typed with the library calendar class rather than a platform view. Slot 6 is cast to it, so
     * the layout's calendarView must be that class or a subclass.
     */
    @NonNull
    public final com.othershe.calendarview.weiget.CalendarView calendarView;

    /**
     * The first of four LinearLayouts, at slots 7, 15, 17 and 19; the others are
     * collapsedTopLayout, collapsedBottomLayout and expandedLayout.
     */
    @NonNull
    public final android.widget.LinearLayout almanacContainer;

    @NonNull
    public final android.widget.TextView tvLunarDate;

    @NonNull
    public final android.widget.TextView tvHoliday;

    @NonNull
    public final android.widget.TextView tvGanzhiWeek;

    @NonNull
    public final android.widget.TextView tvChong;

    @NonNull
    public final android.widget.TextView tvSha;

    @NonNull
    public final android.widget.TextView tvStar;

    @NonNull
    public final android.widget.TextView tvShengxiao;

    @NonNull
    public final android.widget.LinearLayout collapsedTopLayout;

    @NonNull
    public final android.widget.TextView tvYi;

    @NonNull
    public final android.widget.LinearLayout collapsedBottomLayout;

    @NonNull
    public final android.widget.TextView tvJi;

    @NonNull
    public final android.widget.LinearLayout expandedLayout;

    @NonNull
    public final android.widget.TextView tvYiDetail;

    @NonNull
    public final android.widget.TextView tvJiDetail;

    @NonNull
    public final android.widget.TextView tvTaishen;

    @NonNull
    public final android.widget.TextView tvXiongshen;

    @NonNull
    public final android.widget.TextView tvCaishen;

    @NonNull
    public final android.widget.TextView tvXishen;

    @NonNull
    public final android.widget.TextView tvFushen;

    @NonNull
    public final android.widget.TextView tvWuxing;

    @NonNull
    public final android.widget.TextView tvJiri;

    @NonNull
    public final android.widget.TextView tvZhiri;

    @NonNull
    public final android.widget.TextView tvJishenyiqu;

    @NonNull
    public final android.widget.TextView tvSuici;

    @NonNull
    public final android.widget.TextView btnToggleMore;

    /**
     * The only ImageView, at slot 33. The cast in FragmentStarBindingImpl throws if the layout
     * uses another view type there.
     */
    @NonNull
    public final android.widget.ImageView ivConstellation;

    @NonNull
    public final android.widget.TextView tvConstellationName;

    @NonNull
    public final android.widget.TextView tvConstellationDesc;

    @NonNull
    public final android.widget.TextView btnChangeConstellation;

    /**
     * The first of four RatingBars, filled from slots 37 to 40 in the order ratingSummary,
     * ratingLove, ratingWork, ratingMoney.
     */
    @NonNull
    public final android.widget.RatingBar ratingSummary;

    @NonNull
    public final android.widget.RatingBar ratingLove;

    @NonNull
    public final android.widget.RatingBar ratingWork;

    @NonNull
    public final android.widget.RatingBar ratingMoney;

    /**
     * The last field and last constructor argument, taken from slot 41, the highest slot in the id
     * table.
     */
    @NonNull
    public final android.widget.TextView tvGeneral;

    /**
     * Parameters run in field order, and FragmentStarBindingImpl passes slots 1 to 41 in that same
     * order. Since 31 of the 41 are TextViews, swapping two of those still compiles, yet puts each
     * view in the other's field.
     */
    protected FragmentStarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvYear, android.widget.TextView tvMonth, android.widget.TextView btnPrevMonth, android.widget.TextView btnNextMonth, android.widget.TextView btnToday, com.othershe.calendarview.weiget.CalendarView calendarView, android.widget.LinearLayout almanacContainer, android.widget.TextView tvLunarDate, android.widget.TextView tvHoliday, android.widget.TextView tvGanzhiWeek, android.widget.TextView tvChong, android.widget.TextView tvSha, android.widget.TextView tvStar, android.widget.TextView tvShengxiao, android.widget.LinearLayout collapsedTopLayout, android.widget.TextView tvYi, android.widget.LinearLayout collapsedBottomLayout, android.widget.TextView tvJi, android.widget.LinearLayout expandedLayout, android.widget.TextView tvYiDetail, android.widget.TextView tvJiDetail, android.widget.TextView tvTaishen, android.widget.TextView tvXiongshen, android.widget.TextView tvCaishen, android.widget.TextView tvXishen, android.widget.TextView tvFushen, android.widget.TextView tvWuxing, android.widget.TextView tvJiri, android.widget.TextView tvZhiri, android.widget.TextView tvJishenyiqu, android.widget.TextView tvSuici, android.widget.TextView btnToggleMore, android.widget.ImageView ivConstellation, android.widget.TextView tvConstellationName, android.widget.TextView tvConstellationDesc, android.widget.TextView btnChangeConstellation, android.widget.RatingBar ratingSummary, android.widget.RatingBar ratingLove, android.widget.RatingBar ratingWork, android.widget.RatingBar ratingMoney, android.widget.TextView tvGeneral) {
        // The local field count is passed straight through; FragmentStarBindingImpl gives 0, since
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each view as given, with no null check. @NonNull is only an annotation, so a null
        // from the caller would be kept as is.
        this.tvYear = tvYear;
        this.tvMonth = tvMonth;
        this.btnPrevMonth = btnPrevMonth;
        this.btnNextMonth = btnNextMonth;
        this.btnToday = btnToday;
        this.calendarView = calendarView;
        this.almanacContainer = almanacContainer;
        this.tvLunarDate = tvLunarDate;
        this.tvHoliday = tvHoliday;
        this.tvGanzhiWeek = tvGanzhiWeek;
        this.tvChong = tvChong;
        this.tvSha = tvSha;
        this.tvStar = tvStar;
        this.tvShengxiao = tvShengxiao;
        this.collapsedTopLayout = collapsedTopLayout;
        this.tvYi = tvYi;
        this.collapsedBottomLayout = collapsedBottomLayout;
        this.tvJi = tvJi;
        this.expandedLayout = expandedLayout;
        this.tvYiDetail = tvYiDetail;
        this.tvJiDetail = tvJiDetail;
        this.tvTaishen = tvTaishen;
        this.tvXiongshen = tvXiongshen;
        this.tvCaishen = tvCaishen;
        this.tvXishen = tvXishen;
        this.tvFushen = tvFushen;
        this.tvWuxing = tvWuxing;
        this.tvJiri = tvJiri;
        this.tvZhiri = tvZhiri;
        this.tvJishenyiqu = tvJishenyiqu;
        this.tvSuici = tvSuici;
        this.btnToggleMore = btnToggleMore;
        this.ivConstellation = ivConstellation;
        this.tvConstellationName = tvConstellationName;
        this.tvConstellationDesc = tvConstellationDesc;
        this.btnChangeConstellation = btnChangeConstellation;
        this.ratingSummary = ratingSummary;
        this.ratingLove = ratingLove;
        this.ratingWork = ratingWork;
        this.ratingMoney = ratingMoney;
        this.tvGeneral = tvGeneral;
    }
}

/*
 * Base for a guide screen that shows pages supplied by a subclass in a ViewPager, with a circle
 * indicator, using the guide_activity layout. initData asks createGuidePages for the views and
 * wraps them in a ViewPagerAdapter. It then binds the indicator to the pager and registers the
 * indicator's observer on the adapter, so the dots follow any later change to the page set.
 * onDestroy removes that observer again.
 */
package com.selnovel.common.base.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selnovel.common.R;
import com.selnovel.common.base.MBaseActivity;
import com.selnovel.common.base.app.adapter.ViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class BaseGuideActivity<P extends IPresenter> extends MBaseActivity<P> {


    private CircleIndicator indicator;
    private ViewPagerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.guide_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.viewPager);
        List<View> pageItems=createGuidePages(this);
        adapter = new ViewPagerAdapter(pageItems);
        viewPager.setAdapter(adapter);
        indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    @Override
    protected void onDestroy() {
        // Assumes initData() ran, since adapter and indicator are only set there; otherwise this
        // throws a NullPointerException.
        adapter.unregisterDataSetObserver(indicator.getDataSetObserver());
        super.onDestroy();

    }


    /**
     * Called once from initData with this activity as the context. The returned list goes straight
     * to the adapter, so its order is the swipe order and its size is the number of dots.
     */
    protected abstract List<View> createGuidePages(Context context);
}

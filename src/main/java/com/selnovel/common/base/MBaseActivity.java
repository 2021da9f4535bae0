package com.selnovel.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * MVP base screen: on create it hands the application's AppComponent to setupActivityComponent(),
 * shows the layout that initView() gives, then initialises with initData() and sets listeners with
 * initListener().
 */
public abstract class MBaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected Activity activity = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, so dependencies are injected before the layout and data setup. The
        // application must be an App or the cast fails.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        // initView returns a layout resource id, not a view.
        setContentView(initView(savedInstanceState));
        initData(savedInstanceState);
        // Listeners are set last, after initData, on the initialised screen.
        initListener();
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    protected void initListener() {
    }
}

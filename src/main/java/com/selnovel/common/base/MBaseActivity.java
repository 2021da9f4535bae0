package com.selnovel.common.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.b;

/**
 * MVP base screen: on create it hands the application's AppComponent to e(), shows the layout that
 * g() gives, then initialises with d() and sets listeners with initListener().
 */
public abstract class MBaseActivity<P extends b> extends AppCompatActivity {
    protected Activity activity = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e(((App) getApplication()).getAppComponent());
        setContentView(g(savedInstanceState));
        d(savedInstanceState);
        initListener();
    }

    public abstract void e(@NonNull AppComponent appComponent);

    public abstract int g(@Nullable Bundle savedInstanceState);

    public abstract void d(@Nullable Bundle savedInstanceState);

    protected void initListener() {
    }
}

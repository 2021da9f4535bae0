/*
 * Base activity that removes the title bar, colors the status bar, and ties RxJava subscriptions
 * to the activity's life. Subscriptions passed to addDisposable are all disposed in onDestroy. The
 * page-stat hooks called from onPause and onResume have empty bodies.
 */
package com.telratro.weather.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.telratro.weather.activity.base.FragmentActivityZTE;
import com.telratro.weather.utils.StatusBarUtils2;
import com.huxt.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends FragmentActivityZTE {

    public BaseActivity() {
        new BroadcastReceiver() {

            public void onReceive(Context context, Intent intent) {

                finish();
            }

        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, which subclasses do after
        // calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        initStatusBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After dispose, the CompositeDisposable disposes at once any disposable added later
        // through addDisposable.
        disposables.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePageStat(getClass());
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePageStat(getClass());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public static void pausePageStat(Class<?> cls) {
    }

    public static void resumePageStat(Class<?> cls) {
    }


    public void initStatusBar() {
        // From API 23 a white bar is used with dark icons, since light-mode status icons start at
        // that level. Older devices get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.white));
            StatusBarUtils2.setStatusBarLightModeM(this, true);

        } else {
            StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.black));
        }

    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);

    }
}

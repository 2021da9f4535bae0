/*
 * Writes one debug log line for each activity lifecycle callback it receives and does nothing
 * else. Each line is tagged through LogUtil.tag with the activity's class simple name. Once
 * registered on the Application, every screen's create, start, resume, pause, stop, state save and
 * destroy can be followed in logcat.
 */
package com.selnovel.common.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selnovel.common.log.LogUtil;

/**
 * Logs each activity's lifecycle under the activity's name.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not read, so a first create and a re-create after process death
        // log the same line.
        LogUtil.tag(activity).log("onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.tag(activity).log("onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.tag(activity).log("onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.tag(activity).log("onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.tag(activity).log("onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.tag(activity).log("onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.tag(activity).log("onActivityDestroyed");
    }
}

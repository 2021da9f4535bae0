/*
 * Reports activity and page visits to the Umeng analytics agent. Each resumed activity is
 * recorded, and for an MGroupActivity its primary fragment's class name is also started as a page.
 * The page name started on resume is kept per activity so the next pause ends that same page. The
 * other lifecycle callbacks do nothing.
 */
package com.telratro.weather.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selnovel.common.base.MGroupActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by activity instance. An entry exists only between a resume that found a primary
     * fragment and the following pause.
     */
    private final Map<Activity, String> startedPages = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MobclickAgent.onResume(activity);
        if (activity instanceof MGroupActivity) {
            MGroupActivity group = (MGroupActivity) activity;
            Fragment fragment = group.getPrimaryFragment();
            if (fragment != null) {
                MobclickAgent.onPageStart(fragment.getClass().getName());
                // This overwrites any earlier entry for the same activity, so at most one page per
                // activity waits for its end.
                startedPages.put(activity, fragment.getClass().getName());
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause ends the page that resume started, even when the primary fragment changed in
        // between, so each page start has a matching page end.
        MobclickAgent.onPause(activity);
        String page = startedPages.remove(activity);
        if (page != null) {
            MobclickAgent.onPageEnd(page);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stand-in for Umeng's analytics agent (not served): records the calls instead of sending them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    /** Each call as "method argument", in order. */
    public static final List<String> calls = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        calls.add("onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        calls.add("onPause " + context.getClass().getName());
    }

    public static void onPageStart(String page) {
        calls.add("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        calls.add("onPageEnd " + page);
    }

    public static void setSessionContinueMillis(long millis) {
        calls.add("setSessionContinueMillis " + millis);
    }
}

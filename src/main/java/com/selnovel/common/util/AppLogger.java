/*
 * Static wrappers over android.util.Log that print a message only when its level is at or above
 * logLevel. Here logLevel stays VERBOSE, so every call reaches Log.
 */
package com.selnovel.common.util;

import android.util.Log;

public class AppLogger {

    /**
     * Log constants rise from VERBOSE (2) to ERROR (6), and a call prints when logLevel <= its
     * level; WARN (5), for example, would drop verbose, debug and info.
     */
    private static int logLevel = Log.VERBOSE;//设置日志最低级别


    public static void verbose(String tag, String msg) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, msg, e);
        }
    }
}

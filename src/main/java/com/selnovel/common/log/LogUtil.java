package com.selnovel.common.log;

import android.content.Context;

import com.selnovel.common.util.AppLogger;
import com.selnovel.common.util.AppLogger2;

/**
 * Tagged logging: log() goes to logcat through AppLogger, print() through AppLogger2's printer
 * (console in debug builds, log files in release builds), which init must have set up.
 */
public final class LogUtil {
    private static final String DEFAULT_TAG = "LogUtil";

    private LogUtil() {
    }

    public static void init(boolean buildIsDebug, Context context) {
        // Must run before any print(), which uses the printer set up here.
        AppLogger2.init(buildIsDebug, context);
    }

    /** A String is the tag itself; any other object is tagged with its class's simple name. */
    public static Tagged tag(Object tag) {
        if (tag instanceof String) {
            return new Tagged((String) tag);
        }
        // A null tag gets the default tag.
        return new Tagged(tag == null ? DEFAULT_TAG : tag.getClass().getSimpleName());
    }

    public static void log(String msg) {
        // The untagged log goes under DEFAULT_TAG.
        AppLogger.debug(DEFAULT_TAG, msg);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            AppLogger.debug(tag, msg);
        }

        public void print(String msg) {
            // Unlike log(), this goes through AppLogger2, so the output follows the debug or
            // release printer.
            AppLogger2.getLogger(tag).d(msg);
        }
    }
}

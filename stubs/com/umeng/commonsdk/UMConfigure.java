// Stand-in for Umeng's common SDK (not served): marks itself initialised and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static boolean isInit;

    private UMConfigure() {
    }

    /**
     * Ignored here; Umeng toggles its logging.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }
}

// Stand-in for the maker's ad SDK configuration (not served): keeps the app's channel and version.
package com.huxt.config;

import android.content.Context;

public final class AdConfigInit {
    public static String channel;
    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String brand;

    private AdConfigInit() {
    }

    public static void init(Context context, String channel, String packageName, String versionName,
                            int versionCode, String brand) {
        AdConfigInit.channel = channel;
        AdConfigInit.packageName = packageName;
        AdConfigInit.versionName = versionName;
        AdConfigInit.versionCode = versionCode;
        AdConfigInit.brand = brand;
    }
}

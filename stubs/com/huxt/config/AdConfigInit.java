// Stand-in for the maker's ad SDK configuration (not served): keeps the app's version code.
package com.huxt.config;

import android.content.Context;

public final class AdConfigInit {
    public static int versionCode;

    private AdConfigInit() {
    }

    public static void init(Context context, String channel, String packageName, String versionName,
                            int versionCode, String brand) {
        AdConfigInit.versionCode = versionCode;
    }
}

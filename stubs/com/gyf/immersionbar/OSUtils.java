// Stand-in for ImmersionBar 3.0's OSUtils: which ROM (MIUI, EMUI and its version) the system
// properties name.
package com.gyf.immersionbar;

import android.annotation.SuppressLint;

final class OSUtils {

    @SuppressLint("PrivateApi")
    private static String property(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    static boolean isMIUI() {
        return !property("ro.miui.ui.version.name").isEmpty();
    }

    static boolean isEMUI() {
        return !property("ro.build.version.emui").isEmpty();
    }

    static boolean isEMUI3_x() {
        String version = property("ro.build.version.emui");
        return version.contains("EmotionUI_3.0") || version.contains("EmotionUI_3.1");
    }
}

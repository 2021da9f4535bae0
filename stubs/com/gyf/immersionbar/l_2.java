// Stand-in for ImmersionBar's ROM checks (not served): which Huawei EMUI version the system
// properties name.
package com.gyf.immersionbar;

import android.annotation.SuppressLint;

final class l_2 {

    @SuppressLint("PrivateApi")
    private static String emuiVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class)
                    .invoke(null, "ro.build.version.emui", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** EMUI */
    static boolean f() {
        return !emuiVersion().isEmpty();
    }

    /** EMUI 3.0 */
    static boolean i() {
        return emuiVersion().contains("EmotionUI_3.0");
    }

    /** EMUI 3.1 */
    static boolean l() {
        return emuiVersion().contains("EmotionUI_3.1");
    }
}

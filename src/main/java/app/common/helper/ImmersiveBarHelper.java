/*
 * Applies ImmersionBar's styling to an activity's status bar in one static call.
 */
package app.common.helper;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏：透明状态栏，深色字体
 */
public class ImmersiveBarHelper {

    public static void init(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }
}

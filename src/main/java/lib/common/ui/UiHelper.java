/*
 * Opens the system share chooser with a plain-text message that recommends the app by the label
 * the package manager loads for it.
 */
package lib.common.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享应用：打开系统分享面板，分享应用名称
 */
public class UiHelper {

    public static void show(Activity activity) {
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "推荐一个好用的天气应用：" + appName);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}

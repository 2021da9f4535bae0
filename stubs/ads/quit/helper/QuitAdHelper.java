// Stand-in for the ad SDK's quit-ad screen (not served): shows the advert's title in a dialog;
// closing it ends the ad.
package ads.quit.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.huxt.bean.AdvMsgBean;
import com.huxt.helper.ad.AdLoadCallback;

public final class QuitAdHelper {

    private QuitAdHelper() {
    }

    public static void show(Activity activity, AdvMsgBean advert, AdLoadCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(advert.title)
                .setPositiveButton("关闭", (dialog, which) -> callback.onOver())
                .show();
    }
}

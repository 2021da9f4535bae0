// Stand-in for the QQ sign-in library (not served; the QQ app cannot run here): a sign-in is answered on the main
// thread with the identity a test or the start set through setIdentity, and with an error while none is set.
package com.st.tencentutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class QQLauncher {
    private static volatile QQUserInfo userInfo;
    private static volatile String openId;

    public static void setIdentity(QQUserInfo info, String id) {
        userInfo = info;
        openId = id;
    }

    public static void launchLogin(Activity activity, final QQCallback callback) {
        final QQUserInfo info = userInfo;
        final String id = openId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (info == null || id == null) {
                    callback.onError(new Exception("QQ未登录"));
                } else {
                    callback.onUserInfo(info, id);
                }
            }
        });
    }
}

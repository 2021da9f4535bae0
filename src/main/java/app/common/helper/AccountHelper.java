/*
 * Logout and account deletion differ only in the request they send; both go through signOut, which
 * subscribes at once with a loading observer. The saved user is replaced only in onSuccess, so a
 * failed request leaves the user signed in.
 */
package app.common.helper;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.huxt.commonapi.api.CommonApiServiceHelper;
import com.huxt.commonapi.api.RxObserver;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.evt.EvtUserInfo;
import com.huxt.commonapi.evt.RxBus;

import io.reactivex.Observable;

/**
 * 账号：退出登录、注销账号。服务器确认后清除本机用户并发出 EvtUserInfo
 */
public class AccountHelper {

    public static void logout(Activity activity) {
        signOut(activity, CommonApiServiceHelper.getInstance().logout());
    }

    public static void deleteAccount(Activity activity) {
        signOut(activity, CommonApiServiceHelper.getInstance().deleteAccount());
    }

    private static void signOut(Activity activity, Observable<Object> request) {
        // The true flag shows a loading dialog on the activity from subscription until the request
        // ends.
        request.subscribe(new RxObserver<Object>(activity, true) {
            @Override
            public void onSuccess(Object result) {
                // An empty UserInfo has a null token, so later requests go out without the token
                // header.
                UserInfoHelper.getInstance().saveUserInfo(new UserInfo(), false);
                RxBus.getInstance().post(new EvtUserInfo());
            }

            @Override
            public void onError(int code, String msg) {
                // For a failure with no server answer, msg is the exception's own message.
                ToastUtils.showShort(msg);
            }
        });
    }
}

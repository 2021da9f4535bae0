// Stand-in for the QQ sign-in library (not served): the sign-in result the app receives.
package com.st.tencentutils;

public interface QQCallback {
    void onUserInfo(QQUserInfo userInfo, String openId);

    void onError(Exception error);
}

// Stand-in for the QQ SDK's user info (the QQ SDK is not served): the fields of a QQ sign-in's
// get_user_info answer that the app reads.
package com.st.tencentutils;

public class QQUserInfo {
    public String nickname;
    public String figureurl_qq_2;
    public String gender;
}

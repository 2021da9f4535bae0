/*
 * Builds the login request body from a QQ or WeChat profile. Both factories fill the same fields,
 * and Gson leaves out those left null, so a QQ login sends no unionId.
 */
package com.huxt.commonapi.bean.request;

import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

/**
 * Server login with the account of a QQ or WeChat sign-in.
 */
public class LoginReq {
    public static final String TYPE_QQ = "qq";
    public static final String TYPE_WECHAT = "wechat";

    private String loginType;
    private String openId;
    private String unionId;
    private String nickname;
    private String avatar;
    private String gender;

    /**
     * openId comes from the caller, not from qqUserInfo.
     */
    public static LoginReq createFromQQUserInfo(QQUserInfo qqUserInfo, String openId) {
        LoginReq req = new LoginReq();
        req.loginType = TYPE_QQ;
        req.openId = openId;
        req.nickname = qqUserInfo.nickname;
        req.avatar = qqUserInfo.figureurl_qq_2;
        req.gender = qqUserInfo.gender;
        return req;
    }

    public static LoginReq createFromWXUserInfo(WXUserInfo wxUserInfo) {
        LoginReq req = new LoginReq();
        req.loginType = TYPE_WECHAT;
        req.openId = wxUserInfo.openid;
        req.unionId = wxUserInfo.unionid;
        req.nickname = wxUserInfo.nickname;
        req.avatar = wxUserInfo.headimgurl;
        // WeChat gives 1 for male and 2 for female
        req.gender = wxUserInfo.sex == 1 ? "男" : wxUserInfo.sex == 2 ? "女" : "";
        // A sex other than 1 or 2, such as 0, gives an empty gender string, which is still sent.
        return req;
    }
}

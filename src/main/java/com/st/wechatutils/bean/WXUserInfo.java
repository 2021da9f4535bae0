package com.st.wechatutils.bean;

/**
 * The WeChat user of a sign-in, as WeChat's sns/userinfo answers it.
 */
public class WXUserInfo {
    public String openid;
    public String unionid;
    public String nickname;
    /** 1 male, 2 female, 0 unknown */
    public int sex;
    /**
     * The avatar URL, which UserInfoHelper stores as the user's avatar after a WeChat sign-in.
     */
    public String headimgurl;
}

/*
 * Gson fills the private fields from server JSON, and UserInfoHelper stores the whole object in
 * preferences, token included. A new UserInfo has null strings and both flags false.
 */
package com.huxt.commonapi.bean.response;

/**
 * The signed-in user as the server knows them; isLogin is kept on this device only.
 */
public class UserInfo {
    private String token;
    private String nickname;
    private String avatar;
    private boolean isVip;
    private String vipExpireDate;
    /**
     * saveUserInfo always overwrites this flag before storing, whatever the server sent.
     */
    private boolean isLogin;

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}

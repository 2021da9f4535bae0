/*
 * Stores one UserInfo as Gson JSON under a single preferences key. Each read parses a fresh copy,
 * so changes reach storage only through saveUserInfo.
 */
package com.huxt.commonapi.bean.response;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.bean.WXUserInfo;

/**
 * Keeps the user in the app's preferences. getUserInfo never returns null: with nothing saved it
 * is an empty, logged-out user.
 */
public class UserInfoHelper {
    private static final String PREFS = "common_api_user";
    private static final String KEY_USER = "user_info";
    private static final UserInfoHelper INSTANCE = new UserInfoHelper();
    private final Gson gson = new Gson();

    public static UserInfoHelper getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        // With no saved value the string is null, Gson returns null, and an empty user is returned
        // instead.
        UserInfo userInfo = gson.fromJson(prefs().getString(KEY_USER, null), UserInfo.class);
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * Saves the user, signed in or not as isLogin says.
     */
    public void saveUserInfo(UserInfo userInfo, boolean isLogin) {
        // This mutates the caller's object before it is stored.
        userInfo.setLogin(isLogin);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next getUserInfo already sees the new user.
        prefs().edit().putString(KEY_USER, gson.toJson(userInfo)).apply();
    }

    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        // Only the name and avatar change; the token and login flag saved earlier are kept.
        UserInfo userInfo = getUserInfo();
        userInfo.setNickname(qqUserInfo.nickname);
        userInfo.setAvatar(qqUserInfo.figureurl_qq_2);
        saveUserInfo(userInfo, userInfo.isLogin());
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        UserInfo userInfo = getUserInfo();
        userInfo.setNickname(wxUserInfo.nickname);
        userInfo.setAvatar(wxUserInfo.headimgurl);
        saveUserInfo(userInfo, userInfo.isLogin());
    }

    /**
     * Android caches preferences by name within the process, so calling this on each access reads
     * the same instance.
     */
    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

package com.st.wechatutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.st.wechatutils.bean.WXAccessTokenEntity;
import com.st.wechatutils.bean.WXBaseRespEntity;
import com.st.wechatutils.bean.WXUserInfo;
import com.st.wechatutils.http.HttpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.ref.WeakReference;

/**
 * Turns SDK replies into calls on the shared callback and then finishes the holding activity. Each
 * reply arrives as a Message whose obj is a BaseResp. A successful login continues with two
 * chained background HTTP calls. The auth code is exchanged for an access token, and the token and
 * openid then fetch the user profile. That result is posted back to this handler's thread. Other
 * outcomes map the request type and error code to a message string. The activity is held weakly,
 * so a queued message does not keep it alive.
 */
public class WxResponseHandler extends Handler {
    private WeakReference<Activity> activityRef;

    public WxResponseHandler(Activity act) {
        activityRef = new WeakReference<>(act);
    }

    /**
     * Called from the token response on a worker thread; the reply is parsed there, and only the
     * callback call is posted.
     */
    public void fetchUserInfo(final String access_token, final String openId) {
        String userInfoUrl = WechatConfig.apiHost + "/sns/userinfo?access_token=" + access_token + "&openid=" + openId;
        HttpUtil.getAsync(userInfoUrl, new HttpUtil.HttpCallback() {
            @Override
            public void onResponse(final String res) {
                // If the request failed, res is null and Gson returns null, which the check below
                // reports as a login failure.
                final WXUserInfo userEntity = new Gson().fromJson(res, WXUserInfo.class);
                // Answered on this handler's (main) thread; an error reply has no openid.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (userEntity == null || userEntity.openid == null) {
                            WechatLauncher.callback.onError(new Exception("登录失败！" + res));
                        } else {
                            WechatLauncher.callback.onUserInfo(userEntity);
                        }
                    }
                });
            }
        });
    }

    /**
     * Exchanges the one-time auth code for a token, then calls fetchUserInfo directly from the
     * worker thread, which starts a second request.
     */
    public void fetchAccessToken(String appid, String secret, String code) {
        String url = WechatConfig.apiHost + "/sns/oauth2/access_token?grant_type=authorization_code&appid="
                + appid + "&secret=" + secret + "&code=" + code;
        HttpUtil.getAsync(url, new HttpUtil.HttpCallback() {
            @Override
            public void onResponse(final String res) {
                WXAccessTokenEntity entity = new Gson().fromJson(res, WXAccessTokenEntity.class);
                // A failed request gives null, an expired or reused code an error reply without a token.
                if (entity == null || entity.getAccess_token() == null) {
                    // Posted so that, like the user-info result, the error reaches the callback on
                    // this handler's thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            WechatLauncher.callback.onError(new Exception("登录失败！" + res));
                        }
                    });
                    return;
                }
                fetchUserInfo(entity.getAccess_token(), entity.getOpenid());
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that do not carry an SDK reply are ignored.
        if (!(msg.obj instanceof BaseResp))
            return;
        Activity act = activityRef.get();
        // Once the activity has been collected, the reply is dropped and no callback fires.
        if (act == null) return;
        BaseResp resp = (BaseResp) msg.obj;
        String result;
        // The first switch picks the action word (login, pay or share) from the request type; an
        // unknown type leaves an empty prefix.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                result = "登录";
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                result = "支付";
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                result = "分享";
                break;
            default:
                result = "";
        }
        // The second switch appends the outcome word; for example, a cancelled payment gives the
        // pay word plus the cancel word.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result += "被拒绝！";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result += "失败！";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result += "成功！";
                // Login success is not reported here. The reply is round-tripped through JSON to
                // read its code, and onUserInfo or onError arrives later from the HTTP chain.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    String json = new Gson().toJson(msg.obj);
                    WXBaseRespEntity respEntity = new Gson().fromJson(json, WXBaseRespEntity.class);
                    fetchAccessToken(WechatConfig.appId, WechatConfig.appSecret, respEntity.getCode());
                    // The activity finishes at once, while the token requests continue on their
                    // own threads and post to this handler.
                    act.finish();
                    return;
                }
                WechatLauncher.callback.onSuccess(result);
                act.finish();
                return;
            case BaseResp.ErrCode.ERR_COMM:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                // This assigns instead of appending, so the action word is dropped for these two
                // codes.
                result = "该设备不支持此操作！";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result += "取消！";
                break;
            default:
                result += "异常！";
                break;
        }
        // Every failure except a cancel gets the numeric code appended, e.g. a denied login ends
        // with the code suffix.
        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL)
            result += "错误码：" + resp.errCode;
        WechatLauncher.callback.onError(new Exception(result));
        act.finish();
    }
}

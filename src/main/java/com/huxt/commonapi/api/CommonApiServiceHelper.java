package com.huxt.commonapi.api;

import com.huxt.commonapi.bean.request.CreateOrderReq;
import com.huxt.commonapi.bean.request.LoginReq;
import com.huxt.commonapi.bean.response.AliPayOrderInfo;
import com.huxt.commonapi.bean.response.Goods;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.bean.response.WxPayOrderInfo;
import com.huxt.commonapi.evt.EvtUserInfo;
import com.huxt.commonapi.evt.RxBus;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * App start, account, goods and order requests. Results arrive on the main thread; an error
 * answer of the server arrives as an ApiException.
 */
public class CommonApiServiceHelper {
    private static final CommonApiServiceHelper INSTANCE = new CommonApiServiceHelper();

    public static CommonApiServiceHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reports the app's start to the server.
     */
    public void appStart() {
        // The empty error handler keeps a failed report away from RxJava's global error handler,
        // which would otherwise receive it as unhandled.
        ApiClient.call(ApiClient.service().appStart())
                .subscribe(result -> { }, error -> { });
    }

    public Observable<UserInfo> login(LoginReq req) {
        return ApiClient.call(ApiClient.service().login(req));
    }

    /**
     * Starts loading the signed-in user from the server; the user is saved and EvtUserInfo posted
     * when it arrives. The returned Observable gives that user too.
     */
    public Observable<UserInfo> getUserInfo() {
        Observable<UserInfo> userInfo = ApiClient.call(ApiClient.service().getUserInfo())
                .doOnNext(user -> {
                    // The user is saved before the event, so listeners read the new user.
                    UserInfoHelper.getInstance().saveUserInfo(user, true);
                    RxBus.getInstance().post(new EvtUserInfo());
                })
                .cache();
        userInfo.subscribe(result -> { }, error -> { });
        return userInfo;
    }

    public Observable<Object> logout() {
        return ApiClient.call(ApiClient.service().logout());
    }

    public Observable<Object> deleteAccount() {
        return ApiClient.call(ApiClient.service().deleteAccount());
    }

    public Observable<Object> feedback(String content) {
        // Sent as {"content": content}.
        return ApiClient.call(ApiClient.service().feedback(Collections.singletonMap("content", content)));
    }

    public Observable<List<Goods>> getAllGoods() {
        return ApiClient.call(ApiClient.service().getAllGoods());
    }

    public Observable<AliPayOrderInfo> createAliPayOrderInfo(CreateOrderReq req) {
        return ApiClient.call(ApiClient.service().createAliPayOrderInfo(req));
    }

    public Observable<WxPayOrderInfo> createWxOrderInfo(CreateOrderReq req) {
        return ApiClient.call(ApiClient.service().createWxOrderInfo(req));
    }
}

/*
 * Holds the one Retrofit service that the request helpers share, guarded by the synchronized
 * service(). Each helper passes an endpoint's BaseResponse Observable through call(), which moves
 * the request to the io scheduler and turns the envelope into plain data or an error.
 */
package com.huxt.commonapi.api;

import com.blankj.utilcode.util.Utils;
import com.huxt.commonapi.bean.response.BaseResponse;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.constant.AppConfig;
import com.jess.arms.base.App;
import com.selnovel.common.global.ResponseInterceptor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the application's OkHttpClient, for the server at AppConfig.BASE_URL. Each request
 * carries the saved user's token; each answer is unwrapped, its errors become ApiException, and
 * results arrive on the main thread.
 */
class ApiClient {
    /**
     * Both fields are written together inside service() only, so serviceUrl always names the base
     * URL this service was built with.
     */
    private static ApiService service;
    private static String serviceUrl;

    static synchronized ApiService service() {
        // Built again when a run points AppConfig.BASE_URL at another server
        if (service == null || !AppConfig.BASE_URL.equals(serviceUrl)) {
            // newBuilder keeps the app client's settings and connection pool and appends the two
            // interceptors after its own.
            OkHttpClient client = ((App) Utils.getApp()).getAppComponent().okHttpClient().newBuilder()
                    .addInterceptor(chain -> {
                        // The token is read from preferences on every request, not when the client
                        // is built, so a login or logout takes effect without a rebuild.
                        String token = UserInfoHelper.getInstance().getUserInfo().getToken();
                        Request request = chain.request();
                        // A logged-out user has a null token, so the request goes out with no
                        // token header.
                        if (token != null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .addInterceptor(new ResponseInterceptor())
                    .build();
            serviceUrl = AppConfig.BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    static <T> Observable<T> call(Observable<BaseResponse<T>> request) {
        return request.subscribeOn(Schedulers.io())
                .map(response -> {
                    // A code of 200 with null data also fails. For example, code 200 with data
                    // absent becomes ApiException(200, msg, apiUrl).
                    if (response.code != BaseResponse.CODE_OK || response.data == null) {
                        // Thrown inside map, the exception ends the stream through onError,
                        // delivered on the main thread because observeOn comes after.
                        throw new ApiException(response.code, response.msg, response.apiUrl);
                    }
                    return response.data;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

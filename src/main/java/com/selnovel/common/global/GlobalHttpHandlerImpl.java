package com.selnovel.common.global;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 处理 Http 请求和响应结果的处理类
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Global HTTP hook: sees each response before the caller and each request before it is sent;
     * both currently pass through unchanged.
     */
    private final static String TAG = "ArmsHttpLog-Response-GlobalHttpHandlerImpl";
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次 Http 请求的结果
     *
     * @return 这里如果对 {@code Response} 做了操作, 必须返回一个新的 {@code Response} 对象
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        /* 结果不为空且 Content-Type 为 Json 时 */
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                // Reads the header names only; the result is discarded and the original response
                // is returned.
                response.headers().names();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * 这里可以在请求服务器之前拿到 {@code Request}, 做一些操作比如给 {@code Request} 统一添加 token 或者 header
     *
     * @param chain   {@link Interceptor.Chain}
     * @param request
     * @return 这里如果对 {@code Request} 做了操作, 必须返回一个新的 {@code Request} 对象
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Any change here must return a new Request, since OkHttp requests are immutable.
        return request;
    }

}

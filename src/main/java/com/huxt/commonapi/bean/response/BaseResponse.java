package com.huxt.commonapi.bean.response;

/**
 * The server's answer: code 200 with data, any other code with the reason in msg. apiUrl is the
 * request's URL, added by the client's ResponseInterceptor.
 */
public class BaseResponse<T> {
    public static final int CODE_OK = 200;

    public int code;
    public String msg;
    /**
     * Null data fails the request in ApiClient.call even when the code is 200.
     */
    public T data;
    public String apiUrl;
}

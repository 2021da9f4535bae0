// Stand-in for MVPArms' RequestInterceptor (the library is not served): puts the GlobalHttpHandler
// around each call and logs requests and responses at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler handler;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        this.handler = handler;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        if (level == Level.REQUEST || level == Level.ALL) {
            // Logs only the method and URL here, and below only the status code and URL, whereas
            // MVPArms' interceptor also prints headers and bodies.
            Log.d(TAG, request.method() + " " + request.url());
        }
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            Log.d(TAG, response.code() + " " + response.request().url());
        }
        if (handler == null) {
            return response;
        }
        MediaType type = response.body() == null ? null : response.body().contentType();
        boolean text = type != null && ("text".equals(type.type()) || isJson(type) || type.subtype().contains("xml"));
        String result = text ? response.peekBody(Long.MAX_VALUE).string() : null;
        return handler.onHttpResultResponse(result, chain, response);
    }

    /** Whether the media type is JSON. */
    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}

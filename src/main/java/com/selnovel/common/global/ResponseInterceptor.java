/*
 * OkHttp interceptor that adds an apiUrl field, holding the request URL, to each JSON-object
 * response body. It reads the whole body, parses it, puts the key and rebuilds the response. A
 * body that is not a JSON object, such as an array or plain text, is returned with its original
 * bytes. Responses without a body or without a content type pass through untouched.
 */
package com.selnovel.common.global;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {
    private final static String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                    // bytes() consumes the body, so every path below must return a response
                    // carrying a new body.
                    byte[] bodyBytes = body.bytes();
                    // Decodes with the charset named in the content type, falling back to UTF-8
                    // when none is given.
                    String bodyContent = new String(bodyBytes, contentType.charset(StandardCharsets.UTF_8));
                    // 定义要添加的键值对
                    String key = "apiUrl";
                    String value = response.request().url().toString();
                    String modifiedBodyContent;
                try {
                    // 将字符串转换为 JSONObject
                    JSONObject jsonObject = new JSONObject(bodyContent);

                    // 添加 key-value 到 JSONObject
                    jsonObject.put(key, value);
                    // 将修改后的 JSONObject 转回字符串
                    modifiedBodyContent = jsonObject.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                    // 原响应体已被读取，需用读取到的原始字节重新包装后返回
                    return response.newBuilder()
                            .body(ResponseBody.create(contentType, bodyBytes))
                            .build();
                }
                // 创建新的 ResponseBody 并返回
                ResponseBody newResponseBody = ResponseBody.create(contentType, modifiedBodyContent);
                return response.newBuilder()
                        .body(newResponseBody)
                        .build();
            }
        }
        return response;
    }

}

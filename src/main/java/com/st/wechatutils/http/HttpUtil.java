/*
 * Minimal GET helper over HttpURLConnection. get blocks and returns the whole body as a string
 * only for status 200. Any other status, timeout or I/O error prints the stack trace and yields
 * null. getAsync runs get on a new thread and passes the result, which may be null, to the
 * callback on that same thread.
 */
package com.st.wechatutils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    public interface HttpCallback {
        void onResponse(String res);
    }

    public static String get(String urlPath) {
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream os = null;
        try {
            URL url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            // Both connecting and reading give up after 5 seconds, which shows up as a null
            // result.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                os = new ByteArrayOutputStream();
                // The body is copied 128 bytes at a time until read returns -1.
                byte[] buff = new byte[128];
                int len = -1;
                while ((len = is.read(buff)) != -1) {
                    os.write(buff, 0, len);
                }
                os.flush();
                // The bytes are decoded with the platform default charset.
                return os.toString();
            } else {
                // Thrown only to reach the catch below, which turns it into a null result.
                throw new RuntimeException(" responseCode is not 200 ... ");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close errors are swallowed, and the connection is disconnected on every path.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    public static void getAsync(final String url, final HttpCallback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The callback runs on this worker thread, so receivers must post to the main
                    // thread themselves; a null callback just discards the result.
                    String res = get(url);
                    if (callback != null)
                        callback.onResponse(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}

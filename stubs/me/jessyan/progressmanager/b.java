// Stand-in for ProgressManager (the library is not served): reports upload and download progress
// to registered listeners; the app registers none, so the OkHttp builder is left as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    public static b a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder f(OkHttpClient.Builder builder) {
        return builder;
    }
}

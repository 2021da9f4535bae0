package com.huxt.commonapi.constant;

/**
 * Addresses and keys of the app's services.
 */
public class AppConfig {
    /**
     * The API server, ending in "/". A run points it at its own server through the system property
     * "commonapi.baseUrl" or by setting this field before the first request.
     */
    public static String BASE_URL = System.getProperty("commonapi.baseUrl", "http://api.app-vendor.example/");
    public static final String UMengAppKey = "umeng-app-key";
    /**
     * The agreements are web pages on the server side, so their text can change without an app
     * update.
     */
    public static final String PRIVACY_POLICY_URL = "http://www.app-vendor.example/prod/ad-platform/app-agreement/privacy_policy.html";
    public static final String VIP_URL = "http://www.app-vendor.example/prod/ad-platform/app-agreement/vip_agreement.html";
}

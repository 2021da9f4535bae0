package com.huxt.commonapi.api;

/**
 * An error answer of the server: its code and message, and the URL of the request it answered.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String apiUrl;

    /**
     * msg is the server's reason and is read back with getMessage().
     */
    public ApiException(int code, String msg, String apiUrl) {
        super(msg);
        this.code = code;
        this.apiUrl = apiUrl;
    }

    public int getCode() {
        return code;
    }

    public String getApiUrl() {
        return apiUrl;
    }
}

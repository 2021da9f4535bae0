package com.st.helper;

/**
 * The client an order is paid with.
 */
public enum PayClient {
    /**
     * name() gives these spellings exactly, "WeChat" and "AliPay".
     */
    WeChat,
    AliPay
}

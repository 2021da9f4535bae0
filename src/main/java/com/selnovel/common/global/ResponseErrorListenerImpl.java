/*
 * Logs each error passed to handleResponseError under one fixed tag, with the Throwable's toString
 * appended; the context is unused and nothing is shown to the user.
 */
package com.selnovel.common.global;

import android.content.Context;

import com.selnovel.common.log.LogUtil;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Logs each error a request stream ends with.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private final static String TAG = "ResponseErrorListener";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        LogUtil.tag(TAG).log("request failed: " + t);
    }
}

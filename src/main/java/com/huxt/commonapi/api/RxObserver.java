package com.huxt.commonapi.api;

import android.app.Activity;
import android.util.Log;

import com.selnovel.common.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: onSuccess with its result, onError(code, msg) with the server's error
 * answer (code -1 when no answer came). With showLoading, a loading dialog is shown on the activity
 * until the request ends.
 */
public abstract class RxObserver<T> implements Observer<T> {
    private static final String TAG = "RxObserver";
    private LoadingDialog loadingDialog;

    /**
     * No dialog is made when showLoading is false or activity is null.
     */
    public RxObserver(Activity activity, boolean showLoading) {
        if (showLoading && activity != null) {
            loadingDialog = new LoadingDialog(activity);
        }
    }

    /**
     * Called once for each item, before onComplete.
     */
    public abstract void onSuccess(T t);

    public void onError(int code, String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Log.w(TAG, apiException.getApiUrl() + " failed: " + apiException.getCode() + " " + e.getMessage());
            onError(apiException.getCode(), e.getMessage());
        } else {
            Log.w(TAG, "request failed", e);
            // -1 marks a failure with no server answer, such as a network error. msg may then be
            // null.
            onError(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        // The isShowing check keeps an already dismissed dialog from being dismissed again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissLoading();
        }
    }
}

/*
 * Wraps a LoadingDialog for an Activity. Back press and outside touch can cancel it only when
 * canCancle is true, and the one-argument constructor makes it non-cancelable.
 */
package com.selnovel.common.util;

import android.app.Activity;

import com.selnovel.common.view.LoadingDialog;

public class DialogHelper {
    private LoadingDialog dialog;

    public DialogHelper(Activity activity) {
        this(activity, false);
    }

    public DialogHelper(Activity activity, boolean canCancle) {
        dialog = new LoadingDialog(activity);
        dialog.setCancelable(canCancle);
        dialog.setCanceledOnTouchOutside(canCancle);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dialog.show();
    }
}

/*
 * Handles the first revoke dialog. Confirming opens a second warning dialog without a countdown,
 * whose confirm leads to clearing app data; cancelling does nothing.
 */
package com.telratro.weather.utils;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.huxt.commonapi.R;

class RevokeAgreementListener implements DialogUtils.OnDialogClickListener {

  /**
   * Read by ClearDataTask through ExitConfirmListener.
   */
  final FragmentActivity activity;

  RevokeAgreementListener(FragmentActivity activity) {this.activity = activity;}

  @Override
  public void onConfirmClick(Dialog dialog) {
    DialogUtils.showOkCancelDialog(activity, "无法继续使用应用",
        activity.getString(R.string.fhad_revoke_agreement_2),
        "取消", "确定", false, new ExitConfirmListener(this)
    );
  }

  @Override
  public void onCancelClick(Dialog dialog) {

  }
}

/*
 * Handles the second revoke dialog: confirming starts a ClearDataTask, and cancelling does
 * nothing.
 */
package com.telratro.weather.utils;

import android.app.Dialog;

class ExitConfirmListener implements DialogUtils.OnDialogClickListener {

  /**
   * Kept so ClearDataTask can reach the activity.
   */
  final RevokeAgreementListener revokeListener;

  ExitConfirmListener(RevokeAgreementListener revokeListener) {
    this.revokeListener = revokeListener;
  }

  @Override
  public void onConfirmClick(Dialog dialog) {
    new ClearDataTask(this).execute();
  }

  @Override
  public void onCancelClick(Dialog dialog) {

  }

}

/*
 * Background task that clears all of the app's user data once the second revoke dialog is
 * confirmed. A progress dialog is shown on the main thread while it runs.
 */
package com.telratro.weather.utils;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

class ClearDataTask extends AsyncTask<Void, Void, Boolean> {

  final ExitConfirmListener exitConfirmListener;
  ProgressDialog progressDialog;

  ClearDataTask(ExitConfirmListener exitConfirmListener) {
    this.exitConfirmListener = exitConfirmListener;
  }

  @Override
  protected Boolean doInBackground(Void... voids) {
    try {
      // Waits two seconds before clearing. If the wait is interrupted, the stack trace is printed
      // and clearing starts at once.
      Thread.sleep(2000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    // The activity is reached through the listener chain: ExitConfirmListener holds the
    // RevokeAgreementListener that owns it.
    return DialogUtils.clearAppData(exitConfirmListener.revokeListener.activity);
  }

  @Override
  protected void onPostExecute(Boolean aBoolean) {
    Log.d("XXX", " onPostExecute：" + aBoolean);
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  protected void onPreExecute() {
    Log.d("XXX", " onPreExecute~~~~");
    // Created in onPreExecute on the main thread, before doInBackground starts. onPostExecute
    // still checks for null before dismissing it.
    progressDialog = new ProgressDialog(exitConfirmListener.revokeListener.activity);
    progressDialog.setMessage("清除中，请稍后。。。");
    progressDialog.show();
  }

}

/*
 * Dialog helpers for the revoke-agreement flow. They show a bottom-anchored confirm/cancel dialog
 * whose confirm button can be locked behind a ten-second countdown, and clear all app user data.
 * Revoking opens a first dialog with the countdown; its listener opens a second one, and
 * confirming that runs the task that calls clearAppData. Each button click dismisses the dialog
 * before notifying the optional listener.
 */
package com.telratro.weather.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huxt.commonapi.R;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class DialogUtils {

  /**
   * 清除应用所有数据
   * @return boolean
   */
  public static boolean clearAppData(Context context) {
    // Goes through the application context's ActivityManager. The result is the system's answer to
    // the clear request.
    ActivityManager activityManager = (ActivityManager) context
        .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    return activityManager.clearApplicationUserData();
  }

  public static void showRevokeAgreementDialog(@NonNull FragmentActivity activity) {
    // The first dialog uses the countdown, so its confirm button stays disabled for about ten
    // seconds.
    showOkCancelDialog(activity, "撤回同意",
        activity.getString(R.string.fhad_revoke_agreement_1),
        "取消", "确定", true, new RevokeAgreementListener(activity)
    );

  }

  /**
   * 显示含确认取消提示框
   *
   * @param txtTitle 标题
   * @param txtContent 内容
   * @param txtCancel 取消文本
   * @param txtOK 确定文本
   * @param countdown 确定按钮是否需要倒计时
   * @param listener 按钮点击监听
   */
  public static void showOkCancelDialog(Activity activity, String txtTitle, String txtContent,
      String txtCancel, String txtOK, boolean countdown, OnDialogClickListener listener) {

    final Dialog dialog = new Dialog(activity, R.style.CustomBottomDialog);
    View contentView = LayoutInflater.from(activity).inflate(R.layout.fhad_ok_cancel_dialog, null);
    dialog.setContentView(contentView);
    // Back presses and outside touches cannot close the dialog, so it ends only through one of the
    // two buttons.
    dialog.setCancelable(false);
    TextView tvTitle = contentView.findViewById(R.id.fhad_tv_title);
    TextView tvContent = contentView.findViewById(R.id.fhad_tv_content);
    TextView tvOK = contentView.findViewById(R.id.fhad_tv_confirm);
    TextView tvCancel = contentView.findViewById(R.id.fhad_tv_cancel);
    // findViewById on tvOK returns tvOK itself, since a view matches its own id.
    tvOK.findViewById(R.id.fhad_tv_confirm).setOnClickListener(view -> {
          dialog.dismiss();
          if (listener != null) {
            listener.onConfirmClick(dialog);
          }
        }
    );
    tvCancel.setOnClickListener(view -> {
          dialog.dismiss();
          if (listener != null) {
            listener.onCancelClick(dialog);
          }
        }
    );

    tvTitle.setText(txtTitle);
    tvContent.setText(txtContent);
    tvOK.setText(txtOK);
    tvCancel.setText(txtCancel);
    // Bottom gravity with full width and wrapped height places the dialog as a sheet along the
    // bottom of the screen.
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    dialog.show();

    if (countdown) {
      tvOK.setEnabled(false);
      final Timer timer = new Timer();
      // Fires at once and then every second on the timer's own thread. Each change to the button
      // is posted to the view's thread.
      timer.schedule(new TimerTask() {

            private int remainingSeconds = 10;

            @Override
            public void run() {
              // Once the activity is finishing or destroyed, the timer stops and nothing more is
              // posted.
              if (activity.isFinishing() || activity.isDestroyed()) {
                timer.cancel();
                return;
              }
              tvOK.post(() -> {
                if (remainingSeconds > 0) {
                  // Quotes in the pattern keep the parentheses literal. With txtOK 确定, the button
                  // shows 确定(10), then 确定(9) down to 确定(1). The eleventh tick restores the plain
                  // text, enables the button and sets its background.
                  tvOK.setText(MessageFormat.format("{0}'('{1}')'", txtOK, remainingSeconds--));
                } else {
                  timer.cancel();
                  tvOK.setText(txtOK);
                  tvOK.setEnabled(true);
                  tvOK.setBackgroundResource(R.drawable.shape_circle_main_bg);
                }
              });
            }
          },
          0, 1000
      );
    } else {
      // Without a countdown, the button is enabled from the start and gets its background straight
      // away.
      tvOK.setBackgroundResource(R.drawable.shape_circle_main_bg);
    }
  }

  /**
   * 按钮确定取消回调
   */
  public interface OnDialogClickListener {

    /**
     * 确定回调
     */
    void onConfirmClick(Dialog dialog);

    /**
     * 取消回调
     */
    void onCancelClick(Dialog dialog);

  }
}

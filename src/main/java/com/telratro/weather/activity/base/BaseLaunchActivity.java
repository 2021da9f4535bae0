/*
 * Provides the shared launch-screen flow for subclasses: onCreate sets the status bar style,
 * inflates the subclass layout, calls initView, then schedules onDelayFinished behind a runnable
 * posted to the decor view. A second launch from the launcher into an existing task finishes
 * itself at once. Back presses either show a stored quit advert to non-VIP users or fall back to a
 * three-second double-press exit. Both routes end by killing the process with System.exit.
 */
package com.telratro.weather.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.telratro.weather.activity.BaseActivity;
import com.telratro.weather.utils.StatusBarUtils2;
import com.huxt.bean.AdvMsgBean;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.db.AdDbHelper;
import com.huxt.helper.ad.AdLoadCallback;
import com.taixinyuan.tianqi.R;

import ads.quit.helper.QuitAdHelper;

/**
 * 启动界面的父类，用于处理一些通用逻辑
 */
public abstract class BaseLaunchActivity extends BaseActivity {

    private Toast toast;//提示    
    private long lastBackPress;//上次点击的时间

    /**
     * 为界面布局资源ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * Created on the thread that builds the activity, so delayedStartTask runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();

    private Runnable delayedStartTask = new Runnable() {

        @Override
        public void run() {
            onDelayFinished();
        }
    };

    // 界面首次绘制后才执行该方法
    protected abstract void onDelayFinished();


    /**
     * A first press, or any press more than 3000 ms after the last, only shows the hint and
     * records the time. A second press inside the window exits. Because lastBackPress starts at 0,
     * the very first press always takes the hint branch. Example: presses at 10000 and 12500 ms
     * are 2500 ms apart, so the second one exits.
     */
    private void exitOnDoubleBack() {
        // 如果间隔大于3秒，则提示再按一次                
        if (System.currentTimeMillis() - lastBackPress > 3000) {
            //初始化显示            
            toast = Toast.makeText(BaseLaunchActivity.this, R.string.zas_press_again, Toast.LENGTH_SHORT);
            //显示提示文字            
            toast.show();
            lastBackPress = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            if (toast != null) {
                toast.cancel();
            }

            try {
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void showQuitAd(AdvMsgBean adv) {
        QuitAdHelper.show(this, adv, new AdLoadCallback() {
            @Override
            public void onOver() {
                System.exit(0);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 2222 that is anything but RESULT_OK closes this screen and skips
        // the superclass handling.
        if (requestCode == 2222 && resultCode != RESULT_OK) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        AdvMsgBean advert = AdDbHelper.searchQuitAdvertBySite();
        boolean isVip = UserInfoHelper.getInstance().getUserInfo().isVip();
        // The quit advert is used only when one is stored, the activity is not already finishing
        // and the user is not VIP.
        if (advert != null && !isFinishing() && !isVip) {
            showQuitAd(advert);
        } else {
            exitOnDoubleBack();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils2.setStatusBarLightMode(this, true);
        StatusBarUtils2.setStatusBarLightModeM(this, false);
        setContentView(getLayoutId());

        initView();
        //界面首次绘制后再执行延迟初始化
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // Posting through the handler moves onDelayFinished one message past the decor
                // view's runnable. That runnable then removes itself from the view.
                handler.post(delayedStartTask);
                getWindow().getDecorView().removeCallbacks(this);
            }
        });
        Log.d("BaseLaunchActivity", "taskId: " + getTaskId());
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                //如果该activity不是在栈底并且action为Main,即从launcher跳转过来的,就不再进行初始化,finish提前结束
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}

package com.telratro.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huxt.commonapi.api.CommonApiServiceHelper;
import com.huxt.commonapi.api.RxObserver;
import com.huxt.commonapi.bean.request.LoginReq;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.evt.EvtUserInfo;
import com.huxt.commonapi.evt.RxBus;
import com.huxt.commonapi.server.ApiServer;
import com.st.wechatutils.bean.WXUserInfo;
import com.taixinyuan.tianqi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(new File("stubs/server-data")).start(0);
        AppConfig.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void settingsShowAccountRowsOnlyWhenLoggedInAndTheyLogOutOrDelete() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.binding.logoutLayout.getVisibility());

        login();
        RxBus.getInstance().post(new EvtUserInfo());
        assertEquals(View.VISIBLE, settings.binding.logoutLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.deleteLayout.getVisibility());

        settings.binding.logoutLayout.performClick();
        idleUntil(() -> !UserInfoHelper.getInstance().getUserInfo().isLogin());
        assertEquals(View.GONE, settings.binding.logoutLayout.getVisibility());
        assertEquals(null, UserInfoHelper.getInstance().getUserInfo().getToken());

        login();
        RxBus.getInstance().post(new EvtUserInfo());
        settings.binding.deleteLayout.performClick();
        idleUntil(() -> !UserInfoHelper.getInstance().getUserInfo().isLogin());
        assertEquals(View.GONE, settings.binding.deleteLayout.getVisibility());
    }

    @Test
    public void revokeAgreementCountsDownThenClearsTheAppData() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.undoLayout.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        TextView confirm = first.findViewById(R.id.fhad_tv_confirm);
        assertFalse(confirm.isEnabled());
        idleUntil(() -> confirm.getText().toString().startsWith("确定("));
        assertEquals("确定(10)", confirm.getText().toString());
        // the countdown runs on a java.util.Timer, in real time
        idleUntil(confirm::isEnabled, 15000);
        assertEquals("确定", confirm.getText().toString());

        confirm.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("无法继续使用应用", ((TextView) second.findViewById(R.id.fhad_tv_title)).getText());
        second.findViewById(R.id.fhad_tv_confirm).performClick();
        ActivityManager activityManager = (ActivityManager) settings.getSystemService(Context.ACTIVITY_SERVICE);
        idleUntil(() -> shadowOf(activityManager).isApplicationUserDataCleared(), 5000);
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAFilledOne() {
        FeedbacksActivity feedbacks = Robolectric.buildActivity(FeedbacksActivity.class).setup().get();
        feedbacks.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", latestToast());

        ((EditText) feedbacks.findViewById(R.id.et_content)).setText("希望增加空气质量提醒");
        feedbacks.findViewById(R.id.btn_submit).performClick();
        idleUntil(feedbacks::isFinishing);
        assertEquals("感谢您的反馈", latestToast());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        assertEquals("天气", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 3.1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    /** blankj's ToastUtils puts its text into the toast's own view */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void login() {
        WXUserInfo wxUserInfo = new WXUserInfo();
        wxUserInfo.openid = "wx-open-1";
        wxUserInfo.nickname = "小明";
        CommonApiServiceHelper.getInstance().login(LoginReq.createFromWXUserInfo(wxUserInfo)).subscribe(new RxObserver<UserInfo>(null, false) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserInfoHelper.getInstance().saveUserInfo(userInfo, true);
            }
        });
        idleUntil(() -> UserInfoHelper.getInstance().getUserInfo().isLogin());
    }

    private static void idleUntil(BooleanSupplier done) {
        idleUntil(done, 10000);
    }

    private static void idleUntil(BooleanSupplier done, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}

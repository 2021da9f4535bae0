/*
 * Tests the "my" tab fragment and the settings, feedback and about screens against ApiServer on
 * stubs/server-data. Login calls CommonApiServiceHelper.login with a request built from a WeChat
 * user and saves the returned user. A posted EvtUserInfo on RxBus then makes the header and the
 * settings rows show the saved user. idleUntil idles the main looper until a condition holds or
 * its timeout passes. It never fails by itself, so the assertions that follow report any state
 * that did not arrive.
 */
package com.telratro.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huxt.commonapi.api.CommonApiServiceHelper;
import com.huxt.commonapi.api.RxObserver;
import com.huxt.commonapi.bean.request.LoginReq;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.evt.EvtUserInfo;
import com.huxt.commonapi.evt.RxBus;
import com.huxt.commonapi.server.ApiServer;
import com.selnovel.common.web.WebViewActivity;
import com.st.wechatutils.bean.WXUserInfo;
import com.telratro.weather.activity.fragment.MyFragment;
import com.telratro.weather.databinding.FragmentMyBinding;
import com.taixinyuan.tianqi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * A fresh server per test, started in startServer and stopped in stopServer.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // blankj's Utils keeps the first test's application; bind it to this one as one process would
        Utils.init(RuntimeEnvironment.getApplication());
        // Every screen's requests reach this server through AppConfig.BASE_URL.
        server = new ApiServer(new File("stubs/server-data")).start(0);
        AppConfig.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void headerShowsLoggedOutLoggedInAndVipUsers() {
        // The view names do not follow their contents here: vipText holds the name line, cacheText
        // the membership entry and phoneText the membership state.
        FragmentMyBinding binding = myTab().binding;
        assertEquals("欢迎使用天气", binding.vipText.getText().toString());
        assertEquals("登录使用更多功能", binding.nickName.getText().toString());
        assertEquals("会员中心", binding.cacheText.getText().toString());
        assertEquals("开通", binding.phoneText.getText().toString());
        assertNotNull(binding.avatarView.getDrawable());

        // login() only saves the user; the posted event makes the fragment redraw from it.
        login();
        RxBus.getInstance().post(new EvtUserInfo());
        assertEquals("小明", binding.vipText.getText().toString());
        assertEquals("欢迎使用天气", binding.nickName.getText().toString());
        assertEquals("开通", binding.phoneText.getText().toString());

        // A VIP user is parsed from JSON and saved as logged in, so the header shows the
        // membership and its expiry.
        UserInfo vip = new Gson().fromJson("{\"nickname\":\"小红\",\"isVip\":true,\"vipExpireDate\":\"2027-01-01\"}", UserInfo.class);
        UserInfoHelper.getInstance().saveUserInfo(vip, true);
        RxBus.getInstance().post(new EvtUserInfo());
        assertEquals("小红", binding.vipText.getText().toString());
        assertEquals("我的会员", binding.cacheText.getText().toString());
        assertEquals("会员到期：2027-01-01", binding.versionText.getText().toString());
        assertEquals("已开通", binding.phoneText.getText().toString());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MyFragment my = myTab();
        // Each tapped row is checked through the next activity started from the fragment's host.
        ShadowActivity host = shadowOf(my.requireActivity());
        FragmentMyBinding binding = my.binding;
        binding.topLayout.performClick();
        assertEquals(SettingAboutActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        binding.avatarLayout.performClick();
        assertEquals(FeedbacksActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        binding.aboutLayout.performClick();
        assertEquals(SettingsActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        binding.settingsLayout.performClick();
        // This row starts a chooser instead of a named activity.
        assertEquals(Intent.ACTION_CHOOSER, host.getNextStartedActivity().getAction());
        binding.updateLayout.performClick();
        // A logged-out user is sent to login from this row; after login() the same row opens the
        // membership centre.
        assertEquals(LoginActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        login();
        binding.updateLayout.performClick();
        assertEquals(VipCenterActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        binding.shareLayout.performClick();
        // This row opens the withdraw-consent dialog instead of starting an activity.
        assertEquals("撤回同意", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.fhad_tv_title)).getText());

        binding.logoutLayout.performClick();
        // The user agreement screen is told its title through the "title" extra.
        assertEquals("用户协议", host.getNextStartedActivity().getStringExtra("title"));
        binding.feedbackLayout.performClick();
        // The started intent is built into a WebViewActivity to check the title it shows and the
        // URL it loads.
        WebViewActivity privacy = Robolectric.buildActivity(WebViewActivity.class, host.getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.web_title)).getText());
        assertEquals(AppConfig.PRIVACY_POLICY_URL, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void settingsShowAccountRowsOnlyWhenLoggedInAndTheyLogOutOrDelete() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Account rows stay hidden while nobody is logged in.
        assertEquals(View.GONE, settings.binding.logoutLayout.getVisibility());

        login();
        RxBus.getInstance().post(new EvtUserInfo());
        assertEquals(View.VISIBLE, settings.binding.logoutLayout.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.deleteLayout.getVisibility());

        // Logging out clears the saved user asynchronously, so the test waits for isLogin to turn
        // false.
        settings.binding.logoutLayout.performClick();
        idleUntil(() -> !UserInfoHelper.getInstance().getUserInfo().isLogin());
        assertEquals(View.GONE, settings.binding.logoutLayout.getVisibility());
        // The saved token is gone after logout.
        assertEquals(null, UserInfoHelper.getInstance().getUserInfo().getToken());

        // Logs in again so the delete row is visible and can be used.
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
        // Confirm starts disabled until the countdown ends.
        assertFalse(confirm.isEnabled());
        // The countdown label appears after the dialog opens, so the test waits for it before
        // checking the starting count of 10.
        idleUntil(() -> confirm.getText().toString().startsWith("确定("));
        assertEquals("确定(10)", confirm.getText().toString());
        // the countdown runs on a java.util.Timer, in real time
        idleUntil(confirm::isEnabled, 15000);
        assertEquals("确定", confirm.getText().toString());

        // Confirming opens a second dialog, whose confirm clears the application's user data.
        confirm.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("无法继续使用应用", ((TextView) second.findViewById(R.id.fhad_tv_title)).getText());
        second.findViewById(R.id.fhad_tv_confirm).performClick();
        ActivityManager activityManager = (ActivityManager) settings.getSystemService(Context.ACTIVITY_SERVICE);
        // Clearing happens after the click returns, so the test waits up to 5 s for the shadow
        // ActivityManager to record it.
        idleUntil(() -> shadowOf(activityManager).isApplicationUserDataCleared(), 5000);
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAFilledOne() {
        FeedbacksActivity feedbacks = Robolectric.buildActivity(FeedbacksActivity.class).setup().get();
        feedbacks.findViewById(R.id.btn_submit).performClick();
        // Runs the posted toast before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", latestToast());

        ((EditText) feedbacks.findViewById(R.id.et_content)).setText("希望增加空气质量提醒");
        // A filled text is sent to the server; the activity finishes once the answer arrives.
        feedbacks.findViewById(R.id.btn_submit).performClick();
        idleUntil(feedbacks::isFinishing);
        assertEquals("感谢您的反馈", latestToast());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        SettingAboutActivity about = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        assertEquals("天气", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // The version label is "版本" followed by the app's version name.
        assertEquals("版本 3.1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    private static MyFragment myTab() {
        // A plain FragmentActivity hosts the fragment, so no other screen runs alongside it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment my = new MyFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when myTab returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        return my;
    }

    /** blankj's ToastUtils puts its text into the toast's own view */
    private static String latestToast() {
        // Assumes the latest toast has its own view holding android.R.id.message; a toast without
        // a view would throw here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void login() {
        WXUserInfo wxUserInfo = new WXUserInfo();
        wxUserInfo.openid = "wx-open-1";
        wxUserInfo.nickname = "小明";
        // Calls the login API with a request built from a WeChat user and saves the returned user
        // as logged in.
        CommonApiServiceHelper.getInstance().login(LoginReq.createFromWXUserInfo(wxUserInfo)).subscribe(new RxObserver<UserInfo>(null, false) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                UserInfoHelper.getInstance().saveUserInfo(userInfo, true);
            }
        });
        // The request answers on another thread; the helper returns once the saved user reports
        // being logged in.
        idleUntil(() -> UserInfoHelper.getInstance().getUserInfo().isLogin());
    }

    private static void idleUntil(BooleanSupplier done) {
        // Default wait of 10 s.
        idleUntil(done, 10000);
    }

    private static void idleUntil(BooleanSupplier done, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // Stops at the deadline without failing; the caller's assertions then show what was
        // missing.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Yields so background threads can post their results between idles.
            Thread.yield();
        }
    }
}

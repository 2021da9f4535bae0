/*
 * Tests QQ and WeChat login, then the membership centre's goods list and its WeChat and Alipay
 * payments. Each test first calls startServer, which writes a temporary data directory and starts
 * ApiServer on it. It points both AppConfig.BASE_URL and WechatConfig.apiHost at that server.
 * setUp resets the payment and QQ identity switches; tearDown stops the server and saves an empty,
 * logged-out user. Asynchronous results are awaited with waitFor and settle, which idle the main
 * looper and sleep so background HTTP threads can post back. started() takes the next started
 * activity of a given class from the application's queue.
 */
package com.telratro.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.evt.EvtUserInfo;
import com.huxt.commonapi.evt.RxBus;
import com.huxt.commonapi.server.ApiServer;
import com.selnovel.common.util.ClickThrottle;
import com.selnovel.common.web.WebViewActivity;
import com.st.tencentutils.QQLauncher;
import com.st.tencentutils.QQUserInfo;
import com.st.wechatutils.WechatCallback;
import com.st.wechatutils.WechatConfig;
import com.st.wechatutils.WechatLauncher;
import com.st.wechatutils.bean.WXUserInfo;
import com.st.wechatutils.wxapi.WXEntryActivity;
import com.st.wechatutils.wxapi.WXPayEntryActivity;
import com.taixinyuan.tianqi.R;
import com.tencent.mm.opensdk.openapi.WXAppStandIn;
import com.telratro.weather.databinding.ActivityVipCenterBinding;

import lib.pay.alipay.AliPayHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

/** Login (QQ, WeChat) and the membership centre with its payments, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndVipCenterTest {
    /**
     * Two goods; the first has recommend 1, and the centre's pay label starts at its discounted
     * price 12.5. The second's 68 is expected to appear as "68.0".
     */
    private static final String GOODS = "[{\"id\":1,\"title\":\"月度会员\",\"orgPrice\":30,\"disPrice\":12.5,\"recommend\":1},"
            + "{\"id\":2,\"title\":\"年度会员\",\"orgPrice\":198,\"disPrice\":68,\"recommend\":0}]";
    private ApiServer server;

    @Before
    public void setUp() {
        // blankj's Utils keeps the first test's application; each test has its own preferences.
        Utils.init(RuntimeEnvironment.getApplication());
        // Payments answer unpaid and QQ has no identity unless a test turns them on.
        AliPayHelper.setPaid(false);
        WXAppStandIn.setPaid(false);
        QQLauncher.setIdentity(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Later tests may read the user through the same blankj application: leave none logged in.
        UserInfoHelper.getInstance().saveUserInfo(new UserInfo(), false);
    }

    /**
     * Called first by each test; withGoods false leaves goods.json out, so the centre gets no
     * goods to list.
     */
    private void startServer(boolean withGoods) throws IOException {
        File data = Files.createTempDirectory("api-data").toFile();
        if (withGoods) {
            Files.write(new File(data, "goods.json").toPath(), GOODS.getBytes(StandardCharsets.UTF_8));
        }
        // The WeChat user file is always written, so WeChat OAuth sign-in can finish in any test.
        Files.write(new File(data, "wechat-user.json").toPath(),
                "{\"openid\":\"wx-open-1\",\"nickname\":\"微信用户\",\"sex\":2,\"headimgurl\":\"\"}".getBytes(StandardCharsets.UTF_8));
        server = new ApiServer(data).start(0);
        AppConfig.BASE_URL = server.url();
        // Drops the last character of server.url(): a URL ending ":8080/" becomes one ending
        // ":8080".
        WechatConfig.apiHost = server.url().substring(0, server.url().length() - 1);
    }

    @Test
    public void loginNeedsTheAgreementThenQQSignInSavesTheUserAndCloses() throws IOException {
        startServer(true);
        // Collects every EvtUserInfo posted on RxBus, so the test can count login notices.
        List<EvtUserInfo> events = new ArrayList<>();
        Disposable subscription = RxBus.getInstance().toObserverable(EvtUserInfo.class).subscribe(events::add);
        QQUserInfo qq = new QQUserInfo();
        qq.nickname = "QQ用户";
        // The QQ launcher answers with this user and open id instead of opening QQ.
        QQLauncher.setIdentity(qq, "qq-open-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Both buttons are tapped before the agreement is checked; neither may log in.
        login.binding.qqLoginView.performClick();
        login.binding.wechatLoginView.performClick();
        // Lets any posted work run before the toast and the user are checked.
        settle();
        assertEquals("请阅读并同意用户协议和隐私政策", toast());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoHelper.getInstance().getUserInfo().isLogin());
        login.binding.privacyPolicyView.performClick();
        // The privacy link opens WebViewActivity with the policy URL.
        assertEquals(AppConfig.PRIVACY_POLICY_URL, started(WebViewActivity.class).getStringExtra("url"));

        login.binding.agreeCheckBox.setChecked(true);
        login.binding.qqLoginView.performClick();
        // A successful sign-in saves the user and finishes the activity.
        waitFor(login::isFinishing);
        UserInfo user = UserInfoHelper.getInstance().getUserInfo();
        assertTrue(user.isLogin());
        assertEquals("QQ用户", user.getNickname());
        // One event means the two taps made without the agreement posted none.
        assertEquals(1, events.size());
        // Disposed so the subscription does not keep collecting in later tests.
        subscription.dispose();
    }

    @Test
    public void weChatSignInGoesThroughOAuthSavesTheUserAndCloses() throws IOException {
        startServer(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.agreeCheckBox.setChecked(true);
        // The tap starts WXEntryActivity, which the next line builds with that intent.
        login.binding.wechatLoginView.performClick();
        // The WeChat app answers with an authorization code through the app's WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, started(WXEntryActivity.class)).setup();
        // The code is exchanged with the server on another thread, so the test waits for the
        // activity to finish.
        waitFor(login::isFinishing);
        UserInfo user = UserInfoHelper.getInstance().getUserInfo();
        assertTrue(user.isLogin());
        assertEquals("微信用户", user.getNickname());
    }

    @Test
    public void weChatHandsTheUserOnTheMainThreadAndAnErrorReplyToOnError() throws IOException {
        startServer(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        // The WeChat launcher is used directly with a callback, without LoginActivity's own
        // handling.
        WechatLauncher.launchLogin(login.getSupportFragmentManager(), new WechatCallback() {
            @Override
            public void onUserInfo(WXUserInfo userInfo) {
                // Records the nickname only on the main looper; otherwise a marker string makes
                // the later assertEquals fail.
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? userInfo.nickname : "off the main thread");
            }

            @Override
            public void onError(Exception err) {
                answers.add(err);
            }
        });
        // The intent is kept so the same authorization code can be delivered twice.
        Intent answer = started(WXEntryActivity.class);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // Waits for the first answer from the server's HTTP thread.
        waitFor(() -> answers.size() == 1);
        assertEquals("微信用户", answers.get(0));
        // The same authorization code once more: WeChat answers with an error object
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        waitFor(() -> answers.size() == 2);
        // The answer itself is the assertion message, so a wrong reply is printed.
        assertTrue(String.valueOf(answers.get(1)), answers.get(1) instanceof Exception);
    }

    @Test
    public void membershipCentreListsTheGoodsAndAsksALoggedOutUserToLogIn() throws IOException {
        startServer(true);
        // The two goods are already listed and laid out when openVipCenter returns.
        VipCenterActivity vip = openVipCenter();
        assertEquals(2, vip.binding.recyclerViewVipPay.getAdapter().getItemCount());
        assertEquals("立即支付 ￥12.5", vip.binding.btnPay.getText().toString());
        // findViewByPosition only finds rows because openVipCenter measured and laid out the list.
        View second = vip.binding.recyclerViewVipPay.getLayoutManager().findViewByPosition(1);
        second.performClick();
        // Tapping the second good moves the pay label to its price.
        assertEquals("立即支付 ￥68.0", vip.binding.btnPay.getText().toString());

        vip.binding.vipUrl.performClick();
        assertEquals(AppConfig.VIP_URL, started(WebViewActivity.class).getStringExtra("url"));
        // With nobody logged in, paying shows a login dialog instead of starting a payment.
        vip.binding.btnPay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录提示", ((TextView) dialog.findViewById(R.id.fhad_tv_title)).getText().toString());
        // Confirming the dialog starts LoginActivity.
        dialog.findViewById(R.id.fhad_tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), started(LoginActivity.class).getComponent().getClassName());
    }

    @Test
    public void membershipCentreWithoutGoodsSaysSo() throws IOException {
        startServer(false);
        // Logs in first, so paying reaches the order check instead of the login dialog.
        logInWithQQ();
        // Built directly because openVipCenter would wait for an adapter that never comes without
        // goods.
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        vip.binding.btnPay.performClick();
        assertEquals("未获取订单信息", toast());
        // Without goods no adapter is ever set on the list.
        assertEquals(null, vip.binding.recyclerViewVipPay.getAdapter());
    }

    @Test
    public void paymentsAreAnsweredUnpaidUnlessTheTestSetsThemPaid() throws Exception {
        startServer(true);
        logInWithQQ();
        VipCenterActivity vip = openVipCenter();
        ActivityVipCenterBinding binding = vip.binding;
        // The first pay uses WeChat: it starts WXPayEntryActivity, which is built next and answers
        // unpaid.
        pay(binding);
        Robolectric.buildActivity(WXPayEntryActivity.class, started(WXPayEntryActivity.class)).setup();
        waitFor(() -> "微信支付失败！".equals(toast()));
        // Unchecking WeChat sends the next payment through Alipay.
        binding.cbWeixin.setChecked(false);
        pay(binding);
        waitFor(() -> "支付宝支付失败！".equals(toast()));
        // A failed payment keeps the centre open.
        assertFalse(vip.isFinishing());

        // Once Alipay answers paid, the centre shows success and finishes.
        AliPayHelper.setPaid(true);
        pay(binding);
        waitFor(vip::isFinishing);
        assertEquals("支付成功！", toast());

        WXAppStandIn.setPaid(true);
        // A new centre is needed because the first one finished; this one pays through WeChat with
        // WeChat set paid.
        VipCenterActivity second = openVipCenter();
        pay(second.binding);
        Robolectric.buildActivity(WXPayEntryActivity.class, started(WXPayEntryActivity.class)).setup();
        waitFor(second::isFinishing);
        assertEquals("支付成功！", toast());
    }

    /**
     * Same QQ sign-in as the first test, under another open id, ending when LoginActivity
     * finishes.
     */
    private void logInWithQQ() {
        QQUserInfo qq = new QQUserInfo();
        qq.nickname = "QQ用户";
        QQLauncher.setIdentity(qq, "qq-open-2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.qqLoginView.performClick();
        waitFor(login::isFinishing);
    }

    private VipCenterActivity openVipCenter() {
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // The goods arrive asynchronously; the adapter is set once they have.
        waitFor(() -> vip.binding.recyclerViewVipPay.getAdapter() != null);
        // A 1080 × 1920 measure and layout give the list a size, so its rows exist as views.
        vip.binding.recyclerViewVipPay.measure(1080, 1920);
        vip.binding.recyclerViewVipPay.layout(0, 0, 1080, 1920);
        return vip;
    }

    /** Taps the pay button past the pay button's 2.5 s tap throttle. */
    private static void pay(ActivityVipCenterBinding binding) throws Exception {
        // lastClickTime is a static field, so it is set on a null instance through reflection.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero puts the previous tap far in the past, so the throttle lets this tap through.
        last.setLong(null, 0);
        binding.btnPay.performClick();
    }

    /** The next started activity of that class, waiting for it. */
    private static Intent started(Class<? extends Activity> type) {
        // A one-slot array lets the lambda store the match, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each pass takes one intent off the queue, so started intents of other classes are
            // dropped while waiting.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Returns null when no toast has been shown yet.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view, as blankj's ToastUtils builds, is read from the first text
        // inside that view; otherwise the shadow's recorded text is used.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    /**
     * Depth-first search returning the first TextView's text, or null if the tree has none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while requests and the WeChat HTTP calls finish on their threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Allows 10 s of wall-clock time, since the awaited work runs on real background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the deadline passes with the condition still
            // false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
        }
    }

    /**
     * Idles, sleeps 20 ms so other threads can post to the main looper, then idles again to run
     * what they posted.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Turns the checked interrupt into an unchecked failure so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

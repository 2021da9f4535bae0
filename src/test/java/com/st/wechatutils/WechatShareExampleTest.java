package com.st.wechatutils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.st.wechatutils.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example of WeChat sharing, which no screen of the app offers: WechatShareFragment hands the
 * registered api to the callback's onShare, the callback sends a text message, and the WeChat app's
 * answer comes back through WXEntryActivity to onSuccess.
 * Run alone: mvn -B test -Dtest=WechatShareExampleTest
 */
@RunWith(RobolectricTestRunner.class)
public class WechatShareExampleTest {

    @Test
    public void shareText() {
        StringBuilder log = new StringBuilder();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // callback is static, so it must be set before the fragment is shown and reads it.
        WechatLauncher.callback = new WechatCallback() {
            @Override
            public void onShare(IWXAPI api) {
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = new WXMediaMessage(new WXTextObject("北京 晴 15°C"));
                req.scene = SendMessageToWX.Req.WXSceneSession;
                log.append("onShare: sent ").append(api.sendReq(req)).append('\n');
            }

            @Override
            public void onSuccess(String message) {
                log.append("onSuccess: ").append(message).append('\n');
            }

            @Override
            public void onError(Exception err) {
                log.append("onError: ").append(err.getMessage()).append('\n');
            }
        };
        new WechatShareFragment().show(activity.getSupportFragmentManager(), "share");
        // Runs the fragment's start, where the api is handed to onShare.
        shadowOf(Looper.getMainLooper()).idle();
        // The WeChat app answers by starting the app's WXEntryActivity.
        Intent answer = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Starting WXEntryActivity with that intent delivers the answer, which ends in onSuccess.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print(log);
        // onShare must log before onSuccess, and onError must not run at all.
        assertEquals("onShare: sent true\nonSuccess: 分享成功！\n", log.toString());
    }
}

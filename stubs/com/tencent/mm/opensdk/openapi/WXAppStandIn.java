// Stand-in for the WeChat app behind the opensdk (it cannot run here). It counts as installed and answers each request
// the way the app does: it starts the calling app's wxapi entry activity (WXEntryActivity for sign-in and share,
// WXPayEntryActivity for payment) with the answer in the intent, which handleIntent hands to onResp. Sign-in answers
// with a fresh authorization code; payment answers unpaid (cancelled) unless a test calls setPaid(true).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAppStandIn implements IWXAPI {
    private static final String KEY_TYPE = "_wxapi_command_type";
    private static volatile boolean paid;
    private final Context context;

    WXAppStandIn(Context context) {
        this.context = context;
    }

    /** Only a test's own call makes the next payments succeed. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true in this stub; the opensdk checks whether WeChat is installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = UUID.randomUUID().toString().replace("-", "");
            resp.state = ((SendAuth.Req) req).state;
            return answer("WXEntryActivity", req, resp);
        }
        if (req instanceof PayReq) {
            PayResp resp = new PayResp();
            resp.prepayId = ((PayReq) req).prepayId;
            resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            return answer("WXPayEntryActivity", req, resp);
        }
        if (req instanceof SendMessageToWX.Req) {
            return answer("WXEntryActivity", req, new SendMessageToWX.Resp());
        }
        return false;
    }

    private boolean answer(String entry, BaseReq req, BaseResp resp) {
        ComponentName target = findEntry(entry);
        if (target == null) {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        context.startActivity(new Intent().setComponent(target).putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** The app's declared activity named wxapi.&lt;entry&gt;. */
    private ComponentName findEntry(String entry) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.endsWith(".wxapi." + entry)) {
                        return new ComponentName(context.getPackageName(), activity.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(KEY_TYPE)) {
            return false;
        }
        // Only answers reach the handler, and onReq is never called; the opensdk calls onReq for
        // requests that come from WeChat.
        switch (extras.getInt(KEY_TYPE)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                handler.onResp(new PayResp(extras));
                return true;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                handler.onResp(new SendMessageToWX.Resp(extras));
                return true;
            default:
                return false;
        }
    }
}

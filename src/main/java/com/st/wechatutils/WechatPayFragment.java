/*
 * Invisible fragment that sends a WeChat payment request built from a WxPayInfo. The WxPayInfo is
 * passed through the arguments bundle, so it is restored with the fragment. A missing client or a
 * refused send is reported through the shared callback, and the dialog then closes. The payment
 * outcome itself is not read here.
 */
package com.st.wechatutils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.st.wechatutils.bean.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPayFragment extends BaseWechatFragment {
    public static final String TAG = WechatPayFragment.class.getSimpleName();
    private static final String KEY_PAYINFO = "key_payInfo";
    private WxPayInfo payInfo;

    /**
     * payInfo must be non-null, since onViewCreated reads each of its fields; it is stored as a
     * Serializable under KEY_PAYINFO.
     */
    public static WechatPayFragment showPay(FragmentManager fm, WxPayInfo payInfo) {
        Bundle bd = new Bundle();
        bd.putSerializable(KEY_PAYINFO, payInfo);
        WechatPayFragment payFragment = new WechatPayFragment();
        payFragment.setArguments(bd);
        payFragment.show(fm, TAG);
        return payFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read back from the arguments rather than from a field, so the value is still present
        // after re-creation.
        payInfo = (WxPayInfo) getArguments().getSerializable(KEY_PAYINFO);
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                WechatLauncher.callback.onError(new Exception("操作失败，请安装微信客户端！"));
                dismissDelayed();
            } else {
                // Every field is copied unchanged into the SDK request.
                PayReq req = new PayReq();
                req.appId = payInfo.appId;
                req.partnerId = payInfo.partnerId;
                req.prepayId = payInfo.prepayId;
                req.packageValue = payInfo.packageValue;
                req.nonceStr = payInfo.nonceStr;
                req.timeStamp = payInfo.timeStamp;
                req.sign = payInfo.sign;
                // A false result from sendReq is reported as a failed payment request and closes
                // the dialog; on true, the dialog waits for a resume to close.
                if (!wxApi.sendReq(req)) {
                    WechatLauncher.callback.onError(new Exception("支付请求失败！"));
                    dismissDelayed();
                }
            }
        }
    }
}

/*
 * Base dialog fragment for one WeChat SDK request. It shows a nearly invisible view and checks
 * that a callback has been set. If one has, it creates and registers the SDK API with the
 * configured app id for subclasses to use. Subclasses call super.onViewCreated first and then act
 * only when wxApi is non-null. The dialog closes itself on a later resume or after a short delay.
 */
package com.st.wechatutils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWechatFragment extends DialogFragment {
    protected IWXAPI wxApi;

    @Override
    public void onResume() {
        super.onResume();
        // Any resume while the fragment is already visible closes the invisible dialog at once.
        if (isVisible())
            dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout rl = new RelativeLayout(getActivity());
        // A 2x2 pixel root keeps the dialog close to invisible.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(2, 2);
        rl.setLayoutParams(params);
        return rl;
    }

    protected void dismissDelayed() {
        // Closes after 500 ms; getView() must be non-null, so call this only once the view exists.
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 500L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a callback wxApi stays null, which every subclass treats as nothing to do.
        if (WechatLauncher.callback == null) {
            Toast.makeText(getActivity(), "请设置回调监听方法", Toast.LENGTH_SHORT).show();
            dismissDelayed();
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(getActivity(), WechatConfig.appId, true);
        wxApi.registerApp(WechatConfig.appId);
    }
}

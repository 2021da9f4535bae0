/*
 * Invisible fragment that hands the registered wxApi to callback.onShare once the client is
 * confirmed installed, so the caller builds and sends its own share message.
 */
package com.st.wechatutils;

import android.os.Bundle;
import android.view.View;

public class WechatShareFragment extends BaseWechatFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (wxApi != null) {
            if (!wxApi.isWXAppInstalled()) {
                WechatLauncher.callback.onError(new Exception("操作失败，请安装微信客户端！"));
                dismissDelayed();
                return;
            }
            WechatLauncher.callback.onShare(wxApi);
        }
    }
}

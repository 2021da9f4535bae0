// Stand-in for ImmersionBar 3.0's ImmersionDelegate: holds the bar of the fragment's
// host and applies it again when the host resumes or its configuration changes.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Configuration;

class ImmersionDelegate {

    private ImmersionBar bar;

    ImmersionDelegate(Object host) {
        if (host instanceof Activity) {
            bar = new ImmersionBar((Activity) host);
        }
    }

    ImmersionBar get() {
        return bar;
    }

    void onActivityCreated(Configuration configuration) {
        onResume();
    }

    void onConfigurationChanged(Configuration configuration) {
        onResume();
    }

    void onDestroy() {
        bar = null;
    }

    void onResume() {
        if (bar != null) {
            bar.init();
        }
    }
}

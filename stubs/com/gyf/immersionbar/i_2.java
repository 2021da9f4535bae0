// Stand-in for ImmersionBar's lifecycle delegate (not served): holds the bar of the fragment's
// host and applies it again when the host resumes or its configuration changes.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Configuration;

class i_2 {

    private g_2 bar;

    i_2(Object host) {
        if (host instanceof Activity) {
            bar = new g_2((Activity) host);
        }
    }

    g_2 b() {
        return bar;
    }

    void c(Configuration configuration) {
        f();
    }

    void d(Configuration configuration) {
        f();
    }

    void e() {
        bar = null;
    }

    void f() {
        if (bar != null) {
            bar.init();
        }
    }
}

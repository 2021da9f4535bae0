package com.gyf.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * <p>无界面的Fragment，将宿主的生命周期转发给代理类
 */
public final class p extends Fragment {
    private i_2 a; //代理类

    /**
     * 获取与宿主绑定的 g_2
     *
     * @param host 宿主
     */
    public g_2 a(Object host) {
        // The proxy is built once per fragment; later calls with a different host reuse the first
        // proxy.
        if (a == null) {
            a = new i_2(host);
        }
        return a.b();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (a != null) {
            a.c(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null) {
            a.d(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a != null) {
            a.e();
            // Clearing the proxy makes later callbacks no-ops, and the next a() call builds a
            // fresh one.
            a = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.f();
        }
    }
}

/*
 * Headless platform Fragment that creates one ImmersionDelegate for its host on the first get()
 * call and forwards activity-created, configuration-change, resume and destroy callbacks to it.
 * Callbacks that arrive before get() or after onDestroy do nothing, because the delegate is null
 * then.
 */
package com.gyf.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * <p>无界面的Fragment，将宿主的生命周期转发给代理类
 */
public final class RequestManagerFragment extends Fragment {
    private ImmersionDelegate mDelegate; //代理类

    /**
     * 获取与宿主绑定的 ImmersionBar
     *
     * @param host 宿主
     */
    public ImmersionBar get(Object host) {
        // Only the first host binds: while a delegate exists, the host passed to later calls is
        // not used.
        if (mDelegate == null) {
            mDelegate = new ImmersionDelegate(host);
        }
        return mDelegate.get();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mDelegate != null) {
            // The delegate gets the fragment's current resource configuration, not anything from
            // the saved bundle.
            mDelegate.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDelegate != null) {
            mDelegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy();
            // Clearing the proxy makes later callbacks no-ops, and the next get() call builds a
            // fresh one.
            mDelegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDelegate != null) {
            mDelegate.onResume();
        }
    }
}

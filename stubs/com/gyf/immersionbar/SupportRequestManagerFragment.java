// Stand-in for ImmersionBar's headless androidx fragment (not served): forwards its host's
// lifecycle to the delegate, as p does for android.app fragments.
package com.gyf.immersionbar;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class SupportRequestManagerFragment extends Fragment {

    private i_2 delegate;

    public g_2 f(Object host) {
        if (delegate == null) {
            delegate = new i_2(host);
        }
        return delegate.b();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.d(newConfig);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.f();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.e();
            delegate = null;
        }
    }
}

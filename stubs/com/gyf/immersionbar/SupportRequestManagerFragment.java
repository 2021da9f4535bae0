// Stand-in for ImmersionBar 3.0's SupportRequestManagerFragment, the headless androidx fragment:
// forwards its host's lifecycle to the delegate, as RequestManagerFragment does for android.app
// fragments.
package com.gyf.immersionbar;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class SupportRequestManagerFragment extends Fragment {

    private ImmersionDelegate delegate;

    public ImmersionBar get(Object host) {
        if (delegate == null) {
            delegate = new ImmersionDelegate(host);
        }
        return delegate.get();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
            delegate = null;
        }
    }
}

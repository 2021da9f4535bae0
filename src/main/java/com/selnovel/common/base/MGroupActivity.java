package com.selnovel.common.base;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;

/**
 * A screen that hosts pages as fragments; the primary one is the page shown.
 */
public abstract class MGroupActivity<P extends IPresenter> extends MBaseActivity<P> {

    public Fragment getPrimaryFragment() {
        // Null when no fragment has been set as the primary navigation fragment.
        return getSupportFragmentManager().getPrimaryNavigationFragment();
    }
}

// Stand-in for ImmersionBar 3.0's OnNavigationBarListener, which NavigationBarObserver tells.
package com.gyf.immersionbar;

interface OnNavigationBarListener {

    void onNavigationBarChange(boolean isNavigationAtBottom);
}

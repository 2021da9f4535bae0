// Stand-in for ImmersionBar's navigation bar listener (not served).
package com.gyf.immersionbar;

interface o {

    void a(boolean isNavigationAtBottom);
}

package com.stx.xhb.xbanner.d;

public interface a_2 {

    /**
     * May return null, as c_2 does by default.
     */
    String getXBannerTitle();
}

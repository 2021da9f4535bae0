package com.stx.xhb.xbanner.d;

public abstract class c_2 implements a_2 {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}

package com.stx.xhb.xbanner.entity;

import androidx.annotation.DrawableRes;

/**
 * A banner item for an image packed in the app rather than one loaded from a URL.
 */
public class LocalImageInfo  extends SimpleBannerInfo {

    /**
     * Holds a drawable resource id; getXBannerUrl() returns it boxed and never null.
     */
    public LocalImageInfo(@DrawableRes int drawableRes) {
        this.bannerRes = drawableRes;
    }

    public Integer getXBannerUrl() {
        return bannerRes;
    }

    @DrawableRes
    private int bannerRes;



}

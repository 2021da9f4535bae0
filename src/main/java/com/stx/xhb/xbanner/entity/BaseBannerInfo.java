package com.stx.xhb.xbanner.entity;

/**
 * Only a title is required of a banner item; SimpleBannerInfo supplies a null one.
 */
public interface BaseBannerInfo {

    /**
     * May return null, as SimpleBannerInfo does by default.
     */
    String getXBannerTitle();
}

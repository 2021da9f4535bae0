package com.huxt.commonapi.bean.response;

/**
 * A membership offer of the membership centre.
 */
public class Goods {
    /**
     * Sent back as goodsId in CreateOrderReq.
     */
    private int id;
    private String title;
    private double orgPrice;
    private double disPrice;
    /** 1 and 2 mark the offers shown as recommended */
    private int recommend;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public int getRecommend() {
        return recommend;
    }
}

package com.huxt.commonapi.bean.request;

import com.st.helper.PayClient;

/**
 * An order for one of the goods, paid with the given client.
 */
public class CreateOrderReq {
    /**
     * The id from Goods.getId().
     */
    private int goodsId;
    /**
     * Gson serialises this as part of the order body.
     */
    private PayClient payClient;

    public CreateOrderReq(int goodsId, PayClient payClient) {
        this.goodsId = goodsId;
        this.payClient = payClient;
    }
}

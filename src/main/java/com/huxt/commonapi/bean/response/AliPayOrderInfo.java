package com.huxt.commonapi.bean.response;

/**
 * An Alipay order created on the server; alipayParam is the order string the Alipay SDK pays.
 */
public class AliPayOrderInfo {
    /**
     * The server's number for this order.
     */
    public String orderNo;
    public String alipayParam;
}

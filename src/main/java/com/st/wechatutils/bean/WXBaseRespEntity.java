/*
 * Read-only holder of one code string; there is no setter.
 */
package com.st.wechatutils.bean;

/**
 * 微信登录返回结果，取其中的授权码
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }
}

package com.huxt.commonapi.constant;

import com.huxt.commonapi.bean.response.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Data loaded once and shared by the screens.
 */
public class GlobalInfo {
    /**
     * The goods of the membership centre, as last loaded from the server.
     */
    public static List<Goods> goods = new ArrayList<>();
}

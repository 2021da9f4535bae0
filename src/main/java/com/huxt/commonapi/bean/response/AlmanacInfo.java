/*
 * Gson fills each public field from the response key of the same name. Every value stays a string
 * as received, and a key that is absent leaves its field null.
 */
package com.huxt.commonapi.bean.response;

/**
 * The almanac of one day.
 */
public class AlmanacInfo {
    /** Lunar date */
    public String nongli;
    public String suici;
    public String week;
    public String yi;
    public String ji;
    public String star;
    public String chong;
    public String sha;
    public String shengxiao;
    public String taishen;
    public String xiongshen;
    public String caishen;
    public String xishen;
    public String fushen;
    public String wuxing;
    public String jiri;
    public String zhiri;
    public String jishenyiqu;
}

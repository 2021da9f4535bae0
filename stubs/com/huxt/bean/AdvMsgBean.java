// Stand-in for the ad SDK's advert (not served): a stored ad of one site.
package com.huxt.bean;

public class AdvMsgBean {
    public String site;
    public String title;
}

// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): shared text.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    public WXTextObject(String text) {
        this.text = text;
    }
}

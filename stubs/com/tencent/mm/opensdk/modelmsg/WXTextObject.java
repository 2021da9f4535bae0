// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): shared text;
// the stand-in WeChat app reads none of it.
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    /**
     * Ignores the text, unlike the opensdk, which keeps it in a text field.
     */
    public WXTextObject(String text) {
    }
}

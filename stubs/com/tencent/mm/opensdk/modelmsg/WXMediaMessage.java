// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): a shared message;
// the stand-in WeChat app reads none of its content.
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {
    public interface IMediaObject {
    }

    /**
     * Ignores its argument, unlike the opensdk, which keeps it as mediaObject.
     */
    public WXMediaMessage(IMediaObject mediaObject) {
    }
}

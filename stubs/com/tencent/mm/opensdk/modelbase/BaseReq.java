// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): a request to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}

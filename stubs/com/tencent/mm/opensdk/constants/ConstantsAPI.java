// Stand-in for the WeChat opensdk (the served SDK needs the WeChat app, which cannot run here): the command types the app reads.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
}

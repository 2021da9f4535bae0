package com.huxt.commonapi.evt;

/**
 * Posted on RxBus when the saved user changes (login, logout, refreshed user info).
 */
public class EvtUserInfo {
}

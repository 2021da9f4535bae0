/*
 * Throttles events process-wide with one static timestamp shared by all callers, so a call that
 * passes from any event blocks every caller for the interval.
 */
package com.selnovel.common.util;

/**
 * 控制（点击）事件频繁调用
 */
public class ClickThrottle {

    //上次处理时间 ms
    private static long lastClickTime = 0;

    /**
     * 事件节流：判断当前方法被调用频率
     *
     * @param timeInterval 间隔时间 ms
     * @return 事件是否被节流，true: 不应该执行, false：允许继续执行。
     */
    public synchronized static boolean isThrottled(long timeInterval) {
        long currentTime = System.currentTimeMillis();
        // Example: if the last pass was at 1000 and the interval is 2500, a call at 3000 returns
        // true and keeps 1000, and a call at 3500 returns false and records 3500.
        if ((currentTime - lastClickTime) < timeInterval) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public synchronized static boolean isDoubleClick() {
        return isThrottled(2500);
    }

}

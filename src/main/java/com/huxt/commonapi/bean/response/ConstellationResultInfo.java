package com.huxt.commonapi.bean.response;

/**
 * A constellation's fortune reading for the day.
 */
public class ConstellationResultInfo {
    /**
     * Only the day's reading is read from the answer.
     */
    public ConstellationInfo day;

    public static class ConstellationInfo {
        public int summary_star;
        public int love_star;
        public int work_star;
        public int money_star;
        public String general_txt;
    }
}

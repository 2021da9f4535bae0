package com.huxt.commonapi.bean.response;

import java.util.List;

/**
 * A city's forecast for the next 24 hours, one entry an hour.
 */
public class WeatherOFHour24 {
    public List<WeatherHour> hourList;

    public static class WeatherHour {
        /** yyyyMMddHHmm */
        public String time;
        public String weather;
        public String weather_code;
        public String wind_power;
        /**
         * Parsed as a number here, unlike the string temperatures of the other weather beans.
         */
        public int temperature;
    }
}

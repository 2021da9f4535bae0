/*
 * Gson fills these nested classes from the weather response, with every reading kept as a string.
 * A block missing from the JSON leaves its field null, so nested reads such as f1.index.aqi.title
 * can meet null.
 */
package com.huxt.commonapi.bean.response;

/**
 * A city's weather now and for today (f1) and tomorrow (f2).
 */
public class WeatherOFGpsBean {
    public CityInfo cityInfo;
    /**
     * Temperature and air-quality values are strings here and must be parsed before any
     * arithmetic.
     */
    public Now now;
    public Forecast f1;
    public Forecast f2;

    public static class CityInfo {
        /** City code */
        public String c1;
        /** City name */
        public String c5;
    }

    public static class Now {
        public String temperature;
        public String temperature_time;
        public String weather;
        public String weather_code;
        /** Humidity */
        public String sd;
        public String wind_direction;
        public String wind_power;
        public String aqi;
        public AqiDetail aqiDetail;
    }

    public static class AqiDetail {
        public String quality;
        public String co;
        public String no2;
        public String o3;
        public String pm2_5;
        public String so2;
    }

    /**
     * The same shape serves both f1 and f2.
     */
    public static class Forecast {
        public String day_weather;
        public String day_weather_code;
        public String night_weather;
        public String night_weather_code;
        public String day_air_temperature;
        public String night_air_temperature;
        /** Chance of precipitation */
        public String jiangshui;
        public String air_press;
        /** UV index */
        public String ziwaixian;
        /**
         * The quality title is reached as index.aqi.title.
         */
        public Index index;
    }

    public static class Index {
        public Aqi aqi;
    }

    public static class Aqi {
        public String title;
    }
}

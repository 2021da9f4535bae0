/*
 * Gson fills dayList from the 15-day response. Temperatures and codes here stay strings, unlike
 * the hourly forecast's int temperature.
 */
package com.huxt.commonapi.bean.response;

import java.util.List;

/**
 * A city's forecast for the next 15 days.
 */
public class WeatherOfDay15 {
    public List<WeatherDay> dayList;

    public static class WeatherDay {
        /** yyyyMMdd */
        public String daytime;
        public String day_weather;
        public String day_weather_code;
        public String night_weather;
        public String night_weather_code;
        public String day_wind_direction;
        public String day_wind_power;
        public String day_air_temperature;
        public String night_air_temperature;
    }
}

/*
 * Maps weather-state code strings to a drawable resource and to a coarser numeric category. Both
 * methods cover the same set of codes: getWeatherLevel merges several icon groups into one level,
 * and each returns 0 for a code it does not list.
 */
package com.telratro.weather.utils;

import com.taixinyuan.tianqi.R;

/**
 * 获取天气图标
 */
public class WeatherIconUtils {

    /**
     * 根据天气状态禹取天气图标对应
     */
    public static int getWeatherIconRes(String icon) {
        // Stays 0 when no case matches (for example "21" or "22"), so a 0 result means no icon
        // exists for that code.
        int weatherIconRes = 0;
        // Switching on a String compares with equals, so "3" does not match "03"; a null icon
        // throws NullPointerException before any case is tried.
        switch (icon) {
            case "00"://sunny
                weatherIconRes = R.drawable.weather_icon_sun_a;
                break;
            case "01"://cloudy
                weatherIconRes = R.drawable.weather_icon_cloud_a;
                break;
            case "02"://overcast
                weatherIconRes = R.drawable.weather_icon_overcast_a;
                break;
            case "03":
            case "07":
            case "08":
            case "09":
            case "10":
            case "11":
            case "12":
            // The three-digit code "301" shares the rain icon with the two-digit rain codes, and
            // "302" below does the same for snow.
            case"301":
                weatherIconRes = R.drawable.weather_icon_rain_a;
                break;
            case "04"://thunder
            case "05"://thunder
                weatherIconRes = R.drawable.weather_icon_thunder_a;
                break;
            case "06":
                weatherIconRes = R.drawable.weather_icon_sleet_a;
                break;
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case"302":
                weatherIconRes = R.drawable.weather_icon_snow_a;
                break;
            case "18"://fog
                weatherIconRes = R.drawable.weather_icon_fog_middle;
                break;
            case "20"://sandstorm
                weatherIconRes = R.drawable.weather_icon_sandstorm_middle;
                break;
            // Codes 19, 24 and 25 share one icon; in getWeatherLevel these same codes fall into
            // level 4 together with rain.
            case "19":
            case "24":
            case "25":
                weatherIconRes = R.drawable.weather_icon_d;
                break;
            case "26":
            case "27":
            case "28":
                weatherIconRes = R.drawable.home_icon_b_snows;
                break;
            case "29":
            case "30":
            case "31":
                weatherIconRes = R.drawable.weather_icon_dust_a;
                break;
            case "53":
                weatherIconRes = R.drawable.weather_icon_haze_middle;
                break;
        }
        return weatherIconRes;
    }

    /**
     * 根据天气状态获取天气类别，未知状态返回0
     */
    public static int getWeatherLevel(String icon) {
        // Levels group the icon cases as 1 sunny, 2 cloudy, 3 overcast, 4 rain, thunder, sleet and
        // 19/24/25, 5 the snow codes, 6 fog, sandstorm, dust and haze; for example "06" gets the
        // sleet icon but level 4.
        switch (icon) {
            case "00"://sunny
                return 1;

            case "01"://cloudy
                return  2;

            case "02"://overcast
                return 3;

            case "03":
            case "04"://thunder
            case "05"://thunder
            case "06":
            case "07":
            case "08":
            case "09":
            case "10":
            case "11":
            case "12":
            case "19":
            case "24":
            case "25":
            case"301":
               return  4;

            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "26":
            case "27":
            case "28":
            case"302":
                return 5;

            case "18"://fog
            case "20"://sandstorm
            case "29":
            case "30":
            case "31":
            case "53":
                return 6;
        }
        // Reached only by codes that no case lists, matching the 0 returned by getWeatherIconRes
        // for the same codes.
        return 0;
    }
}

/*
 * Reads and writes settings in one private SharedPreferences file named weather_preference. The
 * settings are the location city, the stored now, 24-hour and 15-day weather text, saved cities,
 * the chosen constellation and a selected position. Getters return "" or 0 when a key is absent.
 * Setters write each value synchronously with commit.
 */
package com.telratro.weather.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

  public static SharedPreferences.Editor getEditor(Context context) {
    // Each call opens a new editor, so every write needs its own commit or apply.
    return getPreferences(context).edit();
  }

  public static String getLocationCity(Context context) {
    // An empty string means no city was stored. Callers cannot tell that apart from a stored empty
    // value.
    return getPreferences(context).getString("LOCATION_CITY", "");
  }

  public static String getLocationCity24HoursWeather(Context context) {
    return getPreferences(context).getString("LOCATION_CITY_24HOURS_WEATHER", "");
  }

  public static String getLocationCityDay15Weather(Context context) {
    return getPreferences(context).getString("LOCATION_CITY_DAY15_WEATHER", "");
  }

  public static String getLocationCityNowWeather(Context context) {
    return getPreferences(context).getString("LOCATION_CITY_NOW_WEATHER", "");
  }

  public static String getSaveCities(Context context) {
    return getPreferences(context).getString("SAVE_CITIES", "");
  }

  public static String getSelectConstellation(Context context) {
    return getPreferences(context).getString("SELECT_CONSTELLATION", "");
  }

  public static int getSelectPosition(Context context) {
    // Returns 0 when nothing was saved, the same value as a saved first position.
    return getPreferences(context).getInt("SELECT_POSITION", 0);
  }

  public static SharedPreferences getPreferences(Context context) {
    // MODE_PRIVATE limits the file to this app. Every accessor here goes through this one file
    // name.
    return context.getSharedPreferences("weather_preference", Context.MODE_PRIVATE);
  }

  public static void setLocationCity(Context context, String city) {
    // commit writes on the calling thread and returns whether it succeeded, but these setters
    // discard that result.
    getEditor(context).putString("LOCATION_CITY", city).commit();
  }

  public static void setLocationCity24HoursWeather(Context context, String value) {
    getEditor(context).putString("LOCATION_CITY_24HOURS_WEATHER", value).commit();
  }

  public static void setLocationCityDay15Weather(Context context, String value) {
    getEditor(context).putString("LOCATION_CITY_DAY15_WEATHER", value).commit();
  }

  public static void setLocationCityNowWeather(Context context, String value) {
    getEditor(context).putString("LOCATION_CITY_NOW_WEATHER", value).commit();
  }

  public static void setSaveCities(Context context, String value) {
    getEditor(context).putString("SAVE_CITIES", value).commit();
  }

  public static void setSelectConstellation(Context context, String value) {
    getEditor(context).putString("SELECT_CONSTELLATION", value).commit();
  }

  public static void setSelectPosition(Context context, int value) {
    getEditor(context).putInt("SELECT_POSITION", value).commit();
  }
}

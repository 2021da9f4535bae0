package com.huxt.commonapi.api;

import com.huxt.commonapi.bean.response.AlmanacInfo;
import com.huxt.commonapi.bean.response.ConstellationResultInfo;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.huxt.commonapi.bean.response.WeatherOFHour24;
import com.huxt.commonapi.bean.response.WeatherOfDay15;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Weather, constellation and almanac requests. Each result arrives on the main thread; an error
 * answer of the server arrives as an ApiException.
 */
public class ApiServiceHelper {
    /**
     * Stateless. The service is fetched on each call, so a changed base URL applies to the next
     * request.
     */
    private static final ApiServiceHelper INSTANCE = new ApiServiceHelper();

    public static ApiServiceHelper getInstance() {
        return INSTANCE;
    }

    public Observable<WeatherOFGpsBean> getWeatherOfArea(String city) {
        return ApiClient.call(ApiClient.service().getWeatherOfArea(city));
    }

    /**
     * Longitude comes first, then latitude, both as strings.
     */
    public Observable<WeatherOFGpsBean> getWeatherOfGps(String lon, String lat) {
        return ApiClient.call(ApiClient.service().getWeatherOfGps(lon, lat));
    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and each subscription sends the
     * request again.
     */
    public Observable<WeatherOFHour24> getWeatherOfHour24(String city, String area, String code) {
        return ApiClient.call(ApiClient.service().getWeatherOfHour24(city, area, code));
    }

    public Observable<WeatherOfDay15> getWeatherOfDay15(String city, String area, String code) {
        return ApiClient.call(ApiClient.service().getWeatherOfDay15(city, area, code));
    }

    /**
     * map: "star" (the constellation, e.g. "baiyang") and the flags "needTomorrow", "needWeek",
     * "needMonth", "needYear" ("0" or "1").
     */
    public Observable<ConstellationResultInfo> getConstellationInfo(Map<String, String> map) {
        return ApiClient.call(ApiClient.service().getConstellationInfo(map));
    }

    /**
     * map: "date", as yyyy-M-d.
     */
    public Observable<AlmanacInfo> getOldCalendar(Map<String, String> map) {
        return ApiClient.call(ApiClient.service().getOldCalendar(map));
    }
}

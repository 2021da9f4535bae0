/*
 * ApiClient.service() resolves these endpoints against AppConfig.BASE_URL. The paths have no
 * leading slash, so they are appended to the base URL's path. Each method returns the raw
 * BaseResponse envelope, which the helpers unwrap through ApiClient.call; the token interceptor
 * adds the token header to each request.
 */
package com.huxt.commonapi.api;

import com.huxt.commonapi.bean.request.CreateOrderReq;
import com.huxt.commonapi.bean.request.LoginReq;
import com.huxt.commonapi.bean.response.AliPayOrderInfo;
import com.huxt.commonapi.bean.response.AlmanacInfo;
import com.huxt.commonapi.bean.response.BaseResponse;
import com.huxt.commonapi.bean.response.ConstellationResultInfo;
import com.huxt.commonapi.bean.response.Goods;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.huxt.commonapi.bean.response.WeatherOFHour24;
import com.huxt.commonapi.bean.response.WeatherOfDay15;
import com.huxt.commonapi.bean.response.WxPayOrderInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The API server's endpoints.
 */
public interface ApiService {

    @GET("weather/area")
    Observable<BaseResponse<WeatherOFGpsBean>> getWeatherOfArea(@Query("city") String city);

    /**
     * Coordinates are sent as the given strings, with no formatting or range check.
     */
    @GET("weather/gps")
    Observable<BaseResponse<WeatherOFGpsBean>> getWeatherOfGps(@Query("lon") String lon, @Query("lat") String lat);

    @GET("weather/hour24")
    Observable<BaseResponse<WeatherOFHour24>> getWeatherOfHour24(@Query("city") String city, @Query("area") String area, @Query("code") String code);

    @GET("weather/day15")
    Observable<BaseResponse<WeatherOfDay15>> getWeatherOfDay15(@Query("city") String city, @Query("area") String area, @Query("code") String code);

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value.
     */
    @GET("constellation")
    Observable<BaseResponse<ConstellationResultInfo>> getConstellationInfo(@QueryMap Map<String, String> map);

    @GET("almanac")
    Observable<BaseResponse<AlmanacInfo>> getOldCalendar(@QueryMap Map<String, String> map);

    @POST("app/start")
    Observable<BaseResponse<Object>> appStart();

    /**
     * Gson sends LoginReq's private fields as JSON under their Java names and leaves out null
     * ones.
     */
    @POST("user/login")
    Observable<BaseResponse<UserInfo>> login(@Body LoginReq req);

    @GET("user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * The account is identified only by the token header the client adds.
     */
    @POST("user/logout")
    Observable<BaseResponse<Object>> logout();

    @POST("user/delete")
    Observable<BaseResponse<Object>> deleteAccount();

    /**
     * The map is sent as a one-key JSON object, {"content": text}.
     */
    @POST("feedback")
    Observable<BaseResponse<Object>> feedback(@Body Map<String, String> req);

    /**
     * Here data is a JSON array.
     */
    @GET("goods")
    Observable<BaseResponse<List<Goods>>> getAllGoods();

    /**
     * The two order endpoints take the same request body and differ only in the payment parameters
     * they return.
     */
    @POST("order/alipay")
    Observable<BaseResponse<AliPayOrderInfo>> createAliPayOrderInfo(@Body CreateOrderReq req);

    @POST("order/wechat")
    Observable<BaseResponse<WxPayOrderInfo>> createWxOrderInfo(@Body CreateOrderReq req);
}

/*
 * Robolectric tests that run ApiServiceHelper's weather requests against a local ApiServer and
 * check that an OkHttp ResponseInterceptor leaves binary bodies alone. Before each test a city
 * JSON file is written to a fresh temp folder, the server starts on a free port and
 * AppConfig.BASE_URL points at it; after each test the server stops. Each request's Observable is
 * awaited by idling the main looper until it delivers a value or an error.
 */
package com.huxt.commonapi.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.huxt.commonapi.bean.response.WeatherOFHour24;
import com.huxt.commonapi.bean.response.WeatherOfDay15;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApiServiceHelperTest.App.class)
public class ApiServiceHelperTest {

    /** Hands out the app's OkHttpClient as the application's component does. */
    public static class App extends Application implements com.jess.arms.base.App {
        private final OkHttpClient client = new OkHttpClient();

        @Override
        public void onCreate() {
            super.onCreate();
            Utils.init(this);
        }

        @NonNull
        @Override
        public com.jess.arms.di.component.AppComponent getAppComponent() {
            // Implementing AppComponent with a lambda means it has one abstract method; each call
            // returns the same client built with this application.
            return () -> client;
        }
    }

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The JSON has one now, f1 and f2 block, two hour entries and three day entries, which is
        // what the list sizes below are checked against.
        File data = Files.createTempDirectory("api-data").toFile();
        write(new File(data, "weather/hangzhou.json"), "{\"cityInfo\":{\"c1\":\"101210101\",\"c5\":\"杭州\",\"lon\":120.2,\"lat\":30.3},"
                + "\"now\":{\"temperature\":\"12\",\"weather\":\"多云\"},\"f1\":{\"day_air_temperature\":\"15\"},\"f2\":{},"
                + "\"hourList\":[{\"temperature\":12},{\"temperature\":11}],"
                + "\"dayList\":[{\"day_air_temperature\":\"15\"},{\"day_air_temperature\":\"13\"},{\"day_air_temperature\":\"9\"}]}");
        // Port 0 lets the server take any free port; the URL assertion below relies on url()
        // ending just before the path, as in url() + "weather/area?city=".
        server = new ApiServer(data).start(0);
        AppConfig.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void cityWeatherWithItsListsAndAnErrorForAnUnknownCity() {
        WeatherOFGpsBean weather = (WeatherOFGpsBean) await(ApiServiceHelper.getInstance().getWeatherOfArea("杭州"));
        assertEquals("101210101", weather.cityInfo.c1);
        assertEquals("12", weather.now.temperature);
        assertEquals("15", weather.f1.day_air_temperature);

        WeatherOFHour24 hours = (WeatherOFHour24) await(ApiServiceHelper.getInstance().getWeatherOfHour24("杭州", "", "101210101"));
        assertEquals(2, hours.hourList.size());
        assertEquals(11, hours.hourList.get(1).temperature);
        // The first hour's time is expected to be the current hour in yyyyMMddHH followed by "00",
        // so a run during hour 14 expects a string ending in 1400.
        assertEquals(new SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(new Date()) + "00", hours.hourList.get(0).time);

        WeatherOfDay15 days = (WeatherOfDay15) await(ApiServiceHelper.getInstance().getWeatherOfDay15("杭州", "", "101210101"));
        assertEquals(3, days.dayList.size());
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()), days.dayList.get(0).daytime);

        // An unknown city comes back as an error rather than a value; await returns either kind,
        // so the cast tells them apart.
        ApiException error = (ApiException) await(ApiServiceHelper.getInstance().getWeatherOfArea("火星"));
        assertEquals(404, error.getCode());
        // ResponseInterceptor on the client's OkHttpClient added the request's URL to the answer
        assertTrue(error.getApiUrl(), error.getApiUrl().startsWith(server.url() + "weather/area?city="));
    }

    @Test
    public void binaryAnswersPassTheResponseInterceptorUnchanged() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xff, 0x00, (byte) 0xd8};
        // The second interceptor answers the call itself with a PNG body, so the request never
        // reaches the network and the ResponseInterceptor, added first, sees that answer on its
        // way back.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new com.selnovel.common.global.ResponseInterceptor())
                .addInterceptor(chain -> new okhttp3.Response.Builder().request(chain.request())
                        .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                        .body(okhttp3.ResponseBody.create(okhttp3.MediaType.get("image/png"), png)).build())
                .build();
        // The server URL only supplies a well-formed address; the answer comes from the
        // interceptor above.
        byte[] got = client.newCall(new okhttp3.Request.Builder().url(server.url() + "logo.png").build()).execute().body().bytes();
        assertArrayEquals(png, got);
    }

    /**
     * Values and errors go to the same setter, so whichever arrives is returned; if nothing
     * arrives within the 10 s that idleUntil allows, the result is null and the caller's cast or
     * assertion fails.
     */
    private static Object await(Observable<?> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.subscribe(result::set, result::set);
        idleUntil(() -> result.get() != null);
        return result.get();
    }

    /**
     * Drains the main looper and yields so other threads can post their results, until done holds
     * or 10 s pass; it does not fail by itself on timeout.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /**
     * Parent folders are made first so nested paths such as weather/hangzhou.json can be written.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

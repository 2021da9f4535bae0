/*
 * Tests the main activity's weather pages: the first-run default city and saved cities as pages
 * driven by EventBus city events. It also covers offline display of the located city from its
 * saved JSON, replacement of saved lists by a changed server answer, the temperature tab, and the
 * back-press quit flow. Each test starts ApiServer on stubs/server-data and clears
 * SmLakeApplication's city weather cache and currentCity. The activity's controller is kept, so
 * @After can pause, stop and destroy it before the server stops. serveChanged copies one city's
 * JSON, edited, into a temporary directory and restarts the server on it, so afterward only that
 * city is served.
 */
package com.telratro.weather.activity;

import static com.telratro.weather.StartAppTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.huxt.bean.AdvMsgBean;
import com.huxt.commonapi.bean.response.UserInfo;
import com.huxt.commonapi.bean.response.UserInfoHelper;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;
import com.huxt.db.AdDbHelper;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.SmLakeApplication;
import com.telratro.weather.activity.fragment.HomeFragment;
import com.telratro.weather.activity.fragment.WeatherFragment;
import com.telratro.weather.adapter.ShowViewPagerAdapter;
import com.telratro.weather.databinding.FragmentHomeBinding;
import com.telratro.weather.event.CityFlag;
import com.telratro.weather.event.CityHolder;
import com.telratro.weather.event.CityStatus;
import com.telratro.weather.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    /**
     * Read both by the server and by serveChanged, which edits copies of its city files.
     */
    private static final File DATA = new File("stubs/server-data");

    private final Context app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private ActivityController<NewMainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(DATA).start(0);
        AppConfig.BASE_URL = server.url();
        SmLakeApplication.cityWeatherCache.clear();
        // The temperature tab shows this value, so it is reset between tests.
        SmLakeApplication.currentCity = "";
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void firstCityPageWithItsListsAndTabsFollowingSwipes() throws Exception {
        // The battery temperature is in tenths of a degree Celsius: 352 is expected to show as
        // "35.2°C".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352));
        NewMainActivity activity = launch();
        // no located or saved city: 北京 is shown and saved
        assertEquals("北京", PreferenceUtils.getSaveCities(app));
        // Waits for the city, its 24 hours and its days to arrive before reading the page.
        FragmentHomeBinding page = loadedPage(activity, 0, "北京");
        assertEquals("2", text(page.temperatureView));
        assertEquals("晴", text(page.weatherTextView));
        assertEquals("45%", text(page.humidityView));
        assertEquals("北风3级", text(page.windView));
        assertEquals("-2~6℃", text(page.todayTempRangeView));
        assertEquals("良", text(page.airLevel1));
        // The air level badges are checked by the drawable resource each background was created
        // from.
        assertEquals(R.drawable.shape_air_good_bg, shadowOf(page.airLevel1.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_air_excellent_bg, shadowOf(page.airLevel2.getBackground()).getCreatedFromResId());
        assertEquals("0.6 31 48 40 5", text(page.coView) + " " + text(page.no2View) + " " + text(page.o3View)
                + " " + text(page.pm25View) + " " + text(page.so2View));
        assertEquals(24, page.hour24RecyclerView.getAdapter().getItemCount());
        int days = page.day15RecyclerView.getAdapter().getItemCount();
        // The list view of the 15 days has one row per chart item.
        assertEquals(days, page.day15Container.getChildCount());

        // the two buttons switch the 15-day chart and list
        assertEquals(View.VISIBLE, page.day15RecyclerView.getVisibility());
        page.day15ListButton.performClick();
        assertEquals(View.GONE, page.day15RecyclerView.getVisibility());
        assertEquals(View.VISIBLE, page.day15ListLayout.getVisibility());
        page.day15ChartButton.performClick();
        assertEquals(View.VISIBLE, page.day15RecyclerView.getVisibility());
        assertEquals(View.GONE, page.day15ListLayout.getVisibility());

        // a tap on the temperature tab shows it at once, then it follows every 5 s while shown
        activity.navView.findViewById(R.id.navigation_temp).performClick();
        assertEquals(2, activity.mViewPager.getCurrentItem());
        TextView temp = activity.findViewById(R.id.temp);
        assertEquals("2°C", text(temp));
        assertEquals("35.2°C", text(activity.findViewById(R.id.cpuTemp)));
        // Setting currentCity to "5" and advancing the main looper 5 s shows whether the tab
        // refreshes.
        SmLakeApplication.currentCity = "5";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("5°C", text(temp));
        // a swipe to the star page moves the bottom bar; the temperature tab no longer refreshes
        activity.mViewPager.setCurrentItem(1);
        // The bottom bar follows the pager to the item of page 1.
        assertEquals(R.id.navigation_calendar, activity.navView.getSelectedItemId());
        // "9" must not appear, because the tab refreshes only while it is shown.
        SmLakeApplication.currentCity = "9";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("5°C", text(temp));

        // pull to refresh loads the city again
        serveChanged("beijing", beijing -> beijing.replace("\"temperature\":\"2\"", "\"temperature\":\"1\"")
                .replace("\"night_air_temperature\":\"-3\"", "\"night_air_temperature\":\"-5\""));
        // The refresh listener is private, so it is read by reflection and called as a pull
        // gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so its turning off marks the end of the reload.
        page.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.refreshLayout)).onRefresh();
        idleUntil(() -> !page.refreshLayout.isRefreshing());
        // The changed server answer now gives 1 for the temperature.
        assertEquals("1", text(page.temperatureView));
        // the refreshed days replace the rows
        idleUntil(() -> "8/-5℃".equals(text(page.day15Container.getChildAt(page.day15Container.getChildCount() - 1)
                .findViewById(R.id.tempView))));
        // The row count is unchanged, so the refreshed days replaced the old rows instead of being
        // appended.
        assertEquals(days, page.day15Container.getChildCount());
    }

    @Test
    public void savedCitiesArePagesThatFollowTheCityEvents() {
        // Two saved cities give two pages.
        PreferenceUtils.setSaveCities(app, "北京,上海");
        NewMainActivity activity = launch();
        WeatherFragment weather = weather(activity);
        assertEquals(2, weather.adapter.getCount());
        // Page 1 is selected before waiting, so its city is loaded.
        weather.binding.viewpager.setCurrentItem(1);
        FragmentHomeBinding second = loadedPage(activity, 1, "上海");
        assertEquals("多云", text(second.weatherTextView));
        assertEquals("9", text(second.temperatureView));

        // CityFlag with false selects that city's page, here index 0.
        EventBus.getDefault().post(new CityFlag("北京", false));
        assertEquals(0, weather.binding.viewpager.getCurrentItem());
        // CityHolder removes that city's page.
        EventBus.getDefault().post(new CityHolder("上海"));
        assertEquals(1, weather.adapter.getCount());
        // CityStatus with true adds the city's page back and selects it, at index 1.
        EventBus.getDefault().post(new CityStatus("上海", true));
        assertEquals(2, weather.adapter.getCount());
        assertEquals(1, weather.binding.viewpager.getCurrentItem());
    }

    @Test
    public void locatedCityIsShownFromItsSavedJsonWhenOffline() {
        // With a located city, page 0 shows it instead of the default city.
        PreferenceUtils.setLocationCity(app, "上海");
        // The first, online launch saves the located city's JSON in preferences.
        loadedPage(launch(), 0, "上海");
        controller.pause().stop().destroy();
        controller = null;
        // The server is stopped and the cache cleared, so the second launch has only the saved
        // JSON.
        server.stop();
        SmLakeApplication.cityWeatherCache.clear();

        NewMainActivity offline = launch();
        // Read without waiting: the saved JSON fills the page as soon as the activity is set up.
        FragmentHomeBinding page = page(offline, 0);
        assertEquals("上海", text(page.cityNameView));
        assertEquals("多云", text(page.weatherTextView));
        assertEquals(24, page.hour24RecyclerView.getAdapter().getItemCount());
        assertTrue(page.day15RecyclerView.getAdapter().getItemCount() > 0);
        // The reload against the stopped server ends, and the page still names the city.
        idleUntil(() -> !page.refreshLayout.isRefreshing());
        assertEquals("上海", text(page.cityNameView));
    }

    @Test
    public void answerWithoutAirValueOrDaysAndWithEvenHoursReplacesTheSavedLists() throws Exception {
        PreferenceUtils.setLocationCity(app, "上海");
        loadedPage(launch(), 0, "上海");
        controller.pause().stop().destroy();
        controller = null;
        SmLakeApplication.cityWeatherCache.clear();
        // The aqi value is emptied and the day list replaced with an empty one; every unquoted
        // temperature becomes 30, so "temperature":-3 becomes "temperature":30.
        serveChanged("shanghai", shanghai -> shanghai.replace("\"aqi\":\"62\"", "\"aqi\":\"\"")
                .replaceAll("\"temperature\":-?\\d+", "\"temperature\":30").replaceAll("(?s)\"dayList\": \\[.*?]", "\"dayList\": []"));

        // the server's answer replaces the saved lists
        FragmentHomeBinding page = page(launch(), 0);
        // Both saved lists are replaced only once the server's answer has been stored.
        idleUntil(() -> PreferenceUtils.getLocationCityDay15Weather(app).contains("\"dayList\":[]")
                && PreferenceUtils.getLocationCity24HoursWeather(app).contains("\"temperature\":30}"));
        // An empty day list leaves no day rows.
        assertEquals(0, page.day15Container.getChildCount());
        assertTrue(PreferenceUtils.getLocationCityDay15Weather(app).contains("\"dayList\":[]"));
        // even hours draw their points inside the chart, below its top padding
        List<Float> pointsY = new ArrayList<>();
        // The canvas records the y of each drawn circle instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                pointsY.add(cy);
            }
        };
        // The first hour row's chart is drawn onto the recording canvas.
        page.hour24RecyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.tempChart).draw(canvas);
        // With all hours at 30, the first point must still lie below y = 0; the message lists all
        // recorded y values.
        assertTrue(pointsY.toString(), pointsY.get(0) > 0);
    }

    @Test
    public void backPressShowsTheQuitAdToNonVipUsersElseAsksForASecondPress() {
        NewMainActivity activity = launch();
        // An advert saved under site "quit" is the one the back press can show.
        AdvMsgBean advert = new AdvMsgBean();
        advert.site = "quit";
        advert.title = "退出广告";
        AdDbHelper.saveAdvert(advert);
        // A VIP user sees no quit advert.
        UserInfoHelper.getInstance().saveUserInfo(new Gson().fromJson("{\"isVip\":true}", UserInfo.class), true);

        // The first press shows the press-again toast and keeps the activity open.
        activity.onBackPressed();
        assertEquals(app.getString(R.string.zas_press_again), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());

        // a logged-out user is not VIP (and later tests find nobody logged in)
        UserInfoHelper.getInstance().saveUserInfo(new UserInfo(), false);
        // The logged-out user gets an alert dialog with the advert's title as its message.
        activity.onBackPressed();
        AlertDialog quitAd = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quitAd.isShowing());
        assertEquals("退出广告", shadowOf(quitAd).getMessage().toString());
    }

    /** Restarts the server with only that city, its data file changed. */
    private void serveChanged(String city, UnaryOperator<String> change) throws Exception {
        // A new temporary directory holds only the changed city file, so no other city is served
        // afterward.
        File changed = Files.createTempDirectory("weather-data").toFile();
        new File(changed, "weather").mkdirs();
        // The city's JSON is read from the original data, edited by the given function, then
        // written to the new directory.
        String json = new String(Files.readAllBytes(new File(DATA, "weather/" + city + ".json").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(changed, "weather/" + city + ".json").toPath(), change.apply(json).getBytes(StandardCharsets.UTF_8));
        server.stop();
        // A new server is started on the edited data; BASE_URL is moved to it so later requests
        // reach it.
        server = new ApiServer(changed).start(0);
        AppConfig.BASE_URL = server.url();
    }

    private NewMainActivity launch() {
        // The controller is stored so @After can tear down the activity.
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        return controller.get();
    }

    private static WeatherFragment weather(NewMainActivity activity) {
        // The main pager's first page is the weather fragment holding the city pages.
        return (WeatherFragment) ((ShowViewPagerAdapter) activity.mViewPager.getAdapter()).getItem(0);
    }

    private static FragmentHomeBinding page(NewMainActivity activity, int index) {
        // Each city page is a HomeFragment in the weather fragment's adapter.
        return ((HomeFragment) weather(activity).adapter.getItem(index)).binding;
    }

    /** The page once the server's answers for the city, its hours and days have arrived. */
    private static FragmentHomeBinding loadedPage(NewMainActivity activity, int index, String city) {
        FragmentHomeBinding page = page(activity, index);
        // All three parts arrive separately, so the wait covers the city name and both lists.
        idleUntil(() -> city.equals(text(page.cityNameView))
                && page.hour24RecyclerView.getAdapter().getItemCount() > 0
                && page.day15RecyclerView.getAdapter().getItemCount() > 0);
        // A wait that ended without the city fails here with the expected and shown names.
        assertEquals(city, text(page.cityNameView));
        return page;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}

/*
 * Robolectric tests for CityManagerActivity with an ApiServer serving stubs/server-data. Before
 * each test the shared weather cache is cleared, the located city is set, and this test registers
 * on the default EventBus to record CityHolder events; tearDown unregisters and stops the server.
 * One test adds cities picked in a real CityPickerActivity and checks duplicates and a failed
 * fetch; the other deletes rows through the swipe menu.
 */
package com.telratro.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.desmond.citypicker.ui.CityPickerActivity;
import com.google.gson.Gson;
import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.SmLakeApplication;
import com.telratro.weather.event.CityHolder;
import com.telratro.weather.utils.PreferenceUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent and compared as text, e.g. "[holder 上海]".
     */
    private final List<Object> events = new ArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer(new File("stubs/server-data")).start(0);
        AppConfig.BASE_URL = server.url();
        // The cache is static, so entries left by another test would spare the activity a fetch
        // and change what the tests see.
        SmLakeApplication.cityWeatherCache.clear();
        // The located city is the first row of the list, and the one the picker gets as
        // locationCity.
        PreferenceUtils.setLocationCity(app, "北京");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered before the server stops so events from later tests are not added to this
        // instance.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(CityHolder event) {
        events.add("holder " + event.getCity());
    }

    @Test
    public void addsAPickedCityAndRefusesOneAlreadyShown() {
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        SwipeRecyclerView list = manager.findViewById(R.id.recyclerView);
        // the located city has no cached weather, so it is fetched from the server
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // The add button starts the picker for a result; its intent carries the located city.
        manager.findViewById(R.id.btnAddCity).performClick();
        Intent pickerIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals("北京", pickerIntent.getStringExtra("locationCity"));
        // pick runs the real picker with that intent and returns the intent it set as its result.
        Intent picked = pick(pickerIntent, "上海");
        shadowOf(manager).receiveResult(pickerIntent, Activity.RESULT_OK, picked);
        // After the result the city's weather is fetched and a second row appears; the saved list
        // holds only the picked city, since the located one is stored apart.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("上海", PreferenceUtils.getSaveCities(app));
        assertEquals("1021hPa", SmLakeApplication.cityWeatherCache.get("上海").f1.air_press);

        ShadowToast.reset();
        // Delivering the same pick again is refused with a toast, and so is the located city,
        // picked from the top of the list via a null city.
        shadowOf(manager).receiveResult(pickerIntent, Activity.RESULT_OK, picked);
        assertEquals("不能重复添加城市", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(manager).receiveResult(pickerIntent, Activity.RESULT_OK, pick(pickerIntent, null));
        assertEquals("不能重复添加城市", ShadowToast.getTextOfLatestToast());
        // Any queued work runs before the checks, so a late add would show up as a third row or a
        // changed saved list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("上海", PreferenceUtils.getSaveCities(app));

        // a city the server has no weather for: the loading dialog closes with a message
        shadowOf(manager).receiveResult(pickerIntent, Activity.RESULT_OK, pick(pickerIntent, "广州"));
        // Waits for the failure toast; the loading dialog must then be closed and the saved list
        // unchanged.
        idleUntil(() -> "添加城市失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("上海", PreferenceUtils.getSaveCities(app));
    }

    @Test
    public void swipeDeletesASavedCityButNotTheLocatedOne() throws Exception {
        PreferenceUtils.setSaveCities(app, "上海");
        // Both cities are cached from the stub files under cityInfo.c5, so no fetch is needed and
        // the rows appear after one idle.
        cache("beijing");
        cache("shanghai");
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        SwipeRecyclerView list = manager.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is the located city, which only gets a toast; row 1 is removed, the saved list
        // becomes empty and one CityHolder event for it is posted.
        clickDelete(list, 0);
        assertEquals("定位城市不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        clickDelete(list, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("", PreferenceUtils.getSaveCities(app));
        assertEquals("[holder 上海]", events.toString());
    }

    /** Picks the city from the picker's list, or the located city on top of it when null. */
    private static Intent pick(Intent pickerIntent, String city) {
        // The picker is built from the manager's own intent so it sees the same extras as in the
        // app.
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pickerIntent).setup().get();
        // The city list is taken as the first child of the picker's content view.
        ListView cities = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        if (city == null) {
            cities.getChildAt(0).performClick();
        } else {
            shadowOf(cities).clickFirstItemContainingText(city);
        }
        // The picker must have set RESULT_OK, otherwise there is no city to hand back.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    private static void clickDelete(SwipeRecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the list must
        // have been idled before this is called.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        ViewGroup rightMenu = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        // The first child of the right swipe menu is clicked directly, without a swipe, and the
        // looper is idled so the deletion takes effect.
        rightMenu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a city's JSON from the stub folder and caches it under its cityInfo.c5 name, as the
     * activity looks cities up by name.
     */
    private static void cache(String file) throws Exception {
        try (FileReader reader = new FileReader("stubs/server-data/weather/" + file + ".json")) {
            WeatherOFGpsBean bean = new Gson().fromJson(reader, WeatherOFGpsBean.class);
            SmLakeApplication.cityWeatherCache.put(bean.cityInfo.c5, bean);
        }
    }

    /**
     * Unlike the helpers in the other tests, this fails the test when done still does not hold
     * after 10 s.
     */
    static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }
}

/*
 * Runs the location flow under Robolectric: a GPS fix near 上海 is simulated, and the page's
 * location button is clicked. The location permission is then granted through the
 * UtilsTransActivity that the click starts. The shadow geocoder below turns that fix into a fixed
 * three-line address. The first test follows the located city into preferences, the page's address
 * line, a new pager page and the city manager. The second checks that the located city leaves the
 * saved-city list. The third opens the "more weather" screen with and without a located city. Each
 * test gets a fresh ApiServer on stubs/server-data as AppConfig.BASE_URL and an empty city weather
 * cache.
 */
package com.telratro.weather.activity;

import static com.telratro.weather.activity.CityManagerActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.SmLakeApplication;
import com.telratro.weather.activity.fragment.HomeFragment;
import com.telratro.weather.activity.fragment.WeatherFragment;
import com.telratro.weather.adapter.ShowViewPagerAdapter;
import com.telratro.weather.databinding.FragmentHomeBinding;
import com.telratro.weather.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The shadow replaces Geocoder for every test in this class, so reverse lookups never reach the
 * platform geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocateTest.ShanghaiGeocoder.class)
public class LocateTest {

    /** The geocoder's answer near 上海. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        /**
         * Ignores longitude and maxResults and answers from latitude alone, so only a fix near 上海
         * yields an address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "中国");
            address.setAddressLine(1, "上海市");
            address.setAddressLine(2, "黄浦区");
            // 31.23 from launchAndGrantLocation gives |31.23 - 31.2| = 0.03 < 1, so the one
            // address is returned; a latitude of 0 gives an empty list.
            return Math.abs(latitude - 31.2) < 1 ? Collections.singletonList(address) : Collections.emptyList();
        }
    }

    /**
     * Shared by the preference reads and the shadowOf calls, which must see the same application
     * the activities run in.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server's URL becomes the app's API base, so every weather request in these tests is
        // answered from that data directory.
        server = new ApiServer(new File("stubs/server-data")).start(0);
        AppConfig.BASE_URL = server.url();
        // Cleared so each test loads city weather from its own server instead of finding it cached
        // from an earlier test.
        SmLakeApplication.cityWeatherCache.clear();
        // PermissionUtils asks blankj's Utils for the application, which a test before may have set
        Utils.init(app);
    }

    @After
    public void stopServer() {
        // Stops the per-test server so the next test's server is the only one answering.
        server.stop();
    }

    @Test
    public void grantedLocationLoadsTheGpsCityAsANewPageAndTheManagerSelectsAPage() {
        // Returns once the permission is granted; the located city's page may still be on its way.
        WeatherFragment weather = launchAndGrantLocation();
        FragmentHomeBinding page = ((HomeFragment) weather.adapter.getItem(0)).binding;
        // A second pager page means the located city was added next to the default 北京 page.
        idleUntil(() -> weather.adapter.getCount() == 2);

        assertEquals("上海", PreferenceUtils.getLocationCity(app));
        assertEquals("上海市黄浦区", page.addressView.getText().toString());
        // CityStatus added the located city's page and selected it
        assertEquals(2, weather.adapter.getCount());
        // Index 1 is the located city's page, now current.
        assertEquals(1, weather.binding.viewpager.getCurrentItem());

        // in the city manager a tap on 北京 selects its page
        FragmentHomeBinding located = ((HomeFragment) weather.adapter.getItem(1)).binding;
        // The city manager button is on that page, so the test waits until it shows its city
        // before using it.
        idleUntil(() -> "上海".equals(located.cityNameView.getText().toString()));
        located.cityManageView.performClick();
        // The click starts CityManagerActivity through an intent, which is built here into a
        // running activity.
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView cities = manager.findViewById(R.id.recyclerView);
        idleUntil(() -> cities.getAdapter().getItemCount() == 2);
        // The test expects the row at position 1 to select pager page 0, so the manager's row
        // order is not the pager's order.
        cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainLayout).performClick();
        assertEquals(0, weather.binding.viewpager.getCurrentItem());
        // A selection also closes the manager.
        assertTrue(manager.isFinishing());
    }

    @Test
    public void locatedCityLastInTheSavedCitiesLeavesThatList() {
        // The located city 上海 is put last in the saved list before launching.
        PreferenceUtils.setSaveCities(app, "北京,上海");
        launchAndGrantLocation();
        // Waits for any change to the saved list, then checks that only 上海 was removed.
        idleUntil(() -> !"北京,上海".equals(PreferenceUtils.getSaveCities(app)));
        assertEquals("北京", PreferenceUtils.getSaveCities(app));
    }

    /** Launches the app with the device at 上海 and grants the location its first page asks for. */
    private WeatherFragment launchAndGrantLocation() {
        // 31.23 lies within the shadow geocoder's one-degree window around 31.2.
        Location shanghai = new Location(LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.23);
        shanghai.setLongitude(121.47);
        // The fix is handed to the shadow LocationManager before launch, so the app finds it when
        // it asks.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(shanghai);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        WeatherFragment weather = (WeatherFragment) ((ShowViewPagerAdapter) main.mViewPager.getAdapter()).getItem(0);
        FragmentHomeBinding page = ((HomeFragment) weather.adapter.getItem(0)).binding;
        // The location button is only clicked once the default page has loaded 北京.
        idleUntil(() -> "北京".equals(page.cityNameView.getText().toString()));

        // the location button asks for the permission, which the user grants
        page.locationView.performClick();
        // The click starts the permission activity; its intent is taken so that activity can be
        // built.
        Intent request = shadowOf(app).getNextStartedActivity();
        // The permissions are granted in the shadow before the result is delivered, so later
        // permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UtilsTransActivity dialog = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        // Request code 1 and grant result 0, which is PackageManager.PERMISSION_GRANTED, tell the
        // activity the user allowed fine location.
        dialog.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        return weather;
    }

    @Test
    public void moreWeatherListsTheLocatedCitysValuesOrToastsWithoutThem() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        WeatherFragment weather = (WeatherFragment) ((ShowViewPagerAdapter) main.mViewPager.getAdapter()).getItem(0);
        FragmentHomeBinding page = ((HomeFragment) weather.adapter.getItem(0)).binding;
        idleUntil(() -> "北京".equals(page.cityNameView.getText().toString()));

        page.moreWeatherView.performClick();
        // With no located city saved, the button only shows a toast and starts nothing.
        assertEquals("未获取到更新数据", ShadowToast.getTextOfLatestToast());

        // Any located city enables the button; it then passes that city as the "city" extra.
        PreferenceUtils.setLocationCity(app, "北京");
        page.moreWeatherView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("北京", intent.getStringExtra("city"));
        // The started intent is built into WeatherMoreActivity, which loads that city's values
        // from the server.
        WeatherMoreActivity more = Robolectric.buildActivity(WeatherMoreActivity.class, intent).setup().get();
        assertEquals("2℃", ((TextView) more.findViewById(R.id.tempView)).getText().toString());
        RecyclerView list = more.findViewById(R.id.recyclerView);
        // Each row is joined as "title=value;", so one string comparison checks order, titles and
        // values together.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            rows.append(((TextView) row.itemView.findViewById(R.id.title)).getText()).append('=')
                    .append(((TextView) row.itemView.findViewById(R.id.value)).getText()).append(';');
        }
        assertEquals("湿度=45%;风向风力=北风3级;降水概率=10%;气压=1021hPa;紫外线=弱;空气质量=62 良;", rows.toString());
    }
}

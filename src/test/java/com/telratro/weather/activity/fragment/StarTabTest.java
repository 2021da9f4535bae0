/*
 * Runs StarFragment under Robolectric against a local ApiServer that serves JSON files written to
 * a temporary folder before each test. startServer writes two constellation readings and an
 * almanac keyed by today's date and by two October dates, then points the static
 * AppConfig.BASE_URL at the server before any tab is opened. Each test builds a fresh host and
 * fragment with openTab, then polls the main looper with idleUntil until the fetched fortune or
 * almanac reaches the views. The tests cover the default display and detail toggle, month paging
 * and day taps, and choosing a constellation in StarChangeActivity, which must persist into a new
 * tab.
 */
package com.telratro.weather.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;
import com.othershe.calendarview.bean.DateBean;
import com.taixinyuan.tianqi.R;
import com.telratro.weather.activity.StarChangeActivity;
import com.telratro.weather.databinding.FragmentStarBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StarTabTest {

    private final Calendar today = Calendar.getInstance();
    private final int year = today.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so one is added to match the "N 月" labels and the almanac
     * keys.
     */
    private final int month = today.get(Calendar.MONTH) + 1;
    /**
     * This is the year of the October that the month paging in the second test reaches by clicking
     * forward. In November or December that October is next year's; from January through October
     * it is this year's.
     */
    private final int octoberYear = month > 10 ? year + 1 : year;
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        File data = Files.createTempDirectory("star-data").toFile();
        // The tab first shows 白羊座 without a choice being made, so this file drives the first test.
        // The four numbers become the summary, love, work and money ratings.
        write(new File(data, "constellation/baiyang.json"), reading(4, 3, 5, 2, "白羊今日宜专注"));
        write(new File(data, "constellation/shizi.json"), reading(1, 5, 2, 3, "狮子今日宜休息"));
        // The key is today's date padded as yyyy-MM-dd, so the tab's first almanac request finds
        // it. The entry for the 2nd of October leaves out suici, ji, star, xiongshen and zhiri,
        // which exercises the display fallbacks.
        write(new File(data, "almanac.json"), "{\"" + String.format("%d-%02d-%02d", year, month, today.get(Calendar.DAY_OF_MONTH))
                + "\":{\"nongli\":\"二〇二六年十月廿五\",\"suici\":\"[丙午年 庚子月]\",\"week\":\"日\",\"yi\":\"[祭祀 出行]\","
                + "\"ji\":\"[动土]\",\"star\":\"尾宿\",\"xiongshen\":\"月煞\",\"zhiri\":\"玄武\"},"
                + "\"" + octoberYear + "-10-01\":{\"nongli\":\"二〇二六年八月廿一\",\"week\":\"四\",\"yi\":\"[嫁娶]\",\"zhiri\":\"青龙\"},"
                + "\"" + octoberYear + "-10-02\":{\"nongli\":\"八月廿二\",\"week\":\"五\",\"yi\":\"[开市]\"}}");
        server = new ApiServer(data).start(0);
        // This static is set before openTab so that the fragment's requests go to this server.
        AppConfig.BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tabShowsTheFortuneAndTodaysAlmanacAndTheToggleSwitchesTheDetails() {
        FragmentStarBinding binding = openTab();
        // Both the fortune text and the almanac's zhiri are awaited, because the assertions below
        // read fields from both responses.
        idleUntil(() -> "白羊今日宜专注".equals(binding.tvGeneral.getText().toString()) && "玄武".equals(binding.tvZhiri.getText().toString()));
        assertEquals(4f, binding.ratingSummary.getRating(), 0f);
        assertEquals(3f, binding.ratingLove.getRating(), 0f);
        assertEquals(5f, binding.ratingWork.getRating(), 0f);
        assertEquals(2f, binding.ratingMoney.getRating(), 0f);
        assertEquals("白羊座", binding.tvConstellationName.getText().toString());
        assertEquals("03.21-04.19", binding.tvConstellationDesc.getText().toString());
        assertEquals(year + "", binding.tvYear.getText().toString());
        assertEquals(month + " 月", binding.tvMonth.getText().toString());
        // the first 7 characters of the lunar date are dropped, brackets stripped
        assertEquals("廿五", binding.tvLunarDate.getText().toString());
        // The brackets are stripped from suici, and 星期 plus the week value are appended: "[丙午年
        // 庚子月]" with 日 gives "丙午年 庚子月 星期日".
        assertEquals("丙午年 庚子月 星期日", binding.tvGanzhiWeek.getText().toString());
        assertEquals("祭祀 出行", binding.tvYi.getText().toString());
        assertEquals("月煞", binding.tvXiongshen.getText().toString());
        assertEquals(View.GONE, binding.tvHoliday.getVisibility());

        // The first click expands the details and hides both collapsed layouts; the second click
        // restores the collapsed state.
        binding.btnToggleMore.performClick();
        assertEquals(View.VISIBLE, binding.expandedLayout.getVisibility());
        assertEquals(View.GONE, binding.collapsedTopLayout.getVisibility());
        assertEquals(View.GONE, binding.collapsedBottomLayout.getVisibility());
        binding.btnToggleMore.performClick();
        assertEquals(View.GONE, binding.expandedLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.collapsedTopLayout.getVisibility());
    }

    @Test
    public void monthButtonsMoveTheLabelsAndATappedDateLoadsItsAlmanacWithItsHoliday() {
        FragmentStarBinding binding = openTab();
        binding.btnNextMonth.performClick();
        // month % 12 + 1 wraps December to 1, for example 12 % 12 + 1 = 1. Only in that case does
        // the year label advance.
        assertEquals((month % 12 + 1) + " 月", binding.tvMonth.getText().toString());
        assertEquals((month == 12 ? year + 1 : year) + "", binding.tvYear.getText().toString());
        binding.btnPrevMonth.performClick();
        assertEquals(month + " 月", binding.tvMonth.getText().toString());

        // Up to twelve forward clicks reach October. Idling after each click lets the calendar
        // redraw its day cells before dayCell searches them.
        for (int k = 0; k < 12 && !"10 月".equals(binding.tvMonth.getText().toString()); k++) {
            binding.btnNextMonth.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(octoberYear + "", binding.tvYear.getText().toString());
        // dayCell matches on month and day only. That is enough here because the calendar is now
        // showing the October of octoberYear.
        dayCell(binding.calendarView, 10, 1).performClick();
        idleUntil(() -> "青龙".equals(binding.tvZhiri.getText().toString()));
        assertEquals(View.VISIBLE, binding.tvHoliday.getVisibility());
        // The served JSON has no holiday field, so this label does not come from the server.
        assertEquals("国庆节", binding.tvHoliday.getText().toString());
        assertEquals("嫁娶", binding.tvYi.getText().toString());

        // a day without a holiday hides the label; a short lunar date is shown whole, a missing
        // xiongshen as 无
        dayCell(binding.calendarView, 10, 2).performClick();
        idleUntil(() -> "开市".equals(binding.tvYi.getText().toString()));
        assertEquals(View.GONE, binding.tvHoliday.getVisibility());
        assertEquals("八月廿二", binding.tvLunarDate.getText().toString());
        assertEquals("无", binding.tvXiongshen.getText().toString());

        // The today button returns the labels to the current month after the paging above.
        binding.btnToday.performClick();
        assertEquals(month + " 月", binding.tvMonth.getText().toString());
        assertEquals(year + "", binding.tvYear.getText().toString());
    }

    @Test
    public void constellationChosenInStarChangeActivityRedrawsTheTabAndSurvivesARestart() {
        FragmentStarBinding binding = openTab();
        binding.btnChangeConstellation.performClick();
        FragmentActivity host = (FragmentActivity) binding.getRoot().getContext();
        // The shadow records the intent instead of launching the activity, so the test builds the
        // activity itself from that intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(StarChangeActivity.class.getName(), started.getComponent().getClassName());

        StarChangeActivity change = Robolectric.buildActivity(StarChangeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, change.binding.recyclerView.getAdapter().getItemCount());
        // Position 4 is the fifth of the twelve entries, and it is expected to become 狮子座.
        change.binding.recyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.mainLayout).performClick();
        change.binding.btnConfirm.performClick();
        assertTrue(change.isFinishing());

        // The name updates as soon as the activity confirms, while the fortune waits on the
        // shizi.json request.
        assertEquals("狮子座", binding.tvConstellationName.getText().toString());
        idleUntil(() -> "狮子今日宜休息".equals(binding.tvGeneral.getText().toString()));
        assertEquals(5f, binding.ratingLove.getRating(), 0f);

        // A new host and fragment still show 狮子座, so the choice is stored beyond the first
        // fragment instance.
        FragmentStarBinding restarted = openTab();
        assertEquals("狮子座", restarted.tvConstellationName.getText().toString());
        idleUntil(() -> "狮子今日宜休息".equals(restarted.tvGeneral.getText().toString()));
        // This activity is built without the launch intent, yet it must still preselect index 4,
        // so the selection also comes from the stored choice.
        StarChangeActivity again = Robolectric.buildActivity(StarChangeActivity.class).setup().get();
        assertEquals(4, ((com.telratro.weather.adapter.ConstellationSelectAdapter) again.binding.recyclerView.getAdapter()).getSelectedIndex());
    }

    /**
     * commitNow attaches the fragment synchronously, and idling runs its posted main-thread work
     * before the binding is returned. Every call creates a new host activity.
     */
    private static FragmentStarBinding openTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StarFragment fragment = new StarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.binding;
    }

    /**
     * Searches the view tree depth-first for a view tagged with a DateBean whose getSolar()
     * entries [1] and [2] equal the month and day. It returns the first match or null.
     */
    private static View dayCell(View view, int month, int day) {
        if (view.getTag() instanceof DateBean && ((DateBean) view.getTag()).getSolar()[1] == month && ((DateBean) view.getTag()).getSolar()[2] == day) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                View found = dayCell(((ViewGroup) view).getChildAt(k), month, day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds {"day":{...}} with the text inserted without escaping, so the text must not contain
     * quotes or backslashes.
     */
    private static String reading(int summary, int love, int work, int money, String text) {
        return "{\"day\":{\"summary_star\":" + summary + ",\"love_star\":" + love + ",\"work_star\":" + work
                + ",\"money_star\":" + money + ",\"general_txt\":\"" + text + "\"}}";
    }

    /**
     * Polls for up to 10 s of wall-clock time, idling the main looper so that results posted from
     * other threads get delivered. The final assert fails the test if the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void write(File file, String text) throws Exception {
        // mkdirs creates the constellation/ subfolder. The text is written in UTF-8 so that the
        // Chinese characters survive.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

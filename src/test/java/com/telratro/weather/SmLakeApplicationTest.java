/*
 * Robolectric tests on what SmLakeApplication sets up at start: ad config values, the crash screen
 * config, the default preference file, the RxJava global error handler, a callback run on each
 * activity and fragment, and the OkHttpClient the app component hands out with its timeouts, SSL
 * socket factory and request handler.
 */
package com.telratro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huxt.config.AdConfigInit;
import com.huxt.db.AdDbHelper;
import com.jess.arms.http.log.RequestInterceptor;
import com.selnovel.common.global.GlobalHttpHandlerImpl;
import com.selnovel.common.global.SSL;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmLakeApplicationTest {

    @Test
    public void startRunsBothConfigModulesLifecycles() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SmLakeApplication);
        assertEquals(310, AdConfigInit.versionCode);
        assertNull(AdDbHelper.searchQuitAdvertBySite());
        // AppLifecyclesImpl configured the crash screen, AppLifecycleObserver the default preferences
        assertFalse(CustomActivityOnCrash.getConfig().isEnabled());
        assertTrue(CustomActivityOnCrash.getConfig().isTrackActivities());
        SPStaticUtils.put("city", "北京");
        // The default instance that SPStaticUtils writes to is the preference file named
        // "SPUtils".
        assertEquals("北京", SPUtils.getInstance("SPUtils").getString("city"));

        // The current thread's uncaught handler is swapped to collect what RxJavaPlugins passes
        // on, and restored in finally so later tests get the original.
        List<Throwable> uncaught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        IllegalStateException bug = new IllegalStateException("bug");
        try {
            // The IOException is absorbed while the IllegalStateException reaches the thread's
            // handler, so exactly one throwable is collected and it is the same instance.
            RxJavaPlugins.onError(new IOException("stream gone"));
            RxJavaPlugins.onError(bug);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(1, uncaught.size());
        assertSame(bug, uncaught.get(0));

        // Cleared first so only the calls made while this activity is built are checked.
        MobclickAgent.calls.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(MobclickAgent.calls.toString(), MobclickAgent.calls.contains("onResume " + FragmentActivity.class.getName()));
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // A plain fragment added to any activity ends up retaining its instance, set by the app
        // rather than by this test.
        assertTrue(page.getRetainInstance());
    }

    @Test
    public void appComponentClientCarriesGlobalConfiguration() throws Exception {
        OkHttpClient client = ((SmLakeApplication) RuntimeEnvironment.getApplication()).getAppComponent().okHttpClient();
        // Connect and write timeouts are 60 s; the read timeout is 10 s.
        assertEquals(60_000, client.connectTimeoutMillis());
        assertEquals(60_000, client.writeTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertTrue(client.sslSocketFactory() instanceof SSL);
        // The first interceptor must be a RequestInterceptor, since Field.get throws otherwise;
        // its private handler is read to check the app's global handler was passed in.
        Interceptor interceptor = client.interceptors().get(0);
        Field handler = RequestInterceptor.class.getDeclaredField("handler");
        handler.setAccessible(true);
        assertTrue(handler.get(interceptor) instanceof GlobalHttpHandlerImpl);
    }
}

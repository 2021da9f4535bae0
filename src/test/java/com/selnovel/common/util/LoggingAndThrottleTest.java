/*
 * Robolectric tests for AppLogger2 in its non-debug mode and for ClickThrottle. The logger test
 * writes one warning and one debug line, then polls the CSV log file because the warning may reach
 * disk after the call returns.
 */
package com.selnovel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoggingAndThrottleTest {

    @Test
    public void releaseLoggerWritesLinesToItsFiles() throws Exception {
        AppLogger2.init(false, RuntimeEnvironment.getApplication());
        // the application's start initialised the logger first, with the first test's application
        Field first = AppLogger2.class.getDeclaredField("context");
        first.setAccessible(true);
        Context context = (Context) first.get(null);
        AppLogger2.getLogger("Weather").w("city loaded: 北京");
        AppLogger2.debug("below the release level");

        // The file sits in a MLogger subfolder of the app's private MLogger directory.
        File log = new File(context.getDir("MLogger", Context.MODE_PRIVATE), "MLogger/logs_0.csv");
        // Polls every 50 ms for up to 5 s until the warning shows up in the file.
        long deadline = System.currentTimeMillis() + 5000;
        String text = "";
        while (System.currentTimeMillis() < deadline) {
            if (log.exists()) {
                text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
                if (text.contains("city loaded")) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        assertTrue(text, text.contains("MLogger-Weather,city loaded: 北京"));
        assertFalse(text.contains("below the release level"));
        // Splitting on the tag gives one more piece than there are tagged lines, so 1 means the
        // warning was written exactly once.
        assertEquals(1, text.split("MLogger-Weather,").length - 1);
    }

    @Test
    public void secondTapWithinTheWindowIsThrottled() {
        // The first call is not a double click and an immediate second one is; with a 2500 ms
        // window the last tap still throttles, with a 0 ms window it does not.
        assertFalse(ClickThrottle.isDoubleClick());
        assertTrue(ClickThrottle.isDoubleClick());
        assertTrue(ClickThrottle.isThrottled(2500));
        assertFalse(ClickThrottle.isThrottled(0));
    }
}

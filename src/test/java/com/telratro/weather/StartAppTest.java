package com.telratro.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huxt.commonapi.constant.AppConfig;
import com.huxt.commonapi.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's start as a launcher does it, hosted in Robolectric: the API server stand-in answers
 * from a data folder (system property start.data, default stubs/server-data), the app is pointed at
 * it, the manifest's launcher activity starts, the main looper runs until the screen settles, the
 * texts on screen are printed and the window is saved as a PNG (start.png, default
 * target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void start() throws Exception {
        // A relative default resolves against the directory the test runs in.
        ApiServer server = new ApiServer(new File(System.getProperty("start.data", "stubs/server-data"))).start(0);
        AppConfig.BASE_URL = server.url();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class name comes from the manifest, so a change of launcher needs no edit here.
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, resume and visible, so the window has a size. A zero size
            // would make createBitmap throw.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View window = activity.getWindow().getDecorView();
            List<String> texts = settle(window);
            texts.forEach(System.out::println);

            File png = new File(System.getProperty("start.png", "target/start.png"));
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // Uses the absolute path's parent, since a bare file name has none.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png.getAbsolutePath());
            // All four texts must be on screen once it has settled.
            assertTrue(texts.toString(), texts.containsAll(List.of("天气", "星座", "温度", "我的")));
            assertTrue(png.length() > 0);
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until the texts on screen stay the same for half a second. */
    private static List<String> settle(View window) {
        List<String> texts = texts(window);
        long stableSince = System.currentTimeMillis();
        long deadline = stableSince + 10000;
        // Ends after 500 ms without a change, or after 10 s in all even if the texts keep
        // changing.
        while (System.currentTimeMillis() - stableSince < 500 && System.currentTimeMillis() < deadline) {
            // Because idleUntil loops with do-while, true runs exactly one pass.
            idleUntil(() -> true);
            List<String> now = texts(window);
            if (!now.equals(texts)) {
                texts = now;
                stableSince = System.currentTimeMillis();
            }
        }
        return texts;
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper until done holds (answers of the server arrive there), at most 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        // do-while, so at least one pass runs even when done already holds.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        } while (!done.getAsBoolean() && System.currentTimeMillis() < deadline);
    }
}

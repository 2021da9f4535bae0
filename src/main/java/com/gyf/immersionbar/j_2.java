package com.gyf.immersionbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * android 对Navigation变化的监听
 */
final class j_2 extends ContentObserver {

    private ArrayList<o> a;
    private Application b_3;
    private Boolean c = false;


    /**
     * The holder class is initialised by the JVM on the first call to a(), so the single instance
     * is created lazily and exactly once.
     */
    private static class b {
        private static final j_2 a = new j_2();
    }

    private j_2() {
        // The handler uses the main looper, so onChange is delivered on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    static j_2 a() {
        return j_2.b.a;
    }

    void b(Application application) {
        this.b_3 = application;
        // The flag c stops a second registration; repeated calls only replace the stored
        // application.
        if (Build.VERSION.SDK_INT >= 17 && application != null && application.getContentResolver() != null &&
                !c) {
            Uri uri = null;
            if (l_2.l()) {
                uri = Settings.Global.getUriFor("force_fsg_nav_bar");
            } else if (l_2.f()) {
                // On l_2.i() or API levels below 21 the key lives in System settings, otherwise in
                // Global; onChange must read the same table it observes here.
                if (l_2.i() || Build.VERSION.SDK_INT < 21) {
                    uri = Settings.System.getUriFor("navigationbar_is_min");
                } else {
                    uri = Settings.Global.getUriFor("navigationbar_is_min");
                }
            }
            if (uri != null) {
                this.b_3.getContentResolver().registerContentObserver(uri, true, this);
                c = true;
            }
        }
    }

    void a(o o) {
        if (o == null) {
            return;
        }
        if (a == null) {
            a = new ArrayList<>();
        }
        if (!a.contains(o)) {
            a.add(o);
        }
    }

    void c(o o) {
        if (o == null) {
            return;
        }
        if (a != null) {
            a.remove(o);
        }
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= 17 && b_3 != null && b_3.getContentResolver() != null &&
                a != null && !a.isEmpty()) {
            // Stays 0 when neither l_2.l() nor l_2.f() holds, so listeners are told the bar is at
            // the bottom.
            int navigationBarIsMin = 0;
            if (l_2.l()) {
                navigationBarIsMin = Settings.Global.getInt(b_3.getContentResolver(), "force_fsg_nav_bar", 0);
            } else if (l_2.f()) {
                if (l_2.i() || Build.VERSION.SDK_INT < 21) {
                    navigationBarIsMin = Settings.System.getInt(b_3.getContentResolver(), "navigationbar_is_min", 0);
                } else {
                    navigationBarIsMin = Settings.Global.getInt(b_3.getContentResolver(), "navigationbar_is_min", 0);
                }
            }
            // Only the value 1 means hidden; a missing key reads as 0 and also counts as bottom.
            boolean isNavigationAtBottom = navigationBarIsMin != 1;// 全面屏隐藏虚拟按键时此值为1
            for (o o : a) {
                o.a(isNavigationAtBottom);
            }
        }
    }


}

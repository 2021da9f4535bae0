// Stand-in for the maker's update SDK (not served): initialised with the application; this host
// checks for no update.
package apache.rio.kluas_update.e;

import android.app.Application;

public final class b {
    private static Application application;

    private b() {
    }

    public static void b(Application application) {
        b.application = application;
    }
}

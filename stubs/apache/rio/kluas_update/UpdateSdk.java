// Stand-in for the maker's update SDK (not served): initialised with the application; this host
// checks for no update.
package apache.rio.kluas_update;

import android.app.Application;

public final class UpdateSdk {
    private static Application application;

    private UpdateSdk() {
    }

    public static void init(Application application) {
        UpdateSdk.application = application;
    }
}

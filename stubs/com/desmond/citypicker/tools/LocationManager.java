// Stand-in for the CityPicker library's location helper (desmond CityPicker, not served): gives
// the last known location that Android's LocationManager holds.
package com.desmond.citypicker.tools;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.Fragment;

public class LocationManager {

    private final Context context;
    private Fragment fragment;

    public LocationManager(Context context) {
        this.context = context;
    }

    /** The fragment the location is read for. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The freshest last known location of any provider, or null without a fix or permission. */
    public Location getLocation() {
        Context owner = fragment != null && fragment.getContext() != null ? fragment.getContext() : context;
        android.location.LocationManager manager =
                (android.location.LocationManager) owner.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}

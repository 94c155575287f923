package com.dornerel.mcommerce.android.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Which location access the user has granted the app. */
public class LocationUtils {

    /** Location while the app is in use (fine location). */
    public static boolean getForegroundLocationAccess(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Location also while the app is in the background. */
    public static boolean getBackgroundLocationAccess(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}

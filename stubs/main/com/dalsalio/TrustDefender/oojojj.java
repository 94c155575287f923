/* Stand-in for a class of the device-profiling SDK's missing core: wraps a location. */
package com.dalsalio.TrustDefender;

import android.location.Location;

public class oojojj {
    public static ccgcgc.GenericLocation bгг0433ггг(Location location, boolean precise) {
        return location == null ? null : new ccgcgc.GenericLocation(location);
    }
}

/* Stand-in for a class of the device-profiling SDK's missing core: the location it keeps. */
package com.dalsalio.TrustDefender;

import android.location.Location;

public class ccgcgc {
    public static class GenericLocation {
        public final Location location;
        public GenericLocation(Location location) { this.location = location; }
    }
}

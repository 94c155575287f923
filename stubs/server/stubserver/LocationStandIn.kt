/*
 * Stand-in for the device's Play services location (Robolectric shadows of the location API's
 * SettingsClient and FusedLocationProviderClient, named in the pay wallet's test and the start harness's
 * configuration): there are no Play services under Robolectric, so their tasks never finished. Here the
 * settings check passes when the device's location is on, and the last location is the device's
 * (Robolectric's LocationManager: none until a fix is given, as on a device without a recent fix).
 */
package stubserver

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

object LocationStandIn {
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Implements(SettingsClient::class)
    class Settings {
        @Implementation
        fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
            if (manager.isLocationEnabled) Tasks.forResult(LocationSettingsResponse())
            else Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
    }

    @Implements(FusedLocationProviderClient::class)
    class Fused {
        @Implementation
        fun getLastLocation(): Task<Location?> =
            Tasks.forResult(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
    }
}

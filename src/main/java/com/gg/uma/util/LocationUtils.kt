package com.gg.uma.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.dornerel.andztp.R
import java.util.Locale

object LocationUtils {
    /**
     * Radii are in meters. Stroke widths are in screen pixels.
     */
    private const val OUTER_STROKE_WIDTH = 0f
    private const val OUTER_CIRCLE_RADIUS = 50.0
    private const val INNER_STROKE_WIDTH = 2f
    private const val INNER_CIRCLE_RADIUS = 10.0
    /**
     * Swaps a leading "#ff" alpha for "#44", making the outer fill about 27% opaque.
     */
    private const val COLOR_REPLACE_PREFIX = "#ff"
    private const val COLOR_REPLACE_WITH = "#44"

    /**
     * Check if permission to access device location is granted
     *
     * @return boolean indicating if permission has been granted or not
     */
    fun hasLocationPermission(context: Context): Boolean {
        // Both fine and coarse must be granted. Either one alone counts as no permission.
        return (ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Get last known location of device
     *
     * @return list containing last known location of device
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(context: Context): List<Location>? {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String> = locationManager.allProviders
        val locations = ArrayList<Location>()
        // Returns at the first enabled provider once permission is held. The list then has at most
        // one entry, and is empty if that provider has no fix. Null means no provider is enabled
        // or permission is missing.
        for (provider in providers) {
            if (locationManager.isProviderEnabled(provider)) {
                if (hasLocationPermission(context)) {
                    val location: Location? = locationManager.getLastKnownLocation(provider)
                    location?.let { locations.add(it) }
                    LogUtil.d(LocationUtils::class.java.simpleName, "Location Data:$locations")
                    return locations

                }
            }
        }
        return null
    }

    /**
     * Get a boolean indicating if user has location services enabled in device settings
     *
     * @return value indicating if device location services are enabled or not
     */
    fun isDeviceLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = arrayOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER
        )
        for (provider in providers) {
            // Devices without a provider return null here, so it is skipped instead of queried.
            val providerInfo = locationManager.getProvider(provider)
            if (providerInfo != null) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Either GPS or network being enabled is enough.
                    return true
                }
            }
        }
        return false
    }

    /**
     * Draw a circle of the given radius and color centered at the given location on map
     *
     * @param radius radius of the circle to be drawn
     * @param color  color of the circle to be drawn
     * @param loc    location on the map where circle needs to be drawn
     *
     * @return circle object representing the circle that was drawn
     */
    fun drawCircleOnMap(
        map: GoogleMap,
        radius: Double,
        color: Int,
        loc: LatLng,
        stroke: Float,
        strokeColor: Int
    ): Circle? {
       return map.addCircle(
            CircleOptions()
                .radius(radius)
                .center(loc)
                .fillColor(color)
                .strokeWidth(stroke)
                .strokeColor(strokeColor)
        )
    }

    /**
     * The color resource is read as a string so its "#AARRGGBB" text can be edited, e.g.
     * "#ff1a2b3c" becomes "#441a2b3c" for the outer fill.
     */
    @SuppressLint("ResourceType")
    fun drawMyLocationCircleOnMap(map: GoogleMap, inner: Boolean, loc: LatLng, context: Context
    ): Circle? {
        return if (inner) {
            map.addCircle(CircleOptions()
                        .radius(INNER_CIRCLE_RADIUS)
                        .center(loc)
                        .fillColor(Color.parseColor(context.resources.getString(R.color.uma_primary_1)))
                        .strokeWidth(INNER_STROKE_WIDTH)
                        .strokeColor(Color.parseColor(context.resources.getString(android.R.color.white))))
        } else {
            // Outer circle is filled with a translucent variant of the primary color
            map.addCircle(CircleOptions()
                        .radius(OUTER_CIRCLE_RADIUS)
                        .center(loc)
                        .fillColor(Color.parseColor("$COLOR_REPLACE_WITH${context.resources.getString(R.color.uma_primary_1).replaceFirst(COLOR_REPLACE_PREFIX, "")}"))
                        .strokeWidth(OUTER_STROKE_WIDTH)
                        .strokeColor(Color.TRANSPARENT))
        }
    }

    /**
     * Get last known location from network provider
     *
     * @return last known location from network provider
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocationFromNetworkProvider(context: Context): Location? {
        var locationManager: LocationManager? = null

        // Any failure getting or casting the service gives a null result.
        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (e: Exception) {
        }


        return if (locationManager != null) {
            // This can also be null when the network provider has no cached fix.
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else null
    }

    /**
     * Helper method to create the direction URI
     *
     * @param srcLatitude latitude for device location
     * @param srcLongitude longitude for device location
     * @param destStoreLatitude latitude for store location
     * @param destStoreLongitude longitude for store location
     *
     * @return Uri object to provide direction
     */
    fun getURIForDirections(
        srcLatitude: Double?,
        srcLongitude: Double?,
        destStoreLatitude: Double?,
        destStoreLongitude: Double?
    ): Uri? {
        // Locale.US keeps '.' as the decimal mark so the commas separate coordinates only. %f
        // prints six decimals, e.g. 37.5 becomes "37.500000".
        val uri = String.format(
            Locale.US,
            "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
            srcLatitude,
            srcLongitude,
            destStoreLatitude,
            destStoreLongitude
        )
        return Uri.parse(uri)
    }

    /**
     * Request code 4 identifies this request in onRequestPermissionsResult.
     */
    fun requestLocationAccess(activity: Activity) {
        // Background location is a separate permission only from Android 10 (Q), and from Android 11 (R)
        // it must be requested on its own, so other versions request just fine and coarse.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                4
            )
        } else {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                4
            )
        }
    }
}

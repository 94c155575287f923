package com.dornerel.fulfillment.dugarrival.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

internal object PermissionUtils {

    /**
     * Returns the location permissions required by the app
     *
     * @return List of permissions required for the app
     */
    val locationPermissions: List<String>
        get() = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Returns true if the passed permission is granted
     * @param context : Context
     * @param permission : String
     * returns true if the passed permission is granted
     */
    fun isPermissionGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true if the passed permission is granted
     * @param activity : Activity
     * @param permission : String
     * returns true if the passed permission is granted
     */
    fun isPermissionGrantedUsingActivity(activity: Activity?, permission: String): Boolean {
        // A null activity is treated as not granted rather than throwing.
        if (activity == null) return false
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the list of permissions that are not yet granted
     * @param permissions : List of permissions required
     * @return List of missing permissions
     */
    fun getMissingPermissions(activity: Activity, permissions: List<String>): List<String>? =
        permissions.filter { !isPermissionGranted(activity, it) }

    /**
     * Requests permissions from the given fragment
     *
     * @param fragment : Fragment requesting the permission
     * @param permissions : List of permissions to be requested
     * @param requestCode : Request code
     */
    fun requestPermissions(fragment: Fragment, permissions: List<String>, requestCode: Int) =
        fragment.requestPermissions(permissions.toTypedArray(), requestCode)

    /**
     * Requests permissions from the given activity
     *
     * @param activity : Activity requesting the permission
     * @param permissions : List of permissions to be requested
     * @param requestCode : Request code
     */
    fun requestPermissions(activity: Activity, permissions: List<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)

    /**
     * Checks of rationale message should be shown for any of the denied permissions
     *
     * @param activity: Activity
     * @param permissions: List<String> Denied permissions
     */
    fun shouldShowRationaleMessage(activity: Activity, permissions: List<String>): Boolean =
        permissions.any {
            // This is true if at least one permission needs a rationale. An empty list gives
            // false.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    /**
     * Returns true if fine location is granted and no rationale should be shown for it
     *
     * @param activity: Activity
     */
    fun shouldShowBackgroundPermissionDisclosure(activity: Activity?): Boolean {
        // The && short-circuits: a null activity makes the first check false, so the !! below is
        // only reached with a non-null activity.
        return isPermissionGrantedUsingActivity(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Returns true if fine location permission is granted
     *
     * @param activity: Activity
     */
    fun isLocationPermissionGivenInSettings(activity: Activity?): Boolean {
        // A null activity leaves this null, which the return treats as not granted.
        val checkSelfPermission = activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        return checkSelfPermission != null && checkSelfPermission == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Only foreground (fine) location is checked. Background location permission is not
     * considered.
     */
    fun hasLocationPermission(context: Context) =
        hasForegroundLocationPermission(context)

    /**
     * Checks the fine location permission
     */

    private fun hasForegroundLocationPermission(context: Context): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true if the device-level GPS location provider is enabled
     *
     * @param context:Context
     */
    fun isDeviceLevelLocationProviderEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so network-only location counts as disabled. A missing
        // LocationManager also gives false.
        val locationManager: LocationManager? =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }
}

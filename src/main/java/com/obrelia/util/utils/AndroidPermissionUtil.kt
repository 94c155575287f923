/*
 * Sorts runtime permissions into granted, previously denied, disabled and still-to-ask, and
 * reports each through PermissionAskListener callbacks. verifyPermission checks each permission
 * and uses a per-permission SharedPreferences flag to tell a first request from one the user has
 * blocked. It ends with either one onPermissionAsk call carrying every queued permission, or
 * onAllPermissionsGranted. Actually requesting the permissions is left to the listener.
 */
package com.obrelia.util.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

object AndroidPermissionUtil {

    /**
     * This is the key prefix for the per-permission flags, and the permission name is appended
     * with no separator, as in "com.obrelia.util.PERMISSION" + "android.permission.CAMERA".
     */
    var PERMISSION = "com.obrelia.util.PERMISSION"

    /**
     * Below API 23 this returns false, so every permission counts as granted there.
     */
    private fun shouldAskPermission(context: Context, permission: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionResult = ActivityCompat.checkSelfPermission(context, permission)
            return permissionResult != PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    fun verifyPermission(sharedPreferences: SharedPreferences, permissions: Array<String>, activity: Activity, listener: PermissionAskListener) {
        val context = activity.applicationContext
        val permissionsToAsk = ArrayList<String>()

        for (permission in permissions) {
            if (shouldAskPermission(context, permission)) {
                val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                if (shouldShowRequestPermissionRationale) {
                    listener.onPermissionPreviouslyDenied(permission)
                } else {
                    // With no rationale to show, the flag (default true) separates a first request
                    // from a later one. The first time, it is set to false and the permission is
                    // queued; after that, the same state is reported as disabled.
                    if (sharedPreferences.getBoolean(PERMISSION + permission, true)) {
                        sharedPreferences.edit().putBoolean(PERMISSION + permission, false).apply()
                        permissionsToAsk.add(permission)
                    } else {
                        listener.onPermissionDisabled(permission)
                    }
                }
            } else {
                listener.onPermissionGranted(permission)
            }
        }
        // onAllPermissionsGranted fires only when nothing is left to request and none was
        // reported as denied or disabled above.
        if (permissionsToAsk.size > 0) {
            // The queued permissions are handed over in the order they appeared in the input
            // array.
            val array = permissionsToAsk.toTypedArray()
            listener.onPermissionAsk(array)
        } else if (permissions.none { shouldAskPermission(context, it) }) {
            listener.onAllPermissionsGranted()
        }
    }

    interface PermissionAskListener {

        /*
         * Callback to ask permission
         * @param permission
         */
        fun onPermissionAsk(permission: Array<String>)

        /*
         * Callback on permission denied
         * @param permission
         */
        fun onPermissionPreviouslyDenied(permission: String)

        /*
         * Callback on permission "Never show again" checked and denied
         * @param permission
         */
        fun onPermissionDisabled(permission: String)

        /*
         * Callback on permission granted
         * @param permission
         */
        fun onPermissionGranted(permission: String)

        fun onAllPermissionsGranted()
    }
}

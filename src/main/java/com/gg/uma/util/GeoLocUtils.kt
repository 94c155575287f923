/*
 * Looks up addresses with an Android Geocoder, either from a place-name query or from coordinates,
 * and yields only the first match or null. Each lookup runs on the IO dispatcher of the shared
 * coroutineScope, so callers can suspend from any thread. Errors are handled differently per
 * method: the name lookup lets IOException escape, the Location and plain coordinate lookups log
 * it, and the Context overload checks the network first and passes a message to showToast instead.
 */
package com.gg.uma.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.gg.uma.extension.showToast
import com.dornerel.mcommerce.android.R
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object GeoLocUtils {
    private const val TAG = "GeoLocUtils"
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @Throws(IOException::class)
    suspend fun getAddressFromName(geocoder: Geocoder, query: String): Address? = withContext(coroutineScope.coroutineContext) {
        // The query gets the US country code appended, so "Main St" becomes "Main St   US". Only
        // one result is requested.
        geocoder.getFromLocationName("$query   ${Locale.US.country}", 1).firstOrNull()
    }

    suspend fun getAddressFromLocation(geocoder: Geocoder, location: Location?) = coroutineScope.async {
        var addressList: List<Address>? = null
        // A null location skips the geocoder entirely and yields null.
        location?.let {
            try {
                addressList = geocoder.getFromLocation(it.latitude, it.longitude, 1)
            } catch (e: IOException) {
                LogUtil.d(TAG, e.toString())
            }
        }
        addressList?.firstOrNull()
    }.await()

    suspend fun getAddressFromLatLong(
        context: Context,
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? = withContext(coroutineScope.coroutineContext) {
        var addressList: List<Address>? = null
        // When offline, no lookup is tried and null is returned after the message.
        if (NetworkUtil.isNetworkAvailable(context)) {
            try {
                addressList = geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                context.showToast(context.getString(R.string.generic_error_message))
            }
        } else {
            context.showToast(context.getString(R.string.internet_not_enabled))
        }
        addressList?.firstOrNull()
    }

    suspend fun getAddressFromLatLong(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ): Address? = withContext(coroutineScope.coroutineContext) {
        var addressList: List<Address>? = null

        try {
            addressList = geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            LogUtil.d(TAG, e.toString())
        }

        addressList?.firstOrNull()
    }
}

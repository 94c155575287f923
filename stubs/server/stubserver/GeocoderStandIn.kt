/*
 * Stand-in for the device's geocoding service, which Robolectric lacks (a Robolectric shadow of
 * android.location.Geocoder, named in the tests' and the start harness's configuration): places are
 * MainData's stores. A name finds the stores of that zip code or city, or whose street it names; a
 * point finds the stores within about 50 miles of it, nearest first.
 */
package stubserver

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderStandIn {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        MainData.stores.map { it to (it.lat - latitude) * (it.lat - latitude) + (it.lng - longitude) * (it.lng - longitude) }
            .filter { it.second < NEAR }.sortedBy { it.second }.take(maxResults).map { address(it.first) }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val words = locationName.split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        return MainData.stores.filter { store ->
            store.zip in words || words.any { it in store.zips } ||
                locationName.contains(store.city, ignoreCase = true) || locationName.contains(store.addressLine1, ignoreCase = true)
        }.take(maxResults).map(::address)
    }

    private fun address(store: MainData.Store) = Address(Locale.US).apply {
        setAddressLine(0, "${store.addressLine1}, ${store.city}, ${store.state} ${store.zip}")
        thoroughfare = store.addressLine1
        locality = store.city
        adminArea = store.state
        postalCode = store.zip
        countryCode = "US"
        latitude = store.lat
        longitude = store.lng
    }

    companion object {
        /** About 50 miles, as squared degrees. */
        private const val NEAR = 0.5

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

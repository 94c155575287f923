/*
 * Lets the user choose where to search for stores, either by typing a zip code or city or by
 * sharing the device location, and then navigates to the store selection screen with a query
 * and/or a geocoded Address. The location path runs from the button click through a network check,
 * a permission check and a location settings check, then starts high-accuracy updates, takes the
 * first fix, stops updates and turns the fix into an Address. Typed input is tested as a zip code
 * first and then as a city name, and city names are geocoded. Geocoding runs in a main-dispatcher
 * scope whose children are cancelled in onDestroyView, along with location updates and the
 * binding.
 */
package com.gg.uma.feature.onboard.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.util.GeoLocUtils
import com.gg.uma.util.LocationUtils
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.Util
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentShareLocationBinding
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ShareLocationFragment : BaseFragment(R.layout.fragment_share_location) {
    /**
     * Set in onCreateView and cleared in onDestroyView, and always reached through safe calls, so
     * any use after the view is gone does nothing.
     */
    private var binding: FragmentShareLocationBinding? = null
    /**
     * Assigned in init, so the same request is used both for the settings check and for the
     * updates themselves.
     */
    private val locationRequest: LocationRequest
    /**
     * Assigned only in fetchLocation, so onDestroyView checks isInitialized before touching it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Built once in init so the same instance can be both registered and removed.
     */
    private val locationCallback: LocationCallback
    /**
     * Not tied to the view lifecycle; onDestroyView cancels only its children, so the scope stays
     * usable if the view is created again.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main)
    private lateinit var manager: FragmentManager

    private lateinit var geocoder: Geocoder
    companion object {
        private val TAG = ShareLocationFragment::class.java.simpleName
    }

    init {
        // Interval 10000 ms, fastest 5000 ms, minimum movement 200 m; because the callback stops
        // after the first non-empty result, these mostly shape the settings check.
        locationRequest = LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            smallestDisplacement = 200f
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // An empty result keeps updates running and waits for the next delivery.
                if (locationResult.locations.isEmpty()) {
                    return
                }
                // Updates are stopped before geocoding so a later fix cannot trigger a second
                // navigation.
                fusedLocationClient.removeLocationUpdates(this)
                val context = requireContext()
                // Without a network the error is shown and nothing retries, because updates were
                // already removed.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    activityScope.launch {
                        val location = locationResult.locations[0]
                        val address = GeoLocUtils.getAddressFromLocation(geocoder, location)
                        address?.let {
                            hideProgress()
                            // The postal code may be null; the Address is passed along as well.
                            addNearbyStoreMapFragment(address.postalCode, address)
                        }?: showError(resources.getString(R.string.invalid_address))
                    }
                } else {
                    showError(resources.getString(R.string.internet_not_enabled))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_location, container, false)
        manager = childFragmentManager
        binding?.fragment = this
        // Only Enter on key-down is consumed and validated; the matching key-up falls through and
        // returns false.
        binding?.etZipCity?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    checkZipOrCityValid(binding?.etZipCity?.text.toString())
                    return true
                }
                return false
            }

        })
        // The geocoder is created with the view, and both geocoding paths depend on it.
        this.geocoder = Geocoder(context, Locale.getDefault())
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 4 is the request code used for the location permission request
        if (requestCode == 4) {
            // An empty grantResults array, which is what a cancelled request yields, is treated
            // the same as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                activity?.let {
                    createLocationTurnOnRequest(it)
                }
            } else {
                showError(resources.getString(R.string.no_permission))
            }
        }
    }

    /**
     * Both bundle keys are always present, possibly null, so the target screen must handle either
     * one being missing.
     */
    fun addNearbyStoreMapFragment(searchQuery: String? = null, address: Address? = null) {
        showSoftwareKeyboard(false)
        // If the view is already gone, no navigation happens.
        view?.let {
            val bundle = bundleOf("query" to searchQuery, "address" to address)
            bundle.putBoolean("FROM_SHARE_LOCATION", true)
            bundle.putBoolean("FROM_DASHBOARD", false)
            Navigation.findNavController(it)
                .navigate(R.id.action_shareLocationFragment_to_selectStoreFragment, bundle)
        }
    }

    /**
     * Zip is checked first, so input that passes both checks is treated as a zip code; input that
     * passes neither is only logged.
     */
    private fun checkZipOrCityValid(input: String) {
        if (Util.isZipCodeValid(input)) {
            addNearbyStoreMapFragment(searchQuery = input)
        } else if (Util.isCityValid(input)) {
            val context = requireContext()
            if (NetworkUtil.isNetworkAvailable(context)) {
                showProgress()
                activityScope.launch {
                    try {
                        val address = GeoLocUtils.getAddressFromName(geocoder, input)
                        address?.let {
                            hideProgress()
                            addNearbyStoreMapFragment(address = address)
                        } ?: run {
                            showError(resources.getString(R.string.invalid_address))
                        }
                    } catch (e: IOException) {
                        LogUtil.e(TAG, "Geocoder Exception")
                        hideProgress()
                        showError(resources.getString(R.string.invalid_address))
                    }
                }
            } else {
                showError(resources.getString(R.string.internet_not_enabled))
            }
        } else {
            LogUtil.d(TAG, "Invalid Input")
        }
    }

    /**
     * Callers reach this only after the location permission check or grant.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        showProgress()
        activity?.let {
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(it)
            // Looper.myLooper() delivers callbacks on the calling thread; the caller here is a
            // Task success listener, which runs on the main thread by default.
            fusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Checks whether the device location settings satisfy locationRequest; on success updates
     * start, and a resolvable failure shows the system dialog.
     */
    private fun createLocationTurnOnRequest(activity: FragmentActivity) {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse?> =
            client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            LogUtil.d(TAG,"Location enabled successfully")
            fetchLocation()
        }
        task.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(exception: Exception) {
                if (exception is ResolvableApiException) {
                    try {
                        // 5 is the request code for the location settings resolution
                        exception.startResolutionForResult(
                            activity,
                            5
                        );
                    } catch (sendEx: IntentSender.SendIntentException) {
                        showError(resources.getString(R.string.failed_to_enable_location))
                    }
                }
            }
        })
    }

    /**
     * Wired through the data binding variable set in onCreateView; the view argument is ignored.
     */
    fun onClick(view: View?) {
        shareMyLocationButtonClicked()
    }

    fun shareMyLocationButtonClicked() {
        val context = requireContext()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Each Try again dismisses the dialog and calls this method again, which builds a
            // fresh dialog if the network is still down.
            val dialog = AlertDialog.Builder(requireContext()).create()
            val customView: View = layoutInflater.inflate(R.layout.dialog_network_problem, null)
            dialog.setView(customView)
            customView.findViewById<TextView>(R.id.cancel_button)
                .setOnClickListener { dialog.dismiss() }
            customView.findViewById<TextView>(R.id.try_again_button).setOnClickListener {
                dialog.dismiss()
                shareMyLocationButtonClicked()
            }
            dialog.show()
        } else {
            // With permission already granted, this goes straight to the settings check; otherwise
            // permission is requested and the request is recorded in preferences.
            if (Util.checkLocationPermissions(requireContext())) {
                activity?.let {
                    createLocationTurnOnRequest(it)
                }
            } else {
                LocationUtils.requestLocationAccess(requireActivity())
                UMASystemPreference.getInstance(requireContext())
                    .writeBoolean("LOCATION_PERMISSION_REQUESTED_KEY", true)
            }
        }
    }

    /**
     * Pops the child back stack when it has entries; returning false lets the caller handle back.
     */
    override fun onBackPressed(): Boolean {
        return if (manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate()
        } else {
            false
        }
    }

    /**
     * Updates are removed and coroutines cancelled before the binding is cleared, so no callback
     * runs against a destroyed view.
     */
    override fun onDestroyView() {
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        activityScope.coroutineContext.cancelChildren()
        binding = null
        super.onDestroyView()
    }

}

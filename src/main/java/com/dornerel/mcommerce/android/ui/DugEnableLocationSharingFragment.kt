/*
 * Handles the location-permission step of the drive-up arrival flow. The button checks for fine
 * location: if it is already granted, the arrival page opens at once; otherwise the system dialog
 * is requested from the activity with request code 4. The activity must forward the grant array to
 * requestLocationPermissionResult. That method records that the first-time prompt has happened and
 * opens the arrival page only when the permission is granted.
 */
package com.dornerel.mcommerce.android.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.EnableSharingDugFragmentBinding
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * Asks for the location permission (request code 4, which MainActivity hands back through
 * [requestLocationPermissionResult]); once it is granted the arrival page follows.
 */
class DugEnableLocationSharingFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<EnableSharingDugFragmentBinding>(inflater, R.layout.enable_sharing_dug_fragment, container, false)
        binding.fragment = this
        binding.gotItButton.setOnClickListener { requestLocationPermission() }
        initViews(binding.root)
        return binding.root
    }

    private fun requestLocationPermission() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            openArrivedPage()
        } else {
            // Requested on the activity rather than the fragment, so the result arrives in the
            // activity's callback and not in this fragment.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
        }
    }

    fun requestLocationPermissionResult(grantResults: IntArray) {
        // Set to false whether the permission was granted or refused.
        AEMSupportPreferences(Settings.GetSingltone().appContext).setFirstTimeLocationEnablePermission(false)
        // An empty array, which occurs when the request is interrupted, counts as refused; only
        // index 0 is checked because only one permission is asked for.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) openArrivedPage()
    }

    private fun openArrivedPage() {
        // The flag tells ArrivedDugFragment it was opened from here; the back-stack name
        // ArrivedLandingFlow is shared by the flow's pages.
        replaceFragment(ArrivedDugFragment().also { it.fromLocationEnableSharing = true }, "ArrivedDug", "ArrivedLandingFlow")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Cart, search and scan are hidden; the null-safe calls skip any item the menu lacks.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, getString(R.string.pickup_landing_title)))
    }

    companion object {
        const val LOCATION_REQUEST_CODE = 4
    }
}

/*
 * Starts the drive-up pickup arrival flow. The view model is built from the application context
 * and its preferences. Before the view binds, the view model is told whether fine location is
 * already granted, so the bound layout can use that flag. Two public methods, called from the
 * binding, open either the location-sharing page or the manual arrival-time page under the
 * back-stack name ArrivedLandingFlow.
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
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DugPickupLandingFragmentBinding
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel

/**
 * The drive-up pickup landing page: the store's address, with the choice of sharing the location
 * on the way or entering an arrival time by hand.
 */
class DugPickupLandingFragment : BaseFragment() {
    private lateinit var viewModel: DugPickupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DugPickupLandingFragmentBinding>(inflater, R.layout.dug_pickup_landing_fragment, container, false)
        val appContext = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(this, DugPickupViewModel.Factory(appContext, AEMSupportPreferences(appContext)))
            .get(DugPickupViewModel::class.java)
        // Checked on every view creation, so a permission granted elsewhere is picked up when the
        // view is rebuilt.
        viewModel.isLocationEnabled = ActivityCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        binding.fragment = this
        binding.viewModel = viewModel
        initViews(binding.root)
        return binding.root
    }

    fun openEnableLocationSharingPage() {
        replaceFragment(DugEnableLocationSharingFragment(), "DugEnableLocationSharing", "ArrivedLandingFlow")
    }

    fun openShareETAManuallyPage() {
        replaceFragment(ManualEtaSharingFragment(), "ManualEtaSharing", "ArrivedLandingFlow")
    }

    /** Back always goes home. */
    override fun onBackPressed() {
        activity.launchHomeFragment()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Same action bar as the location-sharing page: cart, search and scan hidden, with the
        // pickup title.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, getString(R.string.pickup_landing_title)))
    }
}

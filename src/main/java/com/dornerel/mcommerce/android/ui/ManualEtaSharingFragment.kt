/*
 * Fills three pickers (hour, minute, AM/PM) from DugPickupViewModel's lists, starting from the
 * current clock time rounded by getNear10Minute. The hour picker's listener rebuilds the minute
 * list whenever the chosen hour changes. The two navigation methods open the next arrival screens
 * under the same back-stack name.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ETAPickerListener
import com.dornerel.mcommerce.android.adapters.ETATimePickerAdapter
import com.dornerel.mcommerce.android.databinding.ManualEtaSharingPageBinding
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel
import java.util.Calendar

/**
 * The arrival time entered by hand: hour, minute and AM/PM pickers starting at the next ten
 * minutes from now; sharing it opens the arrival page.
 */
class ManualEtaSharingFragment : BaseFragment() {
    private lateinit var viewModel: DugPickupViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ManualEtaSharingPageBinding>(inflater, R.layout.manual_eta_sharing_page, container, false)
        val appContext = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(this, DugPickupViewModel.Factory(appContext, AEMSupportPreferences(appContext)))
            .get(DugPickupViewModel::class.java)
        val now = Calendar.getInstance()
        // A rounded result of 60 is passed on as 0 below.
        val minute = viewModel.getNear10Minute(now.get(Calendar.MINUTE))
        // Calendar.HOUR runs from 0 to 11, so midnight or noon reads 0 and is shown as 12: at
        // 12:05 PM, HOUR is 0 and becomes 12.
        val hour = now.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        // The view model outlives the view, so its lists are emptied here before they are filled
        // again.
        viewModel.hourList.clear()
        viewModel.amPmList.clear()
        viewModel.addHrToList(hour, minute, if (now.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM")
        viewModel.updateMinuteList(if (minute == 60) 0 else minute, true)
        // Read once, after the hour list is built, to tell the current hour apart from later ones
        // in the listener.
        val firstHour = viewModel.hourList.firstOrNull()
        binding.hrPicker.setListPickerHandler(ETATimePickerAdapter(binding.hrPicker, object : ETAPickerListener {
            override fun onTimePickerItemSelected(item: String) {
                // The current hour starts at the next ten minutes, later hours at the top of the hour.
                if (item == firstHour) viewModel.updateMinuteList(if (minute == 60) 0 else minute, true) else viewModel.updateMinuteList(0, false)
            }
        }))
        // Choosing a minute or AM/PM needs no follow-up, so these listeners are empty.
        binding.minPicker.setListPickerHandler(ETATimePickerAdapter(binding.minPicker, object : ETAPickerListener {}))
        binding.amPmPicker.setListPickerHandler(ETATimePickerAdapter(binding.amPmPicker, object : ETAPickerListener {}))
        binding.fragment = this
        binding.viewModel = viewModel
        // The layout calls onShareMyETAClick and openEnableLocationSharingPage through the
        // `fragment` binding variable.
        initViews(binding.root)
        return binding.root
    }

    fun onShareMyETAClick() {
        // Both screens use the back-stack name "ArrivedLandingFlow".
        replaceFragment(ArrivedDugFragment(), "ArrivedDug", "ArrivedLandingFlow")
    }

    fun openEnableLocationSharingPage() {
        replaceFragment(DugEnableLocationSharingFragment(), "DugEnableLocationSharing", "ArrivedLandingFlow")
    }

    /**
     * Hides the cart, search and scan items and shows the custom action bar with the pickup title.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, getString(R.string.pickup_landing_title)))
    }
}

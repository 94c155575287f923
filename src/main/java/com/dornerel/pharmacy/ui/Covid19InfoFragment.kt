/*
 * Asks whether this is a first or second COVID-19 dose before the scheduler. The view model's
 * manufacturer list is fetched when it holds at most one entry, and retrying from the error dialog
 * repeats that fetch. toggleProgress drives the spinner. onContinue, reachable from the layout
 * through setFragment, either hands a second dose to the view model, whose navigateToNextScreen
 * event moves on, or clears the stored dose info and moves on directly.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.Covid19InfoFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel

/** First or second dose; for a second dose, where and when the first one was given. */
class Covid19InfoFragment : PharmacyBaseFragment() {
    lateinit var binding: Covid19InfoFragmentBinding
    lateinit var viewModel: Covid19InfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, Covid19InfoViewModel.Factory(requireContext(), Banners.getCurrentBanner(), ExperienceFragmentRepository())
        ).get(Covid19InfoViewModel::class.java)
        binding = Covid19InfoFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.COVID19_INFO)
        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.pharmacy_loading), context) else endProgressDialog()
        }
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner) {
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.fetchManufacturerList() }
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) { next(ScreenType.VACCINE_SCHEDULER) }
        // The list is fetched when it has 0 or 1 entries. With 2 or more already held by a kept
        // view model, recreating the view makes no request.
        if (viewModel.listOfManufacturers.size <= 1) viewModel.fetchManufacturerList()
    }

    /** A first dose needs nothing more; a second dose stores the first one's details. */
    fun onContinue() {
        if (viewModel.show2ndDoseForm) {
            viewModel.navigateToNextScreen()
        } else {
            // Clearing dosageInfo ensures that no second-dose details stay stored when a first
            // dose is booked.
            PharmacyDataHelper.customerData?.dosageInfo = null
            next(ScreenType.VACCINE_SCHEDULER)
        }
    }
}

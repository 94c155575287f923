/*
 * Hosts the last booking step. It builds ConfirmationViewModel with the experience-fragment,
 * appointment and PDX repositories, binds the view model and the fragment to the layout, and then
 * drives the screen from the view model's LiveData. The first request, the immunization consent,
 * is started only after every observer is registered. Navigation events send the host back to
 * earlier steps, and the three error streams all close the progress dialog and show an alert.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.ConfirmationFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.home
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.repository.PdxRepository
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel

/**
 * Review of the appointment, the state's consent and the signature; confirming sends the
 * immunization form, confirms the appointment and shows the thank-you view.
 */
class ConfirmationFragment : PharmacyBaseFragment(), CloseableFragment {
    lateinit var binding: ConfirmationFragmentBinding
    lateinit var viewModel: ConfirmationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, ConfirmationViewModel.Factory(
                requireContext(), Banners.getCurrentBanner(), ExperienceFragmentRepository(), PharmacyAppointmentRepository(), PdxRepository()
            )
        ).get(ConfirmationViewModel::class.java)
        binding = ConfirmationFragmentBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, the layout's LiveData bindings stop when the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.CONFIRMATION)
        viewModel.upateProfileData()
        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.pharmacy_loading), context) else endProgressDialog()
        }
        // Once the booking is confirmed, the same screen switches to its thank-you view instead of
        // navigating. The confirmation details are fetched only when confirmationApiEnabled is
        // set.
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            viewModel.showThankYouView = true
            PharmacyDataHelper.trackState(AnalyticsScreen.THANK_YOU)
            if (viewModel.confirmationApiEnabled) viewModel.fetchConfirmation()
        }
        viewModel.navigateToShopperInfoScreen.observe(viewLifecycleOwner) { home.returnTo(ScreenType.SHOPPER_INFO, true) }
        viewModel.navigateToVaccineListScreen.observe(viewLifecycleOwner) { home.returnTo(ScreenType.VACCINES_LIST) }
        viewModel.navigateToVaccineSchedulerScreen.observe(viewLifecycleOwner) { home.returnTo(ScreenType.VACCINE_SCHEDULER, true) }
        viewModel.pdxServiceErrorLiveData.observe(viewLifecycleOwner) { showError(it.message) }
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner) { showError(it.message) }
        viewModel.confirmationServiceErrorLiveData.observe(viewLifecycleOwner) { showError(it.message) }
        // Called last, so anything it posts finds its observers already attached.
        viewModel.fetchImmunizationConsent()
    }

    /**
     * The spinner is closed before the alert opens. A null or empty message is replaced with the
     * generic service problem text.
     */
    private fun showError(message: String?) {
        endProgressDialog()
        showAlertDialog(requireContext(), getString(R.string.server_error),
            message.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.service_problem_message))
    }
}

/*
 * Shows the COVID-19 eligibility of the chosen pharmacy's state. The view model reports progress
 * and navigation through one updateUILiveData code, which the fragment maps to the spinner, the
 * next screen, leaving the module, or opening the state's link. The eligibility text is filled in
 * once fetchedStateEligibilityData fires. The fetch itself starts from showSelectedLocation, both
 * when the view is created and whenever the fragment is shown again, and only when currentState
 * differs from the selected location's state.
 */
package com.dornerel.pharmacy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.RequirementsListAdapter
import com.dornerel.pharmacy.databinding.FragmentCovidEligibleBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.END_PROGRESS_SPINNER
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.LAUNCH_COVID_INFO_SCREEN
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.LAUNCH_NOT_ELIGIBLE_WEB_PAGE
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.LAUNCH_STATE_REQUIREMENTS
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.LAUNCH_STORE_LOCATOR
import com.dornerel.pharmacy.viewmodel.Covid19EligibleViewModel.Companion.START_PROGRESS_SPINNER

/** Who may get a COVID-19 vaccine in the chosen pharmacy's state, and whether it has doses. */
class Covid19EligibleFragment : PharmacyBaseFragment() {
    lateinit var binding: FragmentCovidEligibleBinding
    lateinit var viewModel: Covid19EligibleViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, Covid19EligibleViewModel.Factory(requireContext(), Banners.getCurrentBanner(), ExperienceFragmentRepository())
        ).get(Covid19EligibleViewModel::class.java)
        binding = FragmentCovidEligibleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = RequirementsListAdapter()
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.COVID19_ELIGIBLE)
        viewModel.updateUILiveData.observe(viewLifecycleOwner) {
            when (it) {
                START_PROGRESS_SPINNER -> startProgressDialog(getString(R.string.pharmacy_loading), context)
                END_PROGRESS_SPINNER -> endProgressDialog()
                LAUNCH_COVID_INFO_SCREEN -> next(ScreenType.COVID_INFO)
                LAUNCH_STORE_LOCATOR -> next(ScreenType.STORE_LOCATOR)
                LAUNCH_NOT_ELIGIBLE_WEB_PAGE -> exitPharmacyModule()
                // Nothing happens when buttonLink is null; otherwise the link opens through an
                // ACTION_VIEW intent.
                LAUNCH_STATE_REQUIREMENTS -> viewModel.buttonLink?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
        viewModel.fetchedStateEligibilityData.observe(viewLifecycleOwner) {
            // Both texts are read from the view model only after the data has arrived.
            // LinkMovementMethod makes the links inside the requirements text respond to taps.
            binding.proofEligibility.text = viewModel.getProofRequirement()
            binding.stateRequirements.text = viewModel.getStateRequirements()
            binding.stateRequirements.movementMethod = LinkMovementMethod.getInstance()
        }
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner) {
            endProgressDialog()
            // Retrying from the dialog runs the eligibility fetch again.
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.fetchCovidEligibilityByState() }
        }
        showSelectedLocation()
    }

    /**
     * onHiddenChanged fires for show and hide transactions, where the view is kept and
     * onViewCreated does not run again, so the location check is repeated here each time the
     * screen reappears.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showSelectedLocation()
    }

    /** The eligibility is fetched again when the pharmacy chosen since is in another state. */
    private fun showSelectedLocation() {
        // A missing customer or location gives an empty address rather than null.
        viewModel.vaccinationLocation = PharmacyDataHelper.customerData?.selectedLocation?.fullAddress.orEmpty()
        // For example, a currentState of NY with a newly chosen pharmacy in NJ triggers a fetch.
        // When both values are null, no fetch happens.
        if (viewModel.currentState != PharmacyDataHelper.customerData?.selectedLocation?.state) {
            viewModel.fetchCovidEligibilityByState()
        }
    }
}

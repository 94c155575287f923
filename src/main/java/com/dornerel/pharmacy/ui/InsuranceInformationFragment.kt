/*
 * Collects insurance and identity details and goes on to the medical questionnaire. When the view
 * model raises navigateToNextScreen, the details are copied into the shared
 * PharmacyDataHelper.customerData. The skip button goes to the same screen without writing
 * anything, logging ACTION_SKIP_STEP_5 first.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.databinding.InsuranceInformationFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.model.Insurance
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.util.ACTION_SKIP_STEP_5
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel

/** The patient's insurance, which may be skipped. */
class InsuranceInformationFragment : PharmacyBaseFragment() {
    lateinit var binding: InsuranceInformationFragmentBinding
    lateinit var viewModel: InsuranceInformationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(this, InsuranceInformationViewModel.Factory(requireContext(), Banners.getCurrentBanner()))
            .get(InsuranceInformationViewModel::class.java)
        // The state list is mapped once per view model, so a recreated view reuses the one already
        // built.
        if (viewModel.stateList.isEmpty()) viewModel.notifyMappedStateList()
        binding = InsuranceInformationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.skipButton.setOnClickListener {
            PharmacyDataHelper.trackAction(ACTION_SKIP_STEP_5, AnalyticsScreen.INSURANCE_INFO)
            next(ScreenType.MEDICAL_QUESTIONNAIRE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.INSURANCE_INFO)
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // When there is no customerData, nothing is stored, but navigation still happens.
            PharmacyDataHelper.customerData?.let { data ->
                data.insuranceData = Insurance(viewModel.groupNumber, viewModel.idNumber, viewModel.payerId, viewModel.planName)
                // Blank text is stored as null rather than as an empty string.
                data.customerProfile?.governmentId = viewModel.ssn.ifEmpty { null }
                data.customerProfile?.driverLicenseNumber = viewModel.driverLicenseNumber.ifEmpty { null }
                // The "Select State" placeholder counts as no choice, so "" or "Select State"
                // store null, while "TX" is kept.
                data.customerProfile?.driverLicenseState = viewModel.driverLicenseState.takeIf { it.isNotEmpty() && it != "Select State" }
                data.insuranceInfoFilled = viewModel.isInsuranceInfoFilled()
            }
            next(ScreenType.MEDICAL_QUESTIONNAIRE)
        }
    }
}

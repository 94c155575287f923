/*
 * Shows the patient form from two bindings over the same ShopperInformationViewModel: the main
 * layout, and a primary care provider section inflated into the scroll view's first child. The
 * state list and the fields are set up only while the view model has no states yet, so a kept view
 * model keeps what was typed. The view model's events drive the spinner, the move to insurance
 * info and a server error alert.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.ShopperInfoFragmentBinding
import com.dornerel.pharmacy.databinding.ShopperInfoPrimaryCareProviderBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.PharmacyCustomerRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel

/** The patient: name, birth date, address, contact, preferred arm and primary care provider. */
class ShopperInfoFragment : PharmacyBaseFragment() {
    lateinit var binding: ShopperInfoFragmentBinding
    lateinit var providerBinding: ShopperInfoPrimaryCareProviderBinding
    lateinit var viewModel: ShopperInformationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, ShopperInformationViewModel.Factory(requireContext(), Banners.getCurrentBanner(), PharmacyCustomerRepository())
        ).get(ShopperInformationViewModel::class.java)
        binding = ShopperInfoFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The provider's questions come after the patient's, inside the same scrolling form.
        val form = binding.scrollView.getChildAt(0) as ViewGroup
        // Passing true attaches the section at the end of the form right away, and the returned
        // binding still reaches its views.
        providerBinding = ShopperInfoPrimaryCareProviderBinding.inflate(inflater, form, true)
        // Each binding needs its own lifecycle owner for its LiveData expressions to update.
        providerBinding.lifecycleOwner = viewLifecycleOwner
        // initializeFields runs together with the state mapping, once per view model, so on a
        // recreated view both are skipped and the entered values survive.
        if (viewModel.stateList.isEmpty()) {
            viewModel.notifyMappedStateList()
            viewModel.initializeFields()
        }
        binding.viewModel = viewModel
        providerBinding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.SHOPPER_INFO)
        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.pharmacy_loading), context) else endProgressDialog()
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) { next(ScreenType.INSURANCE_INFO) }
        viewModel.serviceErrorLiveData.observe(viewLifecycleOwner) {
            endProgressDialog()
            // A null or empty message is replaced with the generic service problem text.
            showAlertDialog(requireContext(), getString(R.string.server_error),
                it.message.takeUnless { m -> m.isNullOrEmpty() } ?: getString(R.string.service_problem_message))
        }
    }
}

/*
 * Shows a store's phone contacts in a list and opens the phone dialer when a number is tapped.
 * onCreate makes the StoreDetailsContactViewModel and observes its clicked number, with the
 * fragment as lifecycle owner. onViewCreated builds the contact rows from the constructor's
 * StoreUiModel and hands them, with that view model, to StoreDetailContactAdapter, whose rows
 * report taps back through it. The binding lives only between onViewCreated and onDestroyView.
 */
package com.gg.uma.feature.storedetails.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.feature.storedetails.StoreDetailContactUiModel
import com.gg.uma.feature.storedetails.adapter.StoreDetailContactAdapter
import com.gg.uma.util.Util
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentStoreContactDetailsBinding

class StoreContactDetailFragment(private val storeUiModel: StoreUiModel?) :
    BaseFragment(R.layout.fragment_store_contact_details) {
    private var binder: FragmentStoreContactDetailsBinding? = null
    private lateinit var storeDetailViewModel: StoreDetailsContactViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created and observed in onCreate, which runs once per fragment instance, so re-creating
        // the view adds no second observer.
        storeDetailViewModel = StoreDetailsContactViewModel()
        storeDetailViewModel.storeDetailNumberClicked.observe(this) {
            Util.openDefaultCallDialer(requireContext(), it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = DataBindingUtil.bind(view)
        binder?.lifecycleOwner = viewLifecycleOwner
        val storesList = getContactDetailsUiModel()
        val adapter = StoreDetailContactAdapter(storesList, storeDetailViewModel)
        binder?.rvContactDetailsList?.adapter = adapter
    }

    // Store contact first, then pharmacy and fuel station when the store has them
    private fun getContactDetailsUiModel(): List<StoreDetailContactUiModel> {
        val checkoutReceiptAddress = arrayListOf<StoreDetailContactUiModel>()
        val store = StoreDetailContactUiModel(
            storeUiModel?.brand,
            storeUiModel?.contactNumber,
            R.layout.viewholder_store_contact
        )
        // The store row is added even when storeUiModel is null; in that case both its name and
        // number are null.
        checkoutReceiptAddress.add(store)

        val storePharmacyModel = StoreDetailContactUiModel(
            storeUiModel?.storeAssociatedPharmacy,
            storeUiModel?.pharmacyContactNumber,
            R.layout.viewholder_store_contact
        )
        // Only the pharmacy name is checked, so a pharmacy with a null number still gets a row.
        if (storeUiModel?.storeAssociatedPharmacy != null) checkoutReceiptAddress.add(
            storePharmacyModel
        )

        val storeFuelModel = StoreDetailContactUiModel(
            storeUiModel?.storeAssociatedFuelStation,
            storeUiModel?.fuelContactNumber,
            R.layout.viewholder_store_contact
        )
        if (storeUiModel?.storeAssociatedFuelStation != null) checkoutReceiptAddress.add(
            storeFuelModel
        )

        return checkoutReceiptAddress
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no binding to a destroyed view.
        binder = null
        super.onDestroyView()
    }
}

/*
 * Shows the customer's saved addresses and makes the one they pick the selected delivery address.
 * Saving goes through three chained LiveData observers. The address list fills the adapter. A
 * successful selection triggers the delivery-preference update. A successful update stores the
 * address locally, refreshes the cart and pops back. One progress dialog spans this chain: it
 * opens on load and on save, and it closes at the end of the load, on a failed selection, or when
 * the preference update completes. A row tap only records the chosen address; nothing is sent
 * until saveAddress runs.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.AddressBookAdapter
import com.dornerel.mcommerce.android.databinding.FragmentAddressBookBinding
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.AddDeliveryAddressViewModel
import com.dornerel.mcommerce.android.viewmodel.AddressBookViewModel

/**
 * The customer's delivery addresses (UCA GET /customers/{id}/addresses): one is chosen and saved
 * as the selected address (POST /customers/{id}/selectedAddress) and as the delivery preference
 * (POST /customers/{id}/stores), then the cart is refreshed. New and edited addresses open
 * AddDeliveryAddressFragment.
 */
class AddressBookFragment : BaseFragment(), AddressBookAdapter.OnAddressItemClickListner {
    /**
     * Both are set in onCreateView and used by every later callback, so no observer or click may
     * run before the view is created.
     */
    private lateinit var binding: FragmentAddressBookBinding
    private lateinit var viewModel: AddressBookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, container, false)
        // A factory supplies fresh repository instances, and the ViewModel survives configuration
        // changes scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            AddressBookViewModel.Factory(UserPreferences(Settings.GetSingltone().appContext), AddressBookRepository(),
                SelectServiceTypeRepository(), CartRepository())
        ).get(AddressBookViewModel::class.java)
        // The callers' flags default to false when the fragment was created without arguments.
        viewModel.isFromCheckout = arguments?.getBoolean(AddDeliveryAddressViewModel.IS_FROM_CHECKOUT) ?: false
        viewModel.isFromOrderInfo = arguments?.getBoolean(AddDeliveryAddressViewModel.IS_FROM_ORDER_INFO) ?: false
        // The layout's binding expressions can reach both the ViewModel state (such as
        // isButtonEnabled) and this fragment's click methods.
        binding.viewModel = viewModel
        binding.fragment = this
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This dialog stays up until the address observer below closes it, whether the load
        // succeeds or fails.
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.getAddress().observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // selectedAddress is assigned before the adapter is built, because the adapter
                // receives viewModel.getSelectAddressObject() at construction.
                viewModel.selectedAddress = it.data?.selectedAddresses
                binding.addressListView.adapter = AddressBookAdapter(this, viewModel.getSelectAddressObject())
                    .also { adapter -> adapter.setClickListener(this) }
                viewModel.addressList = it.data?.addresses
                // A null address list leaves the new adapter with no rows; otherwise the adapter
                // gets its own ArrayList copy.
                viewModel.addressList?.let { list -> (binding.addressListView.adapter as AddressBookAdapter).setData(ArrayList(list)) }
            } else {
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
        // On success the dialog is left open, because the second request follows at once and its
        // observer closes the dialog.
        viewModel.selectedAddressLive.observe(viewLifecycleOwner, Observer {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.updateUcaAddressPref()
            } else {
                endProgressDialog()
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
        // This observer closes the dialog for both outcomes, since it is the last step of the save
        // chain.
        viewModel.ucaDeliveryPreferenceLive.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The chosen address is stored locally, then the cart is reloaded for it, then the
                // screen returns to the one beneath it.
                AddressBookRepository().saveDeliveryAddress(viewModel.addressObject)
                viewModel.fetchCart()
                parentFragmentManager.popBackStack()
            } else {
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
    }

    /** The save button: the chosen address becomes the selected one. */
    fun saveAddress() {
        // Save does nothing until a row has been tapped and addressObject is set, so no dialog
        // appears.
        if (viewModel.addressObject == null) return
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.selectAddress()
    }

    /** The add button. */
    fun addDeliveryAddress() {
        openAddressForm(AddDeliveryAddressFragment.newInstance(AddDeliveryAddressViewModel.ADD_ADDRESS_MODE, null))
    }

    override fun onAddressClicked(address: Address, position: Int) {
        // A tap only records the choice and enables the save button; the server is not contacted
        // here.
        viewModel.addressObject = address
        viewModel.isButtonEnabled = true
    }

    override fun onAddressAlreadyClicked(address: Address, position: Int) {
    }

    override fun onEditClicked(address: Address) {
        openAddressForm(AddDeliveryAddressFragment.newInstance(AddDeliveryAddressViewModel.EDIT_ADDRESS_MODE, address))
    }

    override fun onAction(address: Address) {
    }

    /**
     * No address is reported as needing an action, so onAction has nothing to handle.
     */
    override fun actionRequired(address: Address): Boolean = false

    /**
     * A replace puts this screen on the back stack under "addressBook"; coming back rebuilds its
     * view, so onViewCreated runs again and observes the addresses anew.
     */
    private fun openAddressForm(fragment: AddDeliveryAddressFragment) {
        parentFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "addDeliveryAddress")
            .addToBackStack("addressBook").commit()
    }

    /**
     * The title-only bar hides cart, search and scan on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Delivery Address")
}

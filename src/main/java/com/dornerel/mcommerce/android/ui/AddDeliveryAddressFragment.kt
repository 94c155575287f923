/*
 * Runs the add or edit address form on AddDeliveryAddressViewModel. The mode argument picks add or
 * edit, a passed Address prefills the view model, and the zip code must pass before anything is
 * saved. Saving chains results through three LiveData: the address is saved, then the delivery
 * preference is set, then the cart is fetched and the screen pops. A failure at either network
 * step closes the progress dialog and shows the error centred.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.dornerel.coreui.customviews.setErrorMessage
import com.dornerel.coreui.customviews.setShowError
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAddDeliveryAddressBinding
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AddressBookRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.AddDeliveryAddressViewModel

/**
 * A new or edited delivery address: the zip code is validated first (its store and city come
 * back), then the street, type and instructions; saving sends it to the address book (UCA POST
 * /customers/{id}/addresses) and makes it the delivery preference.
 */
class AddDeliveryAddressFragment : BaseFragment() {
    private lateinit var binding: FragmentAddDeliveryAddressBinding
    private lateinit var viewModel: AddDeliveryAddressViewModel
    /**
     * Read from the arguments on each access. Add mode is used only when there are no arguments at
     * all, because Bundle.getInt gives 0 for a missing key; newInstance always sets MODE.
     */
    private val mode get() = arguments?.getInt(MODE) ?: AddDeliveryAddressViewModel.ADD_ADDRESS_MODE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_delivery_address, container, false)
        val context = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(
            this,
            AddDeliveryAddressViewModel.Factory(StoreRepository(), DeliveryTypePreferences(context), UserPreferences(context),
                AddressBookRepository(), SelectServiceTypeRepository(), CartRepository())
        ).get(AddDeliveryAddressViewModel::class.java)
        (arguments?.getSerializable(ADDRESS) as? Address)?.let { viewModel.setAddressData(it) }
        // Called after any passed address is set, so it sees that address's values.
        viewModel.checkZipCode()
        binding.viewModel = viewModel
        binding.fragment = this
        binding.zipCodeEditText.editTextView.setText(viewModel.zipCode ?: "")
        // Both DONE and NEXT validate the zip. Returning false leaves the keyboard's default
        // action to run, so focus still moves on or the keyboard closes.
        binding.zipCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) validateZipCode()
            false
        }
        binding.zipCodeEditText.setOnBtnClickListener { validateZipCode() }
        // The address type is kept as a code: "1" for residential, "2" for business.
        binding.residentialButton.setOnClickListener { viewModel.addressType = "1" }
        binding.businessButton.setOnClickListener { viewModel.addressType = "2" }
        // The save button's binding sets its listener from its onClick variable.
        binding.llBottomSave.onClick = View.OnClickListener { saveAddress() }
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On success the view model reads the answer first, and the city and state it sets are
        // then copied into their fields.
        viewModel.validateZipCodeLive.observe(viewLifecycleOwner, Observer {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.onZipCodeSuccessResponse(it)
                binding.cityLayout.editTextView.setText(viewModel.city ?: "")
                binding.stateLayout.editTextView.setText(viewModel.state ?: "")
            } else {
                viewModel.onZipCodeErrorResponse()
            }
        })
        // First save step: a saved address goes on to update the delivery preference, so the
        // dialog stays open. A failure ends the dialog here.
        viewModel.updateAddressLive.observe(viewLifecycleOwner, Observer {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.updateUcaAddressPref()
            } else {
                endProgressDialog()
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
        // Second step: the dialog ends either way, and only success fetches the cart and leaves
        // the screen.
        viewModel.updateDeliveryPrefLive.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.fetchCart()
                parentFragmentManager.popBackStack()
            } else {
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
        // Edit mode copies the prefilled address into the fields once the view exists, while add
        // mode leaves them empty.
        if (mode == AddDeliveryAddressViewModel.EDIT_ADDRESS_MODE) {
            binding.addressLineTextView.editTextView.setText(viewModel.addressFirstLine)
            binding.addressLine2TextView.editTextView.setText(viewModel.addressSecondLine ?: "")
            binding.cityLayout.editTextView.setText(viewModel.city ?: "")
            binding.stateLayout.editTextView.setText(viewModel.state ?: "")
            binding.businessNameEditText.editTextView.setText(viewModel.businessName)
            binding.instructionsEditText.editTextView.setText(viewModel.deliveryInstructions ?: "")
        }
    }

    private fun validateZipCode() {
        viewModel.validateZipCode(binding.zipCodeEditText.editTextView.text.toString().trim())
    }

    private fun saveAddress() {
        // A zip that has not passed is checked again instead of saving, and the user must press
        // save once it passes.
        if (!viewModel.isValidZipCode) {
            validateZipCode()
            return
        }
        // The field text is copied into the view model before shouldEnableSaveBtn is read, so the
        // check judges what is on screen.
        viewModel.addressFirstLine = binding.addressLineTextView.editTextView.text.toString()
        viewModel.addressSecondLine = binding.addressLine2TextView.editTextView.text.toString()
        viewModel.city = binding.cityLayout.editTextView.text.toString()
        viewModel.businessName = binding.businessNameEditText.editTextView.text.toString()
        viewModel.deliveryInstructions = binding.instructionsEditText.editTextView.text.toString()
        if (!viewModel.shouldEnableSaveBtn) {
            // The fields' messages, which the layout binds none of.
            setErrorMessage(binding.addressLineTextView, viewModel.address1ErrorMessage)
            setShowError(binding.addressLineTextView, viewModel.address1Error)
            setErrorMessage(binding.cityLayout, viewModel.cityErrorString)
            setShowError(binding.cityLayout, viewModel.cityError)
            return
        }
        startProgressDialog(getString(R.string.please_wait), activity)
        // The mode picks the update or the add request, and both report through updateAddressLive.
        if (mode == AddDeliveryAddressViewModel.EDIT_ADDRESS_MODE) viewModel.updateDeliveryAddress() else viewModel.addDeliveryAddress()
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(View.VISIBLE, View.GONE, View.GONE,
            if (mode == AddDeliveryAddressViewModel.EDIT_ADDRESS_MODE) "Edit Address" else "Add Address"))
    }

    companion object {
        const val MODE = "mode"
        const val ADDRESS = "address"

        @JvmStatic
        fun newInstance(mode: Int, address: Address?) = AddDeliveryAddressFragment().apply {
            // MODE is always written, but ADDRESS only when an address is given, so add mode can
            // pass null.
            arguments = Bundle().also {
                it.putInt(MODE, mode)
                address?.let { a -> it.putSerializable(ADDRESS, a) }
            }
        }
    }
}

/*
 * Edits the contact name, phone number and notes for one of three sources chosen from the
 * arguments. An edited order wins over a checkout; with neither, the account's details are loaded
 * together with an optional phone number. Saving, from the button or from the keyboard's done
 * action, sends the update through the view model. On success the page is popped; otherwise an
 * error dialog is shown. The keyboard actions on the name fields move focus down the form.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentEditContactPhoneNumberBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel

/** The checkout's (or the edited order's) contact name, phone number and delivery notes. */
class EditContactPhoneNumberFragment : BaseFragment() {

    /**
     * Public and assigned in onCreateView; it must not be read before the view is created.
     */
    lateinit var viewModel: EditContactPhoneNumberViewModel
    private lateinit var binding: FragmentEditContactPhoneNumberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_contact_phone_number, container, false)
        viewModel = ViewModelProvider(this, EditContactPhoneNumberViewModel.Factory(AccountRepository(), CheckoutRepository()))
            .get(EditContactPhoneNumberViewModel::class.java)
        // An absent argument or a value of another type gives null, so the code falls through to
        // the next case.
        val checkout = arguments?.getSerializable(ARG_CHECKOUT) as? Checkout
        val editOrder = arguments?.getSerializable(ARG_EDIT_ORDER) as? EditOrder
        when {
            // The edited order is checked first, so if both arguments are passed, the checkout is
            // ignored.
            editOrder != null -> { viewModel.editOrder = true; viewModel.setOrderDetails(editOrder) }
            checkout != null -> { viewModel.checkout = true; viewModel.setCheckoutDetails(checkout) }
            else -> { viewModel.setAccountDetails(); viewModel.phoneNumber = arguments?.getString(ARG_PHONE) }
        }
        binding.viewModel = viewModel
        binding.fragment = this
        // The fragment itself is the lifecycle owner here, rather than its view.
        binding.lifecycleOwner = this
        initViews(binding.root)
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    /** Sends the number (and names, notes) and goes back once it is saved. */
    fun updatePhoneNumber() {
        hideKeyboard()
        startProgressDialog(getString(R.string.please_wait), context)
        // Observers from an earlier save are removed first, so repeated taps do not stack
        // observers that would each pop the page.
        viewModel.updatePhoneNumberObservable.removeObservers(viewLifecycleOwner)
        viewModel.updatePhoneNumberObservable = MutableLiveData() // a fresh one: the last answer is not replayed
        // The request starts before the new LiveData is observed; a value set in the meantime is
        // still delivered, because LiveData hands its latest value to a newly active observer.
        viewModel.updatePhoneNumber()
        viewModel.updatePhoneNumberObservable.observe(viewLifecycleOwner, Observer {
            // LOADING keeps the progress dialog open; only a final status closes it.
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // Removed before popping, so no later value can trigger a second pop.
                viewModel.updatePhoneNumberObservable.removeObservers(viewLifecycleOwner)
                parentFragmentManager.popBackStack()
            } else {
                // The dialog's button only dismisses it, and the page stays open for another try.
                displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
            }
        })
    }

    /** The keyboard's action on the first name moves on to the last name. */
    fun onEditorActionFirstName(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.lastNameEditText.requestFocus()
        return true
    }

    /** The keyboard's action on the last name moves on to the phone number. */
    fun onEditorActionLastName(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.phoneEditText.requestFocus()
        return true
    }

    /** The keyboard's done on the phone number saves. */
    fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action lets the system handle it as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        updatePhoneNumber()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.contact_info_title)))
    }

    override fun onBackPressed() {
        // Back pops this page without saving anything.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_CHECKOUT = "checkout"
        private const val ARG_EDIT_ORDER = "editOrder"
        /** The account's contact number, which the screen opens with. */
        const val ARG_PHONE = "phone"

        @JvmStatic
        fun newInstance(checkout: Checkout?, editOrder: EditOrder?) = EditContactPhoneNumberFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CHECKOUT, checkout)
                putSerializable(ARG_EDIT_ORDER, editOrder)
            }
        }
    }
}

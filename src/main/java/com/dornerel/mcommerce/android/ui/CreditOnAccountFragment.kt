/*
 * Applies credit on account. The arguments choose between the edited order, which sets isCheckout
 * to false, and the checkout. applyCredit, reached through the bound fragment, sends the entered
 * amount. One observer serves both result LiveData: success pops back to the previous screen, and
 * anything else stores the error for the bound layout to show.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CreditonaccountFragmentLayoutBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel

/** Applies part of the customer's credit on account to the checkout or the edited order. */
class CreditOnAccountFragment : BaseFragment() {

    lateinit var viewModel: CheckoutCreditOnAccountViewModel
    private lateinit var binding: CreditonaccountFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.creditonaccount_fragment_layout, container, false)
        viewModel = ViewModelProvider(this, CheckoutCreditOnAccountViewModel.Factory(CheckoutRepository()))
            .get(CheckoutCreditOnAccountViewModel::class.java)
        // A non-null edited order wins over the checkout. If neither is present, no details are
        // set.
        val editOrder = arguments?.getSerializable(ARG_EDIT_ORDER) as? EditOrder
        if (editOrder != null) {
            viewModel.isCheckout = false
            viewModel.setOrderCreditDetails(editOrder)
        } else {
            (arguments?.getSerializable(ARG_CHECKOUT) as? Checkout)?.let { viewModel.setCheckoutCreditDetails(it) }
        }
        binding.viewModel = viewModel
        binding.fragment = this
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOADING is skipped so the dialog stays up until the final status.
        val onResult = Observer<DataWrapper<*>> {
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                parentFragmentManager.popBackStack()
            } else {
                viewModel.creditError = true
                // A null message becomes an empty string.
                viewModel.creditErrorMessage = it.message.orEmpty()
                viewModel.notifyVariables()
            }
        }
        viewModel.checkoutCreditOA.observe(viewLifecycleOwner, onResult)
        viewModel.orderCreditOA.observe(viewLifecycleOwner, onResult)
    }

    fun applyCredit() {
        // Only an empty amount is rejected here; whitespace passes on to the view model.
        if (viewModel.applyAmountEt.isEmpty()) return
        hideKeyboard()
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.applyCreditOA()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.credit_on_account_title)))
    }

    /**
     * These keys have the same values as the promo code screen's but are separate constants.
     */
    companion object {
        private const val ARG_CHECKOUT = "checkout"
        private const val ARG_EDIT_ORDER = "editOrder"

        @JvmStatic
        fun newInstance(checkout: Checkout?, editOrder: EditOrder?) = CreditOnAccountFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CHECKOUT, checkout)
                putSerializable(ARG_EDIT_ORDER, editOrder)
            }
        }
    }
}

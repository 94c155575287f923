/*
 * Asks for the saved card's CVV, or sends the user to the card entry page to change the card. The
 * launch mode from newInstance decides which payment page the change button opens. The CVV field
 * and the continue button both write the value into PaymentConfirmCVVViewModel and show its error
 * message. Continue leaves the screen only when the CVV passes, and suppressErrors is switched off
 * on the first press of continue.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.PaymentConfirmCvvLayoutBinding
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.viewmodel.PaymentConfirmCVVViewModel

/**
 * Confirms the saved card with its CVV (kept in PaymentPreferences for placing the order), or
 * opens the card entry page to change the card.
 */
class PaymentConfirmCVVFragment : BaseFragment() {

    lateinit var viewModel: PaymentConfirmCVVViewModel
    private lateinit var binding: PaymentConfirmCvvLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_confirm_cvv_layout, container, false)
        viewModel = ViewModelProvider(this, PaymentConfirmCVVViewModel.Factory(AccountRepository()))
            .get(PaymentConfirmCVVViewModel::class.java)
        // getInt returns 0 for a missing key, so the checkout default applies only when there are
        // no arguments at all; a Bundle without the key gives 0.
        viewModel.launchMode = arguments?.getInt(ARG_LAUNCH_MODE) ?: LAUNCH_MODE_CHECKOUT
        val root = binding.root
        val cvvEditText = root.findViewById<EditText>(R.id.cvvEditText)
        val cvvErrorText = root.findViewById<TextView>(R.id.cvvErrorText)
        root.findViewById<TextView>(R.id.cardText).text = viewModel.checkoutCVVString
        cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each keystroke updates the view model's cvv and shows the error message for the new
            // value.
            override fun afterTextChanged(s: Editable?) {
                viewModel.cvv = s?.toString().orEmpty()
                cvvErrorText.text = viewModel.cvvErrorMessage
            }
        })
        root.findViewById<Button>(R.id.cvvContinueButton).setOnClickListener {
            // From the first press on, errors are no longer suppressed, so the message shown just
            // below can appear.
            viewModel.suppressErrors = false
            viewModel.cvv = cvvEditText.text.toString()
            cvvErrorText.text = viewModel.cvvErrorMessage
            // Needs at least three characters and no error. For example, "12" stays on the screen
            // even if the view model reports no error.
            if (viewModel.cvv.length >= 3 && !viewModel.cvvError) {
                hideKeyboard()
                parentFragmentManager.popBackStack()
            }
        }
        root.findViewById<Button>(R.id.changeCardButton).setOnClickListener {
            // The delivery-subscription mode opens paymentUrlDelSub; any other mode opens the shop
            // URL.
            val url = if (viewModel.launchMode == LAUNCH_MODE_DELIVERY_SUBSCRIPTION) viewModel.paymentUrlDelSub else viewModel.paymentUrlShop
            // The launch mode is passed on so the web page's result is stored for the same flow.
            addFragment(PaymentWebViewFragment.newInstance(url, viewModel.launchMode), "paymentwebview", "paymentconfirmcvv")
        }
        initViews(root)
        setHasOptionsMenu(true)
        return root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.payment_title)))
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_LAUNCH_MODE = "launchMode"
        /** PaymentConfirmCVVViewModel.launchMode: 1 the checkout's card, 2 the delivery subscription's. */
        const val LAUNCH_MODE_CHECKOUT = 1
        const val LAUNCH_MODE_DELIVERY_SUBSCRIPTION = 2

        /**
         * The caller picks the flow with LAUNCH_MODE_CHECKOUT or
         * LAUNCH_MODE_DELIVERY_SUBSCRIPTION.
         */
        @JvmStatic
        fun newInstance(launchMode: Int) = PaymentConfirmCVVFragment().apply {
            arguments = Bundle().apply { putInt(ARG_LAUNCH_MODE, launchMode) }
        }
    }
}

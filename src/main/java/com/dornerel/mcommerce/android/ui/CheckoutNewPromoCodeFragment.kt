/*
 * Adds and removes promo codes through CheckoutPromoCodeViewModel for either the checkout or the
 * edited order, chosen from the arguments. The apply button and each remove button start a
 * progress dialog and a request. The promoCodes and editOrderPromoCodes results both pass through
 * the generic onResult, which closes the dialog, sets or clears the error, stores the new details
 * and redraws. showPromoCodes rebuilds the list's views in code on each redraw.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CheckoutPromoCodeFragmentLayoutBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.CheckoutPromoCodeViewModel

/** Enters a promo code for the checkout (or the edited order) and lists the applied ones, each removable. */
class CheckoutNewPromoCodeFragment : BaseFragment() {

    lateinit var viewModel: CheckoutPromoCodeViewModel
    private lateinit var binding: CheckoutPromoCodeFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_promo_code_fragment_layout, container, false)
        viewModel = ViewModelProvider(this, CheckoutPromoCodeViewModel.Factory(Settings.GetSingltone().appContext, CheckoutRepository()))
            .get(CheckoutPromoCodeViewModel::class.java)
        // newInstance stores both values, and a non-null editOrder wins. If neither is present, no
        // details are set and the list starts empty.
        val editOrder = arguments?.getSerializable(ARG_EDIT_ORDER) as? EditOrder
        if (editOrder != null) {
            // The mode is set before the details are handed over.
            viewModel.mode = EDIT_ORDER_MODE
            viewModel.setEditOrderDetails(editOrder)
        } else {
            (arguments?.getSerializable(ARG_CHECKOUT) as? Checkout)?.let { viewModel.setCheckoutDetails(it) }
        }
        binding.root.findViewById<Button>(R.id.applyPromoButton).setOnClickListener {
            // The text is stored before the check, so a blank entry still overwrites
            // promoCodeEntered. Empty or whitespace-only input then stops here with no dialog and
            // no request.
            viewModel.promoCodeEntered = binding.root.findViewById<EditText>(R.id.promoCodeEditText).text.toString()
            if (viewModel.promoCodeEntered.isBlank()) return@setOnClickListener
            hideKeyboard()
            startProgressDialog(getString(R.string.please_wait), context)
            viewModel.applyPromoCode()
        }
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer gives onResult the setter for its own type of result.
        viewModel.promoCodes.observe(viewLifecycleOwner, Observer { result ->
            onResult(result) { viewModel.setCheckoutDetails(it) }
        })
        viewModel.editOrderPromoCodes.observe(viewLifecycleOwner, Observer { result ->
            onResult(result) { viewModel.setEditOrderDetails(it) }
        })
        // The first draw, from the details set in onCreateView.
        showPromoCodes()
    }

    /**
     * update is called only with non-null data.
     */
    private fun <T> onResult(result: DataWrapper<T>?, update: (T) -> Unit) {
        result ?: return
        if (result.status == DataWrapper.STATUS.LOADING) return
        endProgressDialog()
        val data = result.data
        // SUCCESS with data gives false. SUCCESS without data, or any failed status, gives true.
        viewModel.invalidPromoError = !(result.status == DataWrapper.STATUS.SUCCESS && data != null)
        if (data != null && !viewModel.invalidPromoError) {
            update(data)
            // The field is cleared only on success; after an error the typed code stays so it can
            // be corrected.
            binding.root.findViewById<EditText>(R.id.promoCodeEditText).setText("")
        } else {
            // Falls back to promo_code_invalid when the result has no message.
            viewModel.invalidPromoMessage = result.message ?: getString(R.string.promo_code_invalid)
        }
        viewModel.notifyVariables()
        showPromoCodes()
    }

    /** The applied codes, each with a remove button, and the error of the last try. */
    private fun showPromoCodes() {
        val root = binding.root
        root.findViewById<TextView>(R.id.invalidPromoText).apply {
            text = viewModel.invalidPromoMessage
            visibility = if (viewModel.invalidPromoError) View.VISIBLE else View.GONE
        }
        val list = root.findViewById<LinearLayout>(R.id.promoCodeListLayout)
        // Each redraw starts from an empty layout; without this, the entries would pile up.
        list.removeAllViews()
        viewModel.promoCodeList.orEmpty().forEach { promotion ->
            list.addView(TextView(context).apply { text = listOfNotNull(promotion.code, promotion.description).joinToString(": ") })
            list.addView(Button(context).apply {
                text = getString(R.string.remove)
                setOnClickListener {
                    startProgressDialog(getString(R.string.please_wait), context)
                    // A null code is sent as an empty string.
                    viewModel.deletePromoCode(promotion.code.orEmpty())
                }
            })
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.promo_code_title)))
    }

    companion object {
        private const val ARG_CHECKOUT = "checkout"
        private const val ARG_EDIT_ORDER = "editOrder"
        /** Any mode but CheckoutPromoCodeViewModel.CHECKOUT_MODE takes the edited order's path. */
        private const val EDIT_ORDER_MODE = 2

        /**
         * Either argument may be null; both are written to the bundle.
         */
        @JvmStatic
        fun newInstance(checkout: Checkout?, editOrder: EditOrder?) = CheckoutNewPromoCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CHECKOUT, checkout)
                putSerializable(ARG_EDIT_ORDER, editOrder)
            }
        }
    }
}

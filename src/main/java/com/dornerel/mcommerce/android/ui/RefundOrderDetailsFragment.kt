/*
 * Loads one order's details through RefundOrderDetailsViewModel and shows a summary plus the
 * order's items for the missing-items adapter. The newInstance arguments fill the view model's
 * order number, store, date and service type. onViewCreated observes the view model's submit and
 * try-again events, then calls fetchData. fetchData renders the order and redraws the list again
 * when item images arrive. On success, submitRefund replaces this screen with
 * RefundOrderConfirmationFragment; on failure it tells the view model and offers a retry.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.MissingItemAdapter
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsLayoutBinding
import com.dornerel.mcommerce.android.model.RefundOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.RefundOrderDetailsViewModel

/**
 * One delivered order's items: the user ticks the missing ones and asks for their refund; the
 * answer is shown on RefundOrderConfirmationFragment.
 */
class RefundOrderDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var viewModel: RefundOrderDetailsViewModel
    private lateinit var binding: RefundOrderDetailsLayoutBinding
    private lateinit var submitButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.refund_order_details_layout, container, false)
        viewModel = ViewModelProvider(this, RefundOrderDetailsViewModel.Factory(OrderRepository(), ProductListRepository(),
            BannerDisclaimerPreferences(Settings.GetSingltone().appContext))).get(RefundOrderDetailsViewModel::class.java)
        arguments?.let {
            // A missing order id or date becomes an empty string, while a missing store stays
            // null.
            viewModel.orderNumber = it.getString(ARG_ORDER_ID).orEmpty()
            viewModel.storeNumber = it.getString(ARG_STORE)
            viewModel.orderDate = it.getString(ARG_DATE).orEmpty()
            // Stores the view model's display form of the delivery type, not the raw argument.
            viewModel.serviceType = viewModel.displayServiceType(it.getString(ARG_TYPE).orEmpty())
        }
        val root = binding.root
        // The adapter starts without rows; showList gives it the items once the order loads.
        root.findViewById<RecyclerView>(R.id.missingItemsList).adapter = MissingItemAdapter(viewModel)
        submitButton = root.findViewById(R.id.submitRefundButton)
        // A click only signals the view model. The request runs when the submitRefundClicked event
        // reaches the observer in onViewCreated.
        submitButton.setOnClickListener { viewModel.submitRefundClicked() }
        // Any property change, whatever its id, re-reads enableButton. The button therefore
        // follows the view model's state without tracking particular fields.
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                submitButton.isEnabled = viewModel.enableButton
            }
        })
        initViews(root)
        setHasOptionsMenu(true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the events come without a value (null)
        viewModel.submitRefundClicked.observe(viewLifecycleOwner, Observer<Any?> { submitRefund() })
        // The error dialog's retry goes through this event back to fetchData.
        viewModel.onTryAgainClicked.observe(viewLifecycleOwner, Observer<Any?> { fetchData() })
        fetchData()
    }

    /**
     * Each call observes a new LiveData from fetchOrderDetails, and the dialog stays up until it
     * emits.
     */
    private fun fetchData() {
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.fetchOrderDetails().observe(viewLifecycleOwner, Observer { result ->
            endProgressDialog()
            // The result is rendered first, because apiError is read from the view model after
            // rendering.
            viewModel.renderData(result)
            if (viewModel.apiError) {
                displayError(result.errorCode, result.message, { _, _ -> viewModel.onTryAgainClicked() }, { d, _ -> d.dismiss() }, 0)
                return@Observer
            }
            // The list is drawn before images load, then redrawn once they arrive. A response
            // without products leaves the list as it was.
            showList()
            viewModel.fetchMissingItemsImages(result.data?.orderItems).observe(viewLifecycleOwner, Observer { images ->
                images.data?.products?.let {
                    viewModel.renderImages(it)
                    showList()
                }
            })
        })
    }

    private fun showList() {
        // Joins the non-blank parts with line breaks. An order line, an empty date, "Delivery" and
        // "Card" give three lines. Nothing is drawn once the view is gone.
        view?.findViewById<TextView>(R.id.refundOrderSummary)?.text = listOf(
            getString(R.string.refund_order_number, viewModel.orderNumber), viewModel.orderDate, viewModel.serviceType,
            viewModel.paymentMethod).filter { it.isNotBlank() }.joinToString("\n")
        (view?.findViewById<RecyclerView>(R.id.missingItemsList)?.adapter as? MissingItemAdapter)?.setData(viewModel.missingItems)
    }

    private fun submitRefund() {
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.submitRefund().observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            // Only a SUCCESS with non-null data moves on, because the confirmation screen is built
            // from that data.
            if (it.status == DataWrapper.STATUS.SUCCESS && it.data != null) {
                replaceFragment(RefundOrderConfirmationFragment.newInstance(it.data), "refundorderconfirmation", "refundorderdetails")
            } else {
                // The view model is told about the failure before the dialog opens. Retry calls
                // submitRefund directly rather than going through the click event.
                viewModel.onSubmitRefundError()
                displayError(it.errorCode, it.message, { _, _ -> submitRefund() }, { d, _ -> d.dismiss() }, 0)
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cart and search items are hidden on this screen.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.refund_details_title)))
    }

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_STORE = "storeNumber"
        private const val ARG_DATE = "deliveryDate"
        private const val ARG_TYPE = "deliveryType"

        /**
         * Copies four RefundOrder fields into the arguments; null fields read back as described in
         * onCreateView.
         */
        @JvmStatic
        fun newInstance(refundOrder: RefundOrder) = RefundOrderDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ORDER_ID, refundOrder.orderId)
                putString(ARG_STORE, refundOrder.storeNumber)
                putString(ARG_DATE, refundOrder.deliveryDate)
                putString(ARG_TYPE, refundOrder.deliveryType)
            }
        }
    }
}

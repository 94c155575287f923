/*
 * Shows the user's order history list and lets them refresh it, edit an order by opening checkout,
 * or cancel an order after a confirmation dialog. onCreateView builds the binding and a
 * fragment-scoped view model backed by OrderRepository. initViews then wires the adapter,
 * registers two observers on the view model's live data and starts the first fetch. fetchData
 * turns the swipe spinner on and asks the view model to sync. Each observer turns the spinner off
 * and then either updates the list or shows an error dialog. A successful cancel calls fetchData
 * again, so every cancel is followed by a full reload.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OrderHistoryAdapter
import com.dornerel.mcommerce.android.databinding.OrderHistoryLayoutBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.getExperiences
import com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel

class OrderHistoryFragment : BaseFragment(), OrderHistoryAdapter.OnEditClickListener {

    /**
     * Assigned in onCreateView before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderHistoryLayoutBinding
    lateinit var viewModel: OrderHistoryViewModel
    /**
     * Observers are kept as fields so the same instance is registered on each view creation.
     */
    private val mOrdersObserver = OrdersObserver()
    private val mCancelOrderObserver = CancelOrderObserver()
    /**
     * Shared handler that only closes the dialog; it serves as the dismiss button for errors and
     * as the back button of the cancel dialog.
     */
    private val dismissClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The load timer starts here only when the fragment is visible; a hidden fragment starts
        // it in onHiddenChanged when shown.
        if (!isHidden) {
            AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.ORDER_HISTORY)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.order_history_layout, container, false)
        // Scoped to the fragment, so the view model and its live data outlive a recreated view;
        // the factory supplies a new OrderRepository.
        viewModel = ViewModelProviders.of(this, OrderHistoryViewModel.Factory(OrderRepository()))
            .get(OrderHistoryViewModel::class.java)
        // Must follow the two assignments above, since initViews reads both binding and viewModel.
        initViews()
        return binding.root
    }

    private fun fetchMessageContent() {
        getExperiences({ experieneListData: Map<String, ContentExperience> ->
            if (experieneListData.containsKey("orders")) {
                // The message block is bound only when the "orders" key is present; otherwise it
                // keeps its previous content.
                binding.messageExperience.with(experieneListData["orders"])
            }
        }, "orders")
    }

    private fun initViews() {
        super.initViews(binding.root)
        binding.fragment = this
        binding.viewModel = viewModel
        activity?.showModiyOrderView(isInModifyOrderMode())
        setHasOptionsMenu(true)
        // The double-bang calls throw if the fragment has no activity or the activity has no
        // bottom bar.
        activity!!.mBottomBar!!.selectTabAtPosition(BottomNavigationBar.BNB_DELIVERY_ITEM_POSITION, true)
        val mOrderHistoryAdapter = OrderHistoryAdapter()
        mOrderHistoryAdapter.mEditClickListener = this
        binding.rvOrders.adapter = mOrderHistoryAdapter
        // Bound to viewLifecycleOwner so the observers are removed with the view and are not
        // registered twice when the view is recreated.
        viewModel.ordersLiveData.observe(viewLifecycleOwner, mOrdersObserver)
        viewModel.cancelOrderLiveData.observe(viewLifecycleOwner, mCancelOrderObserver)
        binding.swipeContainer.setOnRefreshListener {
            fetchData()
        }
        fetchData()
    }

    /**
     * Builds a new drawable from the bone color on every read.
     */
    val backgroundColor: ColorDrawable
        get() = ColorDrawable(resources.getColor(R.color.bone))

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.menu_cart)
        menuItem?.isVisible = false
        val menuItemSearch = menu.findItem(R.id.menu_search)
        menuItemSearch?.isVisible = false
        // Falls back to an empty title when the fragment has no context.
        val title: String = context?.getString(R.string.my_orders) ?: ""
        val actionBarProperties = ActionBarProperties(
            View.VISIBLE,
            View.GONE,
            View.GONE,
            title
        )
        showCustomActionBar(true, this, null, actionBarProperties)
        activity?.showModiyOrderView(isInModifyOrderMode())
    }

    fun fetchData() {
        fetchMessageContent()
        // The spinner is switched on before the sync; OrdersObserver switches it off whatever the
        // outcome.
        binding.swipeContainer.isRefreshing = true
        viewModel.syncOrderHistory()
    }

    override fun onEditClicked(v: View, orderDetails: OrderDetails) {
        AnalyticsReporter.reportAction(AnalyticsAction.EDIT_ORDER)

        // The order is converted and edit mode is entered before navigating, so the modify-order
        // banner and checkout both see the edit state.
        val order = viewModel.getOrderObjectFromERumsOrder(orderDetails)
        viewModel.enterEditOrderMode(order, true)
        activity?.showModiyOrderView(isInModifyOrderMode())

        val args = Bundle()
        args.putString(CHECKOUT_DETAILS_STORE_ID, orderDetails.storeId)
        args.putString(CHECKOUT_DETAILS_ORDER_ID, orderDetails.orderId)
        val orderHistoryItemWrapper: DataWrapper<OrderHistoryResponse>? =
            viewModel.ordersLiveData.value
        // Falls back to 0 when nothing has loaded yet, for example when the live data value or its
        // data is null.
        val orderCount = orderHistoryItemWrapper?.data?.orderCount ?: 0
        args.putInt(ORDER_COUNT, orderCount)
        args.putSerializable(EDIT_ORDER_ARG, orderDetails)
        args.putString(CHECKOUT_DETAILS_SLOT_ID, orderDetails.slotId)

        val checkoutFragment = CheckoutNativeFragment()
        checkoutFragment.isFromOutside = true
        checkoutFragment.arguments = args

        replaceFragment(checkoutFragment, "checkout", "myorder")
    }

    override fun onCancelClicked(v: View, orderDetails: OrderDetails) {
        showCancelOrderDialog(orderDetails)
    }

    private inner class OrdersObserver : Observer<DataWrapper<OrderHistoryResponse>> {

        override fun onChanged(orderHistoryItemWrapper: DataWrapper<OrderHistoryResponse>) {
            // LiveData may deliver a null value, so null is ignored here.
            orderHistoryItemWrapper ?: return

            binding.swipeContainer.isRefreshing = false

            if (orderHistoryItemWrapper.status == DataWrapper.STATUS.SUCCESS) {
                // When the order under edit has completed, edit mode is ended before the list is
                // refreshed.
                if (viewModel.isEditedOrderCompleted()) {
                    activity.endEditMode()
                }
                viewModel.notifyOrders()
                val rv: View = binding.rvOrders
                // The listener removes itself on the first layout pass, so it fires once per
                // successful load.
                rv.viewTreeObserver.addOnGlobalLayoutListener(OrdersLayoutListener(rv))
            } else {
                // Retry runs fetchData again; the second button only closes the dialog.
                displayError(orderHistoryItemWrapper.errorCode, orderHistoryItemWrapper.message,
                        OrdersRetryClickListener(), dismissClickListener, Gravity.CENTER)
            }
        }
    }

    private inner class OrdersRetryClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            fetchData()
        }
    }

    private class OrdersLayoutListener internal constructor(
        private val view: View
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun showCancelOrderDialog(orderDetails: OrderDetails) {
        // An order without an id gets no dialog, because there would be nothing to cancel.
        val orderId = orderDetails.orderId ?: return
        Utils.showMessageDialog(
            activity.getString(R.string.order_history_cancel_order_label),
            activity.getString(R.string.order_history_cancel_order_content_text),
            DialogButton(
                activity.getString(R.string.order_history_cancel_order_cancel_order),
                CancelOrderClickListener(orderId)
            ),
            DialogButton(
                activity.getString(R.string.order_history_cancel_order_back_label),
                dismissClickListener
            ),
            null,
            Gravity.CENTER
        )
    }

    private inner class CancelOrderObserver : Observer<DataWrapper<Boolean>> {
        override fun onChanged(wrapperCancelOrderResponse: DataWrapper<Boolean>) {
            wrapperCancelOrderResponse ?: return

            binding.swipeContainer.isRefreshing = false
            // On success, the list is reloaded so the cancelled order's new state appears.
            if (wrapperCancelOrderResponse.status == DataWrapper.STATUS.SUCCESS) {
                fetchData()
            } else {
                displayError(wrapperCancelOrderResponse.errorCode, wrapperCancelOrderResponse.message,
                    dismissClickListener, dismissClickListener, Gravity.CENTER)
            }
        }
    }

    private inner class CancelOrderClickListener internal constructor(private val mOrderId: String) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The spinner shows while the cancel request runs; CancelOrderObserver clears it.
            binding.swipeContainer.isRefreshing = true
            viewModel.cancelOrder(mOrderId)
        }
    }

    /**
     * Each time the fragment is shown again, the timer restarts and the list reloads, in addition
     * to the load made in initViews.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.ORDER_HISTORY)
            fetchData()
        }
    }

    override fun onChatBotClicked() {
        super.launchChatBotFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Pops every back-stack entry up to and including the one named "OrderHistory".
        activity!!.supportFragmentManager.popBackStack("OrderHistory", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Argument keys written into the checkout fragment's bundle in onEditClicked.
     */
    companion object {
        const val EDIT_ORDER_ARG = "EDIT_ORDER_ARG"
        const val CHECKOUT_DETAILS_STORE_ID = "CHECKOUT_DETAILS_STORE_ID"
        const val CHECKOUT_DETAILS_ORDER_ID = "CHECKOUT_DETAILS_ORDER_ID"
        const val CHECKOUT_DETAILS_SLOT_ID = "CHECKOUT_DETAILS_SLOT_ID"
        const val RESCHEDULE_ORDER_ARG = "RESCHEDULE_ORDER_ARG"
        const val ORDER_COUNT = "ORDER_COUNT"

    }
}

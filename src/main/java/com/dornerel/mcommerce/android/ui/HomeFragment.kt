/*
 * Runs the home screen. One HomeViewModel feeds three observed streams: the latest order status,
 * the last-order list and the popular-items list. handleSilentRefresh starts the fetches for all
 * of them. The status result replaces `orderStatus`, which both the status row's tap handler and
 * handleDugArrival read. A pending drive-up deep link (`dugArrivalDeeplink`) is acted on only once
 * a status result has arrived.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.HomeScreenFufillmentBarBinding
import com.dornerel.mcommerce.android.databinding.HomeStatusLayoutBinding
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.status.BaseOrderStatus
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.model.order.status.OrderStatusFactory
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.repository.DugArrivalRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.viewholders.StatusViewHelper
import com.dornerel.mcommerce.android.viewmodel.HomeViewModel

/**
 * The host's own home screen: the latest order's status line, the fulfilment bar (service type and
 * reserved slot) and the product carousel HomeViewModel fetches (the last order when signed in,
 * else popular items). MainActivity opens it for the drive-up arrival link and keeps it informed
 * through the members below.
 */
class HomeFragment : BaseFragment() {

    /** What an order status line does when tapped (see BaseOrderStatus.onHomeNotificationClicked). */
    interface HomeNotificationBarActions {
        /**
         * Each handler is reached only through the status row's tap, and only when the current
         * status is actionable.
         */
        fun onOpenUrl(url: String?)
        fun onEditOrder(storeNumber: String?, orderNumber: String?)
        fun onOpenPhone(phone: String?)
        fun onStartDugArrivalFlow()
    }

    /**
     * Public fields set and read from outside this class.
     */
    @JvmField var refreshUI = true
    @JvmField var dugArrivalTriggeredAutomatically = false
    /**
     * Becomes true on the first status result, whether it succeeded or not.
     */
    @JvmField var ossApiExecuted = false
    /**
     * When true, the next status result starts the arrival flow, and handleDugArrival clears it.
     */
    @JvmField var dugArrivalDeeplink = false

    private lateinit var viewModel: HomeViewModel
    private lateinit var statusBinding: HomeStatusLayoutBinding
    private lateinit var carousel: LinearLayout
    private var orderStatus: BaseOrderStatus? = null

    /**
     * Handed to the current BaseOrderStatus, which picks the handler that fits its state.
     */
    private val actions = object : HomeNotificationBarActions {
        override fun onOpenUrl(url: String?) {
            // A null or blank URL is ignored, so no empty intent is started.
            if (!url.isNullOrBlank()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        override fun onEditOrder(storeNumber: String?, orderNumber: String?) {
            activity.openEditOrderSection(null, storeNumber, orderNumber)
        }

        override fun onOpenPhone(phone: String?) {
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
            // place the call.
            if (!phone.isNullOrBlank()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }

        override fun onStartDugArrivalFlow() {
            // False marks this as a tap rather than a deep link.
            handleDugArrival(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_shop_home, container, false)
        // The ViewModelProvider is scoped to this fragment, so the factory runs only when no
        // HomeViewModel exists yet. On a later view creation the existing model and its
        // repositories are reused.
        viewModel = ViewModelProvider(this, HomeViewModel.Factory(PurchaseHistoryRepository(), ProductListRepository(),
            DealsRepository(), OrderRepository(), PreBookRepository(), DugArrivalRepository(),
            GeoFenceRepository.init(requireContext())))[HomeViewModel::class.java]
        // Passing true attaches the status layout to its container right away.
        statusBinding = HomeStatusLayoutBinding.inflate(inflater, root.findViewById(R.id.home_status_container), true)
        // With no status, or one that isn't actionable, the tap does nothing.
        statusBinding.statusRootLayout.setOnClickListener { orderStatus?.takeIf { it.isActionable() }?.onHomeNotificationClicked(actions) }
        val barBinding = HomeScreenFufillmentBarBinding.inflate(inflater, root.findViewById(R.id.home_fulfillment_container), true)
        // The bar's layout reaches this fragment and the view model through these binding
        // variables.
        barBinding.fragment = this
        barBinding.viewModel = viewModel
        carousel = root.findViewById(R.id.home_carousel)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are added again with the next view.
        viewModel.latestOrderStatusDetailsLiveData.observe(viewLifecycleOwner, Observer { showOrderStatus(it) })
        initProductObservers()
        // Fetches start only after every observer is registered, so no result is emitted before
        // something is listening.
        handleSilentRefresh()
    }

    /** Shows the carousel of the last order (signed in) or of popular items. */
    fun initProductObservers() {
        // Both lists draw into the same carousel; showCarousel clears it first, so whichever list
        // arrives last is what shows.
        viewModel.lastOrderListLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            showCarousel(wrapper.data?.map { it.description })
        })
        viewModel.popularItemsListLiveData.observe(viewLifecycleOwner, Observer { wrapper ->
            showCarousel(wrapper.data?.map { it.name })
        })
    }

    /** Fetches again what the home screen shows: the order status, the bar and the carousels. */
    fun handleSilentRefresh() {
        viewModel.fetchLatestOrderStatus()
        viewModel.notifyFulfilmentBar()
        viewModel.fetchCarousels()
    }

    /**
     * `add` keeps the home screen under the new screen, and the back-stack entry returns to it on
     * Back.
     */
    fun editPreferenceClicked() {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, SelectOrderTypeFragment(), "driveUpAndGo")
            .addToBackStack("driveUpAndGo").commit()
    }

    fun editSlotClicked() {
        openOrderInfoPage(false, null)
    }

    /** The slot page: an edited order's date and time, or a new reservation. */
    fun openOrderInfoPage(isEditOrder: Boolean, editOrder: EditOrder?) {
        // An edit with a null EditOrder falls through to a new reservation.
        if (isEditOrder && editOrder != null) {
            val fragment = OrderInfoFragment()
            fragment.arguments = viewModel.getBundleForEditDatenTime(editOrder)
            replaceFragment(fragment, "editorderreservetime", "home")
        } else {
            activity.launchOrderInfoFragment()
        }
    }

    /** Starts the drive-up arrival flow for the order the status line shows. */
    fun handleDugArrival(fromDeepLink: Boolean) {
        // Cleared before the check on the next line, so a deep link that arrives while no status
        // is shown is dropped rather than retried.
        dugArrivalDeeplink = false
        val details = orderStatus?.details ?: return
        // True when the flow starts from the status row's tap, false when it starts from the deep
        // link.
        dugArrivalTriggeredAutomatically = !fromDeepLink
        activity.startDugArrivalFlow(false, false, details.storeNumber, details.orderNumber, details.fulfillmentOrderNumber)
    }

    private fun showOrderStatus(wrapper: DataWrapper<OrderStatusDetails>) {
        ossApiExecuted = true
        // Any status other than SUCCESS clears the order status, which hides the row below.
        orderStatus = if (wrapper.status == DataWrapper.STATUS.SUCCESS) OrderStatusFactory.getOrderStatus(wrapper.data) else null
        val details = orderStatus?.details
        // Details are present only when orderStatus is set, so the `!!` applies just to that
        // branch. A single-line message gives a null second line.
        statusBinding.status = if (details == null) StatusViewHelper() else StatusViewHelper(
            firstLine = details.message?.firstOrNull(), secondLine = details.message?.getOrNull(1),
            icon = orderStatus?.icon, iconVisible = orderStatus?.icon != null, arrowVisible = orderStatus!!.isActionable())
        statusBinding.root.visibility = if (details == null) View.GONE else View.VISIBLE
        // Runs after orderStatus is updated, so the deep link uses the status just received.
        if (dugArrivalDeeplink) handleDugArrival(true)
    }

    private fun showCarousel(names: List<String?>?) {
        // Cleared first so a new list replaces the old one instead of being appended to it.
        carousel.removeAllViews()
        // A null list leaves the carousel empty, and null names are skipped.
        names?.filterNotNull()?.forEach { name ->
            carousel.addView(TextView(context).apply { text = name })
        }
    }
}

/*
 * Shows a shopper's past purchases in two tabs, 0 for all past purchases and 1 for the last order,
 * by putting one of two ProductAdapters on a single RecyclerView. onCreateView sets up the
 * PurchaseHistoryViewModel before initViews chooses the first tab and calls switchTo. switchTo
 * opens a progress dialog and asks the view model to refresh. The base class's list observer then
 * calls postListLoad, which closes the dialog, restores the saved scroll position on the first
 * load and may fetch the last order to add an add-all entry. Cart events, becoming visible and the
 * add-all action recount the last-order units not yet in the cart. The chosen tab and scroll
 * position are kept in MYPurchasesPreferences between visits.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.obdaria.core.analytics.analytics.model.PagePath
import com.dornerel.coreui.util.findFirstVisibleItemPosition
import com.dornerel.coreui.util.setupFlexibleList
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.AddAllButtonLayoutBinding
import com.dornerel.mcommerce.android.databinding.FragmentPurchaseHistoryMvvmBinding
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.isProduct
import com.dornerel.mcommerce.android.preferences.MYPurchasesPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.MiscRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository
import com.dornerel.mcommerce.android.tips.QuickAction
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.interfaces.LoadDataView
import com.dornerel.mcommerce.android.util.ProductSwipeHelper
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.TooltipUtil
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.util.refreshList
import com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel

/**
 * LoadDataView is the source of the showLoading, hideLoading and showError overrides at the end of
 * the class.
 */
class ShopByHistoryLandingFragmentMVVM : BaseProductListFragment<PurchaseHistoryViewModel>(), LoadDataView {
    /**
     * Adapter for tab 0; tab 1 uses adapterLastOrder. Both are built in initViews, only one is
     * attached at a time, and refreshAdapter refreshes both.
     */
    private var adapter: ProductAdapter? = null
    private var adapterLastOrder: ProductAdapter? = null
    private var mFilterContainer: LinearLayout? = null
    /**
     * Set by uncheckDealsToggle so that the next onFilterChanged call skips its scroll and
     * tracking once, then clears the flag.
     */
    private var dealsProgrammaticallyChanges = false
    private var purchasesPreferences: MYPurchasesPreferences? = null
    private var dealsToggleContainer: ViewGroup? = null
    private var dealsToggleSwitch: SwitchCompat? = null
    /**
     * When true, initViews opens tab 1. postAPIResponse clears it and falls back to tab 0 if that
     * tab's list comes back missing or empty.
     */
    var changeViewTypeToLastOrderProgrammatically = false


    companion object {
        const val LAST_ORDER_POSITION = "LAST_ORDER_POSITION"
        const val PAST_PURCHASES_POSITION = "PAST_PURCHASES_POSITION"
    }


    override fun setTitle() = ""
    override fun trackState() {
    }

    override fun postInit() {
        TODO("not implemented")
    }

    override fun setSortOptions() = R.array.sort_values_for_complete_list_shop_by_history
    override fun setInitSortOptionPosition() = 0

    override fun setItemLayout() = R.layout.pl_aisles_item_layout_tom

    override fun setHeaderListLayout() = 0

    /**
     * The factory builds the view model from four new repositories. ViewModelProviders.of(this)
     * scopes it to this fragment.
     */
    override fun setViewModel() = ViewModelProviders.of(
        this, PurchaseHistoryViewModel.Factory(
            OrderRepository(),
            PurchaseHistoryRepository(),
            CartRepository(),
            MiscRepository()
        )
    ).get(PurchaseHistoryViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPurchaseHistoryMvvmBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_history_mvvm,
            container,
            false
        )
        mTitle = setTitle()
        mViewModel = setViewModel()
        // With no context the array is empty. Otherwise the next two lines pick the option at
        // index 0 as the initial sort.
        mSortOptions = context?.resources?.getStringArray(setSortOptions()) ?: arrayOf()
        currentSortPosition = setInitSortOptionPosition()
        mViewModel.selectedSortOption = mSortOptions[currentSortPosition]
        mViewModel.departmentName = mTitle
        mViewModel.hasHeader = false
        mViewModel.treatDepartmentAsAisle = true
        // Assigned before initViews, because initViews and switchTo read and write mViewModel
        // through the binding's layout.
        binding.viewModel = mViewModel

        initViews(binding)
        trackState()

        return binding.root
    }

    override fun logForDebugging(list: List<ProductModel>?) {
        LogAdapter.verbose(
            "PurchasesDebugging",
            "Product List count: ${list?.size}, Tab: ${mViewModel.viewType}",
            true
        )
    }

    override fun postAPIResponse(response: DataWrapper<List<ProductModel>>?) {
        // Reacts only when tab 1 was opened programmatically. Because the flag is cleared before
        // switchTo(0), the fallback happens at most once per programmatic open.
        if (mViewModel.viewType == 1 && changeViewTypeToLastOrderProgrammatically) {
            val productList = response?.data
            if (productList.isNullOrEmpty()) {
                changeViewTypeToLastOrderProgrammatically = false
                switchTo(0)
            }
        }
    }

    private fun initViews(binding: FragmentPurchaseHistoryMvvmBinding) {

        super.initViews(binding.root)
        binding.fragment = this
        (getActivity() as MainActivity).launchTab(BottomNavigationBar.BNB_SCAN_ITEM_POSITION)
        binding.recyclerView.setupFlexibleList(false, false, width)

        // Both adapters share the activity's view model and product listener and differ only in
        // which tab attaches them.
        adapter = ProductAdapter(activity.viewModel, activity.productListener)
        adapterLastOrder = ProductAdapter(activity.viewModel, activity.productListener)
        mViewModel.productListLiveData.observe(viewLifecycleOwner, getObserver())
        purchasesPreferences = MYPurchasesPreferences(getActivity())
        mFilterContainer = binding.searchLayoutHeader.filterSortLayout.filterContainer
        recyclerView = binding.recyclerView
        dealsToggleContainer = binding.root.findViewById(R.id.deals_toggle_container)
        dealsToggleSwitch = binding.root.findViewById(R.id.dealsToggle)
        // When the feature flag removes swiping, swipeHelper stays null, and the swipeHelper?.
        // calls in switchTo do nothing.
        if (!Features.REMOVE_SWIPE_PAST_PURCHASES) {
            swipeHelper = setSwipeHelper()
        }
        // In modify-order mode the tab is always 0. Otherwise it is 1 if the programmatic flag is
        // set, else the saved lastSelectedTab, else 0 when there are no preferences. For example,
        // with no modify mode, the flag false and a saved 1, the result is 1.
        mViewModel.viewType =
            if (!mViewModel.isInModifyOrderMode())
                if (changeViewTypeToLastOrderProgrammatically) 1 else purchasesPreferences?.lastSelectedTab
                    ?: 0 else 0
        // viewType already equals the tab here, so switchTo skips its reset block and keeps the
        // current filter and deals toggle on first entry.
        switchTo(mViewModel.viewType)

        if (isInModifyOrderMode) {
            AnalyticsReporter.trackState(AnalyticsScreen.EDIT_ORDER_SHOP_PAST_PURCHASE)
        }
    }

    /**
     * Saves the first visible row. postListLoad scrolls back to it on the first load and then
     * resets it to 0.
     */
    override fun onPause() {
        super.onPause()
        recyclerView?.let {
            val currentPosition = it.findFirstVisibleItemPosition()
            purchasesPreferences?.lastItemPosition = currentPosition
        }
    }

    /**
     * Each branch starts the load timer for the new screen and attaches its adapter. It resets
     * filter and deals only on a real tab change, opens the progress dialog, refreshes, saves the
     * tab, ends tracking of the other screen and logs a page view. Values other than 0 and 1 do
     * nothing.
     */
    private fun switchTo(tab: Int) {
        when (tab) {
            0 -> {
                AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_COMPLETE_LIST)
                showHideViewsForPH(View.VISIBLE)
                recyclerView?.adapter = adapter
                if (mViewModel.viewType != 0) {
                    mViewModel.viewType = 0
                    mViewModel.filterList = null
                    uncheckDealsToggle()
                }
                // postListLoad closes this dialog once the refreshed list arrives.
                startProgressDialog("Please wait...", context)
                refreshData()
                purchasesPreferences?.lastSelectedTab = 0
                AnalyticsReporter.trackEndState(AnalyticsScreen.SHOP_BY_HISTORY_LAST_ORDER)
                AdobeAnalytics.trackState(PagePath("shop", "my-items", "all-past-purchases"))

                // Swipe-to-delete is enabled only on the all-purchases tab; tab 1 turns it off
                // below.
                swipeHelper?.setmSwappable(true)
            }
            1 -> {
                AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_LAST_ORDER)
                showHideViewsForPH(View.VISIBLE)
                recyclerView?.adapter = adapterLastOrder
                if (mViewModel.viewType != 1) {
                    mViewModel.viewType = 1
                    mViewModel.filterList = null
                    uncheckDealsToggle()
                }
                // Recounts the last-order units missing from the cart before the refresh, so the
                // add-all entry shows the current figure.
                if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
                    mViewModel.apply {
                        totalLastOrderCountNotInsideCart =
                            getTotalLastOrderCount(
                                mViewModel.lastOrderList,
                                false
                            )
                        notifyVariables()
                    }
                }
                startProgressDialog("Please wait...", context)
                refreshData()
                purchasesPreferences?.lastSelectedTab = 1


                AnalyticsReporter.trackEndState(AnalyticsScreen.SHOP_BY_HISTORY_COMPLETE_LIST)
                AdobeAnalytics.trackState(PagePath("shop", "my-items", "my-last-order"))

                swipeHelper?.setmSwappable(false)
            }
        }
    }

    /**
     * post defers the scroll until queued work on the view's handler has run. If the RecyclerView
     * is absent or has no handler, nothing is scheduled.
     */
    private fun scrollToListPosition(position: Int) = recyclerView?.handler?.post {
        recyclerView?.scrollToPosition(position)
    }


    /**
     * Pushes a product list fragment built from the given bundle, using the two tag strings for
     * the back stack.
     */
    override fun launchProductView(bundle: Bundle) {
        val productListFragment = ProductListByBloomReachFragment()
        productListFragment.arguments = bundle
        addFragment(productListFragment, "shopbyaislepod", "shopbyhistory")
    }

    /**
     * Gives each swiped row one delete button. A click calls removeItem with the row position,
     * then lowers productCount by one and notifies itemCountText so the count label rebinds.
     */
    override fun setSwipeHelper(): ProductSwipeHelper? =
        object : ProductSwipeHelper(getActivity() as Context?, recyclerView) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {

                underlayButtons.add(
                    UnderlayButton(
                        activity as Context,
                        R.drawable.delete,
                        Color.parseColor("#FF3C30"),
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                removeItem(pos)
                                mViewModel.let {
                                    it.productCount = it.productCount - 1
                                    it.notifyPropertyChanged(BR.itemCountText)
                                }
                            }
                        }
                    )
                )
            }
        }

    /**
     * filterType defaults to empty when no selection is passed.
     */
    private fun trackStateWithFilters(screen: AnalyticsScreen, filterType: String = "") =
        AnalyticsReporter.trackState(
            screen,
            AnalyticsReporter.mapWith(
                DataKeys.SRCH_FILTER_TYPE,
                filterType
            )
        )

    /** The last order entry's button: its text and state from the view model, its click here. */
    private val lastOrderBinder = { binding: ViewDataBinding ->
        (binding as AddAllButtonLayoutBinding).let {
            it.viewModel = mViewModel
            it.fragment = this
        }
    }

    /**
     * Shows loading, then observes the LiveData returned by addLastOrderItemsToCart for the view's
     * lifetime. Each emission recounts, refreshes both adapters and hides loading. Each click
     * observes a new LiveData.
     */
    fun onClickAddLastOrder() {
        showLoading()
        mViewModel.addLastOrderItemsToCart()
            .observe(viewLifecycleOwner, Observer {
                if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
                    mViewModel.apply {
                        totalLastOrderCountNotInsideCart =
                            getTotalLastOrderCount(
                                mViewModel.lastOrderList,
                                false
                            )
                        notifyVariables()
                    }
                }
                refreshAdapter()
                hideLoading()
            })
    }

    /**
     * Radio callback for the tab selector. Ids other than the two tab buttons are ignored.
     */
    fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.button_allPastPurchases -> switchTo(0)
            R.id.button_myLastOrder -> switchTo(1)
        }
    }

    /**
     * Any state other than VISIBLE hides the filter container with GONE and makes it unclickable.
     * The RecyclerView takes the state value as given.
     */
    private fun showHideViewsForPH(state: Int) {
        if (state == View.VISIBLE) {
            mFilterContainer?.isClickable = true
            mFilterContainer?.visibility = View.VISIBLE
        } else {
            mFilterContainer?.isClickable = false
            mFilterContainer?.visibility = View.GONE
        }
        recyclerView?.visibility = state
    }

    fun getViewType() = mViewModel.viewType

    /**
     * In modify-order mode it calls super, hides cart, shows search and uses the edit-order title
     * with no cross button. Otherwise it shows cart and search, hides scan and uses an empty
     * title. Both paths refresh the badge and show the custom action bar.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (MainActivity.isInModifyOrderMode()) {
            super.onPrepareOptionsMenu(menu)
            val cartMenu = menu.findItem(R.id.menu_cart)
            cartMenu.isVisible = false
            val search = menu.findItem(R.id.menu_search)
            search.isVisible = true
            showOrHideBadge()
            val actionBarProperties = ActionBarProperties(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                getString(R.string.edit_order_past_purchases)
            )
            actionBarProperties.isCrossButtonVisible = false
            showCustomActionBar(true, this, null, actionBarProperties)
        } else {

            val cartMenu = menu.findItem(R.id.menu_cart)
            cartMenu.isVisible = true
            val search = menu.findItem(R.id.menu_search)
            search.isVisible = true
            val scan = menu.findItem(R.id.menu_scan)
            scan.isVisible = false

            showOrHideBadge()
            val actionBarProperties = ActionBarProperties(
                View.VISIBLE,
                View.GONE,
                View.GONE,
                ""
            )
            showCustomActionBar(true, this, null, actionBarProperties)
        }
    }

    override fun onTryAgainClicked() {
        refreshData()
    }

    /**
     * Exceptions from the view model's refresh are caught and printed, so callers such as switchTo
     * continue to their next steps.
     */
    fun refreshData() {
        try {
            mViewModel.refreshData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeItem(pos: Int) {}

    fun refreshItemCount() {

    }

    /**
     * Refreshes both adapters so the inactive tab's rows are current when it is attached again.
     */
    override fun refreshAdapter() {
        adapter?.refreshList()
        adapterLastOrder?.refreshList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when becoming visible. It restores the saved tab, resets the banner and bottom
        // bar for the current mode, recounts, then refreshes. Any exception is printed and the
        // remaining steps are skipped.
        if (!hidden) {
            try {
                // Restore the tab that was last selected
                purchasesPreferences?.let {
                    val lastSelectedTab = it.lastSelectedTab
                    if (lastSelectedTab != mViewModel.viewType) {
                        switchTo(lastSelectedTab)
                    }
                }
                activity?.apply {
                    showHideLogoBanner(true)
                    showHideBottomBarWhenRequired(!MainActivity.isInModifyOrderMode())
                    if (!MainActivity.isInModifyOrderMode()) launchTab(BottomNavigationBar.BNB_SCAN_ITEM_POSITION)
                }
                if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
                    mViewModel.apply {
                        totalLastOrderCountNotInsideCart =
                            getTotalLastOrderCount(
                                mViewModel.lastOrderList,
                                false
                            )
                        notifyVariables()
                    }
                }
                refreshData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sums previousQty over products with a nonzero price. With isTotalCount true it is the plain
     * sum. With false, an item in the cart adds previousQty minus its cart quantity, and an item
     * not in the cart adds its full previousQty. An empty list gives 0.
     */
    private fun getTotalLastOrderCount(
        lastOrderList: ArrayList<ProductModel>,
        isTotalCount: Boolean
    ): Int {
        var count = 0
        for (productModel in lastOrderList) {
            if (productModel.isProduct && productModel.price != 0.0) {
                count += if (Settings.isProductInCart(productModel.id) && !isTotalCount) {
                    // Skips items where the cart already holds more than was ordered, so no
                    // negative amount is added. With previousQty 3: cart 1 adds 2, cart 3 adds 0,
                    // cart 5 adds nothing.
                    if (!isTotalCount && Settings.getCartQtyByProductId(productModel.id) > productModel.previousQty) {
                        continue
                    }
                    productModel.previousQty - Settings.getCartQtyByProductId(productModel.id)
                } else {
                    productModel.previousQty
                }
            }
        }
        return count
    }

    override fun onFilterChanged(filterSelection: String) {
        // A user filter change scrolls to the top and tracks the filter under the current tab's
        // screen. A change flagged by uncheckDealsToggle is swallowed once instead.
        if (!dealsProgrammaticallyChanges) {
            recyclerView?.smoothScrollToPosition(0)
            when (mViewModel.viewType) {
                0 -> trackStateWithFilters(
                    AnalyticsScreen.SHOP_BY_HISTORY_COMPLETE_LIST,
                    filterSelection
                )
                1 -> trackStateWithFilters(
                    AnalyticsScreen.SHOP_BY_HISTORY_LAST_ORDER,
                    filterSelection
                )
            }
        } else {
            dealsProgrammaticallyChanges = false
        }
    }

    /**
     * Acts only when deals was on. It raises the flag before clearing dealsChecked so the
     * following filter callback is ignored.
     */
    private fun uncheckDealsToggle() {
        if (mViewModel.dealsChecked) {
            dealsProgrammaticallyChanges = true
            mViewModel.dealsChecked = false
        }
    }

    /**
     * On SUCCESS it fills in the last-order counts and entry. The progress dialog is closed for
     * every status.
     */
    private val mLastOrderObserver =
        Observer<DataWrapper<List<ProductModel>>> { listDataWrapper ->
            if (listDataWrapper?.status === DataWrapper.STATUS.SUCCESS) {
                postLastOrderListLoad()
            }
            endProgressDialog()
        }

    /**
     * Stores both the full ordered count and the count not yet in the cart, then adds the add-all
     * entry bound by lastOrderBinder and notifies the bindings.
     */
    private fun postLastOrderListLoad() {
        mViewModel.apply {
            totalLastOrderCounts =
                getTotalLastOrderCount(
                    mViewModel.lastOrderList,
                    true
                )
            totalLastOrderCountNotInsideCart =
                getTotalLastOrderCount(
                    mViewModel.lastOrderList,
                    false
                )
            addLastOrderView(lastOrderBinder)
            notifyVariables()
        }
    }

    override fun postListLoad() {
        // isListLoadedOnce lives on the view model, so this first-load branch restores scroll and
        // fetches the last order only once per view model. The fetch happens only if the
        // last-order list is still empty. Later loads just add the add-all entry again.
        if (!mViewModel.isListLoadedOnce) {
            scrollToListPosition(purchasesPreferences?.lastItemPosition ?: 0)
            purchasesPreferences?.lastItemPosition = 0

            if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
                if (mViewModel.lastOrderList.isEmpty()) {
                    mViewModel.lastOrderListLiveData.observe(
                        viewLifecycleOwner,
                        mLastOrderObserver
                    )
                    mViewModel.fetchLastOrder()
                }
            }
        } else if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
            mViewModel.addLastOrderView(lastOrderBinder)
        }
        mViewModel.isListLoadedOnce = true
        // The list switchTo asked for is in: its progress ends.
        endProgressDialog()
        // The deals tooltip is shown only when the view model enables it and the list has items,
        // anchored to the deals switch and its container.
        if (mViewModel.isDealsToggleTooltipEnabled && !mViewModel.isListEmpty) {
            val dismissListener: QuickAction.OnDismissListener = object :
                QuickAction.OnDismissListener {
                override fun onDismiss() {
                    mViewModel.setDealsToggleTooltipShown(false)
                }
            }
            TooltipUtil.showDealsToggleTooltip(
                dismissListener,
                null,
                dealsToggleSwitch,
                dealsToggleContainer,
                null,
                TooltipUtil.FROM.PAST_PURCHASES
            )
        }
    }

    /**
     * Starts the load timer for whichever tab is showing; stopRecording stops the same one.
     */
    override fun startRecording() {
        when (mViewModel.viewType) {
            0 -> {
                AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_COMPLETE_LIST)
            }
            1 -> {
                AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_LAST_ORDER)
            }
        }
    }

    override fun stopRecording() {
        when (mViewModel.viewType) {
            0 -> {
                AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_COMPLETE_LIST)
            }
            1 -> {
                AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.SHOP_BY_HISTORY_LAST_ORDER)
            }
        }
    }

    override fun onEvent(event: CartItemUpdateEvent) {
        // Acts only while attached and visible. It recounts the last-order units missing from the
        // cart after a cart change, then hides any loading started by onClickAddLastOrder.
        if (getActivity() != null && isAdded && isVisible) {
            if (AdobeTargetUtils.addLastOrderVisibility && !MainActivity.isInModifyOrderMode()) {
                mViewModel.apply {
                    totalLastOrderCountNotInsideCart =
                        getTotalLastOrderCount(
                            mViewModel.lastOrderList,
                            false
                        )
                    notifyVariables()
                }
            }
            hideLoading()
        }
    }

    override fun showLoading() = startProgressDialog(getString(R.string.please_wait), context)

    override fun hideLoading() = endProgressDialog()

    override fun showError(errorMessage: String?, showPopup: Boolean) {
        // Shows a popup only when asked, with a button that just dismisses it. Otherwise the error
        // is not shown.
        if (showPopup) displayError(null, errorMessage, null, { d, _ -> d.dismiss() }, 0)
    }

}

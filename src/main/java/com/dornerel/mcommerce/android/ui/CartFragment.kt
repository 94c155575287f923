/*
 * Shows the cart: it builds a CartViewModel from new repositories and preferences, binds it to the
 * layout and loads the cart and its summary when the view is created and on each pull to refresh.
 * The observer in fetchData reads the view model's updateType to choose between rebuilding the
 * whole item list and refreshing only the summary. Item removals, item updates and the order-wide
 * no-substitution switch all go through the same view model, and each ends with notifyVariables so
 * the bound layout redraws. Buttons pass navigation to the hosting activity, and back clears the
 * opener's cart-open flag before popping.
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
import com.dornerel.mcommerce.android.adapters.CartActions
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.CartFragmentBinding
import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.CartViewModel
import com.gg.uma.common.UMASystemPreference

/**
 * The cart (Features.CART_REDESIGN): its items with quantities, substitutions and notes (through
 * MainActivity's product listener), the summary and the checkout button.
 */
class CartFragment : BaseFragment(), CartActions, GlobalSubsListener {

    /**
     * Public and lateinit: it is set in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CartViewModel
    private lateinit var binding: CartFragmentBinding
    /**
     * Set only by newInstance(baseFragment). It is a plain field, not an argument, so it is null
     * for newInstance() and after the system recreates the fragment.
     */
    private var callerFragment: BaseFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment, container, false)
        val context = Settings.GetSingltone().appContext
        // The provider is scoped to this fragment, so the factory runs only when no CartViewModel
        // exists for it yet. A recreated view gets the same instance back.
        viewModel = ViewModelProvider(this, CartViewModel.Factory(CartRepository(), CartPreferences(context),
            OrderRepository(), OfferRepository(), DeliveryTypePreferences(context), BannerDisclaimerPreferences(context),
            UMASystemPreference.getInstance(context))).get(CartViewModel::class.java)
        // True only when FLOW_ARG equals EDIT_ORDER_CART. Missing arguments give false.
        viewModel.editOrderDeeplinkFlow = arguments?.getString(FLOW_ARG) == EDIT_ORDER_CART
        binding.viewModel = viewModel
        binding.fragment = this
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        binding.cartItems.adapter = ProductAdapter(activity.viewModel, activity.productListener)
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
        initViews(binding.root)
        // Without this, onPrepareOptionsMenu would not run for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load, run once the view exists. Later loads come from pull to refresh or from
        // outside callers.
        fetchData()
    }

    /** Loads the cart and its summary again; MainActivity calls it after the cart changed elsewhere. */
    fun fetchData() {
        // The spinner stops at the first value the LiveData emits, whatever its status.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.reset()
        viewModel.fetchData().observe(viewLifecycleOwner, Observer { result ->
            binding.swipeRefreshLayout.isRefreshing = false
            // A null result has a null status and falls into the else branch, so nothing changes.
            when (result?.status) {
                DataWrapper.STATUS.SUCCESS -> {
                    // SUMMARY_ONLY takes only result.data?.cartSummary. Any other type also
                    // rebuilds the list and recomputes the empty-cart flag.
                    if (viewModel.updateType != CartViewModel.UpdateType.SUMMARY_ONLY) {
                        viewModel.setGlobalCheckedChangedOnResponse(result)
                        viewModel.updateCartData(result.data)
                        // none is true for an empty list. A cart whose only entries have other
                        // itemType values also counts as empty.
                        viewModel.showEmptyCart = viewModel.cartList.none { it.itemType == 1 }
                    } else {
                        viewModel.updateCartSummaryData(result.data?.cartSummary)
                    }
                    // Both branches end here, so the substitution value, the bound views and the
                    // badge are refreshed after every success.
                    viewModel.updateSubsValue()
                    viewModel.notifyVariables()
                    updateCartBadge()
                }
                // The first handler retries by running fetchData again; the second only closes the
                // dialog.
                DataWrapper.STATUS.FAILED -> displayError(result.errorCode, result.message,
                    { _, _ -> fetchData() }, { d, _ -> d.dismiss() }, 0)
                else -> Unit
            }
        })
        // Called after the observer is attached; this method does not read its outcome.
        viewModel.fetchCartSummary()
    }

    /**
     * Receives the removed products and, if the caller has one, the new summary. The list is
     * copied to a MutableList before it goes to the view model, then the empty flag is recomputed
     * before the shared update path runs.
     */
    fun onItemRemoved(products: List<ProductModel>, summary: NewCartSummary?) {
        viewModel.onItemRemoved(products.toMutableList())
        viewModel.showEmptyCart = viewModel.cartList.none { it.itemType == 1 }
        onItemUpdate(summary)
    }

    fun onItemUpdate(summary: NewCartSummary?) {
        // A null summary keeps the current summary. The substitution value and the views are still
        // refreshed.
        summary?.let { viewModel.updateCartSummaryData(it) }
        viewModel.updateSubsValue()
        viewModel.notifyVariables()
    }

    /** The order-wide no-substitution toggle, sent for every item of the cart. */
    fun updateCartSubsValue(isNoSubsChecked: Boolean) {
        // The dialog closes only when a status other than LOADING arrives.
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.updateGlobalSub(isNoSubsChecked).observe(viewLifecycleOwner, Observer {
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            // On success the preference and the adapters' substitution values change together, and
            // the adapter redraws every row. On failure both stay as they were.
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                viewModel.updateGlobalSubPreference(isNoSubsChecked)
                viewModel.updateAdaptersSubstitutionValue()
                (binding.cartItems.adapter as? ProductAdapter)?.notifyDataSetChanged()
            } else {
                viewModel.globalNoSubstitutionFailed = true
                displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
            }
            // Runs on both outcomes, so the bound switch redraws from globalNoSubstitutionFailed
            // or from the new value.
            viewModel.notifyVariables()
        })
    }

    override fun onGlobalNoSubstitutionChanged(buttonView: View, isChecked: Boolean) {
        // isPressed is true only while the user touches the view. Checked changes made by code,
        // such as a binding restoring the switch, never reach the server.
        if (buttonView.isPressed) updateCartSubsValue(isChecked)
    }

    fun onCheckoutBtnClicked() {
        // Set before the checkout screen is launched.
        viewModel.checkoutFlow = true
        activity.launchCheckoutFragment()
    }

    fun onPayInStoreBtnClicked() {
        activity.launchHomeFragment()
    }

    fun onChangeStoreBtnClicked() {
        activity.launchSelectServiceTypeFragment(DeliveryTypePreferences(Settings.GetSingltone().appContext).homeAddressZipCode, true)
    }

    fun estimatedTotalClick() {
        // Each tap flips the state, so two taps leave it as it was.
        viewModel.expandSavingsContainer = !viewModel.expandSavingsContainer
    }

    fun openSavingsInfo() {
        Utils.showMessageDialog(viewModel.estimatedSubtotalInfoTitle, viewModel.estimatedSubtotalInfoMessage,
            com.dornerel.mcommerce.android.util.DialogButton(getString(android.R.string.ok), null), null, null, 0)
    }

    override fun onOpenScan(view: View) = activity.launchScanFromAnywhere()

    override fun onOpenSearch(view: View) = activity.launchSearchFragment()

    override fun onOpenPastPurchases(view: View) = activity.launchPurchaseFragment(false, false)

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu has no such item, and the safe call skips it.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        // actionBarTitle is used as a string resource id.
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(viewModel.actionBarTitle)))
    }

    override fun onBackPressed() {
        // Tells the fragment that opened the cart that it closed, then leaves. With no opener only
        // the pop happens.
        callerFragment?.setShoppingCartOpen(false)
        parentFragmentManager.popBackStack()
    }

    /**
     * FLOW_ARG is the argument key, and EDIT_ORDER_CART is the only value that turns on the
     * edit-order deeplink flow.
     */
    companion object {
        const val TAG = "CartFragment"
        const val FLOW_ARG = "FLOW_ARG"
        const val EDIT_ORDER_CART = "editordercart"

        @JvmStatic
        fun newInstance() = CartFragment()

        @JvmStatic
        fun newInstance(baseFragment: BaseFragment?) = CartFragment().apply { callerFragment = baseFragment }
    }
}

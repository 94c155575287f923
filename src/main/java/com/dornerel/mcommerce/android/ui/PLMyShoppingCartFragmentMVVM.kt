/*
 * Shows the cart using CartViewModel and the older layout: a swipe-to-refresh list, the order-wide
 * no-substitution switch and a checkout bar. fetchData drives the screen. It resets the view model
 * and observes the cart request. On success it either rebuilds the product rows or updates only
 * the summary, then refreshes the bound values and the cart badge. A change to the switch goes to
 * the server first; the stored preference and the rows' substitution values change only after that
 * succeeds. The opener set through setBaseFragment is told the cart is closed when the view is
 * destroyed.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.PlShoppingCartLayoutMvvmBinding
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.CartViewModel
import com.gg.uma.common.UMASystemPreference

/**
 * The cart when Features.CART_REDESIGN is off: the same CartViewModel in the older layout, with
 * the order-wide no-substitution switch and the checkout button.
 */
class PLMyShoppingCartFragmentMVVM : BaseFragment(), GlobalSubsListener {

    lateinit var viewModel: CartViewModel
    private lateinit var binding: PlShoppingCartLayoutMvvmBinding
    /**
     * The opener that onDestroyView tells the cart is closed; when null, nobody is told.
     */
    private var baseFragment: BaseFragment? = null
    private var backFragmentTag: String? = null
    /**
     * Starts empty and receives cartList each time fetchData succeeds with a full update.
     */
    private lateinit var productAdapter: ProductAdapter

    fun setBaseFragment(fragment: BaseFragment?) {
        baseFragment = fragment
    }

    fun setBackFragmentTag(tag: String?) {
        backFragmentTag = tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pl_shopping_cart_layout_mvvm, container, false)
        val context = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(this, CartViewModel.Factory(CartRepository(), CartPreferences(context),
            OrderRepository(), OfferRepository(), DeliveryTypePreferences(context), BannerDisclaimerPreferences(context),
            UMASystemPreference.getInstance(context))).get(CartViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // The included layouts have their own binding variables, so fragment and viewModel are set
        // on each of them separately.
        binding.globalNoSubstitutionLayout.fragment = this
        binding.globalNoSubstitutionLayout.viewModel = viewModel
        binding.llBottomCheckout.fragment = this
        binding.llBottomCheckout.viewModel = viewModel
        binding.llBottomCheckout.btnCheckout.setOnClickListener { activity.launchCheckoutFragment() }
        // The older layout binds the cart's ProductObject rows to a bindable adapter; the product
        // adapter takes the view model's ProductModel rows (cartList), handed over in fetchData.
        productAdapter = ProductAdapter(activity.viewModel, activity.productListener)
        // Later refreshes call notifyDataSetChanged on recyclerView.adapter, which is this
        // wrapper.
        binding.recyclerView.adapter = ConcatAdapter(productAdapter)
        // Pull-to-refresh repeats the whole load, including the reset.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs once the view exists, because the observer is tied to
        // viewLifecycleOwner.
        fetchData()
    }

    fun fetchData() {
        // Shows the spinner for the first load as well as for a pull.
        binding.swipeRefreshLayout.isRefreshing = true
        // Clears the view model's state before each fetch.
        viewModel.reset()
        viewModel.fetchData().observe(viewLifecycleOwner, Observer { result ->
            binding.swipeRefreshLayout.isRefreshing = false
            when (result?.status) {
                DataWrapper.STATUS.SUCCESS -> {
                    // A SUMMARY_ONLY update touches only the summary. Any other update type
                    // rebuilds the switch state, the rows, the adapter's data and the empty flag.
                    if (viewModel.updateType != CartViewModel.UpdateType.SUMMARY_ONLY) {
                        viewModel.setGlobalCheckedChangedOnResponse(result)
                        viewModel.updateCartData(result.data)
                        productAdapter.setData(viewModel.cartList)
                        // The empty-cart view shows when no row has itemType 1, so a list made
                        // only of rows of other types still counts as empty.
                        viewModel.showEmptyCart = viewModel.cartList.none { it.itemType == 1 }
                    } else {
                        viewModel.updateCartSummaryData(result.data?.cartSummary)
                    }
                    viewModel.notifyVariables()
                    // The badge is refreshed after both kinds of update.
                    updateCartBadge()
                }
                // Retry runs the whole fetch again, reset included.
                DataWrapper.STATUS.FAILED -> displayError(result.errorCode, result.message,
                    { _, _ -> fetchData() }, { d, _ -> d.dismiss() }, 0)
                else -> Unit
            }
        })
        viewModel.fetchCartSummary()
    }

    override fun onGlobalNoSubstitutionChanged(buttonView: View, isChecked: Boolean) {
        // Only a user's press counts. Changes made in code, such as the switch being set from a
        // response, have isPressed false and are ignored.
        if (!buttonView.isPressed) return
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.updateGlobalSub(isChecked).observe(viewLifecycleOwner, Observer {
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The preference and the rows change only after the server accepts the new value;
                // on failure only the error is shown.
                viewModel.updateGlobalSubPreference(isChecked)
                viewModel.updateAdaptersSubstitutionValue()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
            }
            // Runs on success and on failure alike, so the bound switch state matches the view
            // model again.
            viewModel.notifyVariables()
        })
    }

    override fun refreshAdapter() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        // No listener is passed, so the action bar's button gets no handler from this screen.
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(viewModel.actionBarTitle)))
    }

    override fun onDestroyView() {
        // Told before the view is torn down.
        baseFragment?.setShoppingCartOpen(false)
        super.onDestroyView()
    }
}

/*
 * Shows the result of a placed order or of confirmed order changes, built from the
 * PlaceOrderResponse and two flags that newInstance packs into the arguments. onCreateView reads
 * the arguments back and creates the OrderConfirmationViewModel. It passes the response to the
 * view model through either the checkout setter or the edit setter, then binds the view model and
 * the fragment to the layout. The item list adapter is built from the view model's product list,
 * so that list has to be set before the adapter is created. The action bar's cross button calls
 * onBackPressed, so it goes home just as the back key does.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OrderConfirmationItemSummaryAdapter
import com.dornerel.mcommerce.android.databinding.OrderConfirmationFragmentLayoutBinding
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.OrderConfirmationViewModel

/** The order just placed (or the changes just confirmed): number, time, address and items. */
class OrderConfirmationFragment : BaseFragment() {

    lateinit var viewModel: OrderConfirmationViewModel
    private lateinit var binding: OrderConfirmationFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_confirmation_fragment_layout, container, false)
        val context = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(this, OrderConfirmationViewModel.Factory(context, CheckoutRepository(),
            OrderRepository(), BannerDisclaimerPreferences(context))).get(OrderConfirmationViewModel::class.java)
        val args = requireArguments()
        // When the flag is missing the screen defaults to checkout mode (true), so a Bundle that
        // lacks it counts as a fresh checkout. The snap flag defaults to false.
        viewModel.isCheckoutMode = args.getBoolean(ARG_CHECKOUT_MODE, true)
        viewModel.isPaymentTypeSnap = args.getBoolean(ARG_SNAP)
        (args.getSerializable(ARG_ORDER) as? PlaceOrderResponse)?.let {
            // Both modes read the same response object; only the setter differs. The cut-off and
            // the product list below are taken from the response in either mode.
            if (viewModel.isCheckoutMode) viewModel.setOrderDetails(it) else viewModel.setEditOrderDetails(it)
            viewModel.setOrderEditCutoff(it)
            // A response without an order leaves productDetailsList null, and the adapter then
            // receives an empty list.
            viewModel.productDetailsList = it.order?.orders
        }
        // Has to run after productDetailsList is filled from the response; orEmpty covers a
        // response that had no order list.
        binding.itemSummeryList.adapter = OrderConfirmationItemSummaryAdapter(viewModel.productDetailsList.orEmpty())
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // Pushes the values set above into the layout, which is why it runs only after
        // binding.viewModel has been assigned.
        viewModel.notifyVariables()
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    /** The edit cut-off sentence under "Update your order". */
    fun updateYourOrder(): SpannableString = SpannableString(viewModel.editOrderConfirmationString)

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        val properties = ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.order_confirmation_title))
        // The cross button shares the click listener below, so it goes home just as back does.
        properties.crossButtonVisible = true
        showCustomActionBar(true, this, View.OnClickListener { onBackPressed() }, properties)
    }

    /** Back leaves the finished checkout for home. */
    override fun onBackPressed() {
        activity.launchHomeFragment()
    }

    companion object {
        private const val ARG_ORDER = "placeOrderResponse"
        private const val ARG_CHECKOUT_MODE = "isCheckoutMode"
        private const val ARG_SNAP = "isPaymentTypeSnap"

        /**
         * onCreateView calls requireArguments, which throws if the fragment has no arguments, so
         * callers need to build the fragment here.
         */
        @JvmStatic
        fun newInstance(response: PlaceOrderResponse, isCheckoutMode: Boolean, isSnap: Boolean) =
            OrderConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORDER, response)
                    putBoolean(ARG_CHECKOUT_MODE, isCheckoutMode)
                    putBoolean(ARG_SNAP, isSnap)
                }
            }
    }
}

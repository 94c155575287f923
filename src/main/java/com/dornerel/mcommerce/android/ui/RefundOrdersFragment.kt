/*
 * Shows the user's refund orders in a swipe-to-refresh list with a header row, and opens a detail
 * screen when an order is tapped. onCreateView creates the view model with an OrderRepository and
 * calls initViews, which wires the header, adapter and refresh listener. onViewCreated then
 * registers the try-again observer and starts the first load. fetchData turns the refresh spinner
 * on, observes the LiveData the view model returns, and turns the spinner off on every emission.
 * It stores the list only when the data is non-null and the status is SUCCESS. Loading runs again
 * on swipe, on a try-again event and when the fragment is shown after being hidden.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.RefundOrderAdapter
import com.dornerel.mcommerce.android.databinding.RefundOrderHeaderBinding
import com.dornerel.mcommerce.android.databinding.RefundOrdersLayoutBinding
import com.dornerel.mcommerce.android.model.ProductModelForView
import com.dornerel.mcommerce.android.model.RefundOrder
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel

class RefundOrdersFragment : BaseFragment(), RefundOrderAdapter.ItemSelected {
    /**
     * Assigned in onCreateView; the header binder, data binding and observers all read it, so none
     * of them may run before onCreateView.
     */
    lateinit var viewModel: RefundOrdersViewModel

    // Header row of the order list; binds the header layout to this fragment's view model
    private val headerSettings = ProductModelForView(layoutRes = R.layout.refund_order_header,
            binder = { headerBinding -> bindHeader(headerBinding as RefundOrderHeaderBinding) })

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<RefundOrdersLayoutBinding>(inflater, R.layout.refund_orders_layout, container, false)
        // ViewModelProvider scoped to this fragment hands back the existing view model when the
        // fragment is re-created, so the factory and its OrderRepository are only used the first
        // time.
        viewModel = ViewModelProvider(this, RefundOrdersViewModel.Factory(OrderRepository())).get(RefundOrdersViewModel::class.java)
        initViews(binding)
        return binding.root
    }

    /**
     * Must be called after viewModel is assigned, because it binds viewModel into the layout and
     * registers the header that reads it.
     */
    fun initViews(binding: RefundOrdersLayoutBinding) {
        super.initViews(binding.root)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // The header goes to the view model wrapped in a RefundOrder; its binder runs when the
        // header row is bound and sets the same viewModel on the header layout.
        viewModel.setHeaderView(RefundOrder(headerView = headerSettings))
        binding.rvOrders.adapter = RefundOrderAdapter(this)
        binding.swipeContainer.setOnRefreshListener { fetchData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        fetchData()
    }

    fun fetchData() {
        // The spinner is found through requireView, so fetchData may only be called while the
        // fragment has a view.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = true
        viewModel.fetchData().observe(viewLifecycleOwner,
                Observer { refundOrderResult ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
                    // A failed result or null data leaves the current list unchanged, but the
                    // spinner is still cleared above.
                    refundOrderResult.data?.let {
                        if (refundOrderResult.status == DataWrapper.STATUS.SUCCESS) {
                            viewModel.refundOrderList = it
                        }
                    }
                })
    }

    private fun onTryAgainClicked() {
        fetchData()
    }

    private fun initObservers() {
        viewModel.onTryAgainClicked.observe(viewLifecycleOwner,
                Observer {
                    onTryAgainClicked()
                })
    }

    private fun bindHeader(headerBinding: RefundOrderHeaderBinding) {
        headerBinding.viewModel = viewModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Cart and search are hidden on this screen; the custom action bar below gets the "my
        // orders" title and a null click listener.
        menu.findItem(R.id.menu_cart).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        val actionBarProperties =
            ActionBarProperties(View.VISIBLE,
                View.GONE,
                View.GONE,
                Settings.GetSingltone().appContext.getString(R.string.my_orders))
        showCustomActionBar(true, this, null, actionBarProperties)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads each time the fragment is shown again after being hidden, so the list reflects
        // changes made elsewhere (not when it is only being removed, with no view left).
        if (!hidden && view != null) {
            fetchData()
        }
    }

    override fun onItemClick(refundOrder: RefundOrder, position: Int) {
        // Opens the detail screen for the tapped order, passing the RefundOrder itself.
        addFragment(RefundOrderDetailsFragment.newInstance(refundOrder), "refundorderdetails", "refundorder")
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                RefundOrdersFragment().apply {
                    // An empty Bundle; this fragment reads no arguments.
                    arguments = Bundle()
                }
    }
}

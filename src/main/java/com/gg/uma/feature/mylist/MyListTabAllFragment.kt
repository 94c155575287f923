/*
 * The view model belongs to this fragment, and the list is a ConcatAdapter that starts with the
 * shop card adapter. Shop card data passes through MyListShopCardUpdater into that first adapter.
 * Each new list replaces every later adapter with one MyListExpandableAdapter per MyListUiModel.
 * Empty-list events go back to the view model, which updates the visibility.
 */
package com.gg.uma.feature.mylist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.mylist.adapter.MyListExpandableAdapter
import com.gg.uma.feature.mylist.adapter.MyListShopCardAdapter
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel
import com.gg.uma.feature.mylist.viewmodel.MyListViewModelFactory
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentMyListTabAllBinding

/**
 * My List's "All" tab: the shop card, then one expandable section per shopping list category.
 * A pull to refresh fetches the list and the purchase history count again.
 */
class MyListTabAllFragment : BaseFragment(R.layout.fragment_my_list_tab_all) {
    private var binding: FragmentMyListTabAllBinding? = null
    private lateinit var viewModel: MyListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, MyListViewModelFactory(requireContext()))[MyListViewModel::class.java]
        val shopCardAdapter = MyListShopCardAdapter(viewModel)
        val concatAdapter = ConcatAdapter(shopCardAdapter)
        // bind can return null; then no adapter or refresh listener is set, but the observers
        // below still run.
        binding = DataBindingUtil.bind<FragmentMyListTabAllBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = viewModel
            rvMyListAll.adapter = concatAdapter
            swipeRefreshMyallList.setOnRefreshListener {
                // The spinner is cleared at once, so it never reflects the fetch's progress.
                swipeRefreshMyallList.isRefreshing = false
                fetchData()
            }
        }
        val shopCardUpdater = MyListShopCardUpdater(shopCardAdapter)
        viewModel.shopCardLiveData.observe(viewLifecycleOwner) { shopCardUpdater(it) }
        viewModel.myListLiveData.observe(viewLifecycleOwner, MyListTabAllObserver { list ->
            // The section adapters follow the shop card, rebuilt for each new list.
            concatAdapter.adapters.drop(1).forEach { concatAdapter.removeAdapter(it) }
            (list as? List<*>)?.filterIsInstance<MyListUiModel>()?.forEach {
                concatAdapter.addAdapter(MyListExpandableAdapter(it))
            }
        })
        viewModel.emptyShoppingListLiveData.observe(viewLifecycleOwner) {
            viewModel.updateEmptyShoppingListVisibility(it)
        }
        // This runs on each view creation, including a return from the back stack.
        fetchData()
    }

    private fun fetchData() {
        viewModel.fetchMyListData()
        viewModel.fetchPurchaseHistoryCount()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

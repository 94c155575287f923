/*
 * Shows a list of deal categories inside a parent deals screen, backed by a CategoriesViewModel.
 * The view model is created in onCreate, and its LiveData is observed against the fragment
 * lifecycle before any view exists. It asks for category data once on creation and again each time
 * the base class reports the page visible. onViewCreated binds the layout to that view model and
 * adds item decorations to the RecyclerView. Navigation events open a work-in-progress screen, or
 * else go through the parent fragment's NavController.
 */
package com.gg.uma.feature.deals.ui.viewpagerui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.usecase.DealsBaseFragment
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.deals.CategoriesDividerItemDecorator
import com.gg.uma.feature.deals.SpaceItemDecoratorForSavingViewHolder
import com.gg.uma.feature.deals.viewmodel.CategoriesViewModel
import com.gg.uma.feature.deals.viewmodel.CategoriesViewModelFactory
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentDealsCategoriesBinding

class DealsCategoriesFragment : DealsBaseFragment(R.layout.fragment_deals_categories) {
    private var binding: FragmentDealsCategoriesBinding? = null
    private lateinit var viewModel: CategoriesViewModel

    companion object {
        private val TAG: String = DealsCategoriesFragment::class.java.simpleName
    }

    /**
     * Each time the page becomes visible again, the categories are fetched again.
     */
    override fun screenVisible(isVisible: Boolean, pagePath: PagePath) {
        if (isVisible) {
            viewModel.getDealsCategoriesData()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel has to be assigned here, before onViewCreated, because the binding reads it
        // there.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view that the base class inflated from the layout passed to its constructor.
        binding = DataBindingUtil.bind(view)
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = viewModel
        }

        val mDividerItemDecoration = CategoriesDividerItemDecorator()

        val itemDecor = SpaceItemDecoratorForSavingViewHolder()

        // The divider goes on before the spacing decorator, and RecyclerView applies decorations
        // in the order they were added.
        binding?.rvCategories?.addItemDecoration(mDividerItemDecoration)
        binding?.rvCategories?.addItemDecoration(itemDecor)
    }

    private fun initViewModel() {
        context?.let {
            viewModel =
                ViewModelProvider(this, CategoriesViewModelFactory(requireContext())).get(CategoriesViewModel::class.java)
        }

        // Error events are observed but ignored on this screen.
        viewModel.errorMessageLiveDataObserver.observe(this, Observer {
        })

        // Tied to the fragment lifecycle rather than the view lifecycle, so this observer stays
        // registered while the view is destroyed and recreated.
        viewModel.screenNavigationLiveDataObserver.observe(this, Observer { navigation ->
            when (navigation.screenNavigationAction) {
                R.id.work_in_progress -> {
                    showWorkInProgress()
                }
                else -> {
                    navigateToDetails(navigation)
                }
            }
        })

        viewModel.getDealsCategoriesData()
        viewModel.clipErrorDialogLiveData.observe(this, Observer {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        })
    }

    private fun navigateToDetails(nav : ScreenNavigation) {
        // Uses the parent fragment's view to find the NavController, and drops the event if the
        // parent or its view is null.
        this.parentFragment?.view?.let {
                    it1 -> Navigation.findNavController(it1).navigate(nav.screenNavigationAction, nav.extraData)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/*
 * Shows every deal for one category, whose key arrives in the "type" argument, in a two-column
 * grid backed by a CategoryDetailsViewModel scoped to this fragment. onCreate reads the arguments
 * and wires the error observers, and onViewCreated binds the layout and starts the load.
 * Navigation events from the view model open offer details, and errors route to an error-dialog
 * destination through the navigation controller.
 */
package com.gg.uma.feature.deals.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.obdaria.core.analytics.analytics.model.PagePath
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel
import com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModelFactory
import com.gg.uma.util.OfferUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAllDealsForCategoriesBinding
import com.dornerel.mcommerce.android.ui.MainActivity

class CategoryDetailsFragment : BaseFragment(R.layout.fragment_all_deals_for_categories) {

    companion object {
        private val TAG = CategoryDetailsFragment::class.java.simpleName
    }

    private var binding: FragmentAllDealsForCategoriesBinding? = null
    private lateinit var viewModel: CategoryDetailsViewModel
    /**
     * Defaults to an empty string when the argument is absent. The same value selects the data to
     * load and forms the last segment of the analytics page path.
     */
    private var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type", "") ?: ""
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentAllDealsForCategoriesBinding>(view)?.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewmodel = viewModel
            // The back icon delegates to the activity's own back handling.
            InstrumentationCallbacks.setOnClickListenerCalled(
                icBack,
                View.OnClickListener {
                    requireActivity().onBackPressed()
                }
            )
        }

        (binding?.rvCategoryDetails?.layoutManager as GridLayoutManager).apply {
            // No span lookup is set, so every item takes one of the two columns.
            spanCount = 2
        }

        viewModel.getAllDealsDataForCategory(type)
        observeScreenNavChanges()
    }

    private fun observeScreenNavChanges() {
        viewModel.screenNavigationLiveDataObserver.observe(
            viewLifecycleOwner,
            Observer { screenNavigation ->
                when (screenNavigation.screenNavigationAction) {
                    R.id.work_in_progress -> {
                        showWorkInProgress()
                    }
                    // Action 3002 opens offer details for the deal parceled under "data_model". A
                    // missing extra passes a null id and offerTs.
                    3002 -> {
                        val bundle = screenNavigation.extraData
                        val product: DealUiModel? = bundle?.getParcelable("data_model")

                        (requireActivity() as MainActivity).launchOfferDetailsScreen(
                            OfferUtils.getOfferObject(
                            product?.id, product?.offerTs
                        ))
                    }
                }
            }
        )
    }

    private fun initViewModel() {
        // viewModel is assigned only when a context is attached. The observers below read the
        // lateinit property and would throw if it were never set.
        if (context != null) {
            val factory = CategoryDetailsViewModelFactory(requireContext())
            this.viewModel = ViewModelProvider(this, factory)[CategoryDetailsViewModel::class.java]
        }

        viewModel.errorMessageLiveDataObserver.observe(this) {
            // Null or empty messages are ignored, so only an actual error text opens the dialog.
            if (it.isNullOrEmpty().not()) showErrorAlertDialog()
        }
        viewModel.clipErrorDialogLiveData.observe(this) {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        }

        viewModel.tabName = arguments?.getString("tab_name") ?: ""
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): PagePath {
        return PagePath("shop", "deals", "aisles", type)
    }

    fun showErrorAlertDialog() {

        val navController = findNavController()
        // Navigation is skipped while the error dialog is already the current destination, so
        // repeated errors do not stack copies of it.
        if (navController.currentDestination?.id != R.id.errorDialog) {
            val errorDialogInfo = ErrorDialogInfo(
                    getString(R.string.deals_error_title),
                    getString(R.string.deals_no_item_available_yet),
                    getString(R.string.cancel),
                    getString(R.string.try_again), false, true)

            val bundle = Bundle()
            bundle.putParcelable("ErrorDialogInfo", errorDialogInfo)

            navController.navigate(R.id.errorDialog, bundle)
        }
    }
}

/*
 * Shows the clipped deals in a two-column grid whose first cell spans the full width, and switches
 * to an empty-state layout when the list is empty. The view model is created in onCreate. The
 * binding, grid setup, click handlers and observers are set up in onViewCreated against the view
 * lifecycle and dropped in onDestroyView. View-model errors open an error dialog through
 * navigation, and one navigation action opens offer details in MainActivity. The activity-held
 * MainActivityViewModel supplies the cart count description.
 */
package com.gg.uma.feature.wallet.ui

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.dashboard.DashBoardFragment
import com.gg.uma.feature.deals.uimodel.ClippedUiModel
import com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel
import com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.util.OfferUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentClippedDealsBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

private const val SPAN_COUNT = 2

class ClippedDealsFragment: BaseFragment(R.layout.fragment_clipped_deals) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so later access goes through safe calls.
     */
    private var binding: FragmentClippedDealsBinding? = null
    /**
     * Built in onCreate only when a context exists. onViewCreated reads it, so without that step
     * lateinit access throws.
     */
    private lateinit var clippedDealsViewModel: ClippedDealsViewModel
    /**
     * Taken from the activity's ViewModelProvider, so it is the instance held by the hosting
     * activity rather than one per fragment.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    companion object {
        private val TAG = ClippedDealsFragment::class.java.simpleName
        const val SPAN_COUNT                = 2
        const val SPAN_COUNT_ONE            = 1
        /**
         * Adapter position treated as the full-width header cell; it is also passed to the
         * layout's position variable.
         */
        const val HEADER_POSITION           = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(TAG, "onViewCreated")
        // bind attaches a binding to the view already created for this fragment instead of
        // inflating it again.
        binding = DataBindingUtil.bind(view)
        binding?.let { clippedDealFragmentBinding ->
            clippedDealFragmentBinding.lifecycleOwner = viewLifecycleOwner
            clippedDealFragmentBinding.viewmodel = clippedDealsViewModel
            clippedDealFragmentBinding.toolbarClippedDeals.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            clippedDealFragmentBinding.mainViewModel = mainActivityViewModel
            clippedDealFragmentBinding.position = HEADER_POSITION
            // Set once here and refreshed by the cartCountLiveData observer whenever the cart
            // count changes.
            clippedDealFragmentBinding.counterContentDescription = mainActivityViewModel.cartItemContentDescription()

            // Assumes the layout already gives rvClippedDeals a GridLayoutManager; any other
            // manager throws ClassCastException.
            val gridLayoutManager: GridLayoutManager = clippedDealFragmentBinding.rvClippedDeals.layoutManager as GridLayoutManager
            gridLayoutManager.spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup() {
                // With two spans, position 0 takes both (a full row) and every other position
                // takes one. Positions 1 and 2 therefore share row two, and 3 and 4 share row
                // three.
                override fun getSpanSize(position: Int): Int {
                    return if (position == HEADER_POSITION) SPAN_COUNT
                    else SPAN_COUNT_ONE
                }
            }

            // Forces two columns whatever the layout declared.
            gridLayoutManager.spanCount = SPAN_COUNT

            clippedDealFragmentBinding.ivCart.setOnClickListener {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
            clippedDealFragmentBinding.tvCartCount.setOnClickListener {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
            // Pops this screen, then asks the fragment two levels up to switch its bottom
            // navigation to the deals tab. If parentFragment is null, or that ancestor is not a
            // DashBoardFragment, only the back step happens; requireParentFragment throws if the
            // parent itself has no parent.
            clippedDealFragmentBinding.btnClippedDealsExplore.setOnClickListener {
                requireActivity().onBackPressed()
                (parentFragment?.requireParentFragment() as? DashBoardFragment)?.setBottomNavigationViewTab(R.id.dealsContainerFragment)
            }
        }
        setUpObservers()
    }

    private fun setUpObservers(){
        // A null message falls back to the generic error string.
        clippedDealsViewModel.errorMessageLiveDataObserver.observe(viewLifecycleOwner,
            Observer { t -> showErrorDialog(t?:getString(R.string.generic_error_message))})

        // true hides the progress indicator and false shows it.
        clippedDealsViewModel.hideProgressLiveData.observe(viewLifecycleOwner,
            Observer { isHide ->
                if (isHide) hideProgress() else showProgress()
            })

        // An empty list shows the empty-state layout and hides the grid; a non-empty list does the
        // reverse.
        clippedDealsViewModel.clippedDealsLiveData.observe(viewLifecycleOwner,{ items ->
            binding?.layoutNoClippedDeals?.isVisible = items.isEmpty()
            binding?.rvClippedDeals?.isVisible = items.isNotEmpty()
        })

        // Only action 3002 is handled. Its extras carry a ClippedUiModel under "data_model", whose
        // offerId and offerTs build the offer passed to MainActivity. Missing extras pass nulls
        // through, and other actions are ignored.
        clippedDealsViewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner, Observer { screenNavigation ->
            when (screenNavigation.screenNavigationAction) {
                // Navigate to offer details
                3002 -> {
                    val clippedUiModel = screenNavigation.extraData?.getParcelable<ClippedUiModel>("data_model")
                    (requireActivity() as MainActivity).launchOfferDetailsScreen(OfferUtils.getOfferObject(clippedUiModel?.offerId, clippedUiModel?.offerTs))
                }
            }
        })

        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner, Observer {
            binding?.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        })
    }

    /**
     * Keyed to this fragment's viewModelStore and built with the factory, so the same instance
     * returns while that store lives.
     */
    private fun initViewModel() {
        context?.let {
            clippedDealsViewModel = ViewModelProvider(viewModelStore, ClippedDealsViewModelFactory(
                requireContext()
            )
            ).get(ClippedDealsViewModel::class.java)
        }
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    private fun showErrorDialog(title: String) {
        // Returns early when the error dialog is already the current destination, so a second
        // error does not stack another dialog.
        val dest: NavDestination? = findNavController().currentDestination
        dest?.let { navigation ->
            //avoid redundant transition
            if (navigation.id == R.id.errorDialog) return
        }

        // The second argument carries the message text; the info is handed to the errorDialog
        // destination as a Parcelable under "ErrorDialogInfo".
        val errorDialogInfo = ErrorDialogInfo(
            getString(R.string.title_error),
            title,
            getString(R.string.ok),
            "",
            false,
            true
        )
        val args = Bundle().apply {
            putParcelable("ErrorDialogInfo", errorDialogInfo)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ClippedUiModel>("data_model")
        findNavController().navigate(R.id.errorDialog, args)
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view, so later safe calls on binding do nothing.
        binding = (null)
        super.onDestroyView()
    }

    /**
     * Page path reported to analytics for this screen.
     */
    override fun getAnalyticsScreenName(): PagePath {
        return PagePath("shop", "wallet", "clipped-deals")
    }
}

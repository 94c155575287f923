/*
 * Shows the personalised "for-you" deals page and drives its refreshes, navigation and analytics.
 * A DealsForYouViewModel is created in onCreate, with error and clip-error observers tied to the
 * fragment lifecycle. The navigation and loading observers are attached in onViewCreated against
 * viewLifecycleOwner. A refresh can come from the base class reporting visibility, from a
 * pull-to-refresh gesture, or from the reLoadData observer; the first two start only when
 * isAPILoading is exactly false. Swipe-to-refresh stays disabled until isAPILoading emits false,
 * which allows one gesture per load.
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
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.dashboard.DashBoardFragment
import com.gg.uma.feature.deals.ui.DealsFragment
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel
import com.gg.uma.feature.deals.viewmodel.DealsViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.OfferUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentDealsForYouBinding
import com.dornerel.mcommerce.android.ui.MainActivity

class DealsForYouFragment : DealsBaseFragment(R.layout.fragment_deals_for_you) {
    private var binding: FragmentDealsForYouBinding? = null

    private lateinit var dealsForYouViewModel: DealsForYouViewModel

    /**
     * Holds the PagePath from the last visible report, with subsection2 set to "for-you", for
     * trackState.
     */
    private var pagePath: PagePath = PagePath()
    companion object {
        val TAG: String = DealsForYouFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun screenVisible(isVisible: Boolean, pagePath: PagePath) {
        LogUtil.d(TAG, "inside screen visible $isVisible")
        if (isVisible) {
            // Refresh only when no API call is in progress
            if (dealsForYouViewModel.isAPILoading.value == false) {
                dealsForYouViewModel.refreshDealsForYou()
                // this.pagePath points to the caller's object, so setting subsection2 on the next
                // line also changes the PagePath that was passed in.
                this.pagePath = pagePath
                pagePath.subsection2 = "for-you"
                trackState()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        observeAndPopulateData()
        observeScreenNavigation()
    }

    /**
     * used to perform actions related to the screen to which navigation is needed
     */
    private fun observeScreenNavigation() {
        dealsForYouViewModel.screenNavigationLiveDataObserver.observe(
            viewLifecycleOwner
        ) { navigation ->
            view?.let {
                when (navigation.screenNavigationAction) {
                    R.id.work_in_progress -> {
                        showWorkInProgress()
                    }
                    // A raw action id that opens offer details. It reads a DealUiModel stored
                    // under "data_model" and passes its id and offerTs to MainActivity; if the
                    // model is missing, both values are null.
                    3002 -> {
                        val uiModelDeal = navigation.extraData?.getParcelable<DealUiModel>(
                            "data_model")
                        (requireActivity() as MainActivity).launchOfferDetailsScreen(
                            OfferUtils.getOfferObject(
                                uiModelDeal?.id,
                                uiModelDeal?.offerTs
                            )
                        )
                    }

                    // Switches the parent DealsFragment to tab index 1. If the parent is some
                    // other fragment, the safe cast makes this do nothing.
                    R.id.tv_welcome_card_action_clip -> {
                        (requireParentFragment() as? DealsFragment)?.setSelectedTab(1)
                    }

                    // Walks three levels up to the dashboard and selects its browse tab.
                    // requireParentFragment throws if the third level is missing.
                    R.id.layout_see_all_browse_category -> {
                        (parentFragment?.parentFragment?.requireParentFragment() as? DashBoardFragment)?.setBottomNavigationViewTab(
                            R.id.browseFragment
                        )
                    }
                    else -> {
                        // Any other action navigates with the NavController found from this
                        // fragment's own view.
                        Navigation.findNavController(it).navigate(navigation.screenNavigationAction,
                            navigation.extraData)
                    }
                }
            }
        }
    }

    private fun observeAndPopulateData() {
        LogUtil.d(TAG, "populate data")
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = dealsForYouViewModel
            // Casts the host activity to MainActivity, which fails if the fragment is hosted
            // anywhere else.
            mainviewmodel = (requireActivity() as MainActivity).viewModel

            // Setups the click OnRefresh listener for swipe refresh list layout
            setIconForSwipeRefresh(swipeRefreshForYouList)
            swipeRefreshForYouList.isEnabled = false  // default state is false
            swipeRefreshForYouList.setOnRefreshListener {
                // With no network, the spinner is stopped, the loading flag is cleared and an
                // error dialog is shown, with no call to the view model.
                if (NetworkUtil.isNetworkAvailable(requireContext())){
                    if (dealsForYouViewModel.isAPILoading.value == false){
                        // The loading flag is set before refreshDealsForYou(true) is called, and
                        // the spinner is hidden right away.
                        dealsForYouViewModel.forYouDealsLoadingState = true
                        swipeRefreshForYouList.isRefreshing = false
                        dealsForYouViewModel.refreshDealsForYou(true)
                        // To avoid multiple SwipeToRefresh hits
                        // we are disabling it until loading finishes
                        swipeRefreshForYouList.isEnabled = false
                    } else {
                        // A load is already running, so the gesture only dismisses the spinner.
                        swipeRefreshForYouList.isRefreshing = false
                    }
                } else {
                       swipeRefreshForYouList.isRefreshing = false
                       dealsForYouViewModel.forYouDealsLoadingState = false;
                       showErrorAlertDialog()
                    }
                }

        }

        // once loading finishes, enables swipe to refresh on the list.
        dealsForYouViewModel.isAPILoading.observe(viewLifecycleOwner) { value ->
            if (value.not()) {
                // Only false emissions re-enable the gesture; a true value leaves its current
                // state unchanged.
                binding?.swipeRefreshForYouList?.isEnabled = true
            }
        }
    }

    private fun initViewModel() {
        context?.let {
            dealsForYouViewModel = ViewModelProvider(
                this, DealsViewModelFactory(requireContext())
            ).get(DealsForYouViewModel::class.java)
        }

        dealsForYouViewModel.errorMessageLiveDataObserver.observe(this, Observer {
            // This is Fragment.isVisible, so the dialog appears only while the fragment is visible
            // on screen.
            if (isVisible)
                showErrorAlertDialog()
        })

        dealsForYouViewModel.clipErrorDialogLiveData.observe(this, Observer {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): PagePath {
        // Returns a fixed analytics path, whatever the stored pagePath holds.
        return PagePath("shop","deals","for-you")
    }

    /**
     * The returned observer ignores its emitted value and refreshes without checking isAPILoading.
     */
    override fun reLoadData(): Observer<in Any> {
        return Observer {
            dealsForYouViewModel.refreshDealsForYou()
        }
    }

}

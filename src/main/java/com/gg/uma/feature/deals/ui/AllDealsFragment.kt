/*
 * Shows all deals in a two-column grid backed by a DealsAllViewModel shared at activity scope, and
 * reloads the list when the screen becomes visible, on pull-to-refresh, or when reLoadData's
 * observer fires. Error observers are registered once in onCreate against the fragment itself. The
 * binding and the navigation and loading observers are rebuilt on every onViewCreated. Every
 * refresh path starts work only when isAPILoading reads false.
 */
package com.gg.uma.feature.deals.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.usecase.DealsBaseFragment
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.viewmodel.DealsAllViewModel
import com.gg.uma.feature.deals.viewmodel.DealsViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.OfferUtils
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAllCouponsBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import kotlin.LazyThreadSafetyMode

class AllDealsFragment : DealsBaseFragment(R.layout.fragment_all_coupons) {

    companion object {
        val TAG: String = AllDealsFragment::class.java.simpleName
        const val SPAN_COUNT_ONE = 1
        const val SPAN_COUNT = 2
        const val HEADER_POSITION = 0
    }

    private var binding: FragmentAllCouponsBinding? = null

    /**
     * Scoped to the activity, so other callers using the same activity and factory get this same
     * instance. The lazy delegate has no locking and is first read in onCreate, so it needs an
     * attached activity and main-thread access.
     */
    internal val dealsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), DealsViewModelFactory(requireContext().applicationContext)).get(
            DealsAllViewModel::class.java)
    }
    private var pagePath = PagePath()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

    }

    override fun screenVisible(isVisible: Boolean, pagePath: PagePath) {
        LogUtil.d(TAG, "inside All deals screen is visible $isVisible")
        // A null loading value counts as busy, so no refresh starts before the flag is first set.
        // pagePath is stored by reference, so setting subsection2 below also changes the caller's
        // object before trackState runs.
        if (isVisible && dealsViewModel.isAPILoading.value == false) {
            LogUtil.d(TAG, "calling API to fetch all data ")
            dealsViewModel.refreshDealsData()
            this.pagePath = pagePath
            pagePath.subsection2 = "all-coupons"
            trackState()
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentAllCouponsBinding>(view)?.apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewmodel = dealsViewModel
            this.listener = dealsViewModel
            // Starts disabled and is only enabled when isAPILoading emits false, so a pull cannot
            // begin while the initial load runs.
            swipeRefreshMyallList.apply {
                isEnabled = false
            }

            setIconForSwipeRefresh(swipeRefreshMyallList)

            swipeRefreshMyallList.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        if (dealsViewModel.isAPILoading.value == false) {
                            dealsViewModel.allCouponsLoadingState = true
                            // The spinner is cleared at once and the layout is disabled again, and
                            // the loading observer below re-enables it when this refresh finishes.
                            // When offline, the loading state is reset and an error dialog is
                            // shown instead.
                            swipeRefreshMyallList?.isRefreshing = false
                            dealsViewModel.refreshDealsData(true)
                            swipeRefreshMyallList.isEnabled = false
                        } else {
                            swipeRefreshMyallList.isRefreshing = false
                        }

                    } else {
                        swipeRefreshMyallList.isRefreshing = false
                        dealsViewModel.allCouponsLoadingState = false
                        showErrorAlertDialog()
                    }
                }
            })
        }

        (binding?.allDealsRecyclerView?.layoutManager as GridLayoutManager).apply {
            // Header spans the full row, deals share it
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With spanCount 2, position 0 takes both spans and every other position takes
                // one, so items 1 and 2 share the second row and items 3 and 4 the third.
                override fun getSpanSize(position: Int): Int {
                    return if (position == HEADER_POSITION) SPAN_COUNT else SPAN_COUNT_ONE
                }
            }
            this.spanCount = SPAN_COUNT
        }

        binding?.allDealsRecyclerView?.itemAnimator = null
        // The navigation observer is tied to the view lifecycle, so it is registered again for
        // each new view.
        dealsViewModel.fetchAllDealsData()
        observeScreenNavChanges()

        //Enable Swipe Refresh after loading all data
        dealsViewModel.isAPILoading.observe(
            viewLifecycleOwner, { isApiLoading ->
            if (isApiLoading.not()) {
                binding?.swipeRefreshMyallList?.isEnabled = true
            }
        })
    }

    private fun observeScreenNavChanges() {
        dealsViewModel.screenNavigationLiveDataObserver.observe(
            viewLifecycleOwner, Observer { screenNavigation ->
            when (screenNavigation.screenNavigationAction) {
                R.id.tv_category_refine -> {
                    RefineCouponsBottomSheetFragment.getInstance(dealsViewModel)
                        .show(childFragmentManager, RefineCouponsBottomSheetFragment.TAG)
                }
                R.id.work_in_progress -> {
                    showWorkInProgress()
                }
                // Action 3002 reads the tapped deal from the "data_model" parcelable and opens
                // offer details with its id and offerTs. Both are passed as null when the extra is
                // missing.
                3002 -> {
                    val bundle = screenNavigation.extraData
                    val product: DealUiModel? = bundle?.getParcelable("data_model")
                    (requireActivity() as MainActivity).launchOfferDetailsScreen(
                        OfferUtils.getOfferObject(
                            product?.id,
                            product?.offerTs
                        )
                    )
                }
            }
        })
    }

    private fun initViewModel() {
        // Owned by the fragment rather than the view, so these observers survive view recreation
        // without being registered twice. The error dialog only appears while the fragment is
        // visible.
        dealsViewModel.errorMessageLiveDataObserver.observe(
            this, {
                if (isVisible) showErrorAlertDialog()
            }
        )
        dealsViewModel.clipErrorDialogLiveData.observe(this, {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        })
    }

    /**
     * Each call returns a new observer that ignores its value. It refreshes only when the fragment
     * still has a context and a network is available.
     */
    override fun reLoadData(): Observer<in Any> = Observer<Any> {
        context?.let {
            if (NetworkUtil.isNetworkAvailable(it)) {
                dealsViewModel.refreshDealsData()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getAnalyticsScreenName(): PagePath {
        return PagePath(
            "shop",
            "deals",
            "all-coupons"
        )
    }
}

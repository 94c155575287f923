/*
 * Shows the promo tab of the deals pager as a two-column grid of promo cards backed by
 * PromoViewModel, with pull-to-refresh, coupon copying and navigation to a promo's details. The
 * view model and its detail-page and error observers are set up in onCreate and tied to the
 * fragment's lifecycle. The binding, the grid and the coupon and progress observers are rebuilt in
 * each onViewCreated and tied to the view's lifecycle. Promo data is fetched when the view is
 * created, when screenVisible reports the tab visible, on pull-to-refresh and through reLoadData,
 * while pagePath carries the analytics state.
 */
package com.gg.uma.feature.deals.ui.viewpagerui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.usecase.DealsBaseFragment
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModel
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModelFactory
import com.gg.uma.feature.deals.adapter.PromoViewPagerAdaptor
import com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel
import com.gg.uma.feature.deals.viewmodel.PromoViewModel
import com.gg.uma.feature.deals.viewmodel.PromoViewModelFactory
import com.gg.uma.util.NetworkUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentPromoBinding
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.ui.MainActivity

import kotlin.LazyThreadSafetyMode

class PromoTabDetailsFragment : DealsBaseFragment(R.layout.fragment_promo) {

    /**
     * Cleared in onDestroyView, so later reads go through safe calls.
     */
    private var binder: FragmentPromoBinding? = null
    /**
     * Assigned in initViewModel only when a context exists; any read before that throws.
     */
    lateinit var promoViewModel: PromoViewModel
    private val COUPON_TAG = "Coupon"
    private var pagePath: PagePath = PagePath()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. NONE
     * skips locking, so the first access must come from one thread.
     */
    private val appViewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            DashboardViewModelFactory(requireContext().applicationContext)
        ).get(
            DashboardViewModel::class.java
        )
    }

    companion object {
        val TAG = PromoTabDetailsFragment::class.java.simpleName
        private const val SPAN_SIZE_PROMO_LARGE_CARD = 2
        private const val SPAN_SIZE_PROMO_SMALL_CARD = 1
        private const val TOTAL_SPAN_SIZE_PROMO_CARD = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        promoViewModel.showPromoDetailsPage.observe(this) {
            navigateToPromoDetailsScreen(it)
        }
    }

    /**
     * The incoming object itself becomes pagePath and receives subsection2. When the tab is
     * hidden, nothing is fetched and only the shared snackbar is dismissed.
     */
    override fun screenVisible(isVisible: Boolean, pagePath: PagePath) {
        if (isVisible) {
            promoViewModel.fetchPromoDataList()
            this.pagePath = pagePath
            this.pagePath.subsection2 = "promo"
            trackState()
        } else
            appViewModel.dismissSnackBarMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = DataBindingUtil.bind(view)
        binder?.let {
            it.viewmodel = promoViewModel
            it.lifecycleOwner = viewLifecycleOwner
            setIconForSwipeRefresh(it.swipeRefreshPromoList)
            // Refresh stays off until showProgressLiveData emits false, which re-enables it
            // through the observer below.
            it.swipeRefreshPromoList.isEnabled = false
            it.swipeRefreshPromoList.setOnRefreshListener {
                if (NetworkUtil.isNetworkAvailable(requireContext())) {
                    // Only an explicit false counts as idle. A null value, before any emission, or
                    // true just stops the spinner without fetching.
                    if (promoViewModel.showProgressLiveData.value == false) {
                        promoViewModel.promosLoadingState = true
                        it.swipeRefreshPromoList.isRefreshing = false
                        promoViewModel.fetchPromoDataList(true)
                        // Turned off again so a second pull can't start while this fetch runs.
                        it.swipeRefreshPromoList.isEnabled = false
                    } else {
                        it.swipeRefreshPromoList.isRefreshing = false
                    }
                } else {
                    it.swipeRefreshPromoList.isRefreshing = false
                    promoViewModel.promosLoadingState = false
                    showErrorAlertDialog()
                }
            }

            // Large promo cards take the full row, small ones share it
            val mSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Out of the two total spans a large card fills the row, and anything else takes
                // one, even with no adapter or no item. For example, large, small, small lays out
                // as one row with the large card, then one row with both small cards.
                override fun getSpanSize(position: Int): Int {
                    val promoViewPagerAdaptor =
                        it.promoRecyclerView.adapter as? PromoViewPagerAdaptor

                    return when (promoViewPagerAdaptor?.getDataItem(position)) {
                        is PromoLargeCardUiModel -> {
                            SPAN_SIZE_PROMO_LARGE_CARD
                        }

                        else -> {
                            SPAN_SIZE_PROMO_SMALL_CARD
                        }
                    }
                }
            }

            val layoutManager = GridLayoutManager(context, TOTAL_SPAN_SIZE_PROMO_CARD)
            layoutManager.spanSizeLookup = mSpanSizeLookup
            it.promoRecyclerView.layoutManager = layoutManager
        }

        // Each emitted text is both shown in the snackbar and put on the clipboard.
        promoViewModel.showCouponCopiedMessage.observe(viewLifecycleOwner) {
            appViewModel.showSnackBarMessage(it)
            copyCouponToClipboard(it)
        }

        promoViewModel.showProgressLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                binder?.let { binding ->
                    binding.swipeRefreshPromoList?.isEnabled = true
                }
            }
        }

        promoViewModel.fetchPromoDataList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binder = null
    }

    private fun copyCouponToClipboard(coupon: String?) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // COUPON_TAG is only the clip's label; the coupon text is its content.
        val clip = ClipData.newPlainText(COUPON_TAG, coupon)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * A null code is ignored. Otherwise subsection3 is added to the shared pagePath after
     * navigating, and that state is tracked.
     */
    private fun navigateToPromoDetailsScreen(promoCode: PromoCode?) {
        promoCode?.let {
            (requireActivity() as MainActivity).navigateToPromoDetailScreen(it)
            pagePath.subsection3 = "qualifying-products"
            trackState()
        }
    }

    private fun initViewModel() {
        context?.let {
            promoViewModel = ViewModelProvider(
                viewModelStore,
                PromoViewModelFactory(it)
            ).get(PromoViewModel::class.java)
        }

        // Observed with the fragment as owner, so errors arrive even without a view. The dialog
        // appears only while the fragment is visible.
        promoViewModel.errorMessageLiveDataObserver.observe(this) {
            if (isVisible) {
                showErrorAlertDialog()
            }
        }
    }

    override fun getAnalyticsScreenName(): PagePath {
        return pagePath
    }

    override fun reLoadData(): Observer<in Any> {
        // Each call returns a new observer that refetches promos on any emitted value.
        return Observer<Any> {
            promoViewModel.fetchPromoDataList()
        }
    }
}

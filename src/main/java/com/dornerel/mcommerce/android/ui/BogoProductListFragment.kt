/*
 * Product list for a single BOGO department, opened by BogoAisleFragment. It reads the
 * department's catalog URL name and display name from its arguments. postInit copies them into the
 * view model, and the display name also serves as the title. The remaining overrides supply
 * layouts, the deals sort options, the initial sort index and analytics calls tagged with the BOGO
 * product list screen.
 */
package com.dornerel.mcommerce.android.ui

import androidx.lifecycle.ViewModelProviders

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.viewmodel.BogoProductListViewModel

class BogoProductListFragment : BaseProductListFragment<BogoProductListViewModel>() {

    override fun setTitle(): String {
        // The title is the department name placed under "selectionarg1"; a missing argument makes
        // the cast throw.
        return arguments?.get("selectionarg1") as String

    }

    override fun getSubHeaderLayout(): Int {
        return R.layout.bogo_sub_header
    }

    override fun setViewModel(): BogoProductListViewModel {
        return ViewModelProviders.of(this, BogoProductListViewModel.Factory(ProductListRepository())).get(BogoProductListViewModel::class.java)
    }

    override fun getHeaderText(): String {
        return ""
    }

    override fun startRecording() {
        AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.BOGO_PRODUCT_LIST)
    }

    override fun stopRecording() {
        AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.BOGO_PRODUCT_LIST)
    }

    override fun setHeaderListLayout(): Int {
        return R.layout.specials_bogo_header
    }

    override fun postInit() {
        // Both arguments are required; if either key is absent, the cast of null to String throws.
        mViewModel.bogoDepartmentId = arguments?.get("selectionarg") as String
        mViewModel.deptName = arguments?.get("selectionarg1") as String
    }

    override fun trackState() {
        AdobeAnalytics.trackState("shop", "deals", "bogo", mTitle)
    }

    /**
     * Index into the array returned by setSortOptions, so 2 selects the third entry of
     * R.array.sort_values_for_deals.
     */
    override fun setInitSortOptionPosition(): Int {
        return 2
    }

    override fun setItemLayout(): Int {
        return R.layout.pl_aisles_item_layout_tom
    }

    override fun setSortOptions(): Int {
        return R.array.sort_values_for_deals
    }
}

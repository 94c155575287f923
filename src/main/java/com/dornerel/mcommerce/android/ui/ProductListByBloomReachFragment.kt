/*
 * Configures a product list screen by giving the base list fragment its title, item and header
 * layouts, sort option array, initial sort position and a view model built through a factory with
 * a feature-flag retriever. Fragment arguments drive it: "selectionarg1" supplies the title,
 * "selectionarg" the category id, "isfromaisles" decides whether the screen-load timer runs, and
 * "subsections" adds extra values to deals-filter analytics.
 */
package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.R
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.viewmodel.ProductListByBloomReachViewModel

class ProductListByBloomReachFragment :
    BaseProductListFragment<ProductListByBloomReachViewModel>() {

    override fun setTitle(): String {
        // The safe cast yields null when the argument is missing or not a String, so the
        // shop-by-aisle string resource is used instead.
        return arguments?.get("selectionarg1") as? String ?: getString(R.string.shop_by_aisle_title)
    }

    override fun setItemLayout(): Int {
        return R.layout.pl_aisles_item_layout_tom
    }

    override fun setHeaderListLayout(): Int {
        return R.layout.club_card_special_details_header
    }

    override fun setSortOptions(): Int {
        return R.array.sort_values_for_productListByBloomReach
    }

    override fun setInitSortOptionPosition(): Int {
        return 1
    }

    override fun startRecording() {
        // getBoolean returns false for a missing key and the safe call yields null without
        // arguments, so the timer runs only when the flag was explicitly set true; stopRecording
        // uses the same test so start and stop stay paired.
        if(arguments?.getBoolean("isfromaisles") == true) {
            AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.AISLES_PRODUCT_LIST)
        }
    }

    override fun stopRecording() {
        if(arguments?.getBoolean("isfromaisles") == true) {
            AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.AISLES_PRODUCT_LIST)
        }
    }



    override fun trackDealsState(isChecked: Boolean) {
        // The filter type is "deals" when the toggle is checked and an empty string when it is
        // unchecked.
        val map = AnalyticsReporter.mapWith(
            DataKeys.SRCH_FILTER_TYPE,
            if (isChecked) "deals" else ""
        )
        // A null or empty subsection array tracks the state with just the map; otherwise a copy of
        // the array is spread as extra vararg values.
        if (arguments?.getStringArray("subsections").isNullOrEmpty()) {
            AnalyticsReporter.trackState(AnalyticsScreen.SHOP_BY_AISLE, map)
        }else {
            AnalyticsReporter.trackState(
                AnalyticsScreen.SHOP_BY_AISLE,
                map,
                *(arguments?.getStringArray("subsections")!!.copyOf())
            )
        }
    }

    override fun trackState() {

    }

    override fun setViewModel() = ViewModelProviders.of(this,
        ProductListByBloomReachViewModel.Factory(
            FeaturesFlagRetriever(
                Settings.GetSingltone().appContext
            )
        )
    ).get(ProductListByBloomReachViewModel::class.java)

    override fun postInit() {
        mViewModel.hasHeader = true
        // The empty default and the elvis both keep categoryId non-null, even when the fragment
        // has no arguments.
        mViewModel.categoryId = arguments?.getString("selectionarg","") ?: ""
    }

}

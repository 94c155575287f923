/*
 * Lists the products of one club card special through the base product list fragment, supplying a
 * deals header layout, an item layout and the deals sort options. The special's id and title come
 * from the "selectionarg" and "selectionarg1" arguments that ClubCardSpecialsAislesFragment sets.
 * postInit copies the id into the view model. trackState and the start and stop recording hooks
 * report the screen to analytics.
 */
package com.dornerel.mcommerce.android.ui

import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.viewmodel.ClubCardSpecialsDetailsViewModel

class ClubCardSpecialsDetailFragment :
    BaseProductListFragment<ClubCardSpecialsDetailsViewModel>() {
    override fun setHeaderListLayout(): Int {
        return R.layout.club_card_special_details_header
    }

    override fun setSortOptions(): Int {
        return R.array.sort_values_for_deals
    }

    override fun setInitSortOptionPosition(): Int {
        // Index 2 into the sort_values_for_deals array, so the third sort option is selected
        // initially.
        return 2
    }

    override fun setItemLayout(): Int {
        return R.layout.pl_aisles_item_layout_tom
    }

    override fun setTitle(): String {
        // Throws if the arguments are missing or "selectionarg1" is absent, since a null value
        // cannot be cast to a non-null String.
        return arguments?.get("selectionarg1") as String
    }

    override fun setViewModel(): ClubCardSpecialsDetailsViewModel {
        return ViewModelProviders.of(this, ClubCardSpecialsDetailsViewModel.Factory())
            .get(ClubCardSpecialsDetailsViewModel::class.java)
    }

    override fun trackState() {
        AdobeAnalytics.trackState(
            "shop",
            "deals",
            "clubcardspecials",
            mTitle
        )
    }

    override fun postInit() {
        // The same cast rule applies: a missing "selectionarg" throws instead of leaving the id
        // unset.
        mViewModel.clubCardSpecialId = arguments?.get("selectionarg") as String
    }

    override fun startRecording() {
        AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.CARD_SPECIALS_DETAILS)
    }

    override fun stopRecording() {
        AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.CARD_SPECIALS_DETAILS)
    }
}

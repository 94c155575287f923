/*
 * Wraps a list of savings entries as one home dashboard row, drawn by default with the savings
 * view holder layout.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.dornerel.mcommerce.android.R

data class SavingsUiData(

    val savingsList: List<SavingsItemUiData>,
    override var uiType: Int = R.layout.viewholder_savings
) : BaseUiModel

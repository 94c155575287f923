/*
 * Marks a weekly ad row; it carries only the layout used to draw it.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel

data class WeeklyAdUiData(override var uiType: Int = com.dornerel.mcommerce.android.R.layout.viewholder_weeklyad) :
    BaseUiModel

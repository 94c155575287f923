/*
 * Carries no data of its own; only uiType, which defaults to a layout resource id.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class ContactlessPayUiData(
    override var uiType: Int = R.layout.viewholder_contactless_pay
) : BaseUiModel

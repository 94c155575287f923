/*
 * Holds header text for a list row; uiType defaults to the header layout.
 */
package com.gg.uma.feature.deals.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class HeaderTextUiModel (
    val text: String,
    override var uiType: Int = R.layout.viewholder_header
) : BaseUiModel {}

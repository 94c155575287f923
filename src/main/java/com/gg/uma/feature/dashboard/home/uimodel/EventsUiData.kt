/*
 * Holds an optional title plus uiType, which defaults to the layout_events layout resource id.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class EventsUiData(
    val title: String? = null,
    override var uiType: Int = R.layout.layout_events
) : BaseUiModel

/*
 * UI model for a progress row; uiType defaults to the vertical pagination progress layout id.
 */
package com.gg.uma.common.model

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class VerticalPaginationProgress(override var uiType: Int = R.layout.viewholder_vertical_pagination_progress) : BaseUiModel

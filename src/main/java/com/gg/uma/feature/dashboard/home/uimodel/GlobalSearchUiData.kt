/*
 * Holds only uiType, which has no default, so every caller must supply it.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel

data class GlobalSearchUiData(
    override var uiType: Int
) : BaseUiModel

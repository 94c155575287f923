package com.gg.uma.feature.onboard.aisle.uimodel

import com.gg.uma.base.BaseUiModel

/**
 * This class for displaying header in aisle selection screen.
 */
data class AisleSaveInfoUiData(
    val title: String,
    val saveInfo: String,
    override var uiType: Int
) : BaseUiModel

/*
 * One scan setting row holding a name, a description and a toggle state, with uiType defaulting to
 * the row layout id.
 */
package com.gg.uma.feature.scan.settings.uimodel

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class ScanSettingItemUiModel(
    val settingName: String? = null,
    val settingDescription: String? = null,
    var isEnabled: Boolean = false,
    override var uiType: Int = R.layout.viewholder_scan_setting_item
) : BaseUiModel

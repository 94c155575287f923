/*
 * Holds a mutable title, subtitle, visibility flag and row list; hidden by default, and data has
 * no default.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import com.gg.uma.base.BaseUiModel

data class BottomSheetUiModel(
    var title: String? = null,
    var isVisible: Boolean = false,
    var subTitle: String? = null,
    var data: List<BaseUiModel>?
)

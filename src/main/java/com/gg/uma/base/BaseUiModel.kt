package com.gg.uma.base

/**
 * A row of a list screen. uiType is the layout resource id of the row: adapters return it as the
 * view type and inflate that layout for it.
 */
interface BaseUiModel {
    var uiType: Int
}

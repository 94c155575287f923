/*
 * Holds a nullable service title and contact number plus a mutable UI type.
 */
package com.gg.uma.feature.storedetails

import com.gg.uma.base.BaseUiModel

data class StoreDetailContactUiModel(
    val serviceTitle: String?,
    val serviceContactNumber: String?,
    override var uiType: Int
) : BaseUiModel

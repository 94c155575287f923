/*
 * Holds the texts, drawable ids and HelpCardType for one help card; drawable ids default to -1
 * when unset, and only navigationText can be reassigned.
 */
package com.gg.uma.feature.dashboard.help.uimodel

import androidx.annotation.DrawableRes

data class HelpService(
    val headerText: String,
    val subHeaderText: String,
    var navigationText: String,
    @DrawableRes val icon: Int = -1,
    val showCard: Boolean = true,
    @DrawableRes val blurBgImg: Int = -1,
    @DrawableRes val bgImg: Int = -1,
    val btnContentDescription: String? = null,
    val type: HelpCardType
)

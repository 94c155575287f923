package com.dornerel.mcommerce.android.model

import androidx.annotation.DrawableRes

/**
 * One entry of the navigation drawer: its title and icon, the section title that starts a new
 * group above it (empty for none), the menu number that opens its screen, and whether a divider
 * shows above it.
 */
class NavDrawerItem @JvmOverloads constructor(
    val title: String?,
    @DrawableRes val icon: Int,
    val sectionTitle: String?,
    val menuItemNum: Int,
    val showLine: Boolean = false
)

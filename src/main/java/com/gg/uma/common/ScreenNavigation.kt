/*
 * Pairs a navigation action id with an optional, reassignable Bundle of extra data.
 */
package com.gg.uma.common

import android.os.Bundle

data class ScreenNavigation(
    val screenNavigationAction: Int,
    var extraData: Bundle? = null
)

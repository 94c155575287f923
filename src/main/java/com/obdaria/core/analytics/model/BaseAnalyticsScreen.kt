/*
 * Declares a screen type that reports an optional fragment class name.
 */
package com.obdaria.core.analytics.model

interface BaseAnalyticsScreen {
    val fragClassName: String?
}

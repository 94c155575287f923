package com.obrelia.sdk

/**
 * Keys for Intent extras and Bundles; ERROR is checked before RESULT when parsing.
 */
object BundleKey {
    const val WIDGET_ID = "WIDGET_ID"   // For widget ID
    const val RESULT = "RESULT"
    const val ERROR = "ERROR"
}

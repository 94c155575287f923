package com.obrelia.sdk.ui

object ApiValues {
    /**
     * Typed as a MutableMap with nullable values, so entries are set and cleared in place.
     */
    var apiValues: MutableMap<String, String?> = mutableMapOf()
}

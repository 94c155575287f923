package com.obrelia.sdk.ui

object ApiValues {
    /**
     * Typed as a read-only Map, so changing it means assigning a whole new map.
     */
    var apiValues: Map<String, String> = mutableMapOf<String, String>()
}

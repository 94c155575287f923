package com.obrelia.sdk.model

/**
 * Data class to maintain a group of widget
 */
data class DisplayWidgetGroup(
        val id: String?,
        var label: String?,
        var subLabel: String?,
        var icon: String?,
        val widgets: MutableList<DisplayWidget>?
)

package com.obrelia.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * Data class to maintain DisplayWidget information
 */
data class DisplayWidget(
        @SerializedName(value = "type")
        var id: String,
        @SerializedName(value = "displayMode")
        val displayType: DisplayType? = DisplayType.FullScreen,
        var label: String? = null,
        var subLabel: String? = null,
        var icon: String? = null
)

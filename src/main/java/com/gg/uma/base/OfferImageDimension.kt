package com.gg.uma.base

import com.gg.uma.extension.getFileNameFromPath
import com.dornerel.mcommerce.android.util.Settings

enum class OfferImageDimension(private val dimensPreset: String) {

    CARD("app-offer-card"),
    DETAILS("app-offer-detail"),
    THUMBNAIL("app-offer-thumbnail");

    fun getImageUrl(path: String = "") = run {
        val fileName = path.getFileNameFromPath(path)
        // Format arguments are the file name, the wrapped preset, then the file name again. For
        // CARD the middle argument is "*$app-offer-card$*".
        String.format(Settings.getOfferImageHostURL(), fileName, "*$$dimensPreset$*", fileName)
    }
}

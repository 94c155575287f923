package com.gg.uma.base

import com.gg.uma.extension.getFileNameFromPath
import com.dornerel.mcommerce.android.util.Settings

enum class OfferImageDimension(private val dimensPreset: String) {

    CARD("app-offer-card"),
    DETAILS("app-offer-detail"),
    THUMBNAIL("app-offer-thumbnail");

    /** Null for an offer with no image, whose card then shows its placeholder. */
    fun getImageUrl(path: String? = "") = path?.let {
        val fileName = path.getFileNameFromPath(path)
        // Format arguments are the file name, the wrapped preset, then the file name again. For
        // CARD the middle argument is "*$app-offer-card$*".
        String.format(Settings.getOfferImageHostURL(), fileName, "*$$dimensPreset$*", fileName)
    }
}

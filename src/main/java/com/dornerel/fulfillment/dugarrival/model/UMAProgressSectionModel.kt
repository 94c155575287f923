/*
 * Holds the display values for a progress section: an optional drawable for the bar plus title,
 * subtitle and description strings, all mutable and nullable.
 */
package com.dornerel.fulfillment.dugarrival.model

import android.graphics.drawable.Drawable

data class UMAProgressSectionModel(
    var progressBar : Drawable ?=null,
    var progressDescription : String ?="",
    var progressTitle : String ?="",
    var progressSubTitle : String ?=""
)

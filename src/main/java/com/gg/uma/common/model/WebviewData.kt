/*
 * Parcelable web view arguments: URL, title and a toolbar color that defaults to white.
 */
package com.gg.uma.common.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebviewData(
    val url : String,
    val title: String,
    val toolbarColor: Int = Color.WHITE
):Parcelable

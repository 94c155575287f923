/*
 * Texts and button switches for an error dialog; @Parcelize lets it travel in a Bundle, such as
 * fragment arguments.
 */
package com.gg.uma.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorDialogInfo(
    val title: String,
    val errorMessage: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val shouldCancelButtonRequired: Boolean,
    val shouldPositiveButtonRequired: Boolean
): Parcelable

/*
 * Parcelable email entry whose text Gson maps from the JSON key "text".
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailsItem(

	@field:SerializedName("text")
	val text: String? = null

): Parcelable

/*
 * Parcelable wrapper holding an optional Name under the JSON key "name".
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PersonalInfo(

	@field:SerializedName("name")
	val name: Name? = null
)
: Parcelable

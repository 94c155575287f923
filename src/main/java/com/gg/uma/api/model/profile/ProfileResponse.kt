/*
 * Wraps the parsed profile with a header and the multiAddressEnabled flag.
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The nullable flag stays null, not false, when its key is absent.
 */
@Parcelize
data class ProfileResponse(

	@field:SerializedName("profile")
	val profile: Profile? = null,

	@field:SerializedName("header")
	val header: Header? = null,

	@field:SerializedName("multiAddressEnabled")
	val multiAddressEnabled: Boolean? = null
) : Parcelable

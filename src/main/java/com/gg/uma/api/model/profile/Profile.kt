/*
 * Groups a profile's emails, personal info and phones as Gson parses them.
 */
package com.gg.uma.api.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Absent keys leave fields null, and entries inside either list may also be null.
 */
@Parcelize
data class Profile(

    @field:SerializedName("emails")
    val emails: List<EmailsItem?>? = null,

    @field:SerializedName("personalInfo")
    val personalInfo: PersonalInfo? = null,

    @field:SerializedName("phones")
    val phones: List<PhonesItem?>? = null
) : Parcelable

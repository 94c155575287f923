/*
 * Holds a user's profile as seven nullable, mutable strings, parcelable so it can travel between
 * Android components.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * dob, memberSince and agreedTncVersion are plain strings, so this class checks no date or version
 * format.
 */
@Parcelize
data class UserDetails(var firstName: String?,
                       var lastName: String?,
                       var memberSince: String?,
                       var gender: String?,
                       var dob: String?,
                       var agreedTncVersion: String?,
                       var email: String?): Parcelable

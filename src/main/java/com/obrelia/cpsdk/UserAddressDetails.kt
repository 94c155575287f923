/*
 * Holds a user's address as six nullable, mutable strings that can be passed between Android
 * components.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserAddressDetails(var country: String?,
                              var city: String?,
                              var street: String?,
                              var postalCode: String?,
                              var street2: String?,
                              var state: String?):Parcelable

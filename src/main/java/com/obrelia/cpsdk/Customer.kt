/*
 * Parcelable customer holder; its only field is a nullable, mutable ID.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Customer(var fdCustomerID: String?) : Parcelable

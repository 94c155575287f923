/*
 * Groups a user's identity and bank account fields into one record; every field is nullable and
 * mutable.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserIdentificationDetails(
    var corporateAccountFlag: String?,
    var routingNumber: String?,
    var driverLicenseNumber: String?,
    var connectPayPaymentNumber: String?,
    var driverLicenseState: String?,
    var bankName: String?,
    var accountNumber: String?,
    var ssn: String?
) : Parcelable

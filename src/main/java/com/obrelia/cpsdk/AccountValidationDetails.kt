/*
 * A Parcelable holder for a validation code with its status and description, all nullable.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountValidationDetails(
    var validationCodeStatus: String?,
    var validationCodeDesc: String?,
    var validationCode: String?
) : Parcelable

/*
 * Carries one account's status, type and identifier together with nested user, address, phone,
 * code and validation records, and can be passed between Android components as a Parcel.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountWithDetails(var accountStatusDesc: String?,
                          var type: String?,
                          var accountStatus: String?,
                          var fdAccountID: String?,
                          var genericFlags: GenericFlags?,
                          var userIdentificationDetails: UserIdentificationDetails?,
                          var userAddressDetails: UserAddressDetails?,
                          var userDetails: UserDetails?,
                          var genericCodes: GenericCodes?,
                          var reportingFields: ReportingFields?,
                          var sqnA: List<SqnA>?,
                          var userPhone: List<UserPhone>?,
                          var accountValidationDetails: List<AccountValidationDetails>?):
    Parcelable{
}

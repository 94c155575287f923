/*
 * Pairs a nullable security question text with its nullable id.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SqnA(var securityQuestion: String?,
                         var securityQuestionId: String?) : Parcelable

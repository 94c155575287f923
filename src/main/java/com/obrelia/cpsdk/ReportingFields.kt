/*
 * Three reassignable nullable reporting strings, made Parcelable by @Parcelize; the constructor
 * takes field 3 before field 2.
 */
package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportingFields(
    var reportingField1: String?,
    var reportingField3: String?,
    var reportingField2: String?
) : Parcelable

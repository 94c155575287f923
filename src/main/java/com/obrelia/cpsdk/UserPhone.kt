/*
 * Describes one user phone entry; @Parcelize lets it pass through Android Bundles.
 */
package com.obrelia.cpsdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPhone(
    var number: String?,
    var type: String?,
    var primary: String?
) : Parcelable

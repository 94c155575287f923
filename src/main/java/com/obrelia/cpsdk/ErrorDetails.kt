package com.obrelia.cpsdk

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * This class contains the details of an error returned by the service.
 */
@Parcelize
data class ErrorDetails (
        /**
         * [errorCode] -  error code.
         */
        val errorCode : Int?,
        /**
         * [errorField] -  error field.
         */
        val errorField : String?,
        /**
         * [errorReason] -  error reason occurred.
         */
        val errorReason : String?
):Parcelable

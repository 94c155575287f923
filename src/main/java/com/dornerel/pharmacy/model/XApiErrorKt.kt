/*
 * Result string constants. The JvmName sets their Java class name to XApiErrorKt.
 */
@file:JvmName("XApiErrorKt")

package com.dornerel.pharmacy.model

const val X_API_RESULT_ERROR = "fail"

const val X_API_RESULT_SUCCESS = "success"

/*
 * Groups five nullable error strings; inside this package, Error resolves to this class, not
 * kotlin.Error.
 */
package com.dornerel.andztp.model

data class Error(val category: String?,
                 val code: String?,
                 val message: String?,
                 val type: String?,
                 val vendor: String?)

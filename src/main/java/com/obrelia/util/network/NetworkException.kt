package com.obrelia.util.network

import android.content.Context

import com.obrelia.util.library.R

/**
 * A network failure with a code and details; the exception message is "code: details", and
 * showDetailsToUser decides whether details may be shown as they are.
 */
class NetworkException(
    private val showDetailsToUser: Boolean,
    val code: String,
    val details: String
) : Exception("$code: $details") {

    /**
     * User-facing details win; otherwise a debug flag shows raw details, and users get the code
     * with a generic localised message.
     */
    fun getErrorMessage(showDeveloperError: Boolean, context: Context): String {
        return if (showDetailsToUser) {
            details
        } else if (showDeveloperError){
            "user unfriendly error message for debug build: $details"
        } else {
            "$code: ${context.getString(R.string.error_network)}"
        }
    }

    /**
     * Replaces the real trace with one synthetic frame: the class name is the code and the method
     * is the code plus dot-free details, e.g. C003 with "a.b" gives "C003.ab", or an empty string
     * when details are user-facing.
     */
    override fun getStackTrace(): Array<StackTraceElement> =
        arrayOf(StackTraceElement(
            code,
            if (showDetailsToUser) "" else {
                code + "." + details.replace(".", "")
            },
            null,
            0)
        )
}

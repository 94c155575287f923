/*
 * SDK activity request code, and a sentinel string that map values are compared against.
 */
package com.obrelia.sdk

object Constant {

    const val SDK_REQUEST_CODE = 1080
    const val ALT_STRING_USER_DELETED = "2147483647"
}

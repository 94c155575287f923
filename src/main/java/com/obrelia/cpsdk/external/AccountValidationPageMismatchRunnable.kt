/*
 * Reports PAGE_JSON_MISMATCH to the caller in place of a workflow when the loaded page
 * configuration does not validate for AccountValidation.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson

internal class AccountValidationPageMismatchRunnable(private val outer: AccountValidationConfigCallback): Runnable {

    override fun run() {
        val error = CPSDKError(CPSDKErrorCode.PAGE_JSON_MISMATCH, getErrorJson(CPSDKErrorCode.PAGE_JSON_MISMATCH))
        outer.configurationCallback.onError(error)
    }

}

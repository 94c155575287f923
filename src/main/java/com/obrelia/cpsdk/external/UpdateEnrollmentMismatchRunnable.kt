/*
 * Reports PAGE_JSON_MISMATCH with its stock error JSON to the update-enrollment callback when the
 * loaded page fails validation.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson

class UpdateEnrollmentMismatchRunnable(private val owner: UpdateEnrollmentConfigurationCallback) :
    Runnable {
    override fun run() {
        owner.configurationCallback.onError(
            CPSDKError(
                CPSDKErrorCode.PAGE_JSON_MISMATCH,
                getErrorJson(CPSDKErrorCode.PAGE_JSON_MISMATCH)
            )
        )
    }
}

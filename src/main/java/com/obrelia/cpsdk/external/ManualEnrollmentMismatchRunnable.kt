/*
 * Reports PAGE_JSON_MISMATCH to the client when the loaded page configuration fails the
 * ManualEnrollment validity check, with the error JSON for that code as its message.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.getErrorJson

internal class ManualEnrollmentMismatchRunnable (private val callback: ManualEnrollmentConfigurationCallback): Runnable {

    override fun run() {
        callback.configurationCallback.onError(
            CPSDKError(
                code = CPSDKErrorCode.PAGE_JSON_MISMATCH,
                message = getErrorJson(CPSDKErrorCode.PAGE_JSON_MISMATCH)
            )
        )

    }

}

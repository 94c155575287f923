/*
 * Hands the client a new ManualEnrollment built by reflective createInstance, which needs a
 * constructor callable without arguments.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class ManualEnrollmentCreateRunnable(private val callback: ManualEnrollmentConfigurationCallback) :
    Runnable {
    override fun run() {
        callback.configurationCallback.onSuccess(ManualEnrollment::class.createInstance())
    }

}

/*
 * Hands the client a new PWMBEnrollment built by reflective createInstance, which needs a
 * constructor callable without arguments.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class PWMBEnrollmentCreateRunnable(private val callback: PWMBEnrollmentConfigurationCallback) :
    Runnable {
    override fun run() {
        callback.configurationCallback.onSuccess(PWMBEnrollment::class.createInstance())
    }

}

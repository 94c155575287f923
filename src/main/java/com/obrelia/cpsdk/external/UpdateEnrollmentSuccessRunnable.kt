/*
 * Delivers a newly reflected UpdateEnrollment to onSuccess, and createInstance throws without an
 * argument-free constructor.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

class UpdateEnrollmentSuccessRunnable(private val owner: UpdateEnrollmentConfigurationCallback) :
    Runnable {
    override fun run() {
        owner.configurationCallback.onSuccess(UpdateEnrollment::class.createInstance())
    }
}

/*
 * Hands a new BothEnrollment instance to the caller's onSuccess when the SDK handler runs it.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class BothEnrollmentCreateRunnable(private val outer: BothEnrollmentConfigCallback): Runnable {

    override fun run() {
        outer.configurationCallback.onSuccess(BothEnrollment::class.createInstance())
    }
}

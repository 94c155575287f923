/*
 * Hands the client a new ManualDeposit built by reflective createInstance, which needs a
 * constructor callable without arguments.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class ManualDepositCreateRunnable(private val callback: ManualDepositConfigurationCallback) :
    Runnable {
    override fun run() {
        callback.configurationCallback.onSuccess(ManualDeposit::class.createInstance())
    }

}

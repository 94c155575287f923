/*
 * Hands a new CloseAccount instance to the caller's onSuccess when the SDK handler runs it.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class CloseAccountCreateRunnable(private val outer: CloseAccountConfigCallback): Runnable {

    override fun run() {
        outer.configurationCallback.onSuccess(CloseAccount::class.createInstance())
    }
}

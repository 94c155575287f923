/*
 * Hands a new AccountValidation instance to the caller's onSuccess when the SDK handler runs it.
 */
package com.obrelia.cpsdk.external

import kotlin.reflect.full.createInstance

internal class AccountValidationCreateRunnable(private val outer: AccountValidationConfigCallback): Runnable {

    override fun run() {
        outer.configurationCallback.onSuccess(AccountValidation::class.createInstance())
    }
}

/*
 * Build flags; IS_PWMB_SANDBOX alone is var and can change at runtime.
 */
package com.obrelia.cpsdk

internal object CPDevConstant {
    const val IS_DEVELOPMENT = false
    var IS_PWMB_SANDBOX = false
    const val DISABLE_CERTIFICATE_PINNING = false
}

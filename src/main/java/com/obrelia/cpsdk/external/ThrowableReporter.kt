/*
 * An FDLogger reporter that discards every throwable it is given.
 */
package com.obrelia.cpsdk.external

import com.obrelia.util.utils.FDLogger

class ThrowableReporter : FDLogger.Reporter {
    override fun report(throwable: Throwable) {
        // Do nothing
    }
}

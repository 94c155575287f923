/*
 * Holds a Context and a class-name tag, and defines no methods.
 */
package com.gg.uma.feature.dashboard.savings.datamapper

import android.content.Context

class SavingsItemDataMapper(private val context: Context) {

    companion object {
        private val TAG: String = SavingsItemDataMapper::class.java.simpleName
    }
}

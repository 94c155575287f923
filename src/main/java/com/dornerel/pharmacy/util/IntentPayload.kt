/*
 * Pairs an IntentType with a URI string, and maps each IntentType to its Android Intent action.
 */
package com.dornerel.pharmacy.util

import android.content.Intent

class IntentPayload(val type: IntentType, val uriString: String)

fun IntentType.toAction(): String {
    return when (this) {
        IntentType.VIEW -> Intent.ACTION_VIEW
        IntentType.DIAL -> Intent.ACTION_DIAL
    }
}

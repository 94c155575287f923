/*
 * Converts between state names and state codes by scanning a string-array resource whose entries
 * are comma-separated pairs, with the name first and the code second. Both directions return null
 * when the context is null or when no entry matches.
 */
package com.obrelia.util.utils

import android.content.Context
import com.obrelia.util.library.R

fun String?.stateNameToStateCode(context: Context?) : String?{
    if (context == null)
        return null
    for (entry in context.resources.getStringArray(R.array.statesAndCodes)) {
        val split = entry.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The match is exact and case-sensitive, and the first matching entry wins, so any later
        // entry with the same name is never reached.
        if (split[0] == this)
            return split[1]
    }
    return null

}

fun String?.stateCodeToStateName(context: Context?) : String?{
    if (context == null)
        return null
    for (entry in context.resources.getStringArray(R.array.statesAndCodes)) {
        val split = entry.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // This is the mirror of the lookup above: it matches on the code field and returns the
        // name field.
        if (split[1] == this)
            return split[0]
    }
    return null
}

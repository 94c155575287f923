package com.dornerel.mcommerce.android.util

object ListUtil {

    /** The first count items of the list (all of them when it is shorter). */
    @JvmStatic
    fun <T> getFirst(list: List<T>?, count: Int): List<T> = list?.take(maxOf(count, 0)) ?: emptyList()
}

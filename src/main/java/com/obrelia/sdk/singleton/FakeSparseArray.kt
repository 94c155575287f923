package com.obrelia.sdk.singleton

/**
 * Fixed capacity set at construction; indices outside 0 until size throw.
 */
class FakeSparseArray(size: Int){
    private val dataBacking = arrayOfNulls<Any>(size)

    fun valueAt(index: Int) = dataBacking[index]

    fun put(index: Int, any: Any?){
        dataBacking[index] = any
    }

    fun size() = dataBacking.size


}

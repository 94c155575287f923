package com.obrelia.sdk.singleton

/**
 * Starting capacity set at construction; put grows it to fit the index, and valueAt gives null past
 * the end.
 */
class FakeSparseArray(size: Int){
    private var dataBacking = arrayOfNulls<Any>(size)

    fun valueAt(index: Int) = dataBacking.getOrNull(index)

    fun put(index: Int, any: Any?){
        if (index >= dataBacking.size) dataBacking = dataBacking.copyOf(index + 1)
        dataBacking[index] = any
    }

    fun size() = dataBacking.size


}

package com.obrelia.sdk.singleton

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class FakeSparseArrayAdapter: JsonSerializer<FakeSparseArray> {
    /**
     * Gson invokes this call-back method during serialization when it encounters a field of the
     * specified type.
     *
     *
     * In the implementation of this call-back method, you should consider invoking
     * [JsonSerializationContext.serialize] method to create JsonElements for any
     * non-trivial field of the `sparseArray` object. However, you should never invoke it on the
     * `sparseArray` object itself since that will cause an infinite loop (Gson will call your
     * call-back method again).
     *
     * @param sparseArray the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    override fun serialize(sparseArray: FakeSparseArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            // Null slots are dropped, so slots [a, null, b] serialize as [a, b] and the original
            // indices are lost.
            val tempData = (0 until sparseArray.size()).map {
                sparseArray.valueAt(it)
            }.filterNotNull()
            // Each element goes through context so registered adapters apply to it; the array
            // itself is never passed back, which avoids recursion.
            tempData.forEach { child ->
                    add(context.serialize(child))
            }

        }
    }
}

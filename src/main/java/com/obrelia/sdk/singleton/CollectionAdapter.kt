package com.obrelia.sdk.singleton

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Leaves empty collections out of the JSON; the elements of the others go through the context.
 */
class CollectionAdapter : JsonSerializer<Collection<*>> {
    override fun serialize(src: Collection<*>?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        if (src == null || src.isEmpty()) return null
        return JsonArray().apply { src.forEach { add(context.serialize(it)) } }
    }
}

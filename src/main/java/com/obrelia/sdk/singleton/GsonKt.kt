/*
 * Builds a Gson with HTML escaping off and custom adapters for every Collection and
 * FakeSparseArray subtype.
 */
package com.obrelia.sdk.singleton

import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun buildGson(): Gson = GsonBuilder().disableHtmlEscaping()
        .registerTypeHierarchyAdapter(Collection::class.java, CollectionAdapter())
        .registerTypeHierarchyAdapter(FakeSparseArray::class.java, FakeSparseArrayAdapter())
        .create()!!

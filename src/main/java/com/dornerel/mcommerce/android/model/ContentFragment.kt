/*
 * Gson model of a content node whose JSON keys contain colons, such as "jcr:created" or
 * "sling:resourceType", mapped to Kotlin property names through SerializedName; the "par1" key
 * holds a nested Par1 object.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null.
 */
data class ContentFragment(
    @SerializedName("jcr:lastModifiedBy")
    val jcrLastModifiedBy: String? = null,
    @SerializedName("jcr:created")
    val jcrCreated: String? = null,
    @SerializedName("par1")
    val par1: Par1? = null,
    @SerializedName("jcr:createdBy")
    val jcrCreatedBy: String? = null,
    @SerializedName("jcr:lastModified")
    val jcrLastModified: String? = null,
    @SerializedName("sling:resourceType")
    val slingResourceType: String? = null,
    @SerializedName("jcr:primaryType")
    val jcrPrimaryType: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("fileReference")
    val fileReference: String? = null,
    @SerializedName("variation")
    val variation: String? = null,
    @SerializedName("element")
    val element: String? = null
)

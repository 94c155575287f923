/*
 * Captures two content-repository type fields from JSON, both null when the keys are absent.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Par1 (

    @SerializedName("sling:resourceType" ) val slingResourceType : String? = null ,
    @SerializedName("jcr:primaryType"    ) val jcrPrimaryType    : String? = null

)

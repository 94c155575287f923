/*
 * Maps a response's title, lastModified text and "root" object; every field is mutable and
 * defaults to null.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class VaccineListResponse(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("lastModified")
    var lastModified: String? = null,
    @SerializedName("root")
    var root: Root? = null)

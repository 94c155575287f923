/*
 * Holds the per-field facet lists of a search response, one list per JSON key.
 */
package com.dornerel.mcommerce.android.model.searchentities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * colorGroups, colors and sizes use List<Any>, so Gson fills them with untyped maps, strings or
 * numbers.
 */
data class FacetFields(
    @SerializedName("brand")
    @Expose
    var brand: List<Brand>?=null,
    @SerializedName("color_groups")
    @Expose
    var colorGroups: List<Any>?=null,
    @SerializedName("colors")
    @Expose
    var colors: List<Any>?=null,
    @SerializedName("sizes")
    @Expose
    var sizes: List<Any>?=null,
    @SerializedName("nutrition")
    @Expose
    var nutrition: List<Nutrition>?=null,
    @SerializedName("departmentName")
    @Expose
    var departmentName: List<DepartmentName>?=null
)

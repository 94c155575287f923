/*
 * Immutable holder for a station's contact strings and optional Hours; every field is nullable.
 */
package com.gg.uma.api.model.sloc

data class AssociatedStation(
    val domainName: String?,
    val fax: String?,
    val hours: Hours?,
    val localPage: String?,
    val phone: String?
)

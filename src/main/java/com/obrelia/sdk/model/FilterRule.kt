/*
 * Data holder tying one regex string to a list of field ids; every property is nullable and
 * read-only.
 */
package com.obrelia.sdk.model

data class FilterRule(
        val id: String?,
        val regex: String?,
        val fieldIds: List<String>?
) {


}

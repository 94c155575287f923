/*
 * Wraps one nullable list of content entries, with no other fields.
 */
package com.dornerel.mcommerce.android.model

data class Stores(
    val content: List<Content>?
)

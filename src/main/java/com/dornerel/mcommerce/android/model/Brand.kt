/*
 * Pairs an id with a name, and either one may be null.
 */
package com.dornerel.mcommerce.android.model

data class Brand(

    val id: Int?,
    val name: String?
)

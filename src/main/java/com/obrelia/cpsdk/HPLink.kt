/*
 * Link record whose four fields are all nullable and default to null.
 */
package com.obrelia.cpsdk

data class HPLink(
        var href: String? = null,
        var rel: String? = null,
        var pageId: String? = null,
        var method: String? = null
)

/*
 * Holds two nullable HPLink lists, _link and _links, each defaulting to null.
 */
package com.obrelia.cpsdk

data class AllPagesResponse(
        var _link: List<HPLink>? = null,
        var _links: List<HPLink>? = null

) {

}

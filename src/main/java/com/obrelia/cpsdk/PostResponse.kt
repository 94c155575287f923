/*
 * Wraps a single status string, nullable so that an absent value can be represented.
 */
package com.obrelia.cpsdk

data class PostResponse(
        val status: String?)

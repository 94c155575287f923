/*
 * Wraps a single nullable list of Content; equality and copy come from the data class.
 */
package com.gg.uma.api.model.sloc

data class SLocStores(
    val content: List<Content>?
)

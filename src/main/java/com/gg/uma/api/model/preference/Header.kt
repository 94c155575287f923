/*
 * All five fields are nullable, so any may be absent.
 */
package com.gg.uma.api.model.preference

data class Header(
    val aggregateID: String?,
    val timestamp: Long?,
    val aggregateRevision: Long?,
    val version: Long?,
    val aggregateType: String?
)

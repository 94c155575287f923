/*
 * Carries a base URL and several identifiers, each defaulting to null, so callers must handle any
 * that are missing.
 */
package com.dornerel.fulfillment.dugarrival.model

data class BringgData(
    val baseUrl: String? = null,
    val serviceId: String? = null,
    val taskId: String? = null,
    val externalServiceUuid1: String? = null,
    val externalServiceUuid2: String? = null,
    val userId: String? = null
)

/*
 * Holds one loyalty result: ids, discount total, points, details, message and name, all nullable.
 */
package com.dornerel.andztp.model

data class Loyalty(
    val accountId: String?,
    val discountTotal: String?,
    val id: String?,
    val lookupId: String?,
    val pointsAwarded: String?,
    val programId: String?,
    val details: List<Detail?>?,
    val message: String?,
    val name: String?
)

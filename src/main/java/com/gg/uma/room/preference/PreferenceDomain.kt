/*
 * Holds a preference's nullable on/off choice and its type string.
 */
package com.gg.uma.room.preference

data class PreferenceDomain(
    val choice: Boolean?,
    val type: String?
)

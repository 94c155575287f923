/*
 * Lists the three kinds a help card can be: grocery, pharmacy or fuel.
 */
package com.gg.uma.feature.dashboard.help.uimodel

enum class HelpCardType {
    GROCERY, PHARMACY, FUEL
}

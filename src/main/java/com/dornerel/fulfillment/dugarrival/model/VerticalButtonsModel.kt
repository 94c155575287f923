/*
 * Holds mutable state for a pair of vertically stacked buttons: label and description text for
 * each, plus separate visibility flags for the whole group and the secondary button.
 */
package com.dornerel.fulfillment.dugarrival.model

data class VerticalButtonsModel ( var isVisible:Boolean=true,
                                  var buttonPrimaryText :String="",
                                  var buttonPrimaryDescription :String="",
                                  var buttonSecondaryText :String="",
                                  var buttonSecondaryDescription :String="",
                                  var buttonSecondaryVisibility :Boolean=true)

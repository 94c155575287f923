/*
 * Models the main screen configuration as JSON-mapped fields, most of them nullable, covering
 * labels, branding, buttons, widgets and localized resources.
 */
package com.obrelia.sdk.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "PWMB", "EWS" and "displayWidgets" to pwmb, ews and displayWidgetGroups;
 * label, subLabel and the widgets map stay mutable after construction.
 */
data class MainScreenConfiguration(val v: Int?,
                                   var label: String?,
                                   var subLabel: String?,
                                   val branding: Branding?,
                                   val dalsalio: Dalsalio?,
                                   @SerializedName("PWMB") val pwmb: PWMB?,
                                   @SerializedName("EWS") val ews: EWS?,
                                   val buttons: List<ButtonConfiguration>?,
                                   @SerializedName("displayWidgets") val displayWidgetGroups: List<DisplayWidgetGroup>,
                                   val widgets: MutableMap<String, WidgetConfiguration>,
                                   val localizedResources:List<LocalizedResource>?)

/*
 * Holds one widget's type, labels, field groups, buttons, flags, and its resource, extra-config
 * and navigation maps; every field but type is nullable and defaults to null.
 */
package com.obrelia.sdk.model

data class WidgetConfiguration(
        var type: String,
        var label: String? = null,
        var subLabel: String? = null,
        val fieldGroups: MutableList<FieldGroup>? = null,
        val buttons: List<ButtonConfiguration>? = null,
        val featureFlag: List<FeatureFlag>? = null,
        val otherResources: List<String>? = null,
        var otherResourcesMap : Map<String, String?>? = null,
        var extraConfig : Map<String, Any>? = null,
        var navigationMap: Map<String, String>? = null
)

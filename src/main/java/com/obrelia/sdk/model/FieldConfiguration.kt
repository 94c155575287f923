package com.obrelia.sdk.model

/**
 * FieldConfiguration holds the configuration data for each
 * field.
 */
data class FieldConfiguration(
        val id: String?,
        val valueType: ValueType?,
        val fieldType: FieldType?,
        val inputType: InputType?,
        var label: String?,
        var subLabel: String?,
        var hint: String?,
        val inputFormat: String?,
        val defaultValue: String?,
        val displayWeight: Float?,
        val isVisible: Boolean?,
        val isPassword: Boolean?,
        val isMasked: Boolean?,
        var maskRule: String?,
        val ignoreValue: Boolean?,
        val apiMetadata: ApiMetadata?,
        val dropDownValues: DropDownOptions?,
        val validationRules: List<ValidationRule>?,
        val filterRules: List<FilterRule>?,
        val extraConfig: Map<String, Any>?,
        var compositeID: String? = ""
)

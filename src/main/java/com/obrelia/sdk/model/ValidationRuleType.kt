/*
 * Lists the kinds of validation rule that ValidationRule.type can hold.
 */
package com.obrelia.sdk.model

enum class ValidationRuleType {
    Luhn,Regex,Phone,Email,MatchField,NotMatchField,MinLength,MaxLength,IsRequired,IsRequiredIfFieldPresent,IsRequiredIfFieldNotEmpty
}

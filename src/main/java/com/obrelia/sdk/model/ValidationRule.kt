/*
 * Describes one validation rule: its type, plus an optional regex, field IDs, value and a
 * reassignable error label.
 */
package com.obrelia.sdk.model

data class ValidationRule(val id: String?,
                          val type: ValidationRuleType?,
                          val regex: String?,
                          val fieldIds:List<String>?,
                          val value: String?,
                          var errorLabel: String?)

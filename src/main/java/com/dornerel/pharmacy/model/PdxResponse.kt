/*
 * The pharmacy system's reply to a submitted immunization form: a result and a form id.
 */
package com.dornerel.pharmacy.model

data class PdxResponse(
    val result: String? = null,
    val formId: String? = null
)

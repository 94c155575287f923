/*
 * Immutable error message and code pair; either may be null.
 */
package com.dornerel.fulfillment.dugarrival.model

data class OSLMError(val errorMessage: String?= null,
										 val errorCode: String?= null)

/*
 * Status result: an integer code plus nullable message, vendor and category.
 */
package com.dornerel.andztp.model

data class GetPaymentStatusResponse(val code: Int?,val message: String?,val vendor: String?,val category: String?)

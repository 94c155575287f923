/*
 * Holds error details and payment-failure fields, every one nullable.
 */
package com.dornerel.andztp.model

/**
 * Every field is var, so it can be changed after creation, unlike the other models here.
 */
data class ErrorMessage(var message: String?, var code: String?,var type:String?,var category:String?, var vendor:String?,var  isUpayFailedPayment:Boolean?, var upayMsg:String?)

/*
 * Carries a QR code string and its expiry time, both nullable strings.
 */
package com.dornerel.andztp.model

data class GetPaymentQRCodeResponse(val paymentQrCode: String?, val expiryDateTime: String?)

/*
 * Lists the pay service environments, each with its base URL and the header keys used with it, and
 * builds every endpoint URL from them. Each endpoint method goes through url, so host, banner and
 * path are joined in one place before ServerSetting.resolve receives the result.
 */
package com.dornerel.andztp.network

import com.dornerel.core.component.configuration.ServerSetting

/**
 * The pay service of each environment; every path is per banner. The hosts name no real server:
 * ServerSetting (app.server.url) points them at the one the app runs against.
 */
enum class ZTPEnvironment(
    val baseUrl: String,
    val ucommSubscriptionKey: String,
    val xFunKey: String,
    val receiptSubscriptionKey: String
) {
    PROD("https://ztp.prod.invalid/", "ucomm-prod", "functions-prod", "receipts-prod"),
    QA("https://ztp.qa.invalid/", "ucomm-qa", "functions-qa", "receipts-qa"),
    DEV("https://ztp.dev.invalid/", "ucomm-dev", "functions-dev", "receipts-dev");

    /**
     * Joins the parts without adding separators. Because baseUrl ends in a slash, banner b with
     * path otp/send gives baseUrl followed by ztp/b/otp/send.
     */
    private fun url(bannerName: String, path: String) = ServerSetting.resolve("${baseUrl}ztp/$bannerName/$path")

    fun getZTPProfile(bannerName: String) = url(bannerName, "profile")
    fun getAllAccounts(bannerName: String) = url(bannerName, "accounts")
    fun getPaymentQRCode(bannerName: String) = url(bannerName, "payment/qrcode")
    fun getPaymentStatus(bannerName: String) = url(bannerName, "payment/status")
    fun getAllReceiptsUrl(bannerName: String) = url(bannerName, "receipts")
    fun getDonationInfo(bannerName: String) = url(bannerName, "donations")
    fun getCpNonceValidation(bannerName: String) = url(bannerName, "cp/nonce")
    fun getCpSession(bannerName: String) = url(bannerName, "cp/session")
    fun getUpdatePaymentProfile(bannerName: String) = url(bannerName, "profile/payment")
    fun getSendOTP(bannerName: String) = url(bannerName, "otp/send")
    fun getVerifyOTP(bannerName: String) = url(bannerName, "otp/verify")
    fun getFaqUrl(bannerName: String) = url(bannerName, "faq")
    fun getTermsOfUseUrl(bannerName: String) = url(bannerName, "terms")
}

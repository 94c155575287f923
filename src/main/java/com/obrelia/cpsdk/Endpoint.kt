/*
 * Holds the service's request paths as compile-time string constants, so callers share one name
 * per path instead of repeating literals.
 */
package com.obrelia.cpsdk

/**
 * This object contains all the endpoint paths of the service.
 */
object Endpoint {
    const val TOKENS = "/gateway/v2/connectpay/security/createsessiontoken"
    const val ENROLL = "/gateway/v2/connectpay/consumerprofile/enrollment"
    const val UPDATE = "/gateway/v2/connectpay/consumerprofile/update"
    const val VALIDATE = "/gateway/v2/connectpay/consumerprofile/validate"
    const val LOAD = "/gateway/v2/connectpay/consumerprofile/load"
    const val CLOSE = "/gateway/v2/connectpay/consumerprofile/close"
    const val ACCOUNT_TOKENS = "/gateway/v2/connectpay/consumerprofile/account-tokens"
    const val PAGES = "/gateway/v2/connectpay/hosted-pages/pages"
    /**
     * Unlike the other values, this is a bare segment with no leading slash or version prefix.
     */
    const val CONTENTS = "contents"
    const val GET_CUSTOMER_INFO = "/gateway/v2/connectpay/security/getdata"
    const val BANK_LOGIN = "/gateway/v2/connectpay/onlinebanklogin/establish"
    const val BANK_VALIDATE = "/gateway/v2/connectpay/onlinebanklogin/validate"
    /**
     * These two paths sit under /v1/ach rather than /gateway/v2/connectpay.
     */
    const val ACH_PAYMENTS = "/v1/ach/transactions"
    const val CONSUMNER_PROFILE_MANAGEMENT = "/v1/ach/consumerprofile"
}

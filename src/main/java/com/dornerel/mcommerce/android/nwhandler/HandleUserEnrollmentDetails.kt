package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.UserEnrollmentDetails

/**
 * This class is a handler for the user enrollment details API.
 * It extends the ErumsHandlerBase class to handle the API request and response.
 *
 * @param suspendedDelegate Delegate for suspended network module base.
 * @param customerId User's customer id.
 * @param subscriptionPlanId User's subscription plan id.
 */
class HandleUserEnrollmentDetails(
    suspendedDelegate: SuspendedDelegate<UserEnrollmentDetails>?,
    private val customerId: String,
    private val subscriptionPlanId: String
) : ErumsHandlerBase<UserEnrollmentDetails>(suspendedDelegate) {

    override fun getService(): Int = 8
    /**
     * Both ids go into the path as given. For example, c1 and p2 give
     * /subscription/user/getUserEnrollmentDetails/c1/p2.
     */
    override fun getEndPoint(): String = "/subscription/user/getUserEnrollmentDetails/$customerId/$subscriptionPlanId"
    override fun getResponseType(): Class<UserEnrollmentDetails> = UserEnrollmentDetails::class.java

    override fun getQueryParameters(): List<Pair<String, String>> {
        // No query parameters are sent, whatever the base class would supply.
        return emptyList()
    }

    override fun isValidResponse(response: UserEnrollmentDetails?): Boolean {
        // A null response, or one without subscriptionTermsId, counts as invalid even when the
        // call itself succeeded.
        return response?.subscriptionTermsId != null
    }
}

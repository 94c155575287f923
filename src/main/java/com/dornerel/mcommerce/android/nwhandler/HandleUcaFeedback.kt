/*
 * Sends customer feedback as a POST to /feedback/mobile through a suspended delegate and expects a
 * String reply. Construction turns off ack expectation. getRequestData maps the constructor values
 * into a FeedbackRequest JSON, getHeaders adds the client version header to the base headers, and
 * isPIRequestData marks the body as PI.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.FeedbackRequest
import com.dornerel.mcommerce.android.model.PhoneObject

const val X_SWY_CLIENT_VERSION = "x-swy-client-version"

/**
 * storeId has no default and follows the defaulted parameters, so Kotlin callers that skip any of
 * those must pass storeId by name.
 */
class HandleUcaFeedback @JvmOverloads constructor(
    suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<String>?,
    private val topic: String,
    private val email: String,
    private val comments: String,
    private val hhId: String? = null,
    private val phoneNumber: String? = null,
    private val clubCardNumber: String? = null,
    private val postalCode: String? = null,
    private val storeId: String,
): UCAHandlerBase<String>(suspendedDelegate) {

    init {
        setExpectingAck(false)
    }

    override fun getService(): Int {
        return 1
    }

    override fun getResponseType(): Class<String> {
        return String::class.java
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.POST
    }

    override fun getRequestData(): String {
        // The list always holds one entry, even when phoneNumber is null.
        val phones = ArrayList<PhoneObject>()
        val phoneObject = PhoneObject(number = phoneNumber)
        phones.add(phoneObject)

        val feedBackRequest = FeedbackRequest()
        feedBackRequest.run {
            this.topic = this@HandleUcaFeedback.topic
            this.email = this@HandleUcaFeedback.email
            this.comments = this@HandleUcaFeedback.comments
            // clubCardNumber is set only when hhId is non-empty, and then combines both values.
            // For example, "456" and "789" give "456, HHID: 789", and a null clubCardNumber gives
            // ", HHID: 789". Without hhId, a given clubCardNumber is not copied into the request.
            if (!hhId.isNullOrEmpty()) {
                this.clubCardNumber = "${this@HandleUcaFeedback.clubCardNumber.orEmpty()}, HHID: $hhId"
            }
            this.postalCode = this@HandleUcaFeedback.postalCode
            this.storeId = this@HandleUcaFeedback.storeId
            this.phone = phones
        }

        return Gson().toJson(feedBackRequest)
    }

    override fun getEndPoint(): String {
        return "/feedback/mobile"
    }

    override fun getHeaders(): List<Pair<String, String>> =
        mutableListOf<Pair<String, String>>().apply {
            addAll(super.getHeaders())
            // The header carries the fixed string 20.2.0 and is appended after all base headers.
            add(Pair(X_SWY_CLIENT_VERSION, "20.2.0"))
        }

    override fun isPIRequestData(): Boolean {
        return true
    }

}

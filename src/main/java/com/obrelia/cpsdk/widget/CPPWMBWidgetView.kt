/*
 * Runs an online bank login enrollment step inside the SDK activity. After configuration it sends
 * an encrypted establish request and decrypts the reply. It flattens the reply's TeleCheckDetails
 * into a string map and passes that map to the PayWithMyBankView inflated from pwmb_layout. When
 * the bank view returns, its result keys go into a second encrypted validate request, and the
 * first account of a non-empty reply is copied into formData before navigating on. Both requests
 * share apiMetadataMap, and the bank view can only load after the establish reply has filled the
 * response field.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.findNavController
import com.obrelia.cpsdk.BankLoginResponse
import com.obrelia.cpsdk.CPConfigurationInternal
import com.obrelia.cpsdk.CPDevConstant
import com.obrelia.cpsdk.OnlineBankLoginEstablishRequest
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.TeleCheckDetails
import com.obrelia.cpsdk.WidgetType
import com.obrelia.cpsdk.addDefaultApiMetaMap
import com.obrelia.cpsdk.convertMapToCPSaveAccountRequest
import com.obrelia.cpsdk.destroyWebView
import com.obrelia.cpsdk.getWebView
import com.obrelia.cpsdk.handleErrorInSuccess
import com.obrelia.cpsdk.handleNetworkError
import com.obrelia.cpsdk.postUrlUpdate
import com.obrelia.cpsdk.singleton.AesBuilder
import com.obrelia.cpsdk.singleton.Base64Provider
import com.obrelia.cpsdk.singleton.CPRepository
import com.obrelia.cpsdk.utils.getValidPhoneNumber
import com.obrelia.cpsdk.utils.getValidPostalCode
import com.obrelia.sdk.di.getKoin
import com.obrelia.sdk.model.ApiMetadata
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.util.network.blockUIForNetworkRequest
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.github.wnameless.json.flattener.JsonFlattener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.paywithmybank.android.sdk.PayWithMyBank
import com.paywithmybank.android.sdk.PayWithMyBankCallback
import com.paywithmybank.android.sdk.PayWithMyBankView

/**
 * PayWithMyBank Widget.
 *
 * @param activity the sdk activity.
 */
@SuppressLint("ViewConstructor")
internal class CPPWMBWidgetView(private val activity: SDKActivity) : BaseWidgetView(activity) {

    /**
     * Resolved from Koin on first use, as are the fields below, so the Koin graph must be ready
     * before the first request is built rather than when the view is constructed.
     */
    private val cpRepository: CPRepository by lazy {
        getKoin().get(CPRepository::class, null, null)
    }

    private val cpConfigurationInternal: CPConfigurationInternal by lazy {
        getKoin().get(CPConfigurationInternal::class, null, null)
    }

    private val base64Provider: Base64Provider by lazy {
        getKoin().get(Base64Provider::class, null, null)
    }

    private val aesBuilder: AesBuilder by lazy {
        getKoin().get(AesBuilder::class, null, null)
    }

    val gson: Gson by lazy {
        getKoin().get(Gson::class, null, null)
    }

    /**
     * Request metadata keyed by field name, filled through addDefaultApiMetaMap and read by
     * convertMapToCPSaveAccountRequest; each request rebuilds it from its own map.
     */
    private val apiMetadataMap = mutableMapOf<String, ApiMetadata>()
    /**
     * Flattened TeleCheckDetails from the establish reply, used as the establish parameters of the
     * bank view; loadPWMBView may add an env entry to it.
     */
    private var response = mutableMapOf<String, String>()

    init {
        addView(inflate(context, R.layout.pwmb_layout, null))

        // The listener destroys the embedded web view and then unregisters itself, so it acts on
        // one back press only.
        activity.setOnBackPressedListener(object : SDKActivity.OnBackPressedListener {
            override fun onBackPressed() {
                val payWithMyBank = findViewById<PayWithMyBankView>(R.id.paywithmybankWidget)
                getWebView(payWithMyBank)?.destroy()
                activity.setOnBackPressedListener(null)
            }
        })
    }

    private fun initPWMBWidgetView() {
        val map = mutableMapOf<String, String?>()
        map["type"] = TYPE
        // Falls back to DEFAULT_CALL_TYPE when the main screen configuration has no pwmb entry or
        // its callType is null.
        map["callType"] = configurationManager.mainScreenConfiguration?.pwmb?.callType ?: DEFAULT_CALL_TYPE
        map["returnUrl"] = RETURN_URL
        (map as Map<String, String>).addDefaultApiMetaMap(apiMetadataMap)

        // Progress is shown before the request is built, so an exception from the forced non-null
        // fields below leaves it showing.
        activity.showProgress()

        // fdCustomerId and publicKey are forced non-null; a null in either throws
        // NullPointerException before any request is sent.
        val enrollRequest = (map as Map<String, String>).convertMapToCPSaveAccountRequest(
            gson,
            cpConfigurationInternal.fdCustomerId!!,
            apiMetadataMap,
            configurationManager.mainScreenConfiguration?.widgets,
            cpConfigurationInternal.algorithm,
            cpConfigurationInternal.publicKey!!,
            base64Provider,
            aesBuilder,
            null
        )
        // Posts the encrypted request to the establish path; network failures go to
        // handleNetworkError, and the last lambda receives the encrypted reply.
        activity.blockUIForNetworkRequest(
            activity,
            null,
            false,
            cpRepository.updateCPApi(enrollRequest, "/gateway/v2/connectpay/onlinebanklogin/establish"),
            { networkException ->
                handleNetworkError(activity, cpRepository, networkException, WidgetType.CPEnrollmentTAndCWidget.name)
                true
            }
        ) { aesResponse ->
            val stringResponse = aesResponse.componentDelta?.let { aesBuilder.aesDecrypt(it) }
            FDLogger.d("TEMP_DEBUG", "decryptedPayload length = ${stringResponse?.length}")
            // Three outcomes: a missing or empty decrypted payload goes to handleErrorInSuccess, a
            // payload without TeleCheckDetails goes to postUrlUpdate with the raw text, and
            // otherwise the bank view is loaded.
            if(stringResponse.isNotNullAndNotEmpty()) {
                val bankLoginResponseList = Gson().fromJson(stringResponse, BankLoginResponse::class.java)
                val teleCheckDetails: TeleCheckDetails? = bankLoginResponseList?.teleCheckDetails
                if (teleCheckDetails != null) {
                    val teleCheckDetailsStringResult = Gson().toJson(teleCheckDetails).takeIf { it.isNotNullAndNotEmpty() }
                    val teleCheckDetailsResult = if (teleCheckDetailsStringResult != null) teleCheckDetails else null
                    if (teleCheckDetailsResult != null) {
                        // JsonFlattener turns nested objects into dotted keys, so {"a":{"b":"x"}}
                        // becomes the entry "a.b" to "x"; progress is dismissed only on this path.
                        response = JsonFlattener.flattenAsMap(Gson().toJson(teleCheckDetails)) as MutableMap<String, String>
                        activity.dismissProgress()
                        loadPWMBView()
                    }
                    else{
                        postUrlUpdate(activity, cpRepository, stringResponse.toString(), WidgetType.CPEnrollmentTAndCWidget.name)
                    }
                }
                else{
                    postUrlUpdate(activity, cpRepository, stringResponse.toString(), WidgetType.CPEnrollmentTAndCWidget.name)
                }
            }
            else{
                handleErrorInSuccess(aesResponse, activity, cpRepository, WidgetType.CPEnrollmentTAndCWidget.name)
            }
        }
    }

    /**
     * init the widget view from the configuration.
     *
     * @param widgetConfiguration needed to init the widget view from the configuration.
     */
    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        // Stored before the request starts because navigateToEnrollment later reads its
        // navigationMap.
        this.widgetConfiguration = widgetConfiguration
        // The activity title changes only when the label is non-empty; otherwise the current title
        // stays.
        widgetConfiguration.label.takeUnless { it.isNullOrEmpty() }?.let(activity::setTitle)

        initPWMBWidgetView()
    }

    private fun loadPWMBView() {
        // env is set to sandbox only when the dev sandbox flag is on and the configured
        // environment differs from the compared URL; in every other case response goes to the bank
        // view unchanged.
        if (CPDevConstant.IS_PWMB_SANDBOX && !TextUtils.equals(cpConfigurationInternal.environment, "https://api.payeezy.com")) {
            response["env"] = "sandbox"
        }

        val payWithMyBank = findViewById<PayWithMyBankView>(R.id.paywithmybankWidget)
        // Establish receives the flattened TeleCheck map, and the chained calls register the
        // return and cancel handlers on the same view.
        payWithMyBank.establish(response)
            .onReturn(object : PayWithMyBankCallback<PayWithMyBank, Map<String, String>> {
                // The parameter response shadows the field, so inside this handler it is the bank
                // view's return map, not the TeleCheck map.
                override fun handle(data: PayWithMyBank, response: Map<String, String>) {
                    val payWithMyBank = findViewById<PayWithMyBankView>(R.id.paywithmybankWidget)
                    // The web view is torn down before the validate request starts.
                    destroyWebView(payWithMyBank)
                    FDLogger.d("PWMB onReturn", response.toString())
                    onPWMBReturn(response)
                }
            })
            .onCancel(object : PayWithMyBankCallback<PayWithMyBank, Map<String, String>> {
                override fun handle(data: PayWithMyBank, response: Map<String, String>) {
                    FDLogger.d("TEMP_DEBUG", "PWMB onBackPressed onCancel!!!")
                    val payWithMyBank = findViewById<PayWithMyBankView>(R.id.paywithmybankWidget)
                    destroyWebView(payWithMyBank)
                    activity.onBackPressed()
                }
            })
    }

    private fun onPWMBReturn(response: Map<String, String>) {
        FDLogger.map("TEMP_DEBUG", response)
        // The transaction id goes into both this widget's formData and the shared
        // ApiValues.apiValues map, and a missing key stores null in both.
        formData["onlineBankTransactionId"] = response["transactionId"]
        ApiValues.apiValues["onlineBankTransactionId"] = response["transactionId"]

        val map = mutableMapOf<String, String?>()
        map["onlineBankTransactionId"] = response["transactionId"]
        map["callType"] = configurationManager.mainScreenConfiguration?.pwmb?.callType ?: DEFAULT_CALL_TYPE
        map["requestSignature"] = response["requestSignature"]
        map["merchantReference"] = response["merchantReference"]
        map["status"] = response["status"]
        map["returnUrl"] = "msg://return"
        map["panel"] = response["panel"]
        // Dotted keys are read as the bank view returns them; any absent key leaves a null value
        // in the request map.
        map["paymentType"] = response["payment.paymentType"]
        map["paymentProviderType"] = response["payment.paymentProvider.type"]
        map["paymentAccountVerified"] = response["payment.account.verified"]
        map["oblTransactionType"] = "1"

        // Cleared so metadata from the establish request does not carry into the validate request.
        apiMetadataMap.clear()
        (map as Map<String, String>).addDefaultApiMetaMap(apiMetadataMap)
        // Set after the defaults so this payloadPath overrides whatever addDefaultApiMetaMap put
        // for the transaction id.
        apiMetadataMap["onlineBankTransactionId"] = ApiMetadata(payloadPath = "userIdentificationDetails")

        activity.showProgress()

        val enrollRequest = (map as Map<String, String>).convertMapToCPSaveAccountRequest(
            gson,
            cpConfigurationInternal.fdCustomerId!!,
            apiMetadataMap,
            configurationManager.mainScreenConfiguration?.widgets,
            cpConfigurationInternal.algorithm,
            cpConfigurationInternal.publicKey!!,
            base64Provider,
            aesBuilder,
            null
        )
        // Same request and error handling as the establish step, sent to the validate path.
        activity.blockUIForNetworkRequest(
            activity,
            null,
            false,
            cpRepository.updateCPApi(enrollRequest, "/gateway/v2/connectpay/onlinebanklogin/validate"),
            { networkException ->
                handleNetworkError(activity, cpRepository, networkException, WidgetType.CPEnrollmentTAndCWidget.name)
                true
            }
        ) { aesResponse ->
            val stringResponse = aesResponse.componentDelta?.let { aesBuilder.aesDecrypt(it) }
            FDLogger.d("TEMP_DEBUG", "decryptedPayload length = ${stringResponse?.length}")
            if(stringResponse.isNotNullAndNotEmpty()) {
                // The reply is parsed as OnlineBankLoginEstablishRequest, and only its account
                // array is read.
                val bankLoginValidateResponse: OnlineBankLoginEstablishRequest? = Gson().fromJson(stringResponse, OnlineBankLoginEstablishRequest::class.java)
                val accountDetails: JsonArray? = bankLoginValidateResponse?.account

                // A null or empty account array sends the raw payload to postUrlUpdate instead of
                // navigating.
                if (accountDetails != null && accountDetails.size() > 0 && accountDetails[0] != null) {
                    activity.dismissProgress()
                    /* accountDetails is an array of accounts; only the first available account is used. */
                    navigateToEnrollment(JsonFlattener.flattenAsMap(Gson().toJson(accountDetails[0])) as MutableMap<String, String>)
                }
                else{
                    postUrlUpdate(activity, cpRepository, stringResponse.toString(), WidgetType.CPEnrollmentTAndCWidget.name)
                }
            }
            else{
                handleErrorInSuccess(aesResponse, activity, cpRepository, WidgetType.CPEnrollmentTAndCWidget.name)
            }
        }
    }

    private fun onPWMBCancel(payWithMyBank: PayWithMyBankView, data: Map<String, String>) {
        activity.onBackPressed()
    }

    /**
     * Navigate to enrollment flow after PWMB Enroll.
     */
    private fun navigateToEnrollment(response: Map<String, String>) {
        // Keys are the paths JsonFlattener builds from the first account, e.g.
        // {"userDetails":{"firstName":"Ann"}} gives "userDetails.firstName" to "Ann"; array
        // members carry an index, hence "userPhone[0].number".
        formData["accountNumber"] = response["userIdentificationDetails.accountNumber"]
        formData["routingNumber"] = response["userIdentificationDetails.routingNumber"]
        formData["firstName"] = response["userDetails.firstName"]
        formData["lastName"] = response["userDetails.lastName"]
        formData["email"] = response["userDetails.email"]
        formData["street"] = response["userAddressDetails.street"]
        formData["city"] = response["userAddressDetails.city"]
        formData["state"] = response["userAddressDetails.state"]
        // The postal code passes through getValidPostalCode rather than being copied unchanged.
        formData["postalCode"] = getValidPostalCode(response["userAddressDetails.postalCode"])

        // Phone fields are written only for a non-empty number, and the type defaults to MOBILE
        // when the reply has none.
        if (response["userPhone[0].number"].isNotNullAndNotEmpty()) {
            formData["userPhone[0].number"] = getValidPhoneNumber(response["userPhone[0].number"])
            formData["userPhone[0].type"] = response["userPhone[0].type"] ?: "MOBILE"
        }

        findNavController().popBackStack() //pop the current widget before navigating to the next one.
        // The target is the "default" entry of navigationMap; a null map, an empty map or a
        // missing key all fall back to CPEnrollmentEditAccountDetailsWidget.
        val widgetIdToNavigate = widgetConfiguration
            ?.navigationMap?.takeIf { it.isNotEmpty() }?.get("default") ?: WidgetType.CPEnrollmentEditAccountDetailsWidget.name
        // The chosen widget id reaches singleWidgetFragment through the WIDGET_ID bundle entry.
        findNavController().navigate(R.id.singleWidgetFragment, Bundle().apply {
            putString(
                "WIDGET_ID", widgetIdToNavigate
            )
        })
    }

    companion object {
        private const val TYPE = "ACH"

        /**
         * Used by both the establish and validate requests whenever the configuration gives no
         * callType.
         */
        private const val DEFAULT_CALL_TYPE = "pwmb.getAll"

        /**
         * Sent only with the establish request; the validate request sets its own fixed returnUrl.
         */
        private const val RETURN_URL = "https://qa.api.gateway.example/gateway/v2/connectpay/static/v1/build/index.html#/CPBankOnlyWidget/"
    }
}

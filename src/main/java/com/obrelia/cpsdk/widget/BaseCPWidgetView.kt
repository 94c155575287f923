/*
 * Base Android view for CP widgets that, on next, runs device profiling through the DalsaLio
 * wrapper and then builds and sends a request. It fills in required phone and driver-license
 * entries in the shared ApiValues.apiValues map, lets a subclass edit that map, and posts it to an
 * endpoint chosen by widget type. The profiling result is delivered through a SingleLiveEvent, so
 * the send step waits for the profiling callback. Dependencies are pulled from koin lazily, on
 * first access rather than at construction.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import com.obrelia.cpsdk.CPConfigurationInternal
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.UserSysDetails
import com.obrelia.cpsdk.sendDataToServer
import com.obrelia.cpsdk.singleton.AesBuilder
import com.obrelia.cpsdk.singleton.Base64Provider
import com.obrelia.cpsdk.singleton.CPRepository
import com.obrelia.cpsdk.singleton.DalsaLioWrapper
import com.obrelia.sdk.di.koin
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.sdk.ui.AppButton
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.util.network.SingleLiveEvent
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.google.gson.Gson
import com.dalsalio.TrustDefender.EndNotifier
import com.dalsalio.TrustDefender.Profile

@SuppressLint("ViewConstructor")
open class BaseCPWidgetView(private val activity: SDKActivity) : BaseWidgetView(activity) {
    val aesBuilder: AesBuilder by lazy { koin.get<AesBuilder>(AesBuilder::class, null, null) }
    val cpRepository: CPRepository by lazy { koin.get<CPRepository>(CPRepository::class, null, null) }
    val gson: Gson by lazy { koin.get<Gson>(Gson::class, null, null) }
    val dalsaLioWrapper: DalsaLioWrapper by lazy {
        koin.get<DalsaLioWrapper>(DalsaLioWrapper::class, null, null)
    }
    val base64Provider: Base64Provider by lazy { koin.get<Base64Provider>(Base64Provider::class, null, null) }
    val cpConfigurationInternal: CPConfigurationInternal by lazy {
        koin.get<CPConfigurationInternal>(CPConfigurationInternal::class, null, null)
    }
    /**
     * Hook run on the request map after the mandatory fields are filled and before sending, so
     * subclasses can add, rename or drop entries; the default does nothing.
     */
    var presendTransformation: (MutableMap<String, String>) -> Unit = {}

    override fun setupView() {
        super.setupView()
        tag = "BaseCPWidgetView"
    }

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        super.initializeFromConfiguration(widgetConfiguration)
        // The privacy policy button may be absent from the layout, in which case the safe call
        // skips the setup.
        findViewById<AppButton>(R.id.privacyPolicyButton)?.run {
            setupPrivacyPolicy(activity, widgetConfiguration)
        }
    }

    override fun next() {
        activity.showProgress()
        // Everything inside this observer runs only once the profiling callback has posted a
        // value; the result itself is not read here.
        doDalsaLioProfiling().observeForever {
            // Only these four widget types send the DalsaLio org and session ids; every other
            // type sends null.
            val sysDetail = when (widgetConfiguration.type) {
                "CPUpdateEditBankDetailsWidget",
                "CPUpdateBankDetailsWidget",
                "CPUpdatePersonalInformationWidget",
                "CPEnrollmentTAndCWidget"
                -> UserSysDetails(dalsaLioWrapper.orgID, dalsaLioWrapper.sessionId)
                else -> null
            }
            // This runs before the cast and the transformation so that both see the phone and
            // license defaults already in the map.
            fuseMandatoryAPIData()

            // The cast is unchecked, so nothing here verifies that every value is really a String.
            @Suppress("UNCHECKED_CAST")
            val apiValues = ApiValues.apiValues as MutableMap<String, String>

            presendTransformation(apiValues)

            // For example, "CPCloseAccountWidget" maps to the close path, an unlisted type maps to
            // "", and a null type maps to null, which is turned into "" when passed below.
            val apiKey = when(widgetConfiguration.type) {
                null -> null
                "CPEnrollmentTAndCWidget" -> "/gateway/v2/connectpay/consumerprofile/enrollment"
                "CPManualDepositWidget" -> "/gateway/v2/connectpay/consumerprofile/validate"
                "CPAccountValidationWidget" -> "/gateway/v2/connectpay/consumerprofile/load"
                "CPCloseAccountWidget" -> "/gateway/v2/connectpay/consumerprofile/close"
                "CPUpdateCardDetailsWidget",
                "CPUpdateOtherDetailsWidget",
                "CPUpdateEditBankDetailsWidget",
                "CPUpdateAddressWidget",
                "CPUpdateBankDetailsWidget",
                "CPUpdateSecurityQuestionWidget",
                "CPUpdatePersonalInformationWidget",
                "CPUpdatePinWidget" -> "/gateway/v2/connectpay/consumerprofile/update"
                else -> ""
            }

            apiValues.sendDataToServer(
                activity = activity,
                cpConfigurationInternal = cpConfigurationInternal,
                base64Provider = base64Provider,
                cpRepository = cpRepository,
                gson = gson,
                apiMetadata = configurationManager.apiMetadataMap,
                widgetList = activeWidgetList,
                endpoint = apiKey ?: "",
                aesBuilder = aesBuilder,
                userSysDetails = sysDetail,
                activeWidgetName = widgetConfiguration.type
            )
        }


    }

    /**
     * Throws NullPointerException if there is no main screen configuration or it has no widgets;
     * subclasses can override it to send a different widget map.
     */
    open val activeWidgetList: Map<String, WidgetConfiguration>
        get() = configurationManager.mainScreenConfiguration?.widgets!!

    override fun cancel() {
        activity.onBackPressed()
    }

    /**
     * Creates a new event on each call and starts profiling with the configured org id, which may
     * be null.
     */
    private fun doDalsaLioProfiling(): SingleLiveEvent<Profile.Result> {
        val dalsaLioLiveData = SingleLiveEvent<Profile.Result>()
        val orgId = configurationManager.mainScreenConfiguration?.dalsalio?.orgId
        dalsaLioWrapper.init(context, orgId, object : EndNotifier {
            override fun complete(result: Profile.Result?) {
                FDLogger.d(
                    "DALSALIO",
                    "Profiling Completed [Status] [ ${result?.status?.desc ?: "Unknown"} ]"
                )
                // The callback may not come on the main thread; posting through the view's handler
                // sets the LiveData value there, 100 ms later, while the view is still attached.
                handler?.postDelayed({
                    dalsaLioLiveData.value = result
                }, 100)
            }
        })
        // Returned at once, before profiling completes; the value is set later from the handler
        // post.
        return dalsaLioLiveData
    }

    /**
     * Fills in or removes phone and driver-license entries in ApiValues.apiValues, taking defaults
     * from formData.
     */
    private fun fuseMandatoryAPIData() {
        val defaultPhoneType = formData["userPhone[0].type"] as String? ?: "MOBILE"
        val phoneNumberValue = ApiValues.apiValues["userPhone[0].number"]

        // With no number, the primary and type entries are dropped. With a number, primary is
        // forced to "Y" and an existing type is kept, e.g. number "5551234" with no type anywhere
        // gives type "MOBILE".
        if (phoneNumberValue.isNullOrEmpty()) {
            ApiValues.apiValues.remove("userPhone[0].primary")
            ApiValues.apiValues.remove("userPhone[0].type")
        } else {
            ApiValues.apiValues["userPhone[0].primary"] = "Y"
            if (!ApiValues.apiValues.containsKey("userPhone[0].type")) {
                ApiValues.apiValues["userPhone[0].type"] = defaultPhoneType
            }
        }

        val driverLicenseNumber = ApiValues.apiValues["driverLicenseNumber"]
        // The license number is present but the state is missing, so the state comes from
        // formData, or "WA" if the form has none.
        if (driverLicenseNumber.isNotNullAndNotEmpty()) {
            val driverLicenseState = ApiValues.apiValues["driverLicenseState"]
            if (driverLicenseState.isNullOrEmpty()) {
                ApiValues.apiValues["driverLicenseState"] = formData["driverLicenseState"] as String? ?: "WA"
            }
        }

        // Despite its name, this variable holds the license number. When the number is missing but
        // a state exists, the number is taken from formData, or "" if the form has none.
        val driverLicenseState = ApiValues.apiValues["driverLicenseNumber"]
        if (driverLicenseState.isNullOrEmpty() && ApiValues.apiValues["driverLicenseState"].isNotNullAndNotEmpty()) {
            ApiValues.apiValues["driverLicenseNumber"] = formData["driverLicenseNumber"] as String? ?: ""
        }
    }

}

/*
 * Serves as the public entry point of the SDK: the constructor installs a security provider, sets
 * up logging and takes its services from a shared Koin application, building that application only
 * when none exists yet. Every workflow method follows one path: report an error if the instance
 * was destroyed or the device is offline, reset the shared per-workflow state, copy the caller's
 * configuration into the internal configuration, record the workflow's class simple name, then
 * enqueue an asynchronous configuration request with a workflow-specific callback.
 * isConfigurationValid later checks the returned widget names against that recorded name. Because
 * the Koin application and the sandbox flag are global, destroy and each new workflow call reach
 * beyond this instance, and a second call overwrites whatever the first one stored.
 */
package com.obrelia.cpsdk.external

import android.app.Application
import android.os.Handler
import com.obrelia.cpsdk.ACHConfigurationInternal
import com.obrelia.cpsdk.CPConfigurationInternal
import com.obrelia.cpsdk.CPDevConstant
import com.obrelia.cpsdk.CPSDKErrorCode
import com.obrelia.cpsdk.WidgetType
import com.obrelia.cpsdk.getErrorJson
import com.obrelia.cpsdk.singleton.CPApiClient
import com.obrelia.sdk.clearAndAdd
import com.obrelia.sdk.di.KoinContext
import com.obrelia.sdk.model.MainScreenConfiguration
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.util.utils.FDLogger
import java.security.Security
import java.util.HashMap
import kotlin.reflect.KClass
import org.koin.dsl.koinApplication
import org.spongycastle.jce.provider.BouncyCastleProvider

/**
 * This is main class used to initialize and load ConfigurationManger with widget configurations
 */
class CPSDK(
    apiKey: String,
    environment: Environment,
    application: Application, loggingEnabled: Boolean
    , achConfiguration: ACHConfiguration) {
    companion object {
        /**
         * Tag handed to FDLogger.initLogger when the constructor runs.
         */
        private const val TAG = "CPSDK"
    }

    /**
     * Map resolved from Koin in the constructor; each workflow method clears it and refills it
     * with the entries converted from that call's request, so it holds only the most recent call's
     * data.
     */
    private lateinit var dataMap: MutableMap<String, String>
    /**
     * Set only by destroy and never reset, so once true every workflow method answers with
     * SDK_INSTANCE_DESTROYED and returns without touching any state.
     */
    private var destroyed = false

    /** SDK services */
    internal lateinit var configurationManager: ConfigurationManager
    /**
     * Receives the caller's CPConfiguration values and the workflow name at the start of each
     * workflow; its environment is read back when the configuration request is made.
     */
    private lateinit var cpConfigurationInternal: CPConfigurationInternal
    /**
     * Resolved together with the other services; none of the methods shown here read it after the
     * constructor has set it.
     */
    private lateinit var achConfigurationInternal: ACHConfigurationInternal
    /**
     * Checks connectivity before each workflow and builds the configuration request that the
     * workflow methods enqueue.
     */
    internal lateinit var cpApiClient: CPApiClient
    /**
     * Resolved from the same Koin application as the other services.
     */
    internal lateinit var handler: Handler

    /**
     * The order matters: the provider and logger are set up first, then the shared Koin
     * application is found or built, and only then are the services resolved from it.
     */
    init {
        // Position 1 gives this provider top preference. If a provider with the same name is
        // already installed, the call adds nothing and returns -1, so building the SDK more than
        // once does not register it twice.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        // The logging flag passed here applies even when an existing Koin application is reused
        // below.
        FDLogger.initLogger(TAG, loggingEnabled, ThrowableReporter())
        // An existing application is reused as it is, so apiKey, environment, application and
        // achConfiguration reach Koin only when no application exists yet, for example the first
        // time or after destroy.
        var app = KoinContext.koinApplication
        if (app == null)
            app = koinApplication(
                KoinApplicationConfigurer(
                    loggingEnabled = loggingEnabled,
                    application = application,
                    apiKey = apiKey,
                    environment = environment,
                    achConfiguration = achConfiguration
                )
            )
        // Storing the application globally lets later instances share it instead of building
        // another.
        KoinContext.koinApplication = app
        // Each get resolves a service from the reused or newly built application; if the Koin
        // configuration has no definition for a requested type, resolution throws and construction
        // fails.
        dataMap = app.koin.get()
        configurationManager = app.koin.get()
        cpConfigurationInternal = app.koin.get()
        achConfigurationInternal = app.koin.get()
        cpApiClient = app.koin.get()
        handler = app.koin.get()
    }

    /**
     * Marks this instance as destroyed and closes the shared Koin application.
     */
    fun destroy() {
        // Set first, so any later call on this instance is refused even though its fields still
        // point at services from the closed application.
        destroyed = true
        // The Koin application is global, so closing it affects every CPSDK instance that shares
        // it, not just this one.
        KoinContext.koinApplication?.close()
        // Clearing the reference makes the next constructor build a fresh application with its own
        // arguments.
        KoinContext.koinApplication = null
    }

    /**
     * EnrollmentManual method
     * @param cpConfiguration
     * @param request enrollment request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun manualEnrollment(
        cpConfiguration: CPConfiguration,
        request: EnrollmentRequest? = null,
        configurationCallback: ConfigurationCallback<ManualEnrollment>
    ) {
        // The request is converted before the destroyed check, so a conversion runs even when the
        // call then fails. A null request is passed through to convertToDataMap as it is.
        val datamap = convertToDataMap(request)
        // The destroyed check comes before the connectivity check, so a destroyed instance reports
        // SDK_INSTANCE_DESTROYED even while offline. In both error cases the callback is called
        // synchronously and no shared state changes.
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        // Values left by an earlier workflow (its data map entries, cached API values and loaded
        // main screen) are cleared here, so stale data cannot carry into this workflow.
        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        // Cleared so nothing reads the previous workflow's screen before the new configuration
        // arrives.
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        // The internal configuration keeps the converted map object itself, while the dataMap
        // field above only received a copy of its entries.
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        // Global flag taken from the caller's feature map. With configurableFeatures null, or
        // without the sandbox key, it is reset to false rather than left at its earlier value.
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        // The simple name, here "ManualEnrollment", is the key that isConfigurationValid compares;
        // renaming the workflow class changes which widgets are accepted.
        val name = ManualEnrollment::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // The environment comes from the internal configuration rather than from cpConfiguration,
        // so the caller cannot change it per call. The result arrives asynchronously through the
        // workflow-specific callback, which gets this instance, the caller's callback and the
        // configuration.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(ManualEnrollmentConfigurationCallback(this, configurationCallback, cpConfiguration))

    }

    /**
     * Account validation method
     * @param cpConfiguration
     * @param request AccountValidation Screen request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun accountValidation(
        cpConfiguration: CPConfiguration,
        request: AccountValidationRequest? = null,
        configurationCallback: ConfigurationCallback<AccountValidation>
    ) {
        // Same sequence as manualEnrollment. The recorded name "AccountValidation" accepts only
        // the CPAccountValidationWidget in isConfigurationValid.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = AccountValidation::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // Answered through AccountValidationConfigCallback with the same three arguments as the
        // other workflows.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(AccountValidationConfigCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * PWMB enrollment method
     * @param cpConfiguration
     * @param request enrollment request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun pwmbEnrollment(
        cpConfiguration: CPConfiguration,
        request: EnrollmentRequest? = null,
        configurationCallback: ConfigurationCallback<PWMBEnrollment>
    ) {
        // Same sequence as manualEnrollment. The workflow name is PWMBEnrollment, which
        // isConfigurationValid checks against the bank-only and PWMB widgets.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = PWMBEnrollment::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(PWMBEnrollmentConfigurationCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * Close account method
     * @param cpConfiguration
     * @param request bundle of data
     * @param configurationCallback
     */
    @JvmOverloads
    fun closeAccount(
        cpConfiguration: CPConfiguration,
        request: CloseAccountRequest? = null,
        configurationCallback: ConfigurationCallback<CloseAccount>
    ) {
        // Same sequence as manualEnrollment. The recorded name "CloseAccount" accepts only the
        // CPCloseAccountWidget.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = CloseAccount::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // Answered through CloseAccountConfigCallback.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(CloseAccountConfigCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * Manual deposit method
     * @param cpConfiguration
     * @param request AccountValidation Screen request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun manualDeposit(
        cpConfiguration: CPConfiguration,
        request: AccountValidationRequest? = null,
        configurationCallback: ConfigurationCallback<ManualDeposit>
    ) {
        // Takes the same request type as accountValidation, but records "ManualDeposit", which
        // accepts only the CPManualDepositWidget.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = ManualDeposit::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // Answered through ManualDepositConfigurationCallback.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(ManualDepositConfigurationCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * Update enrollment method
     * @param cpConfiguration
     * @param request enrollment request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun updateEnrollment(
        cpConfiguration: CPConfiguration,
        request: EnrollmentRequest? = null,
        configurationCallback: ConfigurationCallback<UpdateEnrollment>
    ) {
        // Same sequence as manualEnrollment. The recorded name "UpdateEnrollment" accepts any of
        // the five CPUpdate widgets listed in isConfigurationValid.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = UpdateEnrollment::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // Answered through UpdateEnrollmentConfigurationCallback.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(UpdateEnrollmentConfigurationCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * Both enrollment method
     * @param cpConfiguration
     * @param request enrollment request bundle
     * @param configurationCallback
     */
    @JvmOverloads
    fun bothEnrollment(
        cpConfiguration: CPConfiguration,
        request: EnrollmentRequest? = null,
        configurationCallback: ConfigurationCallback<BothEnrollment>
    ) {
        // Same sequence as manualEnrollment. The recorded name "BothEnrollment" accepts only the
        // widget named by WidgetType.CPEnrollmentOptionWidget.
        val datamap = convertToDataMap(request)
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        dataMap.clearAndAdd(datamap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = datamap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)

        val name = BothEnrollment::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // Answered through BothEnrollmentConfigCallback.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(BothEnrollmentConfigCallback(this, configurationCallback, cpConfiguration))
    }

    /**
     * Loads the widget configuration for the workflow [T].
     * @param cpConfiguration
     * @param dataMap provide datamap required for app workflow
     */
    private inline fun <reified T : Workflow> loadConfiguration(
        cpConfiguration: CPConfiguration,
        dataMap: MutableMap<String, String>,
        configurationCallback: ConfigurationCallback<T>
    ) {
        // Generic form of the workflow sequence. It is reified so that T's simple name can be
        // recorded as the workflow name, and it takes a data map that is already built instead of
        // converting a request.
        if (destroyed) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.SDK_INSTANCE_DESTROYED, getErrorJson(CPSDKErrorCode.SDK_INSTANCE_DESTROYED))
            )
            return
        }

        if (!cpApiClient.hasInternetConnectivity()) {
            configurationCallback.onError(
                CPSDKError(CPSDKErrorCode.NO_NETWORK_ERROR, getErrorJson(CPSDKErrorCode.NO_NETWORK_ERROR))
            )
            return
        }

        // this. tells the shared field apart from the parameter of the same name; the field gets a
        // copy of the entries, while the internal configuration gets the parameter object itself.
        this.dataMap.clearAndAdd(dataMap)
        ApiValues.apiValues.clear()
        configurationManager.mainScreenConfiguration = null
        cpConfigurationInternal.fdCustomerId = cpConfiguration.fdCustomerId
        cpConfigurationInternal.tokenId = cpConfiguration.tokenId
        cpConfigurationInternal.publicKey = cpConfiguration.publicKey
        cpConfigurationInternal.postUrl = cpConfiguration.postUrl
        cpConfigurationInternal.dataMap = dataMap
        cpConfigurationInternal.fdAccountID = cpConfiguration.fdAccountID
        cpConfigurationInternal.apiKey = cpConfiguration.apiKey
        cpConfigurationInternal.configurableFeatures = cpConfiguration.configurableFeatures
        CPDevConstant.IS_PWMB_SANDBOX = getPWMBSandBox(cpConfiguration.configurableFeatures)
        val name = T::class.java.simpleName
        cpConfigurationInternal.workflowName = name
        // The caller's typed callback is cast to ConfigurationCallback<Workflow> so that a single
        // LoadConfigurationCallback can serve every T.
        cpApiClient.getConfiguration(
            cpConfiguration.tokenId,
            cpConfiguration.configId,
            cpConfigurationInternal.environment,
            cpConfiguration.apiKey
        )
            .enqueue(LoadConfigurationCallback(this, configurationCallback as ConfigurationCallback<Workflow>, cpConfiguration))
    }

    /**
     * Returns defaultValue when the map is null or lacks the key; a key whose value is null reads
     * as false, not as the default. For example, with features = {KEY_ENABLE_EWS: false},
     * isEWSEnabled gives false, and with features = null it gives true.
     */
    private fun getFeatureStatus(featureKey: String, features: HashMap<String, Boolean>?, defaultValue: Boolean = false): Boolean {
        return if (features == null || !features.containsKey(featureKey)) {
            defaultValue
        } else {
            features[featureKey] ?: false
        }
    }

    /**
     * Defaults to false, so the sandbox flag is on only when the caller sets the key to true.
     */
    private fun getPWMBSandBox(features: HashMap<String, Boolean>?): Boolean {
        return getFeatureStatus(Feature.KEY_ENABLE_PWMB_SAND_BOX, features)
    }

    /**
     * Defaults to true, so the feature is off only when the caller sets the key to false.
     */
    internal fun isEWSEnabled(features: HashMap<String, Boolean>?): Boolean {
        return getFeatureStatus(Feature.KEY_ENABLE_EWS, features, true)
    }

    /**
     * Compares the Java simple names of the two classes by content, so two classes with the same
     * simple name in different packages count as a match.
     */
    private fun <T : Workflow> matchWorkflow(currentWorkflowName: KClass<T>, matchWorkflow: KClass<UpdateEnrollment>): Boolean {
        return currentWorkflowName.java.simpleName.contentEquals(matchWorkflow.java.simpleName);
    }

    /**
     * Verify configuration data
     */
    internal fun isConfigurationValid(workflowName: String, mainScreenConfiguration: MainScreenConfiguration): Boolean {
        // Returns true as soon as any single widget key is valid for the workflow, so other
        // unknown widgets beside it do not matter. An empty widget map or an unrecognized workflow
        // name gives false.
        for (widget in mainScreenConfiguration.widgets.keys) {
            // The workflow name is the simple name recorded by the workflow methods; the branches
            // are tried from top to bottom, and the first condition that holds decides the result
            // for this widget.
            val validWidget = when { //App Specific
                workflowName == UpdateEnrollment::class.java.simpleName -> {
                    (widget == "CPUpdatePersonalInformationWidget" ||
                            widget == "CPUpdateBankDetailsWidget" ||
                            widget == "CPUpdatePinWidget" ||
                            widget == "CPUpdateSecurityQuestionWidget" ||
                            widget == "CPUpdateOtherDetailsWidget")
                }

                workflowName == AccountValidation::class.java.simpleName -> {
                    widget == "CPAccountValidationWidget"
                }

                // Example: with workflowName "ManualEnrollment" and widget keys {"Foo",
                // "CPManualOnlyWidget"}, "Foo" fails and "CPManualOnlyWidget" passes, so the
                // method returns true.
                workflowName == ManualEnrollment::class.java.simpleName -> {
                    (widget == "CPManualDepositWidget") || (widget == "CPManualOnlyWidget")
                            || (widget == "CPEnrollmentAccountDetailsWidget")
                }

                // Accepts only the deposit widget. ManualEnrollment also accepts it, along with
                // two more widgets.
                workflowName == ManualDeposit::class.java.simpleName -> {
                    (widget == "CPManualDepositWidget")
                }

                // The PWMB workflow accepts the bank-only or PWMB widget, matched by WidgetType enum
                // name rather than a literal string.
                workflowName == PWMBEnrollment::class.java.simpleName -> {
                    (widget == WidgetType.CPBankOnlyWidget.name) || (widget == WidgetType.CPPWMBWidget.name)
                }

                // Matched against a literal string, unlike the enum-name checks used for the PWMB
                // and BothEnrollment workflows.
                workflowName == CloseAccount::class.java.simpleName -> {
                    (widget == "CPCloseAccountWidget")
                }

                // Matched against the enum constant's name, so renaming that constant changes the
                // accepted key.
                workflowName == BothEnrollment::class.java.simpleName -> {
                    (widget == WidgetType.CPEnrollmentOptionWidget.name)
                }

                workflowName == PWMBEnrollment::class.java.simpleName -> {
                    (widget == WidgetType.CPPWMBWidget.name)
                }

                else -> false
            }
            // Ends the scan at the first match; the widgets after it are not checked.
            if (validWidget)
                return true
        }
        // Reached only when no widget matched, which includes an empty widget map.
        return false
    }
}

package com.dornerel.authenticator.registration.config

import com.dornerel.android.network.api.BaseNWHandler
import com.dornerel.coreui.util.Banners

/**
 * Configuration settings for the Registration SDK.
 *
 * This data class contains the configuration for the registration module, including API
 * endpoints, authentication headers, UI colors, and logging.
 *
 * ## Configuration Fields
 *
 * ### Required Fields
 * - [bannerName]: Banner identifier
 * - [zipCode]: Default zip code for store context
 * - [validationApiUrl]: Base URL for validation API (email/phone)
 * - [registrationApiUrl]: Base URL for registration API
 * - [emailValidationHeaders]: Authentication headers for email validation
 * - [phoneValidationHeaders]: Authentication headers for phone validation
 * - [registrationHeaders]: Authentication headers for registration API
 * - [emailValidationEndpoint]: Endpoint path for email validation
 * - [phoneValidationEndpoint]: Endpoint path for phone validation
 * - [registrationEndpoint]: Endpoint path for registration
 *
 * ### Optional Fields
 * - [primaryColor]: Primary brand color (ARGB format, defaults to the current banner's primary color)
 * - [buttonColor]: Button color (ARGB format, defaults to the current banner's primary button color)
 * - [loggingEnabled]: Enable or disable logging (default: false)
 * - [autoSignIn]: Auto-sign in user after successful account creation (default: false)
 * - [enableImpervaProtection]: Enable Imperva anti-bot protection (default: false)
 * - [domainKey]: Imperva domain key (default: null)
 * - [logger]: Custom network logger (default: null)
 *
 * ## Example
 *
 * ```kotlin
 * val settings = RegistrationSettings(
 *     bannerName = "examplebanner",
 *     zipCode = "00000",
 *     validationApiUrl = "https://validation.example",
 *     registrationApiUrl = "https://registration.example",
 *     emailValidationHeaders = listOf(...),
 *     phoneValidationHeaders = listOf(...),
 *     registrationHeaders = listOf(...),
 *     emailValidationEndpoint = "/email/",
 *     phoneValidationEndpoint = "/ccphone/",
 *     registrationEndpoint = "/customers/register",
 *     loggingEnabled = true,
 *     enableImpervaProtection = true,
 *     domainKey = "your-imperva-domain-key"
 * )
 * ```
 *
 * @property bannerName Banner identifier
 * @property zipCode Default zip code for store context
 * @property validationApiUrl Base URL for validation API (email/phone)
 * @property registrationApiUrl Base URL for registration API
 * @property primaryColor Primary brand color in ARGB format - defaults to the current banner's primary color
 * @property buttonColor Button color in ARGB format - defaults to the current banner's primary button color
 * @property emailValidationHeaders Authentication headers for email validation API
 * @property phoneValidationHeaders Authentication headers for phone validation API
 * @property registrationHeaders Authentication headers for registration API
 * @property emailValidationEndpoint Endpoint path for email validation
 * @property phoneValidationEndpoint Endpoint path for phone validation
 * @property registrationEndpoint Endpoint path for registration
 * @property loggingEnabled Enable or disable network logging (default: false)
 * @property autoSignIn Enable auto sign-in after successful account creation (default: false)
 * @property enableImpervaProtection Enable Imperva anti-bot protection (default: false)
 * @property domainKey Imperva domain key
 * @property logger Custom logger implementation (optional)
 */
data class RegistrationSettings @JvmOverloads constructor(
    val bannerName: String,
    val zipCode: String,
    val validationApiUrl: String,
    val registrationApiUrl: String,
    val primaryColor: Int = Banners.getCurrentBanner().primaryColor,  // ARGB format
    val buttonColor: Int = Banners.getCurrentBanner().primaryButtonColor,  // ARGB format
    val emailValidationHeaders: MutableList<Pair<String, String>>,
    val phoneValidationHeaders: List<Pair<String, String>>,
    val registrationHeaders: List<Pair<String, String>>,
    val emailValidationEndpoint: String,
    val phoneValidationEndpoint: String,
    val registrationEndpoint: String,
    val loggingEnabled: Boolean = false,
    val autoSignIn: Boolean = false,
    val enableImpervaProtection: Boolean = false,
    val domainKey: String? = null,
    val logger: BaseNWHandler.NetworkLogger? = null // Custom logger implementation
) {
    /**
     * Constructor without endpoint parameters
     * Uses default endpoint paths
     */
    constructor(
        bannerName: String,
        zipCode: String,
        validationApiUrl: String,
        registrationApiUrl: String,
        primaryColor: Int = 0,
        buttonColor: Int = 0,
        emailValidationHeaders: MutableList<Pair<String, String>>,
        phoneValidationHeaders: List<Pair<String, String>>,
        registrationHeaders: List<Pair<String, String>>,
        loggingEnabled: Boolean = false,
        autoSignIn: Boolean = false,
        enableImpervaProtection: Boolean = false,
        domainKey: String? = null,
        logger: BaseNWHandler.NetworkLogger?
    ) : this(
        bannerName = bannerName,
        zipCode = zipCode,
        validationApiUrl = validationApiUrl,
        registrationApiUrl = registrationApiUrl,
        primaryColor = primaryColor,
        buttonColor = buttonColor,
        emailValidationHeaders = emailValidationHeaders,
        phoneValidationHeaders = phoneValidationHeaders,
        registrationHeaders = registrationHeaders,
        emailValidationEndpoint = "/email/",
        phoneValidationEndpoint = "/ccphone/",
        registrationEndpoint = "/customers/register",
        loggingEnabled = loggingEnabled,
        autoSignIn = autoSignIn,
        enableImpervaProtection = enableImpervaProtection,
        domainKey = domainKey,
        logger = logger
    )
}

/*
 * Backs the main activity: it builds its repositories, exposes LiveData and single-fire navigation
 * events for the activity to observe, and keeps flags that later calls read and change. Sign-in
 * runs through postSignIn, which starts a profile request and, outside registration, an
 * order-count request. Both completions feed postMfaAnalyticsDataOnApiComplete, which sends the
 * sign-in analytics only on every second call. A/B campaign responses pass through
 * abTestingLiveData, whose mapping saves each chosen variant and lowers blockingCalls, which
 * callABTestingRequests raises before a blocking request. Cart and edit-order results go through
 * processCartAndEditOrderCoupons and updateAppliedOffers to refresh offer state, and the bindable
 * getters derive icons, labels and visibility from delivery and order preferences.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dornerel.mcommerce.android.BR
import com.obdaria.core.analytics.analytics.trackAction
import com.obdaria.core.analytics.audit.logError
import com.obdaria.core.analytics.audit.reportError
import com.auth0.android.jwt.JWT
import com.gg.uma.common.LegacyLoyaltyScanPreferences
import com.gg.uma.common.LegacyLoyaltyStoreInfoPreferences
import com.gg.uma.common.LegacyLoyaltyUserProfilePreferences
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.constants.PrefConstants
import com.gg.uma.util.UserUtils
import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordRequest
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.repo.ResetPasswordRepository
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.Event
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.coreui.util.Banners
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.listener.UserTypeChangedEvent
import com.dornerel.mcommerce.android.model.AppliedOffer
import com.dornerel.mcommerce.android.model.BaseProduct
import com.dornerel.mcommerce.android.model.CancelSubscriptionData
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.ClippedOffer
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.ProductDetailsNavigationWrapper
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.model.abtesting.ABTestingResponse
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderCountResponse
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleJ4UOffers
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.ABTestingRepository
import com.dornerel.mcommerce.android.repository.AEMAppMessagesRepository
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DataWrapper.STATUS
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.repository.EcommTokenRepository
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.ProfileRepository
import com.dornerel.mcommerce.android.repository.PromoRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.SSOHeaders
import com.dornerel.mcommerce.android.util.Settings
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.UserSession
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.util.doInIo
import com.dornerel.mcommerce.android.util.doInUI
import com.dornerel.mcommerce.android.model.getJ4UOffers
import com.dornerel.mcommerce.android.model.getUniqueJ4UOfferIds
import com.dornerel.mcommerce.android.model.unavailabilityMessage
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The context is kept as a field and used for string resources, preference reads and the SSO and
 * geofence repositories. SSOViewModel supplies initializeSSO, which the second init block calls.
 */
class MainActivityViewModel(val context: Context) : BaseObservableViewModel(), SSOViewModel {

    /**
     * Built from the application context rather than the constructor context, and its liveData is
     * exposed below as accessTokenLiveData.
     */
    private val tokenRepository: EcommTokenRepository = EcommTokenRepository(Settings.GetSingltone().getAppContext())
    private val offerRepository: OfferRepository = OfferRepository()
    private val storeRepository: StoreRepository = StoreRepository()
    private val abTestingRepository: ABTestingRepository = ABTestingRepository()
    /**
     * True only in the upgrade scenario. While true, an unrecognized product redesign value is
     * saved as Control, and the first response for that campaign clears this flag, resyncs the A/B
     * flags and decrements blockingCalls.
     */
    var isProductRedesignTargetCallBlocking: Boolean =
        OktaPreferences.isUpgradeScenario()
    /**
     * Same role for the WYSIWYG campaign. callABTestingRequests also increments blockingCalls
     * before that request, but only while this flag is true.
     */
    var isWysiWygTargetCallBlocking: Boolean =
        OktaPreferences.isUpgradeScenario()

    /**
     * Marks how many sign-in side requests have finished. postMfaAnalyticsDataOnApiComplete adds
     * one entry on the first completion, then sends the analytics and empties the list on the next
     * one, so the list holds zero or one entries.
     */
    private var mfaAnalyticsCallList : ArrayList<String> = arrayListOf()


    companion object {
        const val TAG = "MainActivityViewModel"
    }

    /**
     * Internal, so that code in the same module outside this class can reach the cart repository
     * directly.
     */
    internal val cartRepository: CartRepository = CartRepository()
    private val orderRepository: OrderRepository = OrderRepository()
    private val promoRepository: PromoRepository = PromoRepository()
    private val preBookRepository = PreBookRepository()
    private var productObjects: MutableLiveData<DataWrapper<List<ProductObject>>>? = null
    /**
     * Filled by fetchOrderHistory, which hands this LiveData to the order repository.
     */
    var orderHistoryLiveData: MutableLiveData<DataWrapper<OrderHistoryResponse>> =
        MutableLiveData()
    /**
     * Filled by fetchProfile.
     */
    val profileLiveData: MutableLiveData<DataWrapper<ProfileData>> = MutableLiveData()
    /**
     * Result of postSignIn: either a SUCCESS wrapper carrying the token, posted last by
     * onProfileSuccess, or a FAILED wrapper with the error text and code when the profile request
     * fails.
     */
    val postSignInTokenLiveData: MutableLiveData<DataWrapper<OktaAccessToken>> = MutableLiveData()
    private val profileRepository: ProfileRepository = ProfileRepository()
    private val ssoAppRepository = SSOAppRepository(context)
    private val ssoAccountRepository = SSOAccountRepository(context)
    /**
     * Replaced in init with initializeSSO's result only when Features.OKTA_MFA is off. Otherwise
     * it stays an empty MutableLiveData that nothing in this class sets.
     */
    var ssoLiveData: LiveData<com.dornerel.core.component.data.DataWrapper<List<AppsAccount>>> = MutableLiveData()
    private val accountRepository = AccountRepository()
    private val aemAppMessagesRepository = AEMAppMessagesRepository()
    private val deliverySubscriptionRepository = DeliverySubscriptionRepository()
    private val checkoutRepository = CheckoutRepository()
    /**
     * Context for the sign-in analytics. Every write uses a safe call, so nothing is recorded
     * until a caller assigns a map. mfaAnalyticsCall clears the map 100 ms after sending.
     */
    var analyticsMfaContextData : MutableMap<String, Any?>? = null
    /**
     * Filled by fetchEditOrderDetails through the checkout repository.
     */
    val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
    /**
     * Filled by fetchReservedSlot.
     */
    val updateTimeSlotLiveData = MutableLiveData<DataWrapper<Boolean>>()
    /**
     * Holds the item count as a string. init seeds it from the cart repository total, and
     * cartItemContentDescription parses it back to an Int.
     */
    val cartCountLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Shares the token repository's own LiveData instead of a copy, so token fetches such as the
     * one in syncTokenAndConfiguration reach its observers.
     */
    var accessTokenLiveData: MutableLiveData<com.dornerel.core.component.data.DataWrapper<OktaAccessToken>> =
        tokenRepository.liveData
    /**
     * Counts blocking A/B requests still waiting for a response. It rises in callABTestingRequests
     * and falls in the abTestingLiveData mapping when a blocking campaign answers.
     */
    var blockingCalls: Int = 0

    /**
     * Each navigation event is created lazily on first access; setting its value hands one
     * navigation to the observer. openProductDetails sets either this event or similarItemsNav,
     * never both.
     */
    val productDetailsNav: SingleLiveEvent<ProductDetailsNavigationWrapper> by lazy { SingleLiveEvent() }
    val multiOffersNav: SingleLiveEvent<ProductModel> by lazy { SingleLiveEvent() }
    /**
     * Source of the geofence preferences read by the getters from isTrackingLocation to
     * getFfOrderId.
     */
    private val geoFenceRepository = GeoFenceRepository.init(context)

    val offerDetailsNav: SingleLiveEvent<OfferObject> by lazy { SingleLiveEvent() }
    val similarItemsNav: SingleLiveEvent<ProductModel> by lazy { SingleLiveEvent() }

    /**
     * Each clip response from the offer repository is wrapped in a new Event before it reaches
     * observers.
     */
    val clipLiveData: LiveData<Event<com.dornerel.core.component.data.DataWrapper<ClipOfferResponse>>> =
        Transformations.map(offerRepository.clipLiveData) {
            val event = Event(it)
            event
        }

    /**
     * Saving variants is a side effect of this mapping, so it only happens while something
     * observes this LiveData. Campaigns not listed in the when are passed through without being
     * saved.
     */
    val abTestingLiveData: LiveData<ABTestingResponse> = Transformations.map(abTestingRepository.liveData) {
        when (it.campaignId) {
            "ShopApp_ProdCard_EOT-891_PROD", "ShopApp_ProdCard_EOT-891_QA" -> {
                if (it.value == null) {
                    logError(
                        TAG,
                        "Adobe Target failed or turned off with the following message: ${it.value}"
                    )
                    abTestingRepository.saveProductRedesignType("Control")
                } else {
                    val json = JSONObject(it.value)
                    // optString returns an empty string when the key is absent, so a response
                    // without experience takes the unrecognized branch.
                    val value = json.optString("experience")
                    if (listOf(
                            "New_ProductCards",
                            "Control"
                        ).contains(json.optString("experience"))
                    ) {
                        abTestingRepository.saveProductRedesignType(value)
                    } else {
                        logError(TAG, "Adobe Target value unrecognized: $value")
                        if (isProductRedesignTargetCallBlocking)
                            abTestingRepository.saveProductRedesignType("Control")
                    }
                }
                // Runs after every outcome, including a null value, so one blocking response
                // lowers the counter exactly once. Clearing the flag keeps later responses for
                // this campaign from decrementing it again.
                if (isProductRedesignTargetCallBlocking) {
                    isProductRedesignTargetCallBlocking = false
                    AdobeTargetUtils.synchronizeAdobeTargetFlags()
                    blockingCalls--
                }
            }

            "ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL" -> {
                // The raw value, including null, is saved without any parsing or checking.
                abTestingRepository.saveDealsToggleTutorialType(it.value)
            }

            "DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", "QA_DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER" -> {
                // Saved raw as well. The PROD and QA campaign names share this branch.
                abTestingRepository.saveAddLastOrderType((it.value))
            }

            "APP_Test_WYSIWYG_EOT-1013_QA", "APP_Test_WYSIWYG_EOT-1013_PROD" -> {
                // Same pattern as the product redesign branch, but it reads the EOT_1013 key and
                // accepts only the lowercase values a and control. A null value saves control.
                if (it.value == null) {
                    logError(
                        TAG,
                        "Adobe Target failed or turned off with the following message: ${it.value}"
                    )
                    abTestingRepository.saveWysiwygType("control")
                } else {
                    val json = JSONObject(it.value)
                    val value = json.optString("EOT_1013")
                    if (listOf(
                            "a",
                            "control"
                        ).contains(json.optString("EOT_1013"))
                    ) {
                        abTestingRepository.saveWysiwygType(value)
                    } else {
                        logError(TAG, "Adobe Target value unrecognized: $value")
                        if (isWysiWygTargetCallBlocking) {
                            abTestingRepository.saveWysiwygType("control")
                        }
                    }
                }
                // Mirrors the product redesign branch: one decrement per blocking response, with
                // the flag cleared first so it cannot repeat.
                if (isWysiWygTargetCallBlocking) {
                    isWysiWygTargetCallBlocking = false
                    AdobeTargetUtils.synchronizeAdobeTargetFlags()
                    blockingCalls--
                }
            }
        }
        // The response itself is passed on unchanged; the branches above only store variants.
        it
    }

    /**
     * switchMap builds a new MutableLiveData for each validation result and wraps the result in a
     * new Event. Observers therefore see a fresh Event every time the store repository emits,
     * including when the same response repeats.
     */
    val zipvalidationLiveData: LiveData<Event<DataWrapper<ZipValidationResponse>>> = Transformations.switchMap(
        storeRepository.zipcodeValidationLiveData
    ) {
        val transformedLiveData = MutableLiveData<Event<DataWrapper<ZipValidationResponse>>>()
        transformedLiveData.value = Event(it)
        transformedLiveData
    }


    /**
     * Read by getResetPasswordConfiguration when it builds the PUT request.
     * validateRecoveryTokenForNativePasswordReset takes its token as a parameter and does not set
     * this field, so a caller must assign it first.
     */
    var recoveryToken: String = ""
    val validateRecoveryTokenLiveData: MutableLiveData<com.dornerel.core.component.data.DataWrapper<ResetPasswordResponse>> =
        MutableLiveData()
    /**
     * Starts as the Fresh status name. subscriptionApiSuccess overwrites it only when the response
     * has at least one preference.
     */
    var subscriptionStatus = SubscriptionStatus.Fresh.name
    var isUserOnTrial: Boolean = false
    /**
     * Non-null only while the first plan is pending cancellation for a reason other than
     * CHANGE_PLAN; see subscriptionApiSuccess.
     */
    var cancelSubscriptionData: CancelSubscriptionData? = null
    var isDeliverySubscriptionError = false
    var planId = ""
    val boxTopNav: SingleLiveEvent<OfferObject> by lazy { SingleLiveEvent() }
    /**
     * Assigned in the first init block, which runs before the second one, so the second block may
     * rely on it.
     */
    private val featureFlagRepository: FeaturesFlagRepository
    /**
     * Changes postSignIn: when true, onProfileSuccess runs before the profile request, and the
     * order-count request is skipped.
     */
    var isFromRegistrationFlow = false
    /**
     * Chooses the extra app-to-app event in mfaAnalyticsCall. That method resets it to false once
     * it has sent.
     */
    var isMfaSsoFlow = false
    /**
     * Chooses the create-account-success event in mfaAnalyticsCall when isMfaSsoFlow is false. It
     * is reset there as well.
     */
    var isUserNotExisted = false


    init {
        // The repository gets fixed brand, application and version settings, encryption off, and
        // the current server environment's feature-flag env. fetchFeatureFlags later asks it for
        // flags by store and postal code.
        featureFlagRepository = FeaturesFlagRepository(
            FeaturesFlagSettings(
                brand = "tomthumb",
                applicationName = "ShopApp",
                applicationVersion = "20.2.0",
                encryptionEnabled = false,
                env = Settings.getServerEnv().getFeatureFlagEnv(),
                logger = NWHandlerBaseNetworkModule.LOGGER
            ), Settings.GetSingltone().getAppContext()
        )
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the
        // repositories above already exist here. Setting cartCountLiveData.value directly means
        // the view model has to be created on the main thread.
        if (!Features.OKTA_MFA) {
            ssoLiveData = initializeSSO(
                ssoAppRepository,
                ssoAccountRepository,
                SSOHeaders.getSSOSetting(),
                LoginPreferences(context).isLoggedIn
            )
        }


        cartCountLiveData.value = getTotalItemsInCart().toString()
    }

    @JvmOverloads
    fun openProductDetails(product: ProductModel, position: Int, isProp65Clicked: Boolean = false) {
        if (product.unavailabilityMessage.isNotEmpty() && FeaturesFlagRetriever(
                Settings.GetSingltone().getAppContext()
            ).channelAndItemAvailabilityEnabled() && !Features.UMA_PRODUCT_CARDS
        )
            similarItemsNav.value = product
        else
            productDetailsNav.value =
                ProductDetailsNavigationWrapper(product, position, isProp65Clicked)

    }

    @JvmOverloads
    fun openMultiOffers(product: ProductModel) {

        multiOffersNav.value = product

    }

    fun isTrackingLocation(): Boolean {
        // Each geofence getter reads the repository's preferences at call time, so it reflects the
        // last saved geofence request.
        return geoFenceRepository.geoPrefs.isTrackingLocation
    }

    fun getGeoArrivalStatusUpdated(): Boolean {
        return geoFenceRepository.geoPrefs.geoArrivalStatusUpdated
    }

    fun getStoreId(): String? {
        // Store, order and ffoOrderNumber values come from the saved request object and may be
        // null when nothing was stored.
        return geoFenceRepository.geoPrefs.requestObject.storeNumber
    }

    fun getOrderId(): String? {
        return geoFenceRepository.geoPrefs.requestObject.orderNumber
    }

    fun getFfOrderId(): String? {
        return geoFenceRepository.geoPrefs.requestObject.ffoOrderNumber
    }

    @Bindable
    fun isInStoreSelected(): Boolean {
        return DeliveryTypePreferences(Settings.GetSingltone().getAppContext()).getSelectedDeliveryPreferenceType() == 3
    }

    @Bindable
    fun getCartIcon(): Int {
        // The list icon shows only when type 3 is selected and no order is being modified. For
        // example, type 3 while modifying an order still shows the cart icon.
        return if (isInStoreSelected() && !isInEditMode()) {
            R.drawable.ic_list
        } else {
            R.drawable.ic_cart
        }
    }

    @Bindable
    fun getProductAddButtonLabel(): String {
        // isEditModeUnAttended is true when an order is being modified and its service type is not
        // InStore, ignoring case. A null service type counts as false.
        val isEditModeUnAttended = orderRepository.isInModifyOrderMode() && orderRepository.orderPreferences().orderServiceType?.let {
            !it.equals("InStore", ignoreCase = true)
        } ?: false
        // With type 3 selected, the label is add to list unless isEditModeUnAttended holds, in
        // which case it is the plain add label. Every other delivery type uses the plain add
        // label.
        return if (isInStoreSelected()) {
            if (isEditModeUnAttended)
                getString(R.string.uma_coreui_add)
            else
                getString(R.string.uma_coreui_add_to_list)
        } else {
            getString(R.string.uma_coreui_add)
        }
    }

    @Bindable
    fun isInEditMode(): Boolean {
        return orderRepository.isInModifyOrderMode()
    }

     fun cartItemContentDescription(): String {
        // A missing count becomes 0. The count is passed twice, once to pick the plural form and
        // once to fill the format argument; the list or cart plural set depends on
        // isInStoreSelected.
        val count: Int = cartCountLiveData.value?.toInt() ?: 0
        val plurals = if (isInStoreSelected()) R.plurals.umaListCount else R.plurals.umaCartCount
        return context.resources.getQuantityString(plurals, count, count)
    }

    // Refreshes the bound in-store selection and cart icon properties
    fun notifyCartIcon() {
        notifyPropertyChanged(BR.cartIcon)
        notifyPropertyChanged(BR.inStoreSelected)
    }

    fun openOfferDetails(offer: OfferObject) {
        // The box-top screen opens only when the user has not opted in, offerSubPgm equals 07
        // ignoring case, and WYSIWYG is off for the session. Every other case opens normal offer
        // details.
        if (!UserPreferences(Settings.GetSingltone().getAppContext()).isUserBoxTopOfferOptInFlag
            && offer.offerSubPgm.equals("07", true)
            && !AdobeTargetUtils.getWysiwygEnabledForSession()
        ) {
            boxTopNav.value = offer
        } else {
            offerDetailsNav.value = offer
        }
    }

    fun openSimilarItems(productModel: ProductModel) {
        similarItemsNav.value = productModel
    }

    /**
     * Returns true only when the end time is in the past and at most 2 whole days old. toDays
     * truncates, so 2 days 23 hours ago counts as 2 and returns true, while 3 days ago returns
     * false. Null, empty or future values return false.
     */
    fun fireLiveTimeSurvey(displayEndTS: String?): Boolean {
        if (displayEndTS == null || displayEndTS == "") {
            return false
        }
        val current = Calendar.getInstance().timeInMillis
        // SimpleDateFormat parses in the device's default time zone, and parse throws
        // ParseException when the text doesn't begin with the yyyy-MM-dd'T'HH:mm:ss pattern.
        val baseDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        ).parse("$displayEndTS")
        val baseDateMsec = baseDate.time
        val diffDays =
            if (current >= baseDateMsec) {
                TimeUnit.MILLISECONDS.toDays(
                    Calendar.getInstance().timeInMillis - SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.US
                    ).parse("$displayEndTS").time
                ) in 0..2
            } else {
                false
            }

        return diffDays

    }

    fun fetchOrderHistory() {
        // The order repository posts the history into orderHistoryLiveData, which callers observe.
        orderRepository.getOrderHistory(orderHistoryLiveData)
    }

    fun callErumsForNextAvailableSlots(): Boolean {
        // Returns the pre-book repository's decision; onProfileSuccess checks the same call before
        // it fetches slots.
        return preBookRepository.callERumsNextAvailableSlots()
    }

    fun nextAvailableSlotsSync() {
        // The result goes into a new MutableLiveData that nothing keeps, so callers get no value
        // from here.
        preBookRepository.getNextAvailableSlots(MutableLiveData())
    }

    fun fetchProfile() {
        // Results arrive in profileLiveData.
        profileRepository.fetchProfile(profileLiveData, true, true)
    }

    fun fetchReservedSlot() {
        // Uses the store id saved at call time, and the result arrives in updateTimeSlotLiveData.
        preBookRepository.getReservedSlot(
            updateTimeSlotLiveData,
            UserPreferences(Settings.GetSingltone().getAppContext()).storeId
        )
    }

    /**
     * The liveData block runs only while it is observed. When Utils.showNetworkNotAvailableError
     * returns true, the block ends without emitting, so observers get no value instead of an
     * error.
     */
    fun fetchStoreDetails() = liveData {
        if (Utils.showNetworkNotAvailableError()) {
            return@liveData
        }
        val storeId = UserPreferences(Settings.GetSingltone().getAppContext()).storeId
        emitSource(preBookRepository.fetchStoreDetails(storeId))
    }

    /**
     * The repository's flow is collected on Dispatchers.IO, and emitSource forwards each emission
     * to the returned LiveData.
     */
    fun fetchReScheduleOrderDetails(orderId: String, storeId: String) = liveData {
        emitSource(
            orderRepository.fetchReScheduleOrderDetails(orderId, storeId).asLiveData(Dispatchers.IO)
        )
    }

    /**
     * Store id and guest status are read when the block runs. A user counts as a guest whenever
     * the saved registered flag is false.
     */
    fun fetchJ4UOffers() = liveData {
        emitSource(
            offerRepository.fetchJ4UOffers(
                storeId = UserPreferences(Settings.GetSingltone().getAppContext()).storeId,
                isGuestUser = !UserPreferences(Settings.GetSingltone().getAppContext()).isRegistered
            ).asLiveData(Dispatchers.IO)
        )
    }

    /**
     * MIN_SYNC_DURATION is three hours in milliseconds, 10,800,000. For example, a sync two hours
     * ago gives 7,200,000, which is smaller, so the method returns false. onProfileSuccess resets
     * the stamp to 0, so the first check after sign-in returns true.
     */
    fun shouldSyncOffers(): Boolean {
        val lastSyncTimeStamp =
            TimeStampPreferences(Settings.GetSingltone().getAppContext()).getJ4UOfferts()
        val now = System.currentTimeMillis()
        val difference = now - lastSyncTimeStamp
        val MIN_SYNC_DURATION = 60 * 60 * 1000 * 3
        if (difference < MIN_SYNC_DURATION) {
            LogAdapter.verbose(
                HandleJ4UOffers.TAG,
                "still less than the minimum sync duration",
                true
            )
            return false
        }
        return true
    }

    /**
     * Like the other flow-backed fetches, this one is collected on IO and forwarded with
     * emitSource.
     */
    fun fetchDeliverySubscriptionDetails() = liveData {
        emitSource(
            deliverySubscriptionRepository.fetchDeliverySubscriptionDetails().asLiveData(Dispatchers.IO)
        )
    }

    fun fetchAemAppMessages() {
        // The call goes through doInUI and returns nothing; the messages are read back through
        // getMessageExperiences.
        doInUI {
            aemAppMessagesRepository.callAEMAppMessagesApi()
        }
    }

    /**
     * The spread operator passes the vararg page names on unchanged to the repository's own vararg
     * parameter.
     */
    fun getMessageExperiences(
        vararg pageNames: String
    ): LiveData<Map<String, ContentExperience>> = aemAppMessagesRepository.getExperienceList(
        pageNames = *pageNames
    )

    fun fetchFeatureFlags() {
        // Preferences are read on the caller's thread. Only the repository fetch runs inside
        // doInIo.
        val prefs = UserPreferences(Settings.GetSingltone().getAppContext())
        doInIo {
            featureFlagRepository.fetchFeaturesFlag(
                prefs.storeId,
                prefs.postalCode
            )
        }
    }

    /**
     * Both sides are trimmed of characters up to the space code and stripped of every non-word
     * character, then compared ignoring case. For example, " Foo-Bar " matches "foobar". A null
     * banner returns false.
     */
    fun accountIsForCurrentBanner(userBanner: String?) =
        userBanner?.trim { it <= ' ' }?.replace(Regex("\\W"), "")
            ?.equals(
                Settings.GetSingltone().getAppContext()!!.getString(R.string.safeway)
                    .trim { it <= ' ' }
                    .replace(Regex("\\W"), ""), true)
            ?: false

    @Bindable
    fun getPreferenceSelected(): Int {
        // Returns 0 for delivery types 6 and 3 and 1 for any other type. getZipCode uses this to
        // choose which saved zip to try first.
        return if (preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == 6 || preBookRepository.deliveryTypePreferences().selectedDeliveryPreferenceType == 3) {
            0
        } else {
            1
        }
    }

    fun getZipCode(): String {
        val deliveryTypePrefs = preBookRepository.deliveryTypePreferences()
        val userProfilePrefs = preBookRepository.userPreferences()

        // With result 1 the home address zip is tried, and with 0 the selected store zip. A blank
        // value falls through to the temporary zip and then to an empty string. For example, type
        // 3 with a blank store zip and a temporary zip of 12345 returns 12345.
        if (getPreferenceSelected() == 1) {
            val homeZip = deliveryTypePrefs.getHomeAddressZipCode()
            if (!homeZip.isNullOrBlank()) return homeZip
        }

        if (getPreferenceSelected() == 0) {
            val selectedZip = deliveryTypePrefs.getSelectedDugStoreZip()
            if (!selectedZip.isNullOrBlank()) return selectedZip
        }

        return userProfilePrefs.getTemporaryZip() ?: ""
    }

    /**
     * When the token has no raw value, only the customer id step at the end runs. In the
     * registration flow, onProfileSuccess runs right away and the profile callback does not repeat
     * it; otherwise it runs from the profile success callback. The profile request uses the
     * token's uuid claim and the order-count request its gid claim, each falling back to an empty
     * string.
     */
    fun postSignIn(token: OktaAccessToken, username: String, password: String) {
        token.getRawValue()?.let { it ->
            if (isFromRegistrationFlow) {
                val preferences =
                    DeliveryTypePreferences(Settings.GetSingltone().getAppContext())
                preferences.setDriveUpAndGoShowFlag(true)
                onProfileSuccess(token, username, password)

            }
            // Resolves the network factory instance for the requested factory class
            val profileFactoryClass: KClass<*> = UcaNetworkFactory::class
            // profileFactoryClass is fixed to UcaNetworkFactory, so this when always builds a
            // UcaNetworkFactory and the cast matches.
            val profileNWHandler = (when (profileFactoryClass) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory()
                SLOCNetworkFactory::class -> SLOCNetworkFactory()
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                CatalogNetworkFactory::class -> CatalogNetworkFactory()
                UcaNetworkFactory::class -> UcaNetworkFactory()
                AEMNetworkFactory::class -> AEMNetworkFactory()
                OSSNetworkFactory::class -> OSSNetworkFactory()
                NimbusNetworkFactory::class -> NimbusNetworkFactory()
                SVSSNetworkFactory::class -> SVSSNetworkFactory()
                else -> GeneralNetworkFactory()
            } as UcaNetworkFactory).setCallBack(object :
                NWHandlerBaseNetworkModule.Delegate<ProfileResponse> {
                override fun onSuccess(data: ProfileResponse) {
                    callOnSuccess(data)
                }

                // The profile is saved from the response by a new ProfileRepository before
                // onProfileSuccess runs, so the stored profile is current when success is posted.
                private fun callOnSuccess(data: ProfileResponse) {
                    ProfileRepository().saveProfileDataFromResponse(data)
                    if (!isFromRegistrationFlow)
                        onProfileSuccess(token, username, password)
                }

                // The refresh token and the local SSO account are cleared before FAILED is posted.
                // postValue lets this callback run off the main thread.
                override fun onError(networkError: NetworkError) {
                    tokenRepository.clearRefreshToken()
                    ssoAccountRepository.setLocalSSOAccount(null)
                    postSignInTokenLiveData.postValue(
                        DataWrapper(
                            null,
                            STATUS.FAILED,
                            networkError.errorString,
                            networkError.errorCode
                        )
                    )
                }
            })
            profileNWHandler.fetchProfileData(
                getUuidFromToken(it) ?: "",
                token
            ).startNwConnection()
            // Registration sign-ins skip the order count entirely, so the order summary is neither
            // saved nor added to analytics here.
            if (!isFromRegistrationFlow) {
                val orderCountFactoryClass: KClass<*> = GeneralNetworkFactory::class
                // orderCountFactoryClass is fixed to GeneralNetworkFactory, so this when always
                // builds a GeneralNetworkFactory.
                val orderCountNWHandler = (when (orderCountFactoryClass) {
                    ErumsNetworkFactory::class -> ErumsNetworkFactory()
                    SLOCNetworkFactory::class -> SLOCNetworkFactory()
                    BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                    CatalogNetworkFactory::class -> CatalogNetworkFactory()
                    UcaNetworkFactory::class -> UcaNetworkFactory()
                    AEMNetworkFactory::class -> AEMNetworkFactory()
                    OSSNetworkFactory::class -> OSSNetworkFactory()
                    NimbusNetworkFactory::class -> NimbusNetworkFactory()
                    SVSSNetworkFactory::class -> SVSSNetworkFactory()
                    else -> GeneralNetworkFactory()
                } as GeneralNetworkFactory).setCallBack(object :
                    NWHandlerBaseNetworkModule.Delegate<OrderCountResponse> {
                    override fun onSuccess(data: OrderCountResponse) {
                        saveOrderSummaryToUserPrefs(data)
                    }

                    // The analytics still get a zero order count, and the failure counts as a
                    // completion, so the sign-in analytics are still sent.
                    override fun onError(networkError: NetworkError?) {
                        LogAdapter.error(
                            "OrderSummaryCount",
                            "Failed to retrieve orderSummaryCount"
                        )
                        setOrderSummaryAnalyticsData(null)
                        postMfaAnalyticsDataOnApiComplete()
                    }
                })
                orderCountNWHandler.fetchOrderCount(
                    getGuidFromToken(it) ?: ""
                ).startNwConnection()
            }

        }
        // Runs for every token, including one without a raw value, and runs before either request
        // can finish.
        UserUtils.setCustomerIdInPreferences(context, token)
    }

    /**
     * Called once by the order-count completion, success or error, and once by onProfileSuccess,
     * in either order. The first call only marks and the second sends and resets. In the
     * registration flow only onProfileSuccess calls it, so its single mark stays until a later
     * call.
     */
    private fun postMfaAnalyticsDataOnApiComplete(){
        if (mfaAnalyticsCallList.size == 0) {
            mfaAnalyticsCallList.add("success")
        } else {
            mfaAnalyticsCall()
            mfaAnalyticsCallList.clear()
        }
    }

    /**
     * Stores createdOrders, or 0 when any part is missing, before the analytics data is updated.
     */
    private fun saveOrderSummaryToUserPrefs(data: OrderCountResponse? = null) {
        UserPreferences(Settings.GetSingltone().getAppContext()).orderCount =
            data?.orderSummary?.createdOrders ?: 0
        setOrderSummaryAnalyticsData(data)
        postMfaAnalyticsDataOnApiComplete()
    }

    /**
     * Written only with Features.OKTA_MFA. For example, createdOrders 4 gives sf.ordercount 4 and
     * the returning customer label, while null data gives 0 and the new customer label.
     */
    private fun setOrderSummaryAnalyticsData(data: OrderCountResponse?) {
        if (Features.OKTA_MFA) {
            analyticsMfaContextData?.put("sf.ordercount", getOrderCount(data))
            analyticsMfaContextData?.put(
                "sf.customerstatus",
                if (getOrderCount(data) > 0) {
                    context.getString(R.string.returning_customer)
                } else {
                    context.getString(R.string.new_customer)
                }
            )
        }
    }

    private fun getOrderCount(data: OrderCountResponse? = null): Int = data?.orderSummary?.createdOrders ?: 0

    private fun onProfileSuccess(token: OktaAccessToken, username: String, password: String) {
        // A failure while saving profile data is reported, and the rest of the sign-in still goes
        // on.
        try {
            profileRepository.saveProfileData(token)
        } catch (e: Exception) {
            reportError(e)
        }
        UserSession.getInstance().setLoginCredentials(username, password, true)
        EventBus.getDefault().post(UserTypeChangedEvent())
        // Setting the J4U sync stamp to 0 makes the next shouldSyncOffers call return true.
        TimeStampPreferences(Settings.GetSingltone().getAppContext()).j4UOfferts = 0
        val storeId = profileRepository.getUserStoreId()
        // Next available slots are fetched only when the profile has a store id and the repository
        // allows the call; the result goes into an unused LiveData.
        if (storeId != null && preBookRepository.callERumsNextAvailableSlots()) {
            preBookRepository.getNextAvailableSlots(
                MutableLiveData(),
                storeId = storeId
            )
        }

        // check if there is any analytics api failure data to be posted
        postMfaAnalyticsDataOnApiComplete()

        // Posted last, so observers see success only after credentials, events and preferences are
        // updated.
        postSignInTokenLiveData.postValue(DataWrapper(token, STATUS.SUCCESS))
    }

    fun mfaAnalyticsCall() {
        if (Features.OKTA_MFA) {
            // The temporary zip is preferred, then the postal code, then an empty string. Each
            // value is read from a new UserPreferences at call time.
            val zipcode = UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).getTemporaryZip() ?: UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).getPostalCode() ?: ""
            analyticsMfaContextData?.put("sf.zipcode", zipcode)
            val storeId = UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).storeId ?: ""
            analyticsMfaContextData?.put("sf.storenumber",storeId)

            val cardNumber = UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).clubCard ?: ""
            analyticsMfaContextData?.put("sf.cardnumber",cardNumber)

            val householdID = UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).hhid ?: ""
            analyticsMfaContextData?.put("sf.householdID",householdID)

            val customerID = UserPreferences(
                Settings.GetSingltone().getAppContext()
            ).safeCustGuID ?: ""
            analyticsMfaContextData?.put("sf.customerid",customerID)

            // isMfaSsoFlow wins when both flags are set, so only one of the two extra events is
            // sent before sign_in.
            if(isMfaSsoFlow){
                trackAction("sign-in-app-to-app", analyticsMfaContextData)
            } else if (isUserNotExisted){
                // Account needs to be created so calling the "create-account-success" event
                trackAction("create-account-success", analyticsMfaContextData)
            }

            // finalData stays empty when analyticsMfaContextData is null, so sign_in is still
            // tracked, with no data.
            val finalData : MutableMap<String, Any?> = mutableMapOf()
            analyticsMfaContextData?.let {
                finalData.putAll(it)
                finalData.set("sf.action", "sign_in")
            }
            trackAction("sign_in", finalData )
            // After 100 ms the context map and the map passed to trackAction are both cleared on
            // viewModelScope, so later sign-ins start from an empty context.
            viewModelScope.launch {
                delay(100)
                analyticsMfaContextData?.clear()
                finalData.clear()
            }

            /** Setting the flags to false **/
            isUserNotExisted = false
            isMfaSsoFlow = false
        }
    }

    fun syncTokenAndConfiguration() {
        // Runs only when the repository reports a sync is needed. It fetches a token with the
        // stored client map, then saves the local SSO account with the current email and refresh
        // token.
        if (tokenRepository.syncTokenAndConfiguration()) {
            tokenRepository.fetchAccessToken(
                true,
                com.dornerel.authenticator.token.data.OktaPreferences(context).getClientMap()
            )
            ssoAccountRepository.setLocalSSOAccount(
                SSOAccount(
                    Settings.GetSingltone().getAppContext().getString(R.string.safeway),
                    accountRepository.email,
                    tokenRepository.refreshToken
                )
            )
            // setSessionToken runs synchronously before the IO job starts, because it reads the
            // legacy preferences that clearLegacySharedPreferencesAndDb deletes.
            setSessionToken()
            viewModelScope.launch(Dispatchers.IO) {
                clearLegacySharedPreferencesAndDb()
            }
        }
    }

    private fun getGuidFromToken(token: String): String? {
        // The raw token is decoded without checking its signature. A missing gid claim gives null,
        // which postSignIn turns into an empty string.
        val jwt = JWT(token)
        return jwt.getClaim("gid").asString()
    }

    private fun getUuidFromToken(token: String): String? {
        // Reads the uuid claim the same way; postSignIn uses it for the profile request.
        val jwt = JWT(token)
        return jwt.getClaim("uuid").asString()
    }

    fun subscriptionApiSuccess(data: SubscriptionsDetails) {
        // Only the first preference and its first opt choice are read. With no preferences, every
        // field keeps its earlier value.
        data.preferences?.let { it ->
            it.firstOrNull()?.let {
                isDeliverySubscriptionError =
                    it.optChoices?.firstOrNull()?.choice?.subscriptionStatus == SubscriptionStatus.Suspended.name
                planId = it.value ?: ""
                // A user is on trial when either the choice's opt status or the first period's
                // type equals TRIAL.
                isUserOnTrial =
                    it.optChoices?.firstOrNull()?.choice?.optStatus == PossibleSubscriptionsStatus.TRIAL.name || it.effectiveTimePeriods?.firstOrNull()?.type == PossibleSubscriptionsStatus.TRIAL.name
                subscriptionStatus =
                    it.optChoices?.firstOrNull()?.choice?.subscriptionStatus
                        ?: SubscriptionStatus.Fresh.name
                cancelSubscriptionData =
                    if (it.optChoices?.firstOrNull()?.choice?.optStatus == PossibleSubscriptionsStatus.PENDING_CANCELLATION.name && !it.optChoices?.firstOrNull()?.reasonCode.equals(
                            "CHANGE_PLAN",
                            true
                        )
                    ) {
                        val planName = it.type
                        // The end date is read as yyyy-MM-dd and formatted with the
                        // yyyy-MM-dd'T'HH:mm:ss pattern. With no period the expiry date is null.
                        val expirationDate = it.effectiveTimePeriods?.firstOrNull()?.endDate?.let {
                            TimeUtil.formattedDate(
                                apiDate = it,
                                apiDateFormat = "yyyy-MM-dd",
                                outputDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        }
                        val planPrice = it.offer?.fee?.amount?.toString()
                        CancelSubscriptionData(subscriptionType = planName, curentPlanExpiryDate = expirationDate, fee = planPrice)
                    } else null
            }
        }
    }

    /**
     * Analytics are reported only for clips the user made. Auto clips skip that and go straight to
     * the repository with the current store id, on IO, and the Job is returned to the caller.
     */
    fun clipOffer(offer: OfferObject, autoClipped: Boolean = false): Job = doInIo {
        if (!autoClipped) {
            AnalyticsReporter.reportAction(
                AnalyticsAction.OFFER_CLIPPED,
                AnalyticsReporter.mapWith(DataKeys.OFFER, offer)
            )
        }
        offerRepository.clipOffer(
            offer, preBookRepository.getCurrentStoreId(),
        )
    }


    fun offerDrawerAnalytics(): Job = doInIo {
    }

    fun enableQuantityUpdate(): Boolean {
        // Returns the cart repository's own check.
        return cartRepository.canAddToCart()
    }

    fun isStoreMFC(): Boolean {
        return cartRepository.isStoreMFC()
    }

    fun updateItemInCart(
        product: ProductModel,
        newComment: String?,
        newSubstitutionValue: String
    ) = liveData<DataWrapper<*>> {
        // Sends the update through UpdateItemInCart.kt, which emits its result here.
        updateItemInCart(this@MainActivityViewModel, product, newSubstitutionValue, newComment ?: "")
    }

    fun updateItemInCart(productModelList: List<ProductModel>, newQuantity: Int, position: Int) =
        liveData<DataWrapper<*>> {
            // Reports the change and sends it through MainActivityViewModelUpdateItemInCart.kt.
            updateItemInCart(this@MainActivityViewModel, newQuantity, productModelList, position)
        }

    internal fun processCartAndEditOrderCoupons(
        orderMergeData: DataWrapper<*>
    ) {
        // Only a SUCCESS result with WYSIWYG1B on is handled. When the cart or edit order reports
        // WYSIWYG enabled, offers are rebuilt from its items and the method returns, even when the
        // item list is null.
        if (Features.WYSIWYG1B &&
            orderMergeData.status == STATUS.SUCCESS
        ) {
            val isWysiwygEnabledForCartDataElseForEditOrder =
                (orderMergeData.data is GetCartResponse && (orderMergeData.data as GetCartResponse).isWYSIWYGEnabled ||
                (orderMergeData.data is EditOrder && (orderMergeData.data as EditOrder).isWYSIWYGEnabled == true))
            if (isWysiwygEnabledForCartDataElseForEditOrder) {
                if (orderMergeData.data is GetCartResponse)
                    (orderMergeData.data as GetCartResponse).cartItemsList?.let {
                        updateAppliedOffers(it)
                    }
                if (orderMergeData.data is EditOrder)
                    (orderMergeData.data as EditOrder).orderItems?.let {
                        updateAppliedOffers(it)
                    }
                return
            }
        }
        // Reached when WYSIWYG isn't enabled for this data. For a cart or edit order, the BOGO UPC
        // list is cleared and applied-offer status is reverted with an empty id list; any other
        // data type is ignored.
        if (Features.WYSIWYG1B &&
            orderMergeData.status == STATUS.SUCCESS &&
            (orderMergeData.data is GetCartResponse || orderMergeData.data is EditOrder)
        ) {
            Settings.clearCartBogoUpcsArray()
            offerRepository.revertStatusOfAppliedOffersInUpc(emptyList())
        }
    }

    /**
     * The BOGO UPC list is cleared first and rebuilt from the items. A displayed CMS offer whose
     * linkpluNumber matches the item's, ignoring case, adds the item UPC. A displayed offer with
     * another non-null source is stamped with the item UPC and collected. Every other offer is
     * dropped.
     */
    fun updateAppliedOffers(items: List<BaseProduct?>) {
        val appliedOffersList = mutableListOf<AppliedOffer>()
        val clippedOffersList = mutableListOf<ClippedOffer>()
        Settings.clearCartBogoUpcsArray()
        items.forEach { cartItem ->
            cartItem?.appliedOffers()?.forEach { appliedOffer ->
                if (appliedOffer.display) {
                    if (appliedOffer.source == AppliedOffer.Source.CMS &&
                        appliedOffer.linkpluNumber?.equals(cartItem.linkPluNumber() ?: "", ignoreCase = true) == true
                    ){
                        Settings.addCartBogoUpc(cartItem.upc(),appliedOffer.endDate)
                    } else if (appliedOffer.source != null && appliedOffer.source != AppliedOffer.Source.CMS) {
                        appliedOffer.upc = cartItem.upc()
                        appliedOffersList.add(appliedOffer)
                    }
                }
            }
            // Every clipped offer is kept, without a display check, stamped with its item's UPC.
            cartItem?.clippedOffers()?.forEach { clippedOffer ->
                clippedOffer.upc = cartItem.upc()
                clippedOffersList.add(clippedOffer)
            }
        }

        // Status is reverted using the unique J4U ids from the applied offers before the J4U
        // applied offers and then all clipped offers are stored.
        val upcs = appliedOffersList.getUniqueJ4UOfferIds()
        offerRepository.revertStatusOfAppliedOffersInUpc(upcs)
        offerRepository.addOrUpdateCartOffers(appliedOffersList.getJ4UOffers())
        offerRepository.addOrUpdateCartOffers(clippedOffersList)
    }

    fun updateProductModel(productModel: ProductModel) {
        // Both quantities come from the cart cache in Settings, keyed by product id.
        productModel.qty = Settings.getCartQtyByProductId(productModel.id)
        productModel.maxQty = Settings.getMaxQtyByProductId(productModel.id)
    }

    fun getTotalItemsInCart(): Int {
        return cartRepository.getTotalItemsInCart()
    }

    fun getCartSummaryFromDataWrapper(data: Any?): NewCartSummary? {
        // Edit-order and placed-order data are wrapped in a new Cart to get a summary, and a cart
        // response supplies its own. Any other type gives null.
        return when (data) {
            is EditOrder -> Cart(data).cartSummary
            is PlaceOrderResponse -> Cart(data).cartSummary
            is GetCartResponse -> data.getSummary()
            is Cart -> data.cartSummary
            else -> null
        }
    }

    fun sendCartUpdateEvent(data: Any, productIds: List<String>?) {
        // Nothing is posted when no summary can be derived. A null productIds list becomes an
        // empty one.
        getCartSummaryFromDataWrapper(data)?.let {
            EventBus.getDefault().post(
                CartItemUpdateEvent(
                    null,
                    productIds ?: listOf(),
                    false,
                    it
                )
            )
        }
    }

    fun checkIfBoxTopOffer(offer: OfferObject) {
        // Same test as openOfferDetails but without the WYSIWYG check. When the test fails,
        // nothing is set.
        if (!UserPreferences(Settings.GetSingltone().getAppContext()).isUserBoxTopOfferOptInFlag
            && offer.offerSubPgm.equals("07", true)
        ) {
            boxTopNav.value = offer
        }
    }

    fun callABTestingRequests() {

        // Outside the upgrade scenario the A/B flags are synced right away. In it, the WYSIWYG
        // type is reset to null and the sync waits for the blocking response mapping.
        if (!OktaPreferences.isUpgradeScenario()){
            AdobeTargetUtils.synchronizeAdobeTargetFlags()
        } else {
            if (Features.TARGET_WYSIWYG) abTestingRepository.saveWysiwygType(null)
        }
        abTestingRepository.loadAdobeTargetRequest(
            "ADB_ECOM_APP_DEALS_TOGGLE_TUTORIAL", null
        )
        // BUILD_TYPE 0 requests the PROD campaign names, and any other value the QA names; both
        // send the same set of requests.
        when (Constants.BUILD_TYPE) {
            0 -> {
                abTestingRepository.loadAdobeTargetRequest(
                    "DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", null
                )
                if (Features.TARGET_WYSIWYG) {
                    // The counter rises before the request, so the mapping's decrement balances it
                    // once the response arrives.
                    if (isWysiWygTargetCallBlocking) blockingCalls++
                    abTestingRepository.loadAdobeTargetRequest(
                        "APP_Test_WYSIWYG_EOT-1013_PROD", null
                    )
                }
                abTestingRepository.loadAdobeTargetRequest(
                    "PROD-A-A-ANDROID", null
                )
                abTestingRepository.loadAdobeTargetRequest(
                    "PROD-A-A-ANDROID-SINGLE", null
                )
            }

            else -> {
                abTestingRepository.loadAdobeTargetRequest(
                    "QA_DA-1556_ADB_ECOM_APP_ADD_LAST_ORDER", null
                )
                if (Features.TARGET_WYSIWYG) {
                    if (isWysiWygTargetCallBlocking) blockingCalls++
                    abTestingRepository.loadAdobeTargetRequest(
                        "APP_Test_WYSIWYG_EOT-1013_QA", null
                    )
                }
                abTestingRepository.loadAdobeTargetRequest(
                    "QA-A-A-ANDROID", null
                )
                abTestingRepository.loadAdobeTargetRequest(
                    "QA-A-A-ANDROID-SINGLE", null
                )
            }
        }
    }

    fun isInEditModeWithUnattendedDelivery(): Boolean {
        // Modify mode comes from MainActivity's static check, not from orderRepository. A null
        // delivery type counts as false.
        return MainActivity.isInModifyOrderMode() && orderRepository
            .orderPreferences().orderDeliveryType?.let {
                it.equals("Unattended", true)
            } ?: false
    }

    fun fetchOrderLatestStatus(orderId: String) = liveData {
        // Collected on IO and forwarded, like the other flow-backed fetches.
        emitSource(orderRepository.fetchOrderLatestEventStatus(orderId).asLiveData(Dispatchers.IO))
    }

    fun getResetPasswordExpiryConfiguration(): ResetPasswordConfig {
        // Builds the same configuration as getPasswordResetSentConfiguration: DELETE, no request
        // data, and the current environment's host and headers.
        return ResetPasswordConfig(
            serviceHost = Settings.getServerEnv().getPennzoilEnv().getHostUrl(),
            httpMethods = NetworkModuleHttpMethods.DELETE,
            serviceHeaders = Settings.getServerEnv().getPennzoilEnv().getHeaders(),
            uiConfig = Banners.findByBannerName(
                Settings.GetSingltone().getAppContext(),
                "tomthumb"
            ),
            requestData = null,
            logger = NWHandlerBaseNetworkModule.LOGGER,
        )
    }

    fun validateRecoveryTokenForNativePasswordReset(recoveryToken: String) {
        // Sent as POST with only the recovery token in the request. The response goes to
        // validateRecoveryTokenLiveData.
        ResetPasswordRepository().validateRecoveryToken(
            ResetPasswordConfig(
                serviceHost = Settings.getServerEnv().getPennzoilEnv().getHostUrl(),
                httpMethods = NetworkModuleHttpMethods.POST,
                serviceHeaders = Settings.getServerEnv().getPennzoilEnv().getHeaders(),
                uiConfig = Banners.findByBannerName(
                    Settings.GetSingltone().getAppContext(),
                    "tomthumb"
                ),
                requestData = ResetPasswordRequest(recoveryToken = recoveryToken),
                logger = NWHandlerBaseNetworkModule.LOGGER,
            ), validateRecoveryTokenLiveData
        )
    }

    fun postCartItemRemoved(productList: List<ProductModel>, position: Int, data: Any) {
        // For the unavailable-items group, every id in its productIdList is reported. Otherwise
        // only the item's id is reported, or an empty list when the id is null.
        if (isUnavailableItems(productList = productList, position = position)) {
            sendCartUpdateEvent(data, productList[position].productIdList)
        } else {
            sendCartUpdateEvent(
                data,
                productList[position].id?.let { rI -> listOf(rI) }
            )
        }
    }

    fun getRemovedItemsID(productList: List<ProductModel>, position: Int): List<ProductModel> {
        // Keeps the products whose id appears in the productIdList of the product at position;
        // position must be within the list.
        return productList.filter { selectedProducts ->
            selectedProducts.id in productList[position].productIdList
        }
    }

    fun isUnavailableItems(productList: List<ProductModel>, position: Int): Boolean {
        // The aisle name is compared exactly and case-sensitively with the localized unavailable
        // items string, and only when item availability is enabled for the cart.
        return productList[position].itemAvailabilityEnabledForCart &&
                productList[position].aisleName.equals(getString(R.string.unavailable_items))
    }

    fun getPasswordResetSentConfiguration(): ResetPasswordConfig {
        return ResetPasswordConfig(
            serviceHost = Settings.getServerEnv().getPennzoilEnv().getHostUrl(),
            httpMethods = NetworkModuleHttpMethods.DELETE,
            serviceHeaders = Settings.getServerEnv().getPennzoilEnv().getHeaders(),
            uiConfig = Banners.findByBannerName(
                Settings.GetSingltone().getAppContext(),
                "tomthumb"
            ),
            requestData = null,
            logger = NWHandlerBaseNetworkModule.LOGGER,
        )
    }

    fun getResetPasswordConfiguration(expiresAt: String, stateToken: String): ResetPasswordConfig {
        // PUT request. It reads the recoveryToken field, so that field must be set before this is
        // called, together with the given expiry and state token.
        return ResetPasswordConfig(
            serviceHost = Settings.getServerEnv().getPennzoilEnv().getHostUrl(),
            httpMethods = NetworkModuleHttpMethods.PUT,
            serviceHeaders = Settings.getServerEnv().getPennzoilEnv().getHeaders(),
            uiConfig = Banners.findByBannerName(
                Settings.GetSingltone().getAppContext(),
                "tomthumb"
            ),
            requestData = ResetPasswordRequest(
                "tomthumb",
                null,
                null,
                recoveryToken,
                expiresAt,
                null,
                stateToken
            ),
            logger = NWHandlerBaseNetworkModule.LOGGER,
        )
    }

    fun getForgotPasswordConfiguration(): ResetPasswordConfig {
        // Same as the other DELETE configurations, plus a primary CTA color.
        return ResetPasswordConfig(
            serviceHost = Settings.getServerEnv().getPennzoilEnv().getHostUrl(),
            httpMethods = NetworkModuleHttpMethods.DELETE,
            serviceHeaders = Settings.getServerEnv().getPennzoilEnv().getHeaders(),
            uiConfig = Banners.findByBannerName(
                Settings.GetSingltone().getAppContext(),
                "tomthumb"
            ),
            requestData = null,
            logger = NWHandlerBaseNetworkModule.LOGGER,
            primaryCTAColor = R.color.colorPrimary,
        )
    }

    fun enterEditOrderMode(
        orderObject: OrderObject,
        modifyMode: Boolean = true
    ) {
        // The saved order preferences are cleared before the new order is stored, so no fields
        // from an earlier order remain.
        orderRepository.orderPreferences().clear(true)
        orderRepository.orderPreferences().setModifyOrder(orderObject, modifyMode)
    }

    fun fetchEditOrderDetails(storeId: String, orderId: String) {
        // The result arrives in editOrder.
        checkoutRepository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
    }

    fun resetAppsFlyerMapNSection(){
        AppsFlyerWrapper.getInstance().resetDeepLinkMap()
    }

     fun isToShowRestrictedItemOverlay(product: ProductModel): Boolean {
        // Shown only for an in-stock restricted product while modifying an unattended order;
        // isTextViewSimilarClickable is the exact negation.
        return isInEditModeWithUnattendedDelivery()
                && product.restricted
                && !product.isItemOutOfStock
    }

    fun isToShowPriceText(product: ProductModel): Boolean{
        return product.price > 0 && !product.isItemOutOfStock
    }

    fun isToShowSponsoredText(product: ProductModel): Boolean{
        return product.showSponsored && !product.isItemOutOfStock
    }

    fun isTextViewSimilarClickable(product: ProductModel): Boolean{
        return !(isInEditModeWithUnattendedDelivery()
                && product.restricted
                && !product.isItemOutOfStock)
    }

    fun isToShowBuyOneGetOneProductText(product: ProductModel): Boolean{
        // Hidden when WYSIWYG is on for the session, when the price isn't positive, when the
        // product is restricted during an unattended edit, or when it is out of stock.
        return !AdobeTargetUtils.getWysiwygEnabledForSession()
                && product.bogoAvailable
                && product.price > 0
                && !(isInEditModeWithUnattendedDelivery()
                && product.restricted)
                && !product.isItemOutOfStock
    }

    fun isToShowOfferText(product: ProductModel): Boolean{
        return product.offers.isNotEmpty()
                && product.price > 0
                && !(isInEditModeWithUnattendedDelivery()
                && product.restricted)
                && !product.isItemOutOfStock
    }

    fun isToShowBuyItAgainText(product: ProductModel): Boolean{
        return product.showBuyItAgain && !product.isItemOutOfStock
    }

    fun isToShowStepperView(product: ProductModel): Boolean{
        // Hidden for a price of exactly 0.0, a restricted product during an unattended edit, or
        // any unavailability message. Being out of stock alone does not hide it.
        return !(product.price  == 0.0 ||
                (isInEditModeWithUnattendedDelivery() && product.restricted)
                || product.unavailabilityMessage.isNotEmpty())
    }

    fun validateZipCode(zipCode: String) {
        // The result reaches observers through zipvalidationLiveData, and handleZipCodeDataWrapper
        // then acts on it.
        storeRepository.validateZipCode(zipCode)
    }

    fun handleZipCodeDataWrapper(dataWrapper: DataWrapper<ZipValidationResponse>?, validateOnly: Boolean) {
        // Acts only on a SUCCESS result whose data is valid, and always passes isDeltaRegistration
        // as false.
        if (dataWrapper != null && dataWrapper.status == STATUS.SUCCESS && dataWrapper.data?.isValid == true) {
            postZipValidation(storeRepository, validateOnly, false, dataWrapper.data!!)
        }
    }


    private fun postZipValidation(
        storeRepository: StoreRepository,
        validateOnly: Boolean,
        isDeltaRegistration: Boolean,
        zipValidationResponse: ZipValidationResponse
    ) {
        // validateOnly stores nothing. Otherwise the zip and store id are saved, with null stored
        // as empty, and dugOnly is saved as true only when it is exactly true.
        if (!validateOnly) {
            if(!isDeltaRegistration) {
                storeRepository.setTemporaryZip(zipValidationResponse.zip.orEmpty())
                storeRepository.setStoreId(zipValidationResponse.storeId.orEmpty())
        }
            storeRepository.setDUGOnlyStatus(zipValidationResponse.dugOnly == true)
        }
    }

    // Clears the legacy shared preferences and the legacy offers database
    private fun clearLegacySharedPreferencesAndDb() {
            // Each legacy file is emptied and then deleted by name.
            val preferenceList = PrefConstants.preferenceList
            for (sharePreferenceName in preferenceList) {
                context.getSharedPreferences(sharePreferenceName, Context.MODE_PRIVATE).edit().clear()
                    .apply()
                context.deleteSharedPreferences(sharePreferenceName)
            }
            // Removes the legacy offers database file by name.
            context.deleteDatabase("JustForUDataBase.db")
    }


    private fun setSessionToken() {
        val appContext = Settings.GetSingltone().getAppContext()
        val userPreferences = UMASystemPreference.getInstance(appContext)
        val userProfile = UserPreferences(appContext)
        val profilePref = LegacyLoyaltyUserProfilePreferences(appContext)
        val scanPref = LegacyLoyaltyScanPreferences(appContext)
        val storePref = LegacyLoyaltyStoreInfoPreferences(appContext)

        // Each legacy value is copied only when it is present and non-empty, so a missing legacy
        // value leaves the current preference unchanged.
        storePref.getSelectedStoreId()?.takeIf { it.isNotEmpty() }?.let {
            userPreferences.writeString("selectedStoreId", it)
            userProfile.setStoreId(storePref.getSelectedStoreId())
        }
        val selectedStore = storePref.getSelectedStore()
        // The selected store object is stored as Gson JSON under SelectedStore.
        if (selectedStore != null) {
            val userPreferences = UMASystemPreference.getInstance(appContext)
            val jsonString = Gson().toJson(selectedStore)
            userPreferences.writeString("SelectedStore", jsonString)
        }
        profilePref.getSafewayGUID()?.takeIf { it.isNotEmpty() }?.let {
            // The legacy GUID is written to both the GUID and the UUID fields.
            userProfile.safeCustGuID = profilePref.getSafewayGUID()
            userProfile.safeCustUuid = profilePref.getSafewayGUID()
        }
        profilePref.getProfileClubCard()?.takeIf { it.isNotEmpty() }?.let {
            userProfile.safeWayCard = profilePref.getProfileClubCard()
        }
        profilePref.getCormaClubCard()?.takeIf { it.isNotEmpty() }?.let {
            userProfile.coremaClubCardNumber = profilePref.getCormaClubCard()
        }

        // Only a true setting is written, so a false legacy value leaves the current preference as
        // it was.
        scanPref.getAutoAddSetting()?.let {
            if ((it))
                UMASystemPreference.getInstance(appContext)
                    .writeBoolean("IsAddOfferSetting", it)
        }

    }

    /**
     * Ignores modelClass and always builds MainActivityViewModel with the given context. It must
     * only be asked for that class, and the unchecked cast is why the suppression is there.
     */
    class Factory(private val context: Context) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainActivityViewModel(context) as T
        }
    }
}

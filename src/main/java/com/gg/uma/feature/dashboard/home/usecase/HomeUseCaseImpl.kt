/*
 * Builds the dashboard home screen as an ordered list of UI models from six section flows:
 * companion offers, help cards, order summary, AEM carousel, reward scorecard and aisles. Each
 * section flow maps its repository Resource so that a present payload becomes a success holding
 * the mapped model, and any Resource without data passes through re-typed. getHomeData combines
 * the latest value of all six and hands them to populateHomeData, which decides which cards appear
 * and in what order. The other members are thin delegates to repositories, preferences and
 * mappers, plus the help-card cache check, the refresh rule and the banner date window.
 */
package com.gg.uma.feature.dashboard.home.usecase

import androidx.annotation.VisibleForTesting
import com.gg.uma.api.model.profile.ProfileResponse
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.usecase.BaseDealUseCase
import com.gg.uma.common.Resource
import com.gg.uma.constants.Constants
import com.gg.uma.feature.dashboard.aemcarousel.repository.ProductAemRepositoryImpl
import com.gg.uma.feature.dashboard.aemcarousel.datamapper.ProductAemListDataMapper
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel
import com.gg.uma.feature.dashboard.help.datamapper.HelpDataMapper
import com.gg.uma.feature.dashboard.help.repository.HelpRepositoryImpl
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.feature.dashboard.home.datamapper.FeatureDataMapper
import com.gg.uma.feature.dashboard.home.repository.IHomeRepository
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData
import com.gg.uma.feature.dashboard.home.uimodel.HomeApiResponseParamModel
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData
import com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData
import com.gg.uma.feature.dashboard.ordersummary.datamapper.OrderStatusDataMapper
import com.gg.uma.feature.dashboard.ordersummary.repository.OrderSummaryRepositoryImpl
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepository
import com.gg.uma.feature.profile.usecase.ProfileUseCase
import com.gg.uma.feature.reward.usecase.RewardsUseCase
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.util.DateConversionUtils
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.util.Features
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The deals repository and aisle-data repository are passed to BaseDealUseCase and also kept here
 * for direct calls such as fetchSelectedStoreInfo.
 */
class HomeUseCaseImpl constructor(
    private val dealsRepository: DealsRepository,
    private val dealsDataMapper: DealsDataMapper,
    private val aisleRepository: AisleRepository,
    private val aisleDataRepository: AisleDataRepository,
    private val aisleDataMapper: AisleDataMapper,
    private val helpRepository: HelpRepositoryImpl,
    private val helpDataMapper: HelpDataMapper,
    private val profileUseCase: ProfileUseCase,
    private val featureDataMapper: FeatureDataMapper,
    private val homeRepository: IHomeRepository,
    private val orderSummaryRepository: OrderSummaryRepositoryImpl,
    private val orderStatusDataMapper: OrderStatusDataMapper,
    private val productAemRepository: ProductAemRepositoryImpl,
    private val productAemListDataMapper: ProductAemListDataMapper,
    private val rewardsUseCase: RewardsUseCase,
    private val userPreferences: UserPreferences,
    private val orderPreferences: OrderPreferences,
    private val deliveryTypePreferences: DeliveryTypePreferences,
) : BaseDealUseCase(dealsRepository, aisleDataRepository), HomeUseCase {

    companion object {
        private val TAG = HomeUseCaseImpl::class.java.simpleName
        /**
         * An offer joins the weekly coupon carousel when its events contain this label; an offer
         * whose events are null joins neither carousel.
         */
        private const val WEEKLY_OFFER = "Weekly Ad Coupons"
        private const val EXCLUSIVE_BRANDS_EVENTS = "Exclusive Brands"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000; shouldCallHelpApi compares with >=, so a gap of
         * exactly this value already counts as expired.
         */
        private const val HELP_CARDS_CACHE_TIME = 86400000// 24hours in milliSeconds
    }

    @Suppress("UNCHECKED_CAST")
    @ExperimentalCoroutinesApi
    override suspend fun getHomeData(storeId: String): Flow<Resource<List<BaseUiModel>>> {
        // All six flows are created before combining, so the help-card cache decision is made once
        // per getHomeData call, not on each emission. combine emits nothing until every flow has
        // emitted once, then re-emits whenever any of them does. Results are indexed in argument
        // order, and `as?` turns error or loading data into null. populateHomeData then drops that
        // section, and the combined list is still wrapped as success.
        val companionOfferFlow = getCompanionOfferData(storeId)
        val helpDataFlow = getHelpData()
        val orderSummaryFlow = getOrderSummaryData()
        val aemCarouselFlow = getAemCarouselData()
        val rewardSummaryFlow = getRewardSummaryData()
        val aisleListFlow = getAisleData()

        // Builds the home page list from the latest value of every section flow.
        return combine<Resource<*>, List<BaseUiModel>>(
            companionOfferFlow,
            helpDataFlow,
            orderSummaryFlow,
            aemCarouselFlow,
            rewardSummaryFlow,
            aisleListFlow
        ) { results ->
            populateHomeData(
                HomeApiResponseParamModel(
                    offers = results[0].data as? List<CompanionOffer>,
                    helpUiModel = results[1].data as? HelpUiModel,
                    orderSummaryUiModel = results[2].data as? OrderStatusUiModel,
                    productAemCarouselUiModel = results[3].data as? ProductAemCarouselUiModel,
                    rewardSummaryData = results[4].data as? RewardsUiData,
                    aisleList = results[5].data as? List<AisleDataEntity>
                )
            )
        }.map { Resource.success(it) }
    }

    /**
     * A Resource carrying data becomes a new success with the mapped order status. Any other
     * Resource, such as loading or error, is returned as is under an unchecked cast, which holds
     * because its data is null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getOrderSummaryData(): Flow<Resource<OrderStatusUiModel>> =
        orderSummaryRepository.getOrderSummaryData().map { resource ->
            val orderSummary = resource?.data
            if (orderSummary != null) {
                Resource.success(orderStatusDataMapper.getOrderSummaryUiModel(orderSummary))
            } else {
                resource as Resource<OrderStatusUiModel>
            }
        }

    /**
     * When offers are present, a fresh success is built from the same list, whatever status the
     * incoming Resource had. Otherwise the incoming Resource is emitted unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    @ExperimentalCoroutinesApi
    private suspend fun getCompanionOfferData(storeId: String): Flow<Resource<List<CompanionOffer>>> =
        fetchCompanionOfferData(storeId).map { resource ->
            val offers = resource.data
            if (offers != null) {
                Resource.success(offers)
            } else {
                resource
            }
        }

    /**
     * Help cards are cached; the api is called only when the store changed or the cache expired.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun getHelpData(): Flow<Resource<HelpUiModel>> {
        // If the store changed or the cache expired, the live help-card flow is mapped. Otherwise
        // one value is emitted from the saved copy.
        val shouldCallHelpApi = shouldCallHelpApi()
        return if (shouldCallHelpApi) helpRepository.getHelpCards().map { resource ->
            val helpCards = resource.data
            if (helpCards != null) {
                Resource.success(helpDataMapper.geHelpCardUiData(helpCards))
            } else {
                resource as Resource<HelpUiModel>
            }
        } else {
            // With no saved copy, a single error Resource with code 1002 is emitted. Its data is
            // null, so populateHomeData leaves the help card out.
            val helpResponse = helpRepository.getSavedDashboardHelpData()
            if (helpResponse != null) {
                val uiModel = helpDataMapper.geHelpCardUiData(helpResponse)
                flowOf(Resource.success(uiModel))
            } else {
                val errMsg = "parsingError"
                flowOf(Resource.error(errMsg, 1002, null, Exception(errMsg)))
            }
        }
    }

    /**
     * Reads the ZTP setup status from homeRepository; populateHomeData offers contactless pay only
     * when this is false.
     */
    private fun getZtpProfileData(): Boolean {
        return getZtpSetupStatus()
    }

    /**
     * Same pattern as the other section flows: present mBox data maps to a carousel model, and
     * other Resources pass through re-typed.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun getAemCarouselData(): Flow<Resource<ProductAemCarouselUiModel>> =
        productAemRepository.getMBoxListData().map { resource ->
            val mBoxList = resource.data
            if (mBoxList != null) {
                Resource.success(productAemListDataMapper.getAemCarouselListUiModel(mBoxList))
            } else {
                resource as Resource<ProductAemCarouselUiModel>
            }
        }

    /**
     * The offers list gates the whole page: null offers or a null aisle list return an empty list
     * even when other sections loaded. Card order is fixed by the order of the add calls below.
     * Example: empty offers and aisles, AEM_PARITY off, no active order, no rewards, banner window
     * closed and ZTP already set up gives [shopping mode, feature navigation, weekly ad].
     */
    @VisibleForTesting
    fun populateHomeData(
        params: HomeApiResponseParamModel
    ): List<BaseUiModel> {

        val offersResposne = params.offers
        return if (offersResposne == null) {
            emptyList()

        } else {
            val helpUiModel = params.helpUiModel
            val orderSummaryUiModel = params.orderSummaryUiModel
            val homePageUiData = mutableListOf<BaseUiModel>()
            val rewardSummaryDataObj = params.rewardSummaryData
            params.aisleList?.let {
                homePageUiData.add(getShoppingMode())

                // The `== true` check also covers a null order summary, so the card shows only for
                // a loaded, active order.
                if (orderSummaryUiModel?.activeOrder == true) {
                    homePageUiData.add(orderSummaryUiModel)
                }

                rewardSummaryDataObj?.let { homePageUiData.add(it) }

                homePageUiData.add(getFeatureNavigationUIData())

                homePageUiData.add(getWeeklyAdUIData())

                // An empty aisle list still lets the page build but adds no aisle card.
                if (it.isNotEmpty()) {
                    homePageUiData.add(getAisleData(it))
                }

                // With AEM_PARITY on, placeholder zones 2 to 5 are placed at fixed positions
                // between the native cards.
                if (Features.AEM_PARITY) {
                    homePageUiData.add(AEMZone("AEM Zone 2"))
                }

                val weeklyOffers = offersResposne.filter {
                    it.events?.contains(WEEKLY_OFFER) == true
                }

                if (weeklyOffers.isNotEmpty()) {
                    homePageUiData.add(getWeeklyCouponsUIData(weeklyOffers))
                }

                if (Features.AEM_PARITY) {
                    homePageUiData.add(AEMZone("AEM Zone 3"))
                }

                // The special events banner and the contactless pay card exclude each other. The
                // banner's sync flag is written on every build, so each combine emission updates
                // homeRepository.
                if (shouldShowMonopolyBanner()) {
                    homeRepository.monopolyBannerLastSyncTime(true)
                    homePageUiData.add(SpecialEventsUiData())
                } else {
                    homeRepository.monopolyBannerLastSyncTime(false)
                    // Contactless pay needs ZTP setup still pending and the help model marking the
                    // store as a ZTP store; a null help model fails this check.
                    if (!getZtpProfileData() && helpUiModel?.isZTPStore == true) {
                        homePageUiData.add(ContactlessPayUiData())
                    }
                }

                val aemProductUiData = params.productAemCarouselUiModel

                // The carousel is added only when it has at least one product.
                if (aemProductUiData != null && !aemProductUiData.productList.isNullOrEmpty()) {
                    homePageUiData.add(aemProductUiData)
                }

                // The help card needs a non-empty service list, so the mapped error case above
                // never adds it.
                if (helpUiModel != null && !helpUiModel.helpServiceList.isNullOrEmpty()) {
                    homePageUiData.add(helpUiModel)
                }

                if (Features.AEM_PARITY) {
                    homePageUiData.add(AEMZone("AEM Zone 4"))
                }

                // Exclusive-brand offers are picked from the same offers list. An offer whose
                // events hold both labels appears in both carousels.
                val exclusiveBrandsOffers = offersResposne.filter {
                    it.events?.contains(EXCLUSIVE_BRANDS_EVENTS) == true
                }

                if (exclusiveBrandsOffers.isNotEmpty()) {
                    homePageUiData.add(getExclusiveStoreBrands(exclusiveBrandsOffers))
                }

                if (Features.AEM_PARITY) {
                    homePageUiData.add(AEMZone("AEM Zone 5"))
                }
            }
            homePageUiData
        }
    }

    private fun getRewardsUIData(): BaseUiModel = RewardsUiData()

    /**
     * isBOPIS is null when no shopping mode is stored. It is false only for the IN_STORE mode; any
     * other mode gives true.
     */
    override fun getShoppingMode(): BaseUiModel {
        val userStoreInfo = homeRepository.getUserStoreInfoShoppingMode()
        val shoppingMode = userStoreInfo?.shoppingMode
        val zipCode = userStoreInfo?.zipcode
        val isBOPIS = shoppingMode?.let {
            (it != Constants.ShoppingMode.IN_STORE.mode)
        }
        return ShoppingModeUiData(
            shoppingMode,
            zipCode,
            isBOPIS,
            timeSlot = orderStatusDataMapper.getReserveSlot(),
            address = userStoreInfo?.address
        )
    }

    private fun getWeeklyAdUIData(): BaseUiModel = WeeklyAdUiData()

    private fun getWeeklyCouponsUIData(offers: List<CompanionOffer>): BaseUiModel =
        dealsDataMapper.getWeeklyCouponCarouselUiData(offers)

    private fun getExclusiveStoreBrands(offers: List<CompanionOffer>): BaseUiModel =
        dealsDataMapper.getExclusiveStoreDeals(offers)

    private fun getFeatureNavigationUIData(): BaseUiModel =
        featureDataMapper.getFeaturesUiModel()

    private fun getAisleData(
        aisleList: List<AisleDataEntity>
    ): BaseUiModel = aisleDataMapper.getAisleDataForHome(aisleList)

    /**
     * Delegates straight to the profile use case with the given flag string.
     */
    override suspend fun fetchProfileDetails(fullProfile: String): Flow<Resource<ProfileResponse>> =
        profileUseCase.fetchProfileDetails(fullProfile)

    /**
     * abs makes a clock moved backwards count as elapsed time too. Example: last call 25 hours ago
     * gives a gap of 90,000,000 ≥ 86,400,000, so true. A changed store returns true whatever the
     * gap.
     */
    @VisibleForTesting
    fun shouldCallHelpApi(): Boolean {
        val lastApiCalledTime = helpRepository.getLastApiCalledTime()
        val currentStoreIdNotSameAsLast = helpRepository.isCurrentStoreIdNotSameAsLast()
        val timeGap = abs(System.currentTimeMillis() - lastApiCalledTime)
        return currentStoreIdNotSameAsLast || (timeGap >= HELP_CARDS_CACHE_TIME)
    }

    /**
     * With no cached store, this always returns false. Otherwise `or` (not `||`) evaluates all
     * three checks, so shouldSyncData always runs. Any one being true triggers a refresh. Example:
     * same store and a cached mode of null against a requested mode gives true.
     */
    override fun shouldRefreshHomeData(storeId: String, shoppingMode: String): Boolean {
        val userStoreInfo = homeRepository.getUserStoreInfoShoppingMode()
        val cachedNomeShoppingMode = userStoreInfo?.shoppingMode
        val cachedStoreInfo = dealsRepository.fetchSelectedStoreInfo()
        return if (cachedStoreInfo == null) false else {
            shouldSyncData(storeId)
                .or(storeId != cachedStoreInfo.locactionId)
                .or(cachedNomeShoppingMode != shoppingMode)
        }
    }

    /**
     * The scorecard is turned into RewardsUiData by the rewards use case itself. Other Resources
     * pass through re-typed.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun getRewardSummaryData(): Flow<Resource<RewardsUiData>> =
        rewardsUseCase.getRewardScorecardAPI().map { resource ->
            val scorecard = resource.data
            if (scorecard != null) {
                Resource.success(rewardsUseCase.getRewardScorecardUiModel(scorecard))
            } else {
                resource as Resource<RewardsUiData>
            }
        }

    /**
     * This no-argument overload feeds getHomeData; the overload taking a list maps entities into
     * the home aisle card.
     */
    @Suppress("UNCHECKED_CAST")
    suspend private fun getAisleData(): Flow<Resource<List<AisleDataEntity>>> =
        aisleRepository.fetchAisles().map { resource ->
            val aisles = resource.data
            if (aisles != null) {
                Resource.success(aisleDataMapper.getAisleDataEntities(aisles))
            } else {
                resource as Resource<List<AisleDataEntity>>
            }
        }

    override fun getOrderCount(): Int = userPreferences.orderCount

    /**
     * Returns an empty string when no delivery slot is selected or when the reserved slot text is
     * null.
     */
    override fun getModifiedDisplayDate(): String {
        var deliveryDate: String? = ""
        if (deliveryTypePreferences.isDeliverySlotSelected)
            deliveryDate =
                DateConversionUtils.getReservedTimeSlot(orderPreferences)
        return deliveryDate ?: ""
    }

    override fun getModifiedEndDate(): Date = deliveryTypePreferences.endDate

    override suspend fun getCachedSummaryData(): Flow<Resource<RewardsUiData>> =
        rewardsUseCase.getCachedSummaryData()

    // fetch user and store data.
    override fun getContactLessPayNavObject(): ContactLessPayNavObject =
        homeRepository.getUserAndStoreInfo()


    // Special monopoly banner shows up only during the promotion period.
    override fun shouldShowMonopolyBanner(): Boolean {
        // Both bounds are inclusive, so the banner shows at exactly the start and end timestamps.
        val currentTime = DateConversionUtils.getCurrentTimeInPST()
        val startTime = DateConversionUtils.getMonopolyBannerStartTimestamp()
        val endTime = DateConversionUtils.getMonopolyBannerEndTimestamp()
        return (startTime <= currentTime && endTime >= currentTime)
    }

    override fun getZtpSetupStatus() = homeRepository.getZtpSetupStatus()

    override fun getFuelPackageNameAsPerBanner() =
        helpDataMapper.getPackageNameAsPerBanner()

    override fun getFuelUrlSchemaAsPerBanner() =
        helpDataMapper.getUrlSchemaAsPerBanner()

    override fun shouldShowZtpBanner(): Boolean = homeRepository.shouldShowZtpBanner()

    /**
     * The mapper returns a pair of a Boolean and a help model for the given input.
     */
    override fun wasAppInstalled(helpObj: HelpUiModel): Pair<Boolean, HelpUiModel> =
        helpDataMapper.changeTextIfAppInstalled(helpObj)

}

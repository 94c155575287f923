package com.gg.uma.feature.deals.usecase

import androidx.annotation.VisibleForTesting
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.usecase.BaseDealUseCase
import com.gg.uma.common.Resource
import com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData
import com.gg.uma.feature.deals.datamapper.DealsDataMapper
import com.gg.uma.feature.deals.repository.BogoDealsRepository
import com.gg.uma.feature.deals.repository.DealsRepository
import com.gg.uma.feature.deals.repository.PromoRepository
import com.gg.uma.feature.deals.ui.RefineCouponsBottomSheetFragment
import com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel
import com.gg.uma.feature.deals.uimodel.AllDealsUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.deals.uimodel.HeaderTextUiModel
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepository
import com.gg.uma.room.aisle.AisleDataEntity
import com.gg.uma.room.companion_offer.CompanionOffer
import com.gg.uma.util.LogUtil
import com.dornerel.andztp.R
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.PromoCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import java.util.Date
import kotlin.math.abs

/**
 * Builds deals screens from companion offers, promo codes and BOGO data, mapping each repository
 * Resource to UI models while keeping its status and message unchanged.
 */
class DealsUseCaseImpl(
    private val dealsRepository: DealsRepository,
    private val promoRepository: PromoRepository,
    private val bogoDealsRepository: BogoDealsRepository,
    internal val dealsDataMapper: DealsDataMapper,
    private val aisleDataMapper: AisleDataMapper,
    aisleDataRepository: AisleDataRepository
) : BaseDealUseCase(dealsRepository, aisleDataRepository), DealsUseCase {
    override suspend fun getDealsUiData(
        storeId: String,
        forceRefresh: Boolean
    ): Flow<Resource<List<BaseUiModel>>> {
        // The pair's first item holds the offers and its second the saved aisles. When data is
        // null the offers are null and the result is an empty list, but status and message still
        // pass through.
        val companionOfferResponse = fetchCompanionOfferData(storeId, forceRefresh)
        return companionOfferResponse.map { resource ->
            Resource(
                resource.status,
                populateDealsUiData(resource.data, getUserAisleData().orEmpty()),
                resource.message
            )
        }
    }

    override suspend fun getAllDealsUiData(storeId: String, forceRefresh: Boolean): Flow<Resource<BaseUiModel>> {
        val companionOfferResponse = fetchCompanionOfferData(storeId, forceRefresh)
        return companionOfferResponse.map { resource ->
            Resource(resource.status, dealsDataMapper.getAllDealsData(resource.data), resource.message)
        }
    }

    /**
     * Section order is the screen order: welcome card, associate offers, favourites, categories,
     * savings, weekly ad, weekly coupons. Null offers give an empty list with no weekly ad card.
     * Otherwise the weekly ad card is always present, even when every other list is empty.
     */
    @VisibleForTesting
    fun populateDealsUiData(
        offers: List<CompanionOffer>?,
        aisleList: List<AisleDataEntity>
    ): List<BaseUiModel> {
        return if (offers != null) {
            val uiDataList = mutableListOf<BaseUiModel>()
            val welcomeCard = dealsDataMapper.addDealsForYouWelcomeCard()
            welcomeCard?.let { uiDataList.add(it) }
            //Add Associate Only Offers
            val associateOfferData = offers.filter { it.events?.contains("Associate Offers") == true }
            if (associateOfferData.isNotEmpty())
                uiDataList.add(dealsDataMapper.getAssociateOffersUiData(associateOfferData))
            //Add Favourite Deals
            val offerList = offers.filter { it.offerPgm == "PD" }
            if (offerList.isNotEmpty())
                uiDataList.add(dealsDataMapper.getFavouriteDealsUiData(offerList))
            //Add Aisle Deals
            if (aisleList.isNotEmpty()) {
                getAisleDealsData(offers, aisleList).let {
                    if (it is HomeBrowseByAisleUiData) {
                        // These settings override the mapper's output for this screen only; other
                        // mapper results are added as returned.
                        it.title = CATEGORIES_TITLE
                        it.showCount = true
                        it.showSeeAll = false
                        it.color = R.color.uma_primary_2
                    }
                    uiDataList.add(it)
                }

            }
            //Add Deals Offers
            val dealsOffers = offers.filter { it.events.isNullOrEmpty().not() }
            if (dealsOffers.isNotEmpty())
                uiDataList.add(getSavingsUIData(dealsOffers))

            uiDataList.add(getWeeklyAdUIData())

            val weeklyOffer = offers.filter { it.events?.contains(WEEKLY_OFFER) == true }
            if (weeklyOffer.isNotEmpty())
                uiDataList.add(getWeeklyCouponsUIData(weeklyOffer))
            uiDataList
        } else
            emptyList()
    }

    private fun getWeeklyAdUIData(): BaseUiModel {
        return WeeklyAdUiData()
    }

    private fun getWeeklyCouponsUIData(offerList: List<CompanionOffer>): BaseUiModel {
        return dealsDataMapper.getWeeklyCouponCarouselUiData(offerList)
    }

    private fun getAisleDealsData(offers: List<CompanionOffer>, savedAisleList: List<AisleDataEntity>): BaseUiModel {
        return aisleDataMapper.getAisleDealsData(offers, savedAisleList)
    }

    override fun getLastSyncStoreId(): String? {
        return dealsRepository.getLastSyncStoreId()
    }

    private fun getSavingsUIData(offerList: List<CompanionOffer>): BaseUiModel {
        return dealsDataMapper.getSavingsEventData(offerList)
    }

    private fun prepareCategoriesUiData(
        offers: List<CompanionOffer>?,
        aisleList: List<AisleDataEntity>
    ): List<BaseUiModel> {
        return if (offers != null) {
            val list = mutableListOf<BaseUiModel>()
            offers.filter { it.events.isNullOrEmpty().not() }.let {
                if (it.isNotEmpty())
                    list.add(getSavingsUIData(it))
            }
            list.add(HeaderTextUiModel(dealsDataMapper.getCategoryTitle()))
            (getAisleDealsData(offers, aisleList) as HomeBrowseByAisleUiData).run {
                list.addAll(
                    dealsDataMapper.getCategoriesData(
                        aisleDataList
                    )
                )
            }
            list
        } else
            listOf()
    }

    override suspend fun getCategoriesUiData(storeId: String): Flow<Resource<List<BaseUiModel>>> {
        val companionOfferResponse = fetchCompanionOfferData(storeId)
        return companionOfferResponse.map { resource ->
            Resource(
                resource.status,
                prepareCategoriesUiData(resource.data, getUserAisleData().orEmpty()),
                resource.message
            )
        }
    }

    override suspend fun getCategoriesDetailsUiData(type: String): Flow<Resource<BaseUiModel>> {
        val categoryOffers = dealsRepository.fetchOffersForCategoryType(type)
        return CategoriesDetailsFlow(categoryOffers, this, type)
    }

    /**
     * Fetches promo details, from the API when [shouldSyncPromoData] returns true
     * or [forceRefresh] is set, otherwise from the cache.
     */
    override suspend fun getPromoDetailsUiData(forceRefresh: Boolean): Flow<Resource<List<BaseUiModel>>> {
        val promoDetailResponse = getPromoDetailsResponse(forceRefresh = forceRefresh)
        return promoDetailResponse.map { resource ->
            Resource(resource.status, dealsDataMapper.getPromoDetailsUiModelDetails(resource.data), resource.message)
        }
    }

    private suspend fun getPromoDetailsResponse(forceRefresh: Boolean): Flow<Resource<List<PromoCode>>> {
        val cachedPromoCodeDetails = promoRepository.fetchPromoOffersCached()
        val cached = PromoDetailsFlow(cachedPromoCodeDetails)
        // Takes the cache only when the last sync is under four hours old and no refresh is
        // forced. The cached source is requested either way.
        if (shouldSyncPromoData().not() && forceRefresh.not()) {
            LogUtil.d(TAG, "Fetching Data from DB")
            return cached
        }
        LogUtil.d(TAG, "Fetching Data from API")
        val promoCodeDetailResponse = promoRepository.fetchPromoOffersDetails()
        return PromoResourceFlow(promoCodeDetailResponse)
    }

    private fun shouldSyncPromoData(): Boolean {
        val lastSyncPromoTime = promoRepository.getLastSyncPromoTime()
        // abs treats a sync time in the future like an old one, so a clock moved backwards still
        // triggers a sync.
        val timeDelta = abs(System.currentTimeMillis() - lastSyncPromoTime)
        LogUtil.d(TAG, "TimeDelta :$timeDelta")
        // 4 hours
        return timeDelta >= 14400000
    }

    override suspend fun getBogoDealsUiData(forceRefresh: Boolean): Flow<Resource<List<BaseUiModel>>> {
        val bogoDealResponse = getBogoDealsResponse(forceRefresh = forceRefresh)
        return bogoDealResponse.map { resource ->
            Resource(resource.status, dealsDataMapper.getBogoDealsData(resource.data), resource.message)
        }
    }

    /**
     * The API path maps to the response's aisles, which can be null. The cache path returns stored
     * aisle objects directly.
     */
    private suspend fun getBogoDealsResponse(forceRefresh: Boolean = false): Flow<Resource<List<AisleObject>>> {
        if (shouldSyncBogoData() || forceRefresh) {
            LogUtil.d(TAG, "Fetching Data from API")
            val bogoOfferDetailResponse = bogoDealsRepository.fetchBogoDealOffers()
            return merge(BogoDealsResponseFlow(bogoOfferDetailResponse, this, forceRefresh))
        } else {
            LogUtil.d(TAG, "Fetching Bogo Data from DB")
            return BogoDealsCacheFlow(bogoDealsRepository.fetchBogoDealOffersCached())
                .distinctUntilChanged(areEquivalent = { old, new -> old.data == new.data })
        }
    }

    override suspend fun getBogoProductsUiData(deptId: String, deptName: String): Flow<Resource<List<BaseUiModel>>> {
        val bogoProductResponse = bogoDealsRepository.fetchBogoDealsProductsList(deptId, deptName)
        return bogoProductResponse.map { resource ->
            Resource(
                resource.status,
                dealsDataMapper.getBogoDealsProductData(deptId, deptName, resource.data),
                resource.message
            )
        }
    }

    fun shouldSyncBogoData(): Boolean {
        val lastBogoOffersSyncTime = bogoDealsRepository.getLastBogoOffersSyncTime()
        // Same rule as the promo check, with a three-hour window: 3 × 3,600,000 = 10,800,000 ms.
        val timeDelta = abs(Date().time - lastBogoOffersSyncTime)
        LogUtil.d(TAG, "TimeDelta for BOGO:$timeDelta")
        // 3 hours
        return timeDelta >= 10800000
    }

    /**
     * Filters first, then sorts. The header count reflects the filtered size, e.g. 10 deals with 4
     * of type "pd" under PERSONALIZED gives a count of 4.
     */
    override fun filterDealsUiData(
        list: List<DealUiModel>,
        sortBy: String,
        couponType: String
    ): AllDealsUiModel {
        //Filtering across types
        val filteredDeals = list.filter {
            when (couponType) {
                // Type match is exact and case-sensitive against "pd" and "cc". Any other
                // couponType keeps every deal.
                RefineCouponsBottomSheetFragment.CouponType.PERSONALIZED -> "pd" == it.type
                RefineCouponsBottomSheetFragment.CouponType.COUPON_CENTER -> "cc" == it.type
                else -> true
            }
        }

        //Sorting as per expiry date
        val sortedList = when (sortBy) {
            // EXPIRING puts the earliest endDate first. Every other sortBy value puts the latest
            // first.
            RefineCouponsBottomSheetFragment.SortBy.EXPIRING -> filteredDeals.sortedBy { it.endDate }
            else -> filteredDeals.sortedByDescending { it.endDate }
        }
        return AllDealsUiModel(
            sortedList,
            AllCouponsHeaderTextUiModel(text = dealsDataMapper.getProductCount(sortedList.size))
        )
    }

    companion object {
        internal val TAG: String = DealsUseCase::class.java.simpleName
        private const val CATEGORIES_TITLE = "Your categories"
        private const val EXCLUSIVE_BRANDS_EVENTS = "Exclusive Brands"
        private const val WEEKLY_OFFER = "Weekly Ad Coupons"
    }
}

package com.gg.uma.feature.reward.usecase

import com.gg.uma.api.model.reward.RewardSummaryResponse
import com.gg.uma.api.util.AllWebviewUrl
import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.reward.datamapper.RewardDataMapper
import com.gg.uma.feature.reward.repository.GalleryOfferRewardRepo
import com.gg.uma.feature.reward.repository.RewardSummaryRepo
import com.gg.uma.feature.reward.uimodel.GasStationCardUiModel
import com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel
import com.gg.uma.feature.reward.uimodel.RewardUiModel
import com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import com.gg.uma.room.reward.GalleryOfferReward
import com.gg.uma.room.reward.Rewards

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Use case responsible for handling reward-related operations,
 * including fetching, updating, and caching reward data.
 *
 * @property rewardDataMapper Mapper for transforming raw data to UI models.
 * @property galleryOfferRewardRepo Repository for managing gallery offer rewards.
 * @property rewardSummaryRepo Repository for fetching reward summary data from API or cache.
 */
class RewardsUseCaseImpl(
    internal val rewardDataMapper: RewardDataMapper,
    private val galleryOfferRewardRepo: GalleryOfferRewardRepo,
    private val rewardSummaryRepo: RewardSummaryRepo
) : RewardsUseCase {

    /**
     * Store id last read from the gallery offer reward repository.
     */
    private lateinit var storeId: String

    /**
     * Combines reward summary and reward list data into a unified Flow.
     *
     * @return Flow of Resource containing [RewardUiModel].
     */
    override suspend fun getRewardData(): Flow<Resource<RewardUiModel>> {
        // Combine emits only after both flows have emitted once, then again whenever either emits.
        // Anything but two Successes, including a Loading from either side, becomes an Error here.
        return getRewardSummaryAPI()
            .combine(getRewardListAPI()) { rewardSummaryResource, rewardListResource ->
                if (rewardSummaryResource is Resource.Success && rewardListResource is Resource.Success) {
                    Resource.Success(
                        populateRewardsData(
                            data = (rewardListResource as? Resource.Success)?.data,
                            rewardSummary = (rewardSummaryResource as? Resource.Success)?.data,
                        ),
                    )
                } else {
                    Resource.Error()
                }
            }.map {
                when (it) {
                    is Resource.Success -> Resource.Success(it.data)
                    is Resource.Error -> Resource.Error(it.exception)
                    else -> Resource.Loading()
                }
            }
    }

    /**
     * Combines reward scorecard and reward list data into a unified Flow.
     */
    override suspend fun getRewardScoreCardData(): Flow<Resource<RewardUiModel>> {
        // Same pairing as getRewardData: a Loading or Error from either flow yields Error.
        return getRewardScorecardAPI()
            .combine(getRewardListAPI()) { scoreCardResp, rewardListResp ->
                if (scoreCardResp is Resource.Success && rewardListResp is Resource.Success) {
                    Resource.Success(
                        populateRewardScorecardData(
                            data = (rewardListResp as? Resource.Success)?.data,
                            rewardScorecard = (scoreCardResp as? Resource.Success)?.data,
                        ),
                    )
                } else {
                    Resource.Error()
                }
            }.map {
                when (it) {
                    is Resource.Success -> Resource.Success(it.data)
                    is Resource.Error -> Resource.Error(it.exception)
                    else -> Resource.Loading()
                }
            }
    }

    /**
     * Combines the cached reward summary data with the cached gallery offer rewards and maps
     * the result to SeeAllRewardUiModel for UI rendering.
     * @return Flow<Resource<SeeAllRewardUiModel>> It contains the data to be displayed in the UI.
     */
    override suspend fun getSeeAllRewardUiData(): Flow<Resource<SeeAllRewardUiModel>> = rewardSummaryRepo.getCachedRewardSummaryData()
        .flowOn(Dispatchers.IO)
        .combine(galleryOfferRewardRepo.fetchRewardsCached()) { rewards, galleryOfferRewardList ->
            SeeAllRewardUiModel(
                getRewardBalance(rewards),
                galleryOfferRewardList,
            )
        }.map { Resource.Success(it) }

    /**
     * Extracts the reward balance from the summary. Returns 0 if null or <0.
     */
    private fun getRewardBalance(rewards: Rewards?): Int =
        rewards
            ?.rewardsAvailable
            ?.takeIf { it > 0 } ?: 0

    /**
     * Combines [RewardSummaryResponse] and the gallery offer rewards
     * into a [RewardUiModel] for UI rendering.
     *
     * @param data List of [GalleryOfferReward] for carousel display.
     * @param rewardSummary Reward summary from API.
     * @return Mapped [RewardUiModel].
     */
    internal fun populateRewardsData(
        data: List<GalleryOfferReward>?,
        rewardSummary: RewardSummaryResponse?,
    ): RewardUiModel {
        val summaryModel = rewardSummary?.let { rewardDataMapper.transformSummaryToUiModel(it) }
        return RewardUiModel(
            status =
                if (rewardSummary != null && data != null) {
                    Status.SUCCESS
                } else {
                    Status.ERROR
                },
            rewardList = getUiModelList(summaryModel, data),
        )
    }

    /**
     * Combines [Rewards] and the gallery offer rewards
     * into a [RewardUiModel] for UI rendering.
     */
    internal fun populateRewardScorecardData(
        data: List<GalleryOfferReward>?,
        rewardScorecard: Rewards?,
    ): RewardUiModel {
        val summaryModel = rewardScorecard?.let { rewardDataMapper.transformScorecardToUiModel(it) }
        // Status is SUCCESS even when the scorecard is null. The list then falls back to the
        // zero-balance layout.
        return RewardUiModel(
            status = Status.SUCCESS,
            rewardList = getUiModelList(summaryModel, data),
        )
    }

    /**
     * Constructs a list of [BaseUiModel] for UI integration.
     *
     * Adds:
     * - Summary (when available)
     * - FAQ (only when balance <= 0)
     * - Carousel (only when the reward list is not empty)
     * - Gas Station Card (always)
     * - FAQ (only when balance > 0)
     *
     * @param summaryModel Reward summary data.
     * @param rewardList Gallery offer reward list.
     * @return List of [BaseUiModel] to display.
     */
    private fun getUiModelList(
        summaryModel: RewardSummaryUiModel?,
        rewardList: List<GalleryOfferReward>?,
    ): List<BaseUiModel> {
        val list: MutableList<BaseUiModel> = ArrayList()
        summaryModel?.let { list.add(it) }

        // With a missing summary the balance counts as 0. For example, balance 0 with a non-empty
        // list gives summary, FAQ, carousel, gas card. Balance 5 gives summary, carousel, gas
        // card, FAQ.
        val rewardBalance = summaryModel?.rewardBalance ?: 0

        // This test and the one below are complements, so the FAQ is added exactly once, either
        // before the carousel or at the end.
        val showFaqModel = rewardBalance <= 0
        if (showFaqModel) list.add(getRewardsFaqUiModel())

        // A null or empty list adds no carousel. The carousel is built with the same balance used
        // to place the FAQ.
        if (!rewardList.isNullOrEmpty()) {
            list.add(
                rewardDataMapper.getCarouselData(
                    rewardList,
                    rewardBalance,
                ),
            )
        }
        // Added unconditionally, so the returned list is never empty.
        list.add(getGasStationCardUiData())
        if (rewardBalance >0){
            list.add(getRewardsFaqUiModel())
        }
        return list
    }

    /**
     * Returns the FAQ UI model.
     */
    private fun getRewardsFaqUiModel(): RewardsFaqUiModel = RewardsFaqUiModel(AllWebviewUrl.getRewardInfoURL(), AllWebviewUrl.getFaqURL())

    /**
     * Fetches reward summary data from API.
     */
    override suspend fun getRewardSummaryAPI(): Flow<Resource<RewardSummaryResponse>> =
        rewardSummaryRepo
            .getRewardSummaryAPIData()
            .catch { emit(Resource.Error(it)) }
            .map { it }

    /**
     * Catch turns an exception thrown upstream into one Error emission, after which the flow
     * completes. Exceptions from downstream collectors are not caught here.
     */
    override suspend fun getRewardScorecardAPI(): Flow<Resource<Rewards?>> =
        rewardSummaryRepo
            .getRewardScoreCardAPIData()
            .catch { emit(Resource.Error(it)) }
            .map { it }

    /**
     * Fetches gallery offer reward list from API.
     */
    private suspend fun getRewardListAPI(): Flow<Resource<List<GalleryOfferReward>?>> =
        galleryOfferRewardRepo
            .fetchRewards()
            .catch { emit(Resource.Error(it)) }
            .map { it }

    /**
     * Returns the Gas Station Card UI model.
     */
    private fun getGasStationCardUiData(): BaseUiModel = GasStationCardUiModel()

    /**
     * Appends query parameters, including the current store id, to the given URL.
     *
     * @param url Original URL.
     * @return Modified URL with the query parameters.
     */
    override fun getUrlWithQueryParams(url: String): String {
        // The store id is read again on every call, so the URL always carries the repository's
        // current store.
        storeId = galleryOfferRewardRepo.getStoreId()
        return rewardDataMapper.appendQueryParamsToUrl(url, storeId)
    }

    /**
     * Converts [RewardSummaryResponse] to [RewardsUiData].
     */
    override fun getRewardSummaryUiModel(rewardSummaryResponse: RewardSummaryResponse?): RewardsUiData =
        rewardDataMapper.getRewardSummaryUiModel(rewardSummaryResponse)

    /**
     * Converts [Rewards] to [RewardsUiData].
     */
    override fun getRewardScorecardUiModel(rewards: Rewards?): RewardsUiData =
        rewardDataMapper.getRewardScorecardUiModel(rewards)

    /**
     * Retrieves cached reward summary and maps to [RewardsUiData].
     */
    override suspend fun getCachedSummaryData(): Flow<Resource<RewardsUiData>> {
        // Every cached emission is wrapped as Success. This flow never yields Loading or Error.
        return rewardSummaryRepo.getCachedRewardSummaryData()
            .map {
                Resource.Success(getRewardScorecardUiModel(it))
            }
    }

    /**
     * Marks the clip observer as set and maps every emission of the cached gallery list
     * to an updated [RewardUiModel].
     */
    override suspend fun updateRewardSummaryDbUponClip(): Flow<RewardUiModel> {
        // The flag is set when this is called, before the returned flow is collected. Nothing
        // shown here resets it.
        clipObserverSet = true
        return galleryOfferRewardRepo.fetchRewardsCached().map { data ->
                updateRewardScreenUponClip(data)
            }
    }

    /**
     * Tracks whether clip observer is set.
     */
    var clipObserverSet = false

    /**
     * @return True if a clip observer needs to be registered.
     */
    override fun shouldObserverBeRegistered(): Boolean = clipObserverSet

    /**
     * Updates reward Screen using the reward summary when a clip event occurs.
     *
     * @param data Updated gallery data.
     * @return [RewardUiModel] with latest summary.
     */
    internal suspend fun updateRewardScreenUponClip(data: List<GalleryOfferReward>?): RewardUiModel {
        // Stays null if the flow completes without a Success.
        var summaryUiModel: RewardSummaryUiModel? = null
        // Collect suspends until the summary flow completes, so each clip emission is mapped only
        // after the API flow finishes. The last non-loading emission decides the summary.
        rewardSummaryRepo
            .getRewardSummaryAPIData()
            .collect {
                // Loading is skipped so that it never clears a summary already taken from an
                // earlier Success.
                if (it is Resource.Loading) return@collect
                val summaryData: RewardSummaryResponse? = (it as? Resource.Success)?.data
                // An Error after a Success sets the summary back to null. The list then treats the
                // balance as 0, and the FAQ moves up.
                summaryUiModel =
                    if (it is Resource.Success) {
                        summaryData?.let { rewardDataMapper.transformSummaryToUiModel(it) }
                    } else {
                        null
                    }
            }
        // Here status depends only on the gallery list. A failed summary still gives SUCCESS, just
        // without the summary row.
        return RewardUiModel(
            status =
                if (data != null) {
                    Status.SUCCESS
                } else {
                    Status.ERROR
                },
            rewardList = getUiModelList(summaryUiModel, data),
        )
    }

    /**
     * Updates reward Screen using score card data when a clip event occurs.
     *
     * @param data Updated gallery data.
     * @return [RewardUiModel] with latest summary.
     */
    private suspend fun updateRewardScoreCardScreenUponClip(data: List<GalleryOfferReward>?): RewardUiModel {
        // Stays null if the scorecard flow completes without a Success.
        var summaryUiModel: RewardSummaryUiModel? = null
        rewardSummaryRepo
            .getRewardScoreCardAPIData()
            .collect {
                // Loading is skipped so it cannot clear a scorecard taken from an earlier Success.
                if (it is Resource.Loading) return@collect
                val summaryData = (it as? Resource.Success)?.data
                summaryUiModel =
                    if (it is Resource.Success) {
                        summaryData?.let { rewardDataMapper.transformScorecardToUiModel(it) }
                    } else {
                        null
                    }
            }
        // As above, a failed scorecard still gives SUCCESS when the gallery list is present.
        return RewardUiModel(
            status =
                if (data != null) {
                    Status.SUCCESS
                } else {
                    Status.ERROR
                },
            rewardList = getUiModelList(summaryUiModel, data),
        )
    }

    /**
     * @return Always false for this use case.
     */
    override fun isFirstTimeUser(): Boolean = false
}

/*
 * Holds the rewards screen state and turns list clicks into navigation or offer clips.
 * getRewardData shows the progress indicator, collects the score-card flow on the IO dispatcher,
 * and replaces the shared reward list on success or posts a generic error otherwise. A redeem
 * click clips the offer through the clip use case. After a successful clip, if the rewards use
 * case reports that no observer should be registered, updateSummaryScreenAfterClip refills the
 * same list. Web-view clicks build their bundle with getUrlBundle.
 */
package com.gg.uma.feature.reward.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.api.util.AllWebviewUrl
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.common.model.WebviewData
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.usecase.RewardsUseCase
import com.dornerel.mcommerce.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class RewardViewModel(
    val context: Context,
    val rewardsUseCase: RewardsUseCase,
    val clipOfferUseCase: ClipOfferUseCase
) :
    BaseViewModel(), OnClick<Any> {
    private var REWARD_POSITION = 0
    private val rewardUiDataList = mutableListOf<BaseUiModel>()
    /**
     * The LiveData starts with, and is always reset to, this same list instance, which later loads
     * clear and refill in place.
     */
    private val _rewardsLiveData = MutableLiveData<List<BaseUiModel>>(rewardUiDataList)
    val rewardsLiveData: LiveData<List<BaseUiModel>> get() = _rewardsLiveData
    private val _hideProgressLiveData = MutableLiveData<Boolean>()
    val hideProgressLiveData: LiveData<Boolean> get() = _hideProgressLiveData

    fun getRewardData() {
        // false means the indicator is visible; it is set before the launch, so it shows even when
        // the flow emits nothing quickly.
        _hideProgressLiveData.value = false
        viewModelScope.launch {
            rewardsUseCase.getRewardScoreCardData().flowOn(Dispatchers.IO)
                .collect {
                    if (it.status == Status.SUCCESS) {
                        val rewardUiModel = it.data
                        // A success with null data or a null rewardList keeps the old list, and
                        // the indicator is still hidden below.
                        if (rewardUiModel!= null) {
                            val rewardList = rewardUiModel.rewardList
                            if (rewardList != null) {
                                rewardUiDataList.clear()
                                rewardUiDataList.addAll(rewardList)
                                _rewardsLiveData.value = rewardUiDataList
                            }
                        }
                    } else {
                        errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    }
                    // Runs for each emission whatever its status, so the first emission already
                    // hides the indicator.
                    _hideProgressLiveData.value = true
                }
        }
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        // Tags that match no branch are ignored.
        when (tag) {
            "GAS_STATION_ROOT_CARD" -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.selectStationFragment)
            }

            "SHOW_ALL_REWARDS" -> {
                screenNavigationLiveData.value = ScreenNavigation(R.id.seeAllRewardFragment)
            }

            // This branch compares against the localized redeem text, not a fixed tag, so the
            // caller must pass that resource string as the tag.
            context.getString(R.string.redeem) -> {
                // The cast throws ClassCastException unless the clicked model is a
                // RewardsItemUiData; the other casting branches have the same requirement.
                clipOffer(dataModel as RewardsItemUiData)
            }

            "REWARD_CARDVIEW" -> {
                val reward = dataModel as RewardsItemUiData
                screenNavigationLiveData.value = ScreenNavigation(
                    R.id.rewardDetailFragment,
                    Bundle().apply { putParcelable("data_model", reward) }
                )
            }

            "REWARD_INFO" -> {
                screenNavigationLiveData.value = ScreenNavigation(
                    R.id.umaWebview,
                    getUrlBundle(AllWebviewUrl.rewardInfoURL, R.string.title_program_detail)
                )
            }

            "POINTS_FAQ" -> {
                val rewardsFaqUiModel = dataModel as RewardsFaqUiModel
                screenNavigationLiveData.value = ScreenNavigation(
                    R.id.umaWebview,
                    getUrlBundle(rewardsFaqUiModel.faqUrl, R.string.title_reward_faq)
                )
            }

            "REWARDS_FAQ" -> {
                val rewardsFaqUiModel = dataModel as RewardsFaqUiModel
                screenNavigationLiveData.value = ScreenNavigation(
                    R.id.umaWebview,
                    getUrlBundle(rewardsFaqUiModel.rewardUrl, R.string.title_program_detail)
                )
            }
        }
    }

    private fun getUrlBundle(url: String, @StringRes title: Int): Bundle {
        // This shadows the parameter, so only the URL returned by getUrlWithQueryParams reaches
        // WebviewData.
        val url = rewardsUseCase.getUrlWithQueryParams(url)
        val data =
            WebviewData(url, context.getString(title))
        // The web-view destination reads the data under the key "url".
        return Bundle().apply { putParcelable("url", data) }
    }

    private fun clipOffer(rewardsItemUiData: RewardsItemUiData): Job =
        viewModelScope.launch {
            clipOfferUseCase.clipRewardOffer(rewardsItemUiData).flowOn(Dispatchers.IO).collect {
                if (it.status == Status.SUCCESS) {
                    // When shouldObserverBeRegistered returns true, this collector does not reload
                    // the summary.
                    if (!rewardsUseCase.shouldObserverBeRegistered()){
                        updateSummaryScreenAfterClip()
                    }
                }
                // Statuses other than SUCCESS and ERROR, such as a loading state, cause no change
                // here.
                if (it.status == Status.ERROR) {
                    errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                }
            }
        }

    /**
     * Unlike getRewardData, this never touches the progress LiveData, so a reload after a clip
     * shows no indicator.
     */
    fun updateSummaryScreenAfterClip() {
        viewModelScope.launch {
            rewardsUseCase.updateRewardSummaryDbUponClip().flowOn(Dispatchers.IO)
                .collect {
                    if (it.status == Status.SUCCESS) {
                        // Here rewardList is read from the emission itself rather than from a
                        // nested data field.
                        val rewardList = it.rewardList
                        if (rewardList != null) {
                            rewardUiDataList.clear()
                            rewardUiDataList.addAll(rewardList)
                            _rewardsLiveData.value = rewardUiDataList
                        }
                    } else {
                        errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    }
                }
        }
    }

    override fun onClick(view: View, dataModel: Any?) {
        // View clicks need no handling here
    }

    companion object {
        private val TAG = RewardViewModel::class.java.simpleName
    }
}

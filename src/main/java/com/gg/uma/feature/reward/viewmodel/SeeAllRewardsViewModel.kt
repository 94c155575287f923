/*
 * Loads reward items from RewardsUseCase and filters them by the number stored in the selected
 * tab's tag, publishing both the full model and the filtered list through LiveData. getRewardData
 * runs at construction and again after a clip updates the summary database. Each load reapplies
 * the current tab filter. Clicks either clip an offer, marking the item clipped and emitting it
 * once, or open the detail screen with the item in a bundle.
 */
package com.gg.uma.feature.reward.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.clip.usecase.ClipOfferUseCase
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import com.gg.uma.feature.reward.usecase.RewardsUseCase
import com.gg.uma.util.LogUtil
import com.gg.uma.util.SingleLiveEvent
import com.google.android.material.tabs.TabLayout
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SeeAllRewardsViewModel(
    private val context: Context,
    private val rewardsUseCase: RewardsUseCase,
    private val clipOfferUseCase: ClipOfferUseCase,
) : BaseViewModel(),
    TabLayout.OnTabSelectedListener,
    OnClick<Any> {
    companion object {
        private val TAG = SeeAllRewardsViewModel::class.java.simpleName
    }

    /**
     * Null until a tab is selected; while null, loaded data is not filtered into the tab list.
     */
    private var selectedtabTag: Int? = null
    private val rewardList = mutableListOf<RewardsItemUiData>()
    /**
     * One list instance is cleared, refilled and set on the LiveData each time, so observers
     * always receive the same mutable object.
     */
    private val selectedTabFilteredList = mutableListOf<RewardsItemUiData>()
    private val _seeAllRewardUiModel = MutableLiveData<SeeAllRewardUiModel>()
    /**
     * Emits the item that was just clipped so the UI can show its clipped button.
     */
    private val _showClippedButton = SingleLiveEvent<RewardsItemUiData>()
    val showClippedButton: LiveData<RewardsItemUiData> = _showClippedButton

    /**
     * selectedtabTag is still null here, so the collector does not call updateData before
     * _selectedTabFilteredData below is initialized.
     */
    init {
        getRewardData()
    }

    val seeAllRewardUiModel: LiveData<SeeAllRewardUiModel>
        get() = _seeAllRewardUiModel

    /**
     * Starts as the empty shared list.
     */
    private val _selectedTabFilteredData = MutableLiveData<List<RewardsItemUiData>>(selectedTabFilteredList)
    val selectedTabFilteredData: LiveData<List<RewardsItemUiData>>
        get() = _selectedTabFilteredData

    fun getRewardData() {
        viewModelScope.launch {
            rewardsUseCase
                .getSeeAllRewardUiData()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Any status other than SUCCESS, not only ERROR, posts the generic error here.
                    if (it.status == Status.SUCCESS) {
                        LogUtil.d(TAG, it.data.toString())
                        it.data?.let { model ->
                            rewardList.clear()
                            rewardList.addAll(model.rewardList)
                            _seeAllRewardUiModel.value = model
                            // Reapplies the open tab to fresh data; with tab 3 selected and items
                            // needing 3 and 5 rewards, only the 3 item is published.
                            selectedtabTag?.let { tag -> updateData(tag) }
                        }
                    } else {
                        errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    }
                }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag is read as a number string, e.g. "3" gives 3; a null tab or tag leaves the
        // selection null, which empties the filtered list.
        selectedtabTag = tab?.tag?.toString()?.toInt()
        // The state name follows the tab number, e.g. rewards-3.
        AdobeAnalytics.trackState(PagePath("shop", "rewards", "rewards-$selectedtabTag"))
        updateData(selectedtabTag)
    }

    private fun updateData(selectedTab: Int?) {
        selectedTabFilteredList.clear()
        var item: RewardsItemUiData
        for (i in rewardList.indices) {
            item = rewardList[i]
            // Exact match on noOfRewardsRequired; a null selection matches nothing.
            if (selectedTab != null && item.noOfRewardsRequired == selectedTab) {
                selectedTabFilteredList.add(item)
            }
        }
        _selectedTabFilteredData.value = selectedTabFilteredList
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * A tag equal to the redeem string clips the offer; any other tag opens details, but only for
     * a RewardsItemUiData.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (tag == context.getString(R.string.redeem)) {
            clipOffer(dataModel as RewardsItemUiData)
        } else if (dataModel is RewardsItemUiData) {
            val bundle =
                Bundle().apply {
                    putParcelable("data_model", dataModel)
                }
            // The detail screen receives the item under the "data_model" key.
            screenNavigationLiveData.value = ScreenNavigation(R.id.see_all_reward_to_detail_cta, bundle)
        }
    }

    /**
     * The view is ignored; only a reward item triggers navigation.
     */
    override fun onClick(
        view: View,
        dataModel: Any?,
    ) {
        if (dataModel is RewardsItemUiData) {
            val bundle =
                Bundle().apply {
                    putParcelable("data_model", dataModel)
                }
            screenNavigationLiveData.value = ScreenNavigation(R.id.see_all_reward_to_detail_cta, bundle)
        }
    }

    /**
     * The Job is returned so a caller can wait for or cancel the clip.
     */
    fun clipOffer(rewardsItemUiData: RewardsItemUiData): Job =
        viewModelScope.launch {
            clipOfferUseCase.clipRewardOffer(rewardsItemUiData).flowOn(Dispatchers.IO).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // sync reward summary screen
                        if (!rewardsUseCase.shouldObserverBeRegistered()) {
                            updateSummaryScreenAfterClip()
                        }
                        // show clipped button for the current item
                        rewardsItemUiData.isClipped = true
                        _showClippedButton.value = rewardsItemUiData
                    }
                    // Statuses other than SUCCESS and ERROR are ignored.
                    Status.ERROR -> errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    else -> {}
                }
            }
        }

    private fun updateSummaryScreenAfterClip() {
        viewModelScope.launch {
            rewardsUseCase
                .updateRewardSummaryDbUponClip()
                .flowOn(Dispatchers.IO)
                .collect {
                    // Every emission of the summary update triggers a full reload, which also
                    // reapplies the tab filter.
                    getRewardData()
                }
        }
    }
}

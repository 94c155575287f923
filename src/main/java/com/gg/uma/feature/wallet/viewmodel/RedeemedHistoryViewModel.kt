/*
 * Loads the user's redeemed reward history and exposes it to the screen as observable state: the
 * item list, a count string, an accessibility description of that count, and a flag for hiding the
 * progress indicator. getRedeemedRewardData sets the flag to false before it starts collecting,
 * and sets it back to true after each result. Each result fills the three data streams or posts a
 * generic error. Tapping a reward card posts a navigation event to the reward detail screen.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.Status
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.viewmodel.RewardViewModel
import com.gg.uma.feature.wallet.usecase.MyGroceryRewardsUseCase
import com.dornerel.mcommerce.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RedeemedHistoryViewModel(val context: Context, val usecase: MyGroceryRewardsUseCase) : BaseViewModel(), OnClick<Any> {

    private val _rewardsHistoryLiveData = MutableLiveData<List<BaseUiModel>>()
    val rewardsHistoryLiveData: LiveData<List<BaseUiModel>>
        get() = _rewardsHistoryLiveData

    private val _rewardsCountLiveData = MutableLiveData<String>()
    val rewardsCountLiveData: LiveData<String>
        get() = _rewardsCountLiveData

    private val _rewardsCountContentLiveData = MutableLiveData<String>()
    val rewardsCountContentLiveData: LiveData<String>
        get() = _rewardsCountContentLiveData

    private val _hideProgressLiveData = MutableLiveData<Boolean>()
    val hideProgressLiveData: LiveData<Boolean>
        get() = _hideProgressLiveData

    /**
     * Only the "REWARD_CARDVIEW" tag navigates, and any other tag is ignored. For that tag,
     * dataModel must be a RewardsItemUiData, or the cast throws ClassCastException. It is stored
     * under "data_model" for the detail screen to read.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        if (tag == "REWARD_CARDVIEW"){
            super.screenNavigationLiveData.value = ScreenNavigation(R.id.rewardDetailFragment,
                Bundle().apply {
                    putParcelable("data_model",dataModel as RewardsItemUiData)
                })
        }
    }

    fun getRedeemedRewardData() {
        _hideProgressLiveData.value = false
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        // flowOn(Dispatchers.IO) moves only the upstream work off the main thread. The collect
        // block still runs on the scope's dispatcher, where assigning LiveData.value directly is
        // allowed.
        viewModelScope.launch {
            usecase.getCachedRedeemedRewards()
                .flowOn(Dispatchers.IO)
                .collect {
                    // A SUCCESS result with null data leaves every stream unchanged, yet the
                    // progress flag is still cleared below. Any other status posts the generic
                    // error text instead.
                    if (it.status == Status.SUCCESS) {
                        val response = it.data
                        response?.apply {
                            _rewardsHistoryLiveData.value = this.dataList
                            _rewardsCountLiveData.value = this.count
                            _rewardsCountContentLiveData.value = this.countContentDescription
                        }
                    } else {
                        errorMessageLiveData.value = context.getString(R.string.generic_error_message)
                    }
                    // This runs once for each emission, so if the flow emits more than once,
                    // progress is hidden after the first result.
                    _hideProgressLiveData.value = true
                }
        }
    }

    companion object {
        private val TAG = RewardViewModel::class.java.simpleName
    }
}

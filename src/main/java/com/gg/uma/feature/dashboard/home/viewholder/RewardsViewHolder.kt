package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsBinding

/**
 * ViewHolder to represent rewards wallet section on Home screen list
 *
 * @property viewBinding View binding class reference
 * @property onClick Listener for onclick event
 */
class RewardsViewHolder(
    private val viewBinding: ViewholderRewardsBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<RewardsUiData>(viewBinding.root) {
    companion object {
        private val TAG = RewardsViewHolder::class.java.simpleName
    }

    /** Function to assign data to view binding class */
    override fun onBindData(data: RewardsUiData) {
        //Assigned onclick listener in view binding class
        viewBinding.itemClickListener = onClick
        // The listener is assigned first, so both values are in place when pending bindings run
        // below.
        viewBinding.rewardsUiData = data
        // Applies bindings now rather than on the next frame, so a recycled row is laid out with
        // this reward data.
        viewBinding.executePendingBindings()
    }
}

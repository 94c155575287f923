/*
 * Binds a RewardsCarouselUiModel into its data-binding layout, then fills the embedded carousel
 * view with the model's reward list. A fixed carousel id means the carousel is built only on the
 * first bind of this view, and later binds reuse it by resubmitting the list.
 */
package com.gg.uma.feature.reward.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsCarouselBinding

/**
 * View Holder that renders a RewardsCarouselUiModel
 */
class RewardsCarouselViewHolder(
    private val viewBinding: ViewholderRewardsCarouselBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<RewardsCarouselUiModel>(viewBinding.root) {

    override fun onBindData(data: RewardsCarouselUiModel) {
        viewBinding.listener = onClick
        viewBinding.uicarouselmodel = data
        viewBinding.position = absoluteAdapterPosition
        // The REWARDS_CAROUSEL id is the lookup key. On a recycled view the existing carousel is
        // found and only its list is replaced, so the onClick given here only takes effect when
        // the carousel is first created.
        viewBinding.cvRewards.createOrUpdateRewardCarousel(REWARDS_CAROUSEL, data.rewardsList, onClick)
        // Applies the variables set above now instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG: String = RewardsCarouselViewHolder::class.java.simpleName
        private const val REWARDS_CAROUSEL = "rewards_carousel"
    }
}

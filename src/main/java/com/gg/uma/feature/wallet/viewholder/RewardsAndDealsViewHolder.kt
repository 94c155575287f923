/*
 * Binds either a rewards or a deals summary card, chosen by the model's runtime subtype, and sends
 * taps on both containers to one listener.
 */
package com.gg.uma.feature.wallet.viewholder

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsDealsCardBinding

class RewardsAndDealsViewHolder (
    private val binding: ViewholderRewardsDealsCardBinding,
    private val clickListener: OnGotoDealsClickListener
): BaseViewHolder<MyGroceryRewardsAndDealsUiModel>(binding.root) {

    override fun onBindData(data: MyGroceryRewardsAndDealsUiModel) {
        // Only the variable that matches the subtype is set. A model of neither subtype sets
        // nothing but still gets click handlers.
        if(data is MyGroceryRewardsUiModel) {
            binding.rewardsModel = data
        } else if(data is MyGroceryDealsUiModel) {
            binding.dealsModel = data
        }

        binding.executePendingBindings()
        // Both containers pass the tapped view itself, so the listener must tell rewards from
        // deals by that view.
        binding.clRewards.setOnClickListener { clickListener.onClick(it) }
        binding.clDeals.setOnClickListener { clickListener.onClick(it) }
    }
}

/*
 * Builds a single rewards-and-deals card row that merges up to one model per runtime class.
 * updateData files each model under its class, replacing any earlier one of the same class, and
 * then redraws. The row appears once any model is stored. Binding feeds every stored model to the
 * same holder, in the order their classes first arrived, so each onBindData call fills its own
 * part of the card.
 */
package com.gg.uma.feature.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.viewholder.OnGotoDealsClickListener
import com.gg.uma.feature.wallet.viewholder.RewardsAndDealsViewHolder
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsDealsCardBinding

class RewardsAndDealsAdapter(
    private val clickListener: OnGotoDealsClickListener
) : RecyclerView.Adapter<RewardsAndDealsViewHolder>() {
    // the last rewards model and the last deals model: a holder made after both arrived binds both
    private val rewardsAndDealsAndDealsUiModels = LinkedHashMap<Class<*>, MyGroceryRewardsAndDealsUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsAndDealsViewHolder {
        val binding = ViewholderRewardsDealsCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardsAndDealsViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: RewardsAndDealsViewHolder, position: Int) {
        // Every call goes to the same holder. LinkedHashMap keeps first-insertion order even when
        // a value for an existing class is replaced.
        rewardsAndDealsAndDealsUiModels.values.forEach {
            holder.onBindData(it)
        }
    }

    override fun getItemCount(): Int {
        return if (rewardsAndDealsAndDealsUiModels.isNotEmpty()) SIZE else 0
    }

    fun updateData(data: MyGroceryRewardsAndDealsUiModel) {
        rewardsAndDealsAndDealsUiModels[data.javaClass] = data
        // Redraws everything; the first call takes the count from 0 to 1.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = 2


    companion object {
        private const val SIZE = 1
    }
}

package com.gg.uma.util

import androidx.recyclerview.widget.DiffUtil
import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.deals.uimodel.DealUiModel

/**
 * Diffs rows that hold deals: a deal is the same item by its id and changes when any field does
 * (clipped, for one); other rows are the same item by their row type.
 */
class ClipDealsDiffCallback(
    private val oldList: List<BaseUiModel>,
    private val newList: List<BaseUiModel>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return if (old is DealUiModel && new is DealUiModel) old.id == new.id else old.uiType == new.uiType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

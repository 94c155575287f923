package com.gg.uma.common.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.dornerel.mcommerce.android.databinding.ViewholderVerticalPaginationProgressBinding

/**
 * The progress row at the end of a list while more of it loads; it shows no data.
 */
class ViewHolderVerticalPaginationProgress(
    binding: ViewholderVerticalPaginationProgressBinding
) : BaseViewHolder<BaseUiModel>(binding.root) {

    override fun onBindData(data: BaseUiModel) {
    }
}

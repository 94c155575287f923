/*
 * Binds one category tile through data binding, giving the layout its model, the shared click
 * listener and its adapter position for click reporting.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.CategoriesUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderCategoriesBinding

class CategoriesViewHolder(
    private val viewBinding: ViewholderCategoriesBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<CategoriesUiModel>(viewBinding.root) {

    companion object {
        private val TAG = CategoriesViewHolder::class.java.simpleName
    }

    override fun onBindData(data: CategoriesUiModel) {
        viewBinding.model = data
        viewBinding.listener = onClick
        // Captured at bind time; if items shift without a rebind, the stored position goes stale.
        viewBinding.position = absoluteAdapterPosition
        viewBinding.executePendingBindings()
    }
}

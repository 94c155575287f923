/*
 * Binds the coupon header text model to the refine header layout through data binding, with the
 * shared click listener; unlike the item holders, it passes no position.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsRefineBinding

internal class AllCouponsHeaderViewHolder(
    private val viewBinding: ViewholderAllCouponsRefineBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<AllCouponsHeaderTextUiModel>(
    viewBinding.root
) {
    override fun onBindData(data: AllCouponsHeaderTextUiModel) {
        viewBinding.data = data
        viewBinding.listener = onClick
        // Forces the binding now, so a recycled header never shows stale text before the next
        // frame.
        viewBinding.executePendingBindings()
    }

    companion object {
        private val TAG = AllCouponsHeaderViewHolder::class.java.simpleName
    }

}

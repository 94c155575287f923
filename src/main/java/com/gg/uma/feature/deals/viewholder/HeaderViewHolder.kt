/*
 * Binds a section header by handing its text model to the layout and applying the binding
 * immediately.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.HeaderTextUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderHeaderBinding

class HeaderViewHolder(
    private val viewBinding: ViewholderHeaderBinding,
    private val onClick: OnClick<BaseUiModel>
) :
    BaseViewHolder<HeaderTextUiModel>(viewBinding.root) {

    companion object {
        private val TAG = HeaderViewHolder::class.java.simpleName
    }

    override fun onBindData(data: HeaderTextUiModel) {
        viewBinding.data = data
        // Needed because a recycled header would otherwise show its old text until the next frame.
        viewBinding.executePendingBindings()
    }
}

/*
 * Binds one setting model into its data-binding layout, giving the layout the row position, the
 * model and the shared click listener.
 */
package com.gg.uma.feature.scan.settings.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderScanSettingItemBinding

class ScanSettingItemViewHolder(
    private val viewBinding: ViewholderScanSettingItemBinding,
    private val onClick: OnClick<BaseUiModel>,
) : BaseViewHolder<ScanSettingItemUiModel>(
    viewBinding.root
    ) {

    companion object {
        private val TAG = ScanSettingItemViewHolder::class.java.simpleName
    }

    override fun onBindData(data: ScanSettingItemUiModel) {
        viewBinding.apply {
            position = absoluteAdapterPosition
            model = data
            listener = onClick
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // model's values before it is drawn.
            this.executePendingBindings()
        }
    }
}

/*
 * Binds one StoreUiModel row through data binding, handing the layout the shared click listener,
 * the row's adapter position and the model.
 */
package com.gg.uma.feature.onboard.selectstore.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderStoreInfoItemBinding

class StoreListViewHolder(
    private val binder: ViewholderStoreInfoItemBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<StoreUiModel>(binder.root) {
    override fun onBindData(data: StoreUiModel) {
        binder.apply {
            itemClickListener = onClick
            pos = adapterPosition
            storeListData = data
            // Flushes the bindings now so the row shows the new data immediately instead of on the
            // next frame.
            executePendingBindings()
        }
    }
}

/*
 * Binds one contact row by setting the contact model and the shared view model on the row's
 * binding. It then executes pending bindings at once, so the row shows the new data before it is
 * drawn.
 */
package com.gg.uma.feature.storedetails.view

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.storedetails.StoreDetailContactUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderStoreContactBinding

class StoreDetailContactViewHolder(
    private val viewBinding: ViewholderStoreContactBinding,
    private val storeDetailsContactViewModel: StoreDetailsContactViewModel
) :
    BaseViewHolder<StoreDetailContactUiModel>(
        viewBinding.root
    ) {
    override fun onBindData(data: StoreDetailContactUiModel) {
        viewBinding.contactModel = data
        viewBinding.viewModel = storeDetailsContactViewModel
        viewBinding.executePendingBindings()
    }
}

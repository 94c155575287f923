package com.gg.uma.feature.storedetails.view

import com.gg.uma.base.BaseViewHolder
import com.gg.uma.feature.storedetails.StoreServicesUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderServicesAmnetiesBinding

/**
 * One service of the store (curbside, fuel, pharmacy) on the store details screen.
 */
class StoreServicesViewHolder(
    private val viewBinding: ViewholderServicesAmnetiesBinding
) : BaseViewHolder<StoreServicesUiModel>(viewBinding.root) {

    override fun onBindData(data: StoreServicesUiModel) {
        viewBinding.serviceData = data
        viewBinding.executePendingBindings()
    }
}

package com.gg.uma.feature.mylist.shopcard.datamapper

import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel

/**
 * Makes the shop card from the count of purchase history items.
 */
interface ShopCardDataMapper {
    fun mapToShopCardUiModel(purchaseHistoryCount: Int): ShopCardUiModel
}

/*
 * The title is a fixed string. The description's plural form follows the count, which is also its
 * format argument: in English, 1 picks the "one" form and 0 or 5 pick the "other" form.
 */
package com.gg.uma.feature.mylist.shopcard.datamapper

import android.content.Context
import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel
import com.dornerel.mcommerce.android.R

/**
 * The shop card's texts from the app's resources.
 */
class AndroidShopCardDataMapper(private val context: Context) : ShopCardDataMapper {
    override fun mapToShopCardUiModel(purchaseHistoryCount: Int): ShopCardUiModel =
        ShopCardUiModel(
            title = context.getString(R.string.buy_it_again),
            description = context.resources.getQuantityString(
                R.plurals.shop_card_description, purchaseHistoryCount, purchaseHistoryCount
            )
        )
}

/*
 * Passes each shop card it is invoked with to the adapter's updateData, so it fits wherever a shop
 * card callback is expected.
 */
package com.gg.uma.feature.mylist

import com.gg.uma.feature.mylist.adapter.MyListShopCardAdapter
import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel

internal class MyListShopCardUpdater(private val adapter: MyListShopCardAdapter) :
    (ShopCardUiModel) -> Unit {
    override fun invoke(shopCard: ShopCardUiModel) {
        adapter.updateData(shopCard)
    }

}

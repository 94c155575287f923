/*
 * Passes first-offer-clip events straight through from the data source's flow, with no filtering
 * or mapping.
 */
package com.gg.uma.feature.clip.usecase

import com.gg.uma.feature.mylist.repository.ShoppingListDataSource
import kotlinx.coroutines.flow.Flow

class FirstOfferClipUseCaseImpl(
    private val shoppingListRepository: ShoppingListDataSource
) : FirstOfferClipUseCase {
    override fun observeFirstOfferClip(): Flow<Unit> = shoppingListRepository.observeFirstOfferClip()
}

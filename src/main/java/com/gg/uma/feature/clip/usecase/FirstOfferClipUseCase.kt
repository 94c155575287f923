package com.gg.uma.feature.clip.usecase

import kotlinx.coroutines.flow.Flow

/**
 * use case to know if the user has clipped their first offer.
 */
interface FirstOfferClipUseCase {
    /**
     * Emissions carry no data; each one only signals the event.
     */
    fun observeFirstOfferClip(): Flow<Unit>
}

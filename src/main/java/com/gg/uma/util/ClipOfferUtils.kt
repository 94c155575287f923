package com.gg.uma.util

import android.content.Context
import com.gg.uma.room.RoomDataBaseProvider
import com.gg.uma.room.companion_offer.OfferStatus

/**
 * Keeps the dashboard's stored offers in step with clips made elsewhere in the app.
 */
object ClipOfferUtils {

    /**
     * Sets the stored companion offer's status to clipped or unclipped. A null id, or an offer the
     * dashboard has not stored, changes nothing.
     */
    suspend fun updateClipStateForLocalOffer(context: Context, offerId: String?, isClipped: Boolean) {
        offerId ?: return
        RoomDataBaseProvider.getInstance(context).albertsonDataBase.provideCompanionOfferDao().updateStatus(
            offerId,
            if (isClipped) OfferStatus.CLIPPED.apiValue else OfferStatus.UNCLIPPED.apiValue
        )
    }
}

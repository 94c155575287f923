package com.gg.uma.feature.deals.datamapper

import com.gg.uma.room.companion_offer.CompanionOffer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.mcommerce.android.model.J4UOfferModel
import com.dornerel.mcommerce.android.util.Settings

class DBDataMapper {
    private val gson= Gson()

    /**
     * Convert Ecomm OfferModel data to UMA CompanionOffer format
     */
    fun convertEcommOfferToUmaOffer(offerType: String, offers: List<J4UOfferModel>?): List<CompanionOffer>{
        val umaOffers: ArrayList<CompanionOffer> = ArrayList()
        // A null offers list gives an empty list, never null.
        offers?.let {
            // Convert through JSON into the UMA model
            val offerObjectStr = gson.toJson(offers)
            // Gson writes the list in order, so umaOfferObjects[i] matches offers[i]; the loop
            // below depends on that index pairing.
            val umaOfferObjects: List<CompanionOffer> = gson.fromJson(offerObjectStr, object : TypeToken<List<CompanionOffer>>() {}.type)

            // Mapping extra details (other than available in Ecomm Offer model) that is there in UMA Model
            for (offerIndex in offers.indices) {
                val umaOffer: CompanionOffer = umaOfferObjects[offerIndex]
                // These fields are not in the Ecomm model, so they are set by hand after the JSON
                // copy.
                umaOffer.couponType = offerType
                umaOffer.category = offers[offerIndex].category
                umaOffer.categoryType = offers[offerIndex].category
                umaOffer.image ="${Settings.j4UImageUrl}/${umaOffer.imageId}"

                // events and categories are kept from the JSON copy when hierarchies is null.
                offers[offerIndex].hierarchies?.let {
                    umaOffer.events = it.events
                    umaOffer.categories = it.categories
                }

                umaOffers.add(umaOffer)
            }
        }

        return umaOffers
    }
}

/*
 * Builds network request handlers, one factory method per request type. Each method reads the
 * delegate inherited from BaseFactory at the moment it is called. It passes that delegate, cast to
 * the callback type the handler's constructor expects, to a new handler along with the method's
 * own arguments. The factory has no fields of its own and caches nothing, so every call returns a
 * new handler.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.AEMAppMessagesResponse
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.model.AppUpdateVersion
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.PromoCode

class GeneralNetworkFactory : BaseFactory<GeneralNetworkFactory>(){

    //Get AEM App Messages
    fun fetchAEMAppMessages(): HandleAEMAppMessages {
        // Generic arguments are erased at runtime, so this cast only checks that the delegate is a
        // SuspendedDelegate. A delegate written for a different response type gets past this line
        // and can fail later, when a result reaches it. A null delegate throws here because the
        // target type is non-null.
        return HandleAEMAppMessages(delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<AEMAppMessagesResponse>)
    }



    //Zip Code Validation
    fun zipCodeValidation(zipCode: String): HandleZipCodeValidation {
        return HandleZipCodeValidation(delegateAs(), zipCode)
    }

    fun fetchGetPromos(): HandleGetPromos {
        // This uses the non-suspending Delegate type, unlike fetchAEMAppMessages. As with every
        // cast to a non-null type in this class, a null delegate throws at this line.
        return HandleGetPromos(delegate as NWHandlerBaseNetworkModule.Delegate<List<PromoCode>>)
    }

    fun handleAEMSupportApi(): HandleAEMSupportApi {
        return HandleAEMSupportApi(delegate as NWHandlerBaseNetworkModule.Delegate<AEMSupportModel>)
    }

    fun fetchOrderCount(customerId: String): HandleGetOrderCount {
        return HandleGetOrderCount(delegateAs(), customerId)
    }

    // Fetches the popular item IDs
    fun fetchPopularItemsID(): HandlePopularItemsID {
        // The popular item IDs come back as one raw String, not a parsed list, so the delegate set
        // on the factory must accept a String.
        return HandlePopularItemsID(delegate as NWHandlerBaseNetworkModule.Delegate<String>)
    }


    //ADOBE TARGET related
    fun fetchMBoxList(): HandleGetMboxList {
        return HandleGetMboxList(delegateAs())

    }

    fun fetchAdobeRecs(
        mBox: String,
        storeId: String,
        channel: String,
        thirdPartyId: String?,
        limit: Int?
    ): HandleGetAdobeRecs {
        // thirdPartyId and limit are passed on unchanged, so how a null value is handled is left
        // entirely to HandleGetAdobeRecs.
        return HandleGetAdobeRecs(delegateAs(), mBox, storeId, channel, thirdPartyId, limit)
    }
    //END ADOBE TARGET related

    fun fetchProductByAisleId(aislesId: String): HandleProductByAisleId {
        return HandleProductByAisleId(delegate as NWHandlerBaseNetworkModule.Delegate<List<ProductObject>>, aislesId)
    }

    fun fetchCompletePurchaseHistory(storeId: String): HandleCompletePurchaseHistory {
        return HandleCompletePurchaseHistory(
            delegate as NWHandlerBaseNetworkModule.Delegate<String>,
            storeId
        )
    }



    //APP UPDATE
    fun handleAppUpdate(): HandleAppUpdate{
        return HandleAppUpdate(
            delegate as NWHandlerBaseNetworkModule.Delegate<List<AppUpdateVersion>>
        )
    }


    fun clipOffer(offer: OfferObject?, storeId: String): HandleClipOffer {
        return HandleClipOffer(delegateAs(), offer, storeId)
    }

    fun fetchJ4UOffers(storeId: String,isGuestUser:Boolean): HandleJ4UOffers{
        return HandleJ4UOffers(
                delegateAs(),storeId,isGuestUser)
    }


    fun fetchJ4UOffersStaticData(storeId: String,isGuestUser:Boolean): HandleJ4UOffersStaticData{
        return HandleJ4UOffersStaticData(
            delegateAs(),storeId,isGuestUser)
    }



    fun fetchJ4UOfferDetails(offerId: String?, offerTs: String?): HandleJ4UOfferDetails {
        return HandleJ4UOfferDetails(delegateAs(), offerId, offerTs)
    }

    fun fetchJ4UOfferDetailsStaticData(offerId: String?, offerTs: String?): HandleJ4UOfferDetailsStatic {
        return HandleJ4UOfferDetailsStatic(delegateAs(), offerId, offerTs)
    }


    fun fetchNextAvailableDeliverySlots(storeId: String?): HandleNextAvailableDeliverySlots {
       return HandleNextAvailableDeliverySlots(delegateAs(), storeId)
   }
    fun fetchBannerDisclaimerData(): HandleGetBannerDisclaimer {
       return HandleGetBannerDisclaimer(delegateAs())
    }
    fun fetchTermsOfUseData(): HandleGetTermsOfUse {
        return HandleGetTermsOfUse(delegateAs())
    }

    fun savePopularSearches(): HandlePopularSearches {
        // This is the only method that passes no delegate, so any delegate set on the factory
        // plays no part in this request.
        return HandlePopularSearches()
    }

    //Bloomreach Search API
    fun searchBloomKeyWords(params: MutableMap<String, String>?,q: String?): HandleSearchBloomKeyWords {
        // This casts to a nullable type, so a null delegate reaches the handler instead of
        // throwing. A non-null delegate of another type still throws ClassCastException.
        return HandleSearchBloomKeyWords(delegate as HandleSearchBloomKeyWords.SearchByKeywordsBloomDelegate?,params,q)
    }


    fun removeItem(productId: String?, storeId: String?): HandleRemoveItemPurchaseHistory {
        return HandleRemoveItemPurchaseHistory(delegateAs(), productId,storeId)
    }
    fun fetchProductDetailsByProductID(productId: String?): HandleProductDetailsByProductID {
        // Like searchBloomKeyWords, the nullable cast lets a null delegate through to the handler.
        return HandleProductDetailsByProductID(delegate as HandleProductDetailsByProductID.ProductByIDNWHandler?, productId)
    }

    fun fetchGetTermsOfUseUpdatedContent(url_endPoint: String?): HandleGetTermsOfUseUpdatedContent {
        return HandleGetTermsOfUseUpdatedContent(delegateAs(), url_endPoint)
    }
}

/*
 * Fetches one J4U offer's definition and hands an OfferObject to the delegate. The URL is built
 * from the offer id and cache timestamp. The response is turned into an org.json object, and
 * selected fields are written to the offers database through OffersDBManager. The stored row is
 * then read back and reported. If no row is found and the offer program is "TR", it builds the
 * offer from the matching ShoppingList row in Room, reading on the IO dispatcher and calling the
 * delegate on Main.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.obdaria.core.analytics.audit.reportError
import com.gg.uma.feature.mylist.model.ShoppingList
import com.gg.uma.room.RoomDataBaseProvider
import com.google.gson.Gson
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Network module to handle J4U offer details object.
 *
 */
open class HandleJ4UOfferDetails @JvmOverloads constructor(
        delegate: NWHandlerBaseNetworkModule.Delegate<OfferObject>? = null,
        offerId: String?,
        offerTs: String?
) : NWHandlerBaseNetworkModule<Any>(delegate as ExternalNWDelegate?) {
    /**
     * Set in the init block below; returnResult and getUrl both read these.
     */
    val offerId: String?
    val offerTs: String?
    val delegate: NWHandlerBaseNetworkModule.Delegate<OfferObject>?
    override fun getUrl(): String {
        // The path carries `<offerId>` and `<offerTs>` placeholders. A null value becomes empty
        // text: id "123" with a null ts gives ".../offer/123/definition/cacheTs/".
        var url = Settings.getJ4UApiURL() + urlPath
        url = url.replace("<offerId>", (offerId ?: ""))
        url = url.replace("<offerTs>", (offerTs ?: ""))
        LogAdapter.verbose(TAG, "url: $url")
        return url
    }

    override fun getResponseType(): Class<Any> {
        return Any::class.java
    }

    /**
     * Picks a message in three steps: the "message" field from a JSON error body, then the HTTP
     * status, then a generic service-problem text when there is no body.
     */
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        var errMsg = ""
        try {
            if (error != null && error.errorString != null) {
                // A body that is not a JSON object throws here and ends in the catch, which
                // returns the JSON-parse message.
                val jsonObject = JSONObject((error.errorString)!!)
                if (jsonObject.has("message")) {
                    errMsg = jsonObject.getString("message")
                } else {
                    errMsg = error.httpStatus.toString()
                }
            } else {
                errMsg = NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
            }
        } catch (e: Exception) {
            reportError(e)
            errMsg = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
        return errMsg
    }

    public override fun returnResult(res: BaseNetworkResult<Any>) {
        try {
            // The response is typed Any. A round trip through Gson text gives an org.json view of
            // it, so the opt/has lookups below can be used.
            val jsonObject = JSONObject(Gson().toJson(res.getOutputContent()))
            val imageId = jsonObject.optString("imageId")
            val offerProvider = jsonObject.optString("offerProvider")
            val extlOfferId = jsonObject.optString("extlOfferId")
            val categories = StringBuffer()
            val events = StringBuffer()
            if (jsonObject.has("hierarchies")) {
                // The cast throws if "hierarchies" is not an object. The outer catch then reports
                // the error to the delegate.
                val hierahyJson = jsonObject.get("hierarchies") as JSONObject
                val categoryArr = hierahyJson.optJSONArray("categories")
                if (categoryArr != null && categoryArr.length() > 0) {
                    val len = categoryArr.length()
                    for (i in 0 until len) {
                        // Joins the array with ", " and puts no separator after the last item;
                        // ["A","B"] becomes "A, B". An absent or empty array leaves the text
                        // empty.
                        if (i < categoryArr.length() - 1) {
                            categories.append(categoryArr[i].toString() + ", ")
                        } else {
                            categories.append(categoryArr[i])
                        }
                    }
                }
                val eventArr = hierahyJson.optJSONArray("events")
                if (eventArr != null && eventArr.length() > 0) {
                    val len = eventArr.length()
                    for (i in 0 until len) {
                        if (i < eventArr.length() - 1) {
                            events.append(eventArr[i].toString() + ", ")
                        } else {
                            events.append(eventArr[i])
                        }
                    }
                }
            }
            val subPgm = jsonObject.optString("offerSubPgm")
            var disclaimer = ""
            // The disclaimer stays empty when "offerDetail" is absent.
            if (jsonObject.has("offerDetail")) {
                val offerDetailJson = jsonObject.get("offerDetail") as JSONObject
                disclaimer = offerDetailJson.optString("disclaimer")
            }
            val manager = OffersDBManager()
            // The database is updated before the read below, so the object sent to the delegate
            // holds these parsed values.
            manager.updateOfferDetailsByOfferId(offerId, null, disclaimer,
                    imageId, offerProvider, extlOfferId, subPgm, categories.toString(), events.toString())
            val monopolyOffer = offerId?.let { manager.getOfferDetailsById(it) }
            if (monopolyOffer != null) {
                delegate?.onSuccess(monopolyOffer)
            } else if (jsonObject.optString("offerPgm").equals("TR", ignoreCase = true)) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Any null link in this chain, such as no database instance, gives null and
                    // leads to the NullPointerException error below.
                    val monopolyOfferWithJ4UInfo = RoomDataBaseProvider.getInstance(Settings.GetSingltone().getAppContext())?.albertsonDataBase?.provideShoppingListDao()
                            ?.getShoppingListForOfferId(offerId)
                    if (monopolyOfferWithJ4UInfo != null) {
                        try {
                            var offerObject = getOfferObjectForMonopoly(monopolyOfferWithJ4UInfo, jsonObject)
                            // The work runs on the IO dispatcher, and each delegate callback is
                            // posted to Main.
                            CoroutineScope(Dispatchers.Main).launch {
                                delegate?.onSuccess(offerObject)
                            }
                        } catch (e: Exception) {
                            reportError(e)
                            CoroutineScope(Dispatchers.Main).launch {
                                delegate?.onError(NetworkError(e, errorLabelName))
                            }
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            delegate?.onError(NetworkError(NullPointerException(), errorLabelName))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches parse, cast and database errors from the synchronous part. Errors inside the
            // coroutine are handled there.
            reportError(e)
            delegate?.onError(NetworkError(e, errorLabelName))
        }
    }

    override fun isValidResponse(response: Any?): Boolean {
        // A null response becomes the text "null" and passes. Only a value whose string form is
        // empty fails.
        return ("" + response).length > 0
    }

    companion object {
        // offer details
        private val urlPath = "/offer/<offerId>/definition/cacheTs/<offerTs>"
        val TAG: String = HandleJ4UOfferDetails::class.java.simpleName
    }

    /**
     * Merges two sources. Text fields come from the offer JSON. End date, image, price, item type
     * and quantity come from the shopping-list row.
     */
    fun getOfferObjectForMonopoly(monopolyOfferWithJ4UInfo: ShoppingList, jsonObject: JSONObject): OfferObject {
        val offerObject = OfferObject()
        // Unlike returnResult, this does not check for "offerDetail" first. A missing key throws,
        // and the caller reports it through onError.
        val offerDetailJson = jsonObject.get("offerDetail") as JSONObject
        offerObject.desc = offerDetailJson.optString("disclaimer")
        offerObject.disclaimer = offerDetailJson.optString("disclaimer")
        offerObject.endDate = monopolyOfferWithJ4UInfo?.endDate
        offerObject.id = jsonObject.optString("offerId")
        offerObject.usageType = jsonObject.optString("usageType")
        offerObject.couponType = monopolyOfferWithJ4UInfo?.detail?.offerPgm
        offerObject.image = monopolyOfferWithJ4UInfo?.image
        offerObject.setStatus("C")
        offerObject.title =  offerDetailJson.optString("titleDsc1")
        offerObject.extlOfferId = jsonObject.optString("extlOfferId")
        offerObject.subPgm = jsonObject.optString("offerSubPgm")
        offerObject.ts = jsonObject.optString("offerTs")
        offerObject.price = monopolyOfferWithJ4UInfo?.priceValue
        offerObject.priceType = monopolyOfferWithJ4UInfo?.itemType
        offerObject.offerPgm = jsonObject.optString("offerPgm")
        offerObject.quantity = monopolyOfferWithJ4UInfo.quantityDesc
        offerObject.offerItemType = monopolyOfferWithJ4UInfo?.itemType
        return offerObject
    }

    init {
        this.offerId = offerId
        this.offerTs = offerTs
        this.delegate = delegate
        // Both flags are set for every instance, the static subclass included.
        setExpectingAck(false)
        setAuthenticationEnabled(false)
    }
}

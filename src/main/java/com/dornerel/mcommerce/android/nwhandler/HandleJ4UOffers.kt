/*
 * Requests J4U offers for one store and replaces the local offer and offer-UPC tables with the
 * result. The base network module builds the request from getUrl, getHeaders and getResponseType,
 * then hands the parsed body to returnSuspendedResult. That method clears both tables and calls
 * insertDataToDB once for the "pd" list and once for the "cc" list. It reports success or failure
 * to the optional suspendedDelegate. API errors are reduced to a single message string by
 * getAPIErrorMessage.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.content.ContentValues
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.db.OffersUpcDBManager
import com.dornerel.mcommerce.android.model.J4UOfferModel
import com.dornerel.mcommerce.android.model.J4UOffersResponse
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date

/**
 * storeId goes into the URL as it is, and isGuestUser chooses between the signed-in and anonymous
 * endpoints; both are fixed at construction. suspendedDelegate is nullable, so every callback is
 * skipped when none is given.
 */
open class HandleJ4UOffers @JvmOverloads constructor(
    val suspendedDelegate: SuspendedDelegate<J4UOffersResponse>? = null,
    val storeId: String,
    val isGuestUser: Boolean
) : NWHandlerBaseNetworkModule<J4UOffersResponse>(suspendedDelegate) {

    companion object {
        // A constant, named qualified in this class: the base class's TAG field has the same name.
        const val TAG: String = "HandleJ4UOffers"
    }

    override fun getUrl(): String? {
        // Signed-in users get the endpoint with offerPgm=PD-CC; guests get the anonymous path
        // without it. For example, storeId "123" as a guest gives the J4U base URL followed by
        // "/ecomgallery/anonymous?storeId=123".
        return if (!isGuestUser) {
            Settings.getJ4UApiURL() + "/ecomgallery?storeId=" + storeId + "&offerPgm=PD-CC"
        } else {
            Settings.getJ4UApiURL() + "/ecomgallery/anonymous?storeId=" + storeId
        }
    }


    override fun getResponseType(): Class<J4UOffersResponse> {
        return J4UOffersResponse::class.java
    }

    override fun returnResult(res: BaseNetworkResult<J4UOffersResponse>) {
        TODO("Not yet implemented")

    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<J4UOffersResponse>) {
        val responseContent = res.outputContent
        responseContent?.let {
            // Both tables are emptied before the data is checked, so a body with neither pd nor cc
            // leaves them empty, yet onSuccess is still called.
            val dbMgr = OffersDBManager()
            var dbMgrUpc = OffersUpcDBManager()
            dbMgr.deleteData(
                EcommDBConstants.TABLE_NAME_OFFERS,
                null,
                null
            )
            dbMgrUpc.deleteData(
                EcommDBConstants.TABLE_NAME_OFFERS_UPC,
                null,
                null
            )
            if(responseContent?.cc == null && responseContent?.pd == null){
                logAppDynamics(HandleJ4UOffers.TAG + "No Data Received", LogType.LOG_ERROR)
            } else {
                // insertDataToDB suspends until its IO work finishes, so pd rows are written
                // before cc rows, and both are written before onSuccess runs. A null list among
                // the two is skipped inside insertDataToDB.
                insertDataToDB(responseContent.pd, dbMgr, dbMgrUpc, "pd")
                insertDataToDB(responseContent.cc, dbMgr, dbMgrUpc, "cc")
            }
            suspendedDelegate?.onSuccess(it)
        } ?: run {
            suspendedDelegate?.onFailure(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }

    /**
     * Runs on Dispatchers.IO. A null list returns before anything is written and leaves the
     * timestamp unchanged. An empty list still calls addOffers with empty lists and refreshes the
     * timestamp. Each offer becomes one offer row tagged with couponType, plus one UPC row for
     * each of its UPCs, keyed by the same offer id.
     */
    suspend fun insertDataToDB(
        j4uModelList: ArrayList<J4UOfferModel>?, db: OffersDBManager,
        dbUpc: OffersUpcDBManager,
        couponType: String
    ) = withContext(Dispatchers.IO){

        j4uModelList ?: return@withContext
            val contentValues = ArrayList<ContentValues>()
            val contentValuesUpc = ArrayList<ContentValues>()

            for (j4UModel in j4uModelList) {
                val values = ContentValues()
                //Coupon type PD-CC
                values.put(
                    EcommDBConstants.COLUMN_NAME_OFFER_COUPON_TYPE, couponType
                )
                // If anything in this block throws, the exception is only printed and the loop
                // moves on. Where the throw happens before contentValues.add, the offer gets no
                // row. Where it happens inside the UPC loop, the offer row and the UPCs already
                // added stay.
                try {
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_ID,
                        j4UModel.offerId
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_PRICE,
                        j4UModel.offerPrice
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_TYPE,
                        j4UModel.priceType
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_DESC,
                        j4UModel.description
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_STATUS,
                        j4UModel.status
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_END_DATE,
                        j4UModel.endDate
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_USAGE_TYPE,
                        j4UModel.usageType
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_PROGRAM,
                        j4UModel.offerPgm
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_SUB_PROGRAM,
                        j4UModel.offerSubPgm
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_BRAND,
                        j4UModel.brand
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_START_DATE,
                        j4UModel.startDate
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_TS,
                        j4UModel.offerTs
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_PURCAHSE_IND,
                        j4UModel.purchaseInd
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_CATEGORY,
                        j4UModel.category
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_PRICE,
                        j4UModel.price
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MIN,
                        j4UModel.minPurchaseQty
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_BOGO_MAX,
                        j4UModel.maxPurchaseQty
                    )
                    values.put(
                        EcommDBConstants.COLUMN_NAME_OFFER_IMAGE,
                        j4UModel.imageId
                    )
                    val vendorBannerCode = j4UModel.vndrBannerCd
                    // The vendor banner column is put only when a value exists, so offers without
                    // one leave that column out of their ContentValues.
                    if (vendorBannerCode != null) {
                        values.put(
                            EcommDBConstants.COLUMN_NAME_OFFER_VENDOR_BANNER_CODE,
                            vendorBannerCode
                        )
                    }
                    contentValues.add(values)
                    val upcList = j4UModel.upcs
                    if (upcList != null) {
                        for (upc in upcList) {
                            val upcValues = ContentValues()
                            upcValues.put(
                                EcommDBConstants.COLUMN_NAME_OFFER_ID,
                                j4UModel.offerId
                            )
                            upcValues.put(EcommDBConstants.COLUMN_NAME_OFFER_UPC, upc)
                            contentValuesUpc.add(upcValues)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            LogAdapter.verbose(HandleJ4UOffers.TAG, "Offers UPC db update -- start")
            // UPC rows are written before offer rows, each in a single addOffers call with the
            // whole batch.
            dbUpc.addOffers(contentValuesUpc)
            LogAdapter.verbose(HandleJ4UOffers.TAG, "Offers UPC db update -- end")
            LogAdapter.verbose(HandleJ4UOffers.TAG, "Offers db update -- start")
            db.addOffers(contentValues)
            LogAdapter.verbose(HandleJ4UOffers.TAG, "Offers db update -- end")

            // Stores the current epoch milliseconds. Because this runs for every non-null list, a
            // response with both pd and cc sets the value twice, and the later call wins.
            TimeStampPreferences(Settings.GetSingltone().appContext).setJ4UOfferts(
                Date().time
            )
    }

    override fun getHeaders(): List<Pair<String, String>> {
        val headersList = ArrayList<Pair<String, String>>()
        // Headers from the base class come first, and the version header is appended after them.
        headersList.addAll(super.getHeaders())
        headersList.add(Pair("x-swy_version", "1.2"))
        return headersList
    }

    override suspend fun showError(networkError: NetworkError) {
        // Errors go only to the delegate; when none is given, they are dropped.
        suspendedDelegate?.onFailure(networkError)
    }

    init {
        setExpectingAck(false)
    }
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        // The result is chosen in this order: the first "msg" in an "errors" array; otherwise the
        // HTTP status as text when an error string exists; otherwise the service-problem message
        // when it does not. For example, the body {"errors":[{"msg":"Bad store"}]} yields "Bad
        // store".
        var errorMessage = ""
        try {
            val errString = error?.errorString
            if (errString != null) {
                val jObj = JSONObject(errString)

                if (jObj.has("errors")) {
                    val jArray = jObj.getJSONArray("errors")
                    errorMessage = jArray.getJSONObject(0).getString("msg")
                } else {
                    // error cannot be null here, because a non-null errString could only have come
                    // from it.
                    errorMessage = error!!.httpStatus.toString()
                }
            } else {
                errorMessage = NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage
            }
        } catch (e: Exception) {
            reportError(e)
            errorMessage = NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage
        }
        return errorMessage
    }

}

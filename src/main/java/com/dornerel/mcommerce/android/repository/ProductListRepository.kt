/*
 * Starts product, carousel and catalog requests and delivers each outcome into a caller-supplied
 * MutableLiveData as a DataWrapper, or as a Flow for the UPC lookup. Each network request follows
 * the same chain: get a library from NetworkFactory, set the callback, choose the fetch call, then
 * start the connection. The callback therefore exists before any response can arrive. Success
 * posts SUCCESS with parsed data, and some results carry a customObject (the request's Mbox or
 * PaginationData). Failure posts FAILED with an empty list or null, plus the error string and
 * code. The Mbox list is cached in preferences together with a timestamp, so repeat calls can skip
 * the network.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.PaginationData
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.carousel.AdobeRecsResponse
import com.dornerel.mcommerce.android.model.carousel.Mbox
import com.dornerel.mcommerce.android.model.carousel.MboxListResponse
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.model.catalog.ProductDetailsResponse
import com.dornerel.mcommerce.android.model.searchentities.ProductsByBloomReachResponse
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.MBoxPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductListRepository {
    /**
     * Construction reads appContext from the Settings singleton four times, once for each
     * preferences object, so that context must already be available.
     */
    val timeStampPreferences = TimeStampPreferences(Settings.GetSingltone().appContext)
    val mBoxPreferences: MBoxPreferences
    val userPreferences: UserPreferences
    val deliveryTypePreferences: DeliveryTypePreferences

    init {
        mBoxPreferences = MBoxPreferences(Settings.GetSingltone().appContext)
        userPreferences = UserPreferences(Settings.GetSingltone().appContext)
        deliveryTypePreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)
    }

    /**
     * Methods that return Unit report only through init, so a caller must pass and observe its own
     * instance rather than rely on the default.
     */
    fun fetchMostPopularProducts(
        init: MutableLiveData<DataWrapper<List<ProductObject>>> = MutableLiveData<DataWrapper<List<ProductObject>>>(),
        limit: Int = -1
    ) {
        // The response string is not passed on; success only starts the local database read with
        // the same LiveData and limit.
        NetworkFactory.getLibrary<GeneralNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<String> {
                override fun onSuccess(response: String) {
                    fetchMostPopularProductsFromDbOld(init, limit)
                }

                override fun onError(error: NetworkError) {
                    // postValue can be called from a background thread. If several values are
                    // posted before the main thread dispatches them, observers see only the last
                    // one.
                    init.postValue(
                        DataWrapper(
                            emptyList(),
                            DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
                        )
                    )
                }
            })
            .fetchPopularItemsID()
            .startNwConnection()
    }

    /**
     * Each call starts a new Thread for the runnable, so concurrent calls are not serialized and
     * may post in any order.
     */
    fun fetchMostPopularProductsFromDbOld(
        init: MutableLiveData<DataWrapper<List<ProductObject>>>,
        limit: Int
    ) {

        Thread(MostPopularProductsFromDbOldRunnable(init, limit)).start()
    }

    /**
     * Unlike the Old variant, this one posts ProductModel items and passes limit before init to
     * its runnable.
     */
    fun fetchMostPopularProductsFromDb(
        init: MutableLiveData<DataWrapper<List<ProductModel>>>,
        limit: Int
    ) {
        Thread(MostPopularProductsFromDbRunnable(limit, init)).start()
    }

    fun fetchMboxList(init: MutableLiveData<DataWrapper<List<Mbox>>> = MutableLiveData()) {
        // When the cache is fresh, no request is made and the stored list is posted straight away
        // as SUCCESS.
        if (mBoxIsStale()) {
            NetworkFactory.getLibrary<GeneralNetworkFactory>()
                .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<MboxListResponse> {
                    override fun onSuccess(response: MboxListResponse) {
                        // genericList is read through its values and copied into a list. A null
                        // response or a null genericList yields an empty list, which is still
                        // posted as SUCCESS.
                        val mBoxList = response.genericList?.values?.toMutableList() ?: emptyList()
                        init.postValue(DataWrapper(mBoxList, DataWrapper.STATUS.SUCCESS))

                        //Update Shared Pref
                        mBoxPreferences.mboxList = mBoxList
                        // The list and timestamp are written only on success, after posting. A
                        // failure leaves the old timestamp, so the next call retries. An empty
                        // list is cached too, and it is served until it goes stale.
                        timeStampPreferences.mboxListTs = Date().time
                    }

                    override fun onError(error: NetworkError) {
                        init.postValue(
                            DataWrapper(
                                emptyList(),
                                DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
                            )
                        )
                    }
                })
                .fetchMBoxList()
                .startNwConnection()
        } else {
            init.postValue(
                DataWrapper(
                    mBoxPreferences.mboxList,
                    DataWrapper.STATUS.SUCCESS
                )
            )
        }
    }

    // The cached mbox list is refreshed once it is older than two hours
    private fun mBoxIsStale(): Boolean {
        val ts = Date().time
        val storedTs = timeStampPreferences.mboxListTs
        // The difference is in milliseconds. A list stored at 10:00:00 is fresh at 11:59:59
        // (7,199,000 ms). Exactly 7,200,000 ms is still fresh, because the check is strict. A
        // clock moved backwards gives a negative diff, which reads as fresh.
        val diff = ts - storedTs
        return diff > 2 * 60 * 60 * 1000
    }

    fun storeIdExists(): Boolean {
        // Null, empty and whitespace-only store IDs all count as missing.
        return !userPreferences.storeId.isNullOrBlank()
    }

    /**
     * Wraps the key and value into an Mbox and delegates to the overload below.
     */
    fun fetchAdobeRecsCarousel(
        init: MutableLiveData<DataWrapper<List<ProductModel>>> = MutableLiveData(),
        mBoxKey: String?, mBoxValue: String?, limit: Int? = null
    ) = fetchAdobeRecsCarousel(
        init, Mbox(mBoxKey, mBoxValue), limit
    )

    fun fetchAdobeRecsCarousel(
        init: MutableLiveData<DataWrapper<List<ProductModel>>> = MutableLiveData(),
        mBox: Mbox, limit: Int? = null
    ) {
        NetworkFactory.getLibrary<GeneralNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<AdobeRecsResponse> {
                override fun onSuccess(response: AdobeRecsResponse) {
                    // Parsing runs on a new thread, so the callback returns without waiting for
                    // parseProducts. A null products field gives an empty SUCCESS list.
                    Thread {
                        val productList =
                            response.products?.let { apiResponseProds ->
                                ProductModel.parseProducts(apiResponseProds)
                            }
                                ?: ArrayList()
                        // Both success and failure tag the wrapper with the request's Mbox. An
                        // observer sharing one LiveData across carousels can then tell the results
                        // apart.
                        init.postValue(
                            DataWrapper(
                                productList,
                                DataWrapper.STATUS.SUCCESS
                            ).apply { customObject = mBox }
                        )
                    }.start()
                }

                override fun onError(error: NetworkError) {
                    init.postValue(
                        DataWrapper(
                            emptyList<ProductModel>(),
                            DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
                        ).apply { customObject = mBox }
                    )
                }
            })
            .fetchAdobeRecs(
                mBox.value ?: "",
                userPreferences.storeId,
                Utils.getChanneltype(
                    deliveryTypePreferences.selectedDeliveryPreferenceType
                ).lowercase(Locale.getDefault()),
                if (!userPreferences.coremaClubCardNumber.isNullOrBlank())
                    userPreferences.coremaClubCardNumber else null, limit
            )
            .startNwConnection()
    }

    /**
     * startIndex and endIndex go straight to the request, and the response's start and numFound
     * come back as PaginationData for the next page.
     */
    fun getProductsByAisleByBloomReach(
        init: MutableLiveData<DataWrapper<List<ProductModel>>> = MutableLiveData<DataWrapper<List<ProductModel>>>(),
        categoryId: String,
        startIndex: Int,
        endIndex: Int,
        isDeals: Boolean,
        sortOption: String?
    ) {
        NetworkFactory.getLibrary<BloomReachNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProductsByBloomReachResponse> {
                override fun onSuccess(bloomReachResponse: ProductsByBloomReachResponse) {
                    Thread {
                        // A successful call whose body has no response object is still reported as
                        // FAILED, with RESPONSE_EMPTY's message and code.
                        if (bloomReachResponse.response != null) {
                            // A present response with a null product list becomes an empty SUCCESS
                            // list.
                            val productList =
                                ProductModel.parseProducts(
                                    bloomReachResponse.response?.bloomreachProducts ?: ArrayList()
                                )
                            init.postValue(DataWrapper(productList, DataWrapper.STATUS.SUCCESS)
                                .also {
                                    // PaginationData is attached only when both start and numFound
                                    // are present. Otherwise customObject is left as DataWrapper
                                    // sets it.
                                    bloomReachResponse.response?.let { responseBloomreachProductList ->
                                        if (responseBloomreachProductList.start != null
                                            && responseBloomreachProductList.numFound != null
                                        ) it.customObject = PaginationData(
                                            responseBloomreachProductList.start!!,
                                            responseBloomreachProductList.numFound!!
                                        )
                                    }
                                })
                        } else {
                            init.postValue(
                                DataWrapper(
                                    ArrayList(), DataWrapper.STATUS.FAILED,
                                    NetworkErrorMessages.RESPONSE_EMPTY.errorMessage,
                                    NetworkErrorMessages.RESPONSE_EMPTY.errorCode
                                )
                            )
                        }
                    }.start()
                }

                override fun onError(error: NetworkError) {
                    init.postValue(
                        DataWrapper(
                            ArrayList(), DataWrapper.STATUS.FAILED, error.errorString,
                            error.errorCode
                        )
                    )
                }
            })
            .fetchBloomReachProductsList(
                categoryId, startIndex, endIndex,
                isDeals, sortOption
            )
            .startNwConnection()
    }

    /**
     * Follows the same success, empty-response and pagination rules as the aisle lookup, but the
     * request is keyed by productId.
     */
    fun getSimilarProducts(
        init: MutableLiveData<DataWrapper<List<ProductModel>>> = MutableLiveData(),
        productId: String, startIndex: Int, endIndex: Int
    ) {
        NetworkFactory.getLibrary<BloomReachNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProductsByBloomReachResponse> {
                override fun onSuccess(bloomReachResponse: ProductsByBloomReachResponse) {
                    Thread {
                        // The products are parsed on a new thread. A missing response object is
                        // reported as FAILED with RESPONSE_EMPTY.
                        if (bloomReachResponse.response != null) {
                            val products =
                                ProductModel.parseProducts(
                                    bloomReachResponse.response?.bloomreachProducts ?: ArrayList()
                                )
                            init.postValue(
                                DataWrapper(products, DataWrapper.STATUS.SUCCESS)
                                    .apply {
                                        bloomReachResponse.response?.let { responseBloomreachProductList ->
                                            if (responseBloomreachProductList.start != null && responseBloomreachProductList.numFound != null) {
                                                customObject = PaginationData(
                                                    responseBloomreachProductList.start!!,
                                                    responseBloomreachProductList.numFound!!
                                                )
                                            }
                                        }
                                    }
                            )
                        } else {
                            init.postValue(
                                DataWrapper(
                                    ArrayList(),
                                    DataWrapper.STATUS.FAILED,
                                    NetworkErrorMessages.RESPONSE_EMPTY.errorMessage,
                                    NetworkErrorMessages.RESPONSE_EMPTY.errorCode
                                )
                            )
                        }
                    }.start()
                }

                override fun onError(error: NetworkError) {
                    init.postValue(
                        DataWrapper(
                            ArrayList(), DataWrapper.STATUS.FAILED, error.errorString,
                            error.errorCode
                        )
                    )
                }
            })
            .fetchSimilarProducts(
                productId, startIndex, endIndex
            )
            .startNwConnection()
    }

    /**
     * The request carries the stored store ID. A null productDetail is still posted with SUCCESS
     * status, so observers must handle null data on success.
     */
    fun getProductDetailsById(
        init: MutableLiveData<DataWrapper<CatalogProduct?>> = MutableLiveData(),
        productId: String
    ) {
        NetworkFactory.getLibrary<CatalogNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ProductDetailsResponse> {
                override fun onSuccess(response: ProductDetailsResponse) {
                    init.postValue(
                        DataWrapper(
                            response.productDetail,
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    init.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
                        )
                    )
                }
            })
            .fetchCatalogProductDetails(productId, userPreferences.storeId)
            .startNwConnection()
    }

    /**
     * Returns the same liveData it was given, immediately and before any result is posted. Callers
     * can observe the returned value directly.
     */
    fun fetchCatalogProductList(
        liveData: MutableLiveData<DataWrapper<List<ProductModel>>>, startId: Int,
        totalProducts: Int, departmentId: String, offerType: String
    ): MutableLiveData<DataWrapper<List<ProductModel>>> {
        NetworkFactory.getLibrary<CatalogNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject> {
                // Unlike the carousel and aisle paths, parsing here happens on the callback's own
                // thread.
                override fun onSuccess(response: CatalogProductResponseObject) {
                    val products =
                        response.products?.let { apiProdList -> ProductModel.parseProducts(apiProdList) }
                            ?: ArrayList()
                    liveData.postValue(
                        DataWrapper(products, DataWrapper.STATUS.SUCCESS).apply {
                            // PaginationData is always attached, with 0 for a missing page or
                            // count. For example, a response without pagination yields
                            // PaginationData(0, 0). Here the first value is a page number, while
                            // the aisle lookup stores a start offset.
                            customObject = PaginationData(
                                response.pagination?.page ?: 0,
                                response.pagination?.productsCount ?: 0
                            )
                        }
                    )
                }

                override fun onError(error: NetworkError?) {
                    // The error may be null, in which case the message and code are null. The
                    // failure posts null data, not an empty list.
                    liveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED, error?.errorString, error?.errorCode
                        )
                    )
                }
            })
            .fetchCatalogProductsList(
                startId, totalProducts, userPreferences.storeId, departmentId,
                offerType
            )
            .startNwConnection()
        return liveData
    }

    /**
     * Uses the core component's DataWrapper, qualified to keep it apart from this package's
     * DataWrapper. The flow is cold, so the request starts only when the flow is collected, and
     * each collection sends a new request. The result is emitted from inside the suspend
     * callbacks.
     */
    suspend fun fetchProductsByUPCs(upcs: List<String>): Flow<com.dornerel.core.component.data.DataWrapper<CatalogProductResponseObject>> = flow {
        NetworkFactory.getLibrary<CatalogNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<CatalogProductResponseObject> {
                override suspend fun onSuccess(response: CatalogProductResponseObject) {
                    emit(
                        com.dornerel.core.component.data.DataWrapper(
                            response,
                            com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(
                        com.dornerel.core.component.data.DataWrapper(
                            null,
                            com.dornerel.core.component.data.DataWrapper.STATUS.FAILED,
                            error.errorString, error.errorCode
                        )
                    )
                }
            })
            .fetchSuspendedBPNOrUPCProductsList(upcs, userPreferences.storeId, "UPC")
            .startSuspendedNwConnection()

    }
}

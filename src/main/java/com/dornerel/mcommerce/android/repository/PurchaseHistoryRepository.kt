/*
 * Supplies purchase-history and last-order product lists to callers through LiveData holding
 * DataWrapper results. Purchase history is cached by time: a stored timestamp decides whether to
 * call the network or read the local purchase history table. The window is three hours when the
 * AEM past-purchases flag is on and thirty minutes otherwise. On the AEM path the response is
 * written to the table on a worker thread, the timestamp is stamped, and the table is read back in
 * the caller's sort order and posted. Last-order results never touch the table and are posted
 * straight from the response. Results arrive later through postValue, so callers must observe the
 * LiveData they get back.
 */
package com.dornerel.mcommerce.android.repository

import android.content.ContentValues
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.db.BaseDBManager
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_AISLE_ID
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_AISLE_NAME
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_AVERAGE_WEIGHT
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_DEPT_NAME
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_DISPLAY_TYPE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_INVENTORY_AVAILABLE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_IS_UNAVAILABLE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PREVIOUS_QUANTITY
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PRICE_PER
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PRODUCT_ID
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PRODUCT_NAME
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PRODUCT_UPC
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PROMO_DESCRIPTION
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PROMO_END_DATE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PROMO_PRICE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PROMO_TEXT
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_PROMO_TYPE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_RESTRICTED_VALUE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_SALES_RANK
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_SELL_BY_WEIGHT
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_SHELF_NAME
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_SOFT_DELETE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_SUBSTITUTION_VALUE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_TOTAL_PRICE
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_TRIGGER_QUANTITY
import com.dornerel.mcommerce.android.db.EcommDBConstants.COLUMN_NAME_UNIT_OF_MEASURE
import com.dornerel.mcommerce.android.db.EcommDBConstants.TABLE_NAME_PURCHASE_HISTORY
import com.dornerel.mcommerce.android.db.PurchaseHistoryDbManager
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.getChannelEligibility
import com.dornerel.mcommerce.android.model.order.PurchaseHistoryResponse
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.EndpointType
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleAEMGetPurchaseHistory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import java.util.ArrayList
import java.util.Date
import kotlin.reflect.KClass
import org.json.JSONException

/**
 * Holds no per-call state beyond the shared LiveData passed into each method; all results are
 * delivered asynchronously by posting into that LiveData.
 */
class PurchaseHistoryRepository {

    /**
     * Source of lastPurchaseHistoryts, an epoch-millisecond time that this class writes only after
     * storing an AEM response. It is read once at the start of each purchase-history fetch.
     */
    private var ts: TimeStampPreferences = TimeStampPreferences(Settings.GetSingltone().appContext)
    /**
     * Queried only by fetchProductsFromDB, which picks the query method from the sort option.
     */
    private var db: BaseDBManager = BaseDBManager()
    private val oktaPreferences = OktaPreferences(Settings.GetSingltone().appContext)

    /**
     * Returns at once with the LiveData that a network callback or a worker thread will post to
     * later. Passing a non-null init lets repeated calls post into an object the UI already
     * observes.
     */
    suspend fun fetchPurchaseHistoryProducts(
        init: MutableLiveData<DataWrapper<List<ProductModel>>>?,
        selectedSortOption: String
    ): MutableLiveData<DataWrapper<List<ProductModel>>> {
        // Reusing init keeps one observed object across refreshes; a fresh MutableLiveData is
        // created only when the caller has none.
        val productObject: MutableLiveData<DataWrapper<List<ProductModel>>> = init ?: MutableLiveData()
        // Compared against the current time below to choose between a network refresh and a table
        // read.
        val saveTimeStamp = ts.lastPurchaseHistoryts
        // The flag selects both the endpoint family and the cache window. The AEM path stores the
        // response itself, while the other path only re-reads the table after its call.
        if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).aemAllPastPurchases()
        ) {
            // 1000 * 60 * 180 is 10,800,000 ms, or three hours. For example, a stamp made two
            // hours ago gives about 7,200,000 ms, which is not greater, so the table is read
            // instead of calling the API.
            if ((Date().time - saveTimeStamp) > 1000 * 60 * 180) {
                //FETCH FROM API
                // Picks the network factory matching the requested class
                val aemFactoryClass: KClass<*> = AEMNetworkFactory::class
                // The class is fixed to AEMNetworkFactory::class, so the match yields a plain
                // AEMNetworkFactory().
                val aemNetworkFactory: AEMNetworkFactory = when (aemFactoryClass) {
                    ErumsNetworkFactory::class -> ErumsNetworkFactory() as AEMNetworkFactory
                    SLOCNetworkFactory::class -> SLOCNetworkFactory() as AEMNetworkFactory
                    BloomReachNetworkFactory::class -> BloomReachNetworkFactory() as AEMNetworkFactory
                    CatalogNetworkFactory::class -> CatalogNetworkFactory() as AEMNetworkFactory
                    UcaNetworkFactory::class -> UcaNetworkFactory() as AEMNetworkFactory
                    AEMNetworkFactory::class -> AEMNetworkFactory()
                    OSSNetworkFactory::class -> OSSNetworkFactory() as AEMNetworkFactory
                    NimbusNetworkFactory::class -> NimbusNetworkFactory() as AEMNetworkFactory
                    SVSSNetworkFactory::class -> SVSSNetworkFactory() as AEMNetworkFactory
                    else -> GeneralNetworkFactory() as AEMNetworkFactory
                }
                // The callback must be set before fetchPurchaseHistoryList builds the handler,
                // because results reach productObject only through that callback.
                val handleAemGetPurchaseHistory: HandleAEMGetPurchaseHistory =
                    aemNetworkFactory
                        .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<PurchaseHistoryResponse> {
                            override suspend fun onSuccess(res: PurchaseHistoryResponse) {
                                // Hands off to a worker thread that rewrites the table, stamps the
                                // time and then posts the sorted table contents, so the posted
                                // list comes from the database rather than the raw response.
                                insertPurchaseHistoryToDB(res, productObject, selectedSortOption)
                            }

                            override suspend fun onFailure(error: NetworkError) {
                                // A 404 is treated as having no purchase history: an empty list
                                // with SUCCESS, so the UI shows an empty state rather than an
                                // error.
                                if (error.httpStatus == 404) {
                                    productObject.postValue(
                                        DataWrapper(
                                            listOf(), DataWrapper.STATUS.SUCCESS
                                        )
                                    )
                                } else {
                                    // Any other failure posts an empty list marked FAILED,
                                    // carrying the error text and code for display.
                                    productObject.postValue(
                                        DataWrapper(
                                            listOf(), DataWrapper.STATUS.FAILED,
                                            error.errorString, error.errorCode
                                        )
                                    )
                                }
                            }
                        })
                        .fetchPurchaseHistoryList(EndpointType.TYPE_PAST_PURCHASES)
                // The request starts only here; everything before this only configures the
                // handler.
                handleAemGetPurchaseHistory.startSuspendedNwConnection()
            } else {
                //FETCH FROM DB
                fetchPurchaseHistoryProductsFromDB(productObject, selectedSortOption)
            }
        } else {
            // 1000 * 60 * 30 is 1,800,000 ms, or thirty minutes. A stamp made two hours ago
            // exceeds it, so on this path the API is called where the AEM path would read the
            // table.
            if ((Date().time - saveTimeStamp) > 1000 * 60 * 30) {
                //FETCH FROM API
                // Picks the network factory matching the requested class
                val generalFactoryClass: KClass<*> = GeneralNetworkFactory::class
                // The class is fixed to GeneralNetworkFactory::class, so the match falls to the
                // else branch and builds a GeneralNetworkFactory().
                val generalNetworkFactory: GeneralNetworkFactory = when (generalFactoryClass) {
                    ErumsNetworkFactory::class -> ErumsNetworkFactory() as GeneralNetworkFactory
                    SLOCNetworkFactory::class -> SLOCNetworkFactory() as GeneralNetworkFactory
                    BloomReachNetworkFactory::class -> BloomReachNetworkFactory() as GeneralNetworkFactory
                    CatalogNetworkFactory::class -> CatalogNetworkFactory() as GeneralNetworkFactory
                    UcaNetworkFactory::class -> UcaNetworkFactory() as GeneralNetworkFactory
                    AEMNetworkFactory::class -> AEMNetworkFactory() as GeneralNetworkFactory
                    OSSNetworkFactory::class -> OSSNetworkFactory() as GeneralNetworkFactory
                    NimbusNetworkFactory::class -> NimbusNetworkFactory() as GeneralNetworkFactory
                    SVSSNetworkFactory::class -> SVSSNetworkFactory() as GeneralNetworkFactory
                    else -> GeneralNetworkFactory()
                }
                val handleGetPastPurchaseList = generalNetworkFactory
                    .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<String> {
                        // The JSON text is not parsed here; the list is rebuilt by reading the
                        // table, and this class does not write the timestamp on this path.
                        override fun onSuccess(json: String) {
                            fetchPurchaseHistoryProductsFromDB(productObject, selectedSortOption)
                        }

                        // The error may be null, so the message and code are read with safe calls
                        // and may be null in the posted FAILED wrapper.
                        override fun onError(error: NetworkError?) {
                            productObject.postValue(
                                DataWrapper(
                                    listOf(), DataWrapper.STATUS.FAILED,
                                    error?.errorString, error?.errorCode
                                )
                            )
                        }
                    }).fetchCompletePurchaseHistory(UserPreferences(Settings.GetSingltone().appContext).storeId)
                // Starts the request for the store id read from UserPreferences when the handler
                // was built.
                handleGetPastPurchaseList.startNwConnection()

            } else {
                //FETCH FROM DB
                fetchPurchaseHistoryProductsFromDB(productObject, selectedSortOption)

            }
        }
        // The same instance every callback and thread posts to, so observers see each update in
        // order of posting.
        return productObject
    }

    /**
     * Reads and parses the table on a new thread and posts a SUCCESS wrapper. A database exception
     * there ends the thread without posting anything.
     */
    fun fetchPurchaseHistoryProductsFromDB(
        init: MutableLiveData<DataWrapper<List<ProductModel>>>,
        selectedSortOption: String
    ) {
        // A plain Thread keeps the database read off the caller's thread. postValue is required
        // because LiveData's setValue may only be called on the main thread.
        Thread {
            init.postValue(
                DataWrapper(
                    ProductModel.parse(
                        fetchProductsFromDB(
                            TABLE_NAME_PURCHASE_HISTORY,
                            selectedSortOption
                        ),
                        ProductModel.ViewType.PRODUCT_WITH_CHANNEL_AVAILABILITY
                    ),
                    DataWrapper.STATUS.SUCCESS
                )
            )
        }.start()
    }

    /**
     * Generates Java overloads for the default parameters, so Java callers can pass only init, or
     * init plus a limit, and so on.
     */
    @JvmOverloads
    suspend fun fetchLastOrderProducts(
        init: MutableLiveData<DataWrapper<List<ProductModel>>>?,
        limit: Int = -1,
        useNewApi: Boolean = false,
        isHomeScreen: Boolean = false
    ): MutableLiveData<DataWrapper<List<ProductModel>>> {
        val productObject: MutableLiveData<DataWrapper<List<ProductModel>>> = init ?: MutableLiveData()
        // Picks the network factory matching the requested class
        val aemFactoryClass: KClass<*> = AEMNetworkFactory::class
        val aemNetworkFactory: AEMNetworkFactory = when (aemFactoryClass) {
            ErumsNetworkFactory::class -> ErumsNetworkFactory() as AEMNetworkFactory
            SLOCNetworkFactory::class -> SLOCNetworkFactory() as AEMNetworkFactory
            BloomReachNetworkFactory::class -> BloomReachNetworkFactory() as AEMNetworkFactory
            CatalogNetworkFactory::class -> CatalogNetworkFactory() as AEMNetworkFactory
            UcaNetworkFactory::class -> UcaNetworkFactory() as AEMNetworkFactory
            AEMNetworkFactory::class -> AEMNetworkFactory()
            OSSNetworkFactory::class -> OSSNetworkFactory() as AEMNetworkFactory
            NimbusNetworkFactory::class -> NimbusNetworkFactory() as AEMNetworkFactory
            SVSSNetworkFactory::class -> SVSSNetworkFactory() as AEMNetworkFactory
            else -> GeneralNetworkFactory() as AEMNetworkFactory
        }
        val handleAemGetPurchaseHistory: HandleAEMGetPurchaseHistory =
            aemNetworkFactory
                .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<PurchaseHistoryResponse> {
                    override suspend fun onSuccess(res: PurchaseHistoryResponse) {

                        // Null entries are dropped and a null purchases list becomes empty. The
                        // limit is applied after filtering: with limit 5 and 12 kept items, the
                        // first 5 are posted. take needs a count of zero or more, so -1 is the
                        // only negative value allowed.
                        val purchaseItems =
                                (res.purchases?.filterNotNull()?.filter {
                                    // Because && binds tighter than ||, items off the home screen
                                    // are all kept. On the home screen an item must be in stock
                                    // and have a status not exactly equal to "inactive"; the match
                                    // is case-sensitive, so "Inactive" is kept.
                                    !isHomeScreen ||
                                            !it.isItemOutOfStock() && !it.status.equals(
                                        "inactive",
                                        ignoreCase = false
                                    )
                                } ?: ArrayList()).let { if (limit != -1) it.take(limit) else it }

                        // Parses the response items directly with the channel-availability view
                        // type; nothing here is written to the table or to the timestamp.
                        productObject.postValue(
                                DataWrapper(
                                        ProductModel.parseProducts((purchaseItems), ProductModel.ViewType.PRODUCT_WITH_CHANNEL_AVAILABILITY),
                                        DataWrapper.STATUS.SUCCESS
                                )
                        )


                    }

                    override suspend fun onFailure(error: NetworkError) {
                        // As with purchase history, a 404 means no last order and becomes an empty
                        // SUCCESS list.
                        if (error.httpStatus == 404) {
                            productObject.postValue(
                                DataWrapper(
                                    listOf(), DataWrapper.STATUS.SUCCESS
                                )
                            )
                        } else {
                            productObject.postValue(
                                DataWrapper(
                                    listOf(), DataWrapper.STATUS.FAILED,
                                    error.errorString, error.errorCode
                                )
                            )
                        }
                    }
                })
                .fetchPurchaseHistoryList(if (useNewApi) EndpointType.TYPE_LAST_ORDER_HHID else EndpointType.TYPE_LAST_ORDER)
        // useNewApi, chosen in the fetchPurchaseHistoryList call above, picks the household-id
        // last-order endpoint instead of the standard one.
        handleAemGetPurchaseHistory.startSuspendedNwConnection()
        return productObject
    }


    /**
     * Chooses the query method by matching sortBy exactly against the option strings. limit
     * reaches the database only in the default branch.
     */
    fun fetchProductsFromDB(
        tableName: String,
        sortBy: String,
        limit: Int = -1
    ): List<ProductObject> {
        val groupBy: String? = null
        val having: Array<String?>? = null
        // Only the last column carries ASC, but SQL sorts ascending by default, so department,
        // aisle and product name all ascend.
        val sortOrder: String =
                COLUMN_NAME_DEPT_NAME + "," + COLUMN_NAME_AISLE_NAME + ", " + COLUMN_NAME_PRODUCT_NAME + " ASC "
        // Groups rows by promo type, then display type, then product name.
        val saleTypesort: String =
            COLUMN_NAME_PROMO_TYPE + "," + COLUMN_NAME_DISPLAY_TYPE + "," + COLUMN_NAME_PRODUCT_NAME + " ASC"
        val customerProducts: List<ProductObject>


        // Any string other than the two labels, including an empty one, takes the default branch.
        when (sortBy) {
            "Aisles" -> {
                customerProducts = db.getCustomProductArrayForAisleView(tableName, groupBy, having, sortOrder) as List<ProductObject>
            }
            "Buy One, Get One Free" -> {
                customerProducts =
                    db.getProductArray(tableName, groupBy, having, saleTypesort, true) as List<ProductObject>
            }
            else -> {
                // The placeholders are bound to "0" and "0", so only rows with soft delete 0 and a
                // nonzero total price are returned. Items stored with price 0.0, which are flagged
                // unavailable on insert, are left out here.
                customerProducts = db.getProductArray(tableName, "$COLUMN_NAME_SOFT_DELETE = ? AND $COLUMN_NAME_TOTAL_PRICE != ?", arrayOf(0.toString(), 0.toString()), limit) as List<ProductObject>
            }
        }
        return customerProducts
    }

    /**
     * The declared exception is for Java callers; inside, JSONException is caught per item and the
     * work runs on its own thread.
     */
    @Throws(JSONException::class)
    protected fun insertPurchaseHistoryToDB(
        res: PurchaseHistoryResponse,
        productObject: MutableLiveData<DataWrapper<List<ProductModel>>>,
        selectedSortOption: String
    ) {
        // Read before the thread starts, so the worker uses the list as it was at the time of the
        // call.
        val purchaseHistoryItemList = res.purchases
        object : Thread() {
            override fun run() {
                // A null list skips the rewrite and the timestamp, so the next call refetches; the
                // table is still read and posted below.
                if (purchaseHistoryItemList != null) {
                    val productlist = ArrayList<ContentValues>()
                    // Each item becomes one ContentValues row. A null item still yields a row with
                    // its product and aisle id defaulted to "0" and its other fields null or
                    // defaulted.
                    for (i in purchaseHistoryItemList.indices) {
                        try {
                            val values = ContentValues()
                            // Null or empty ids are stored as "0" so the column always gets a
                            // value.
                            val productId = purchaseHistoryItemList[i]?.id
                            values.put(
                                COLUMN_NAME_PRODUCT_ID,
                                if (!TextUtils.isEmpty(productId) && productId != null) productId else "0"
                            )
                            val aisleId = purchaseHistoryItemList[i]?.aisleId
                            values.put(
                                COLUMN_NAME_AISLE_ID,
                                if (!TextUtils.isEmpty(aisleId) && aisleId != null) aisleId else "0"
                            )
                            // Flags a non-null item whose price is exactly 0.0 with 1; an item
                            // priced 3.49, a null price or a null item gives 0.
                            values.put(COLUMN_NAME_IS_UNAVAILABLE,if(purchaseHistoryItemList[i]!=null && purchaseHistoryItemList[i]?.price == 0.0) 1 else 0)
                            values.put(COLUMN_NAME_PRODUCT_NAME, purchaseHistoryItemList[i]?.name)
                            values.put(COLUMN_NAME_TOTAL_PRICE, purchaseHistoryItemList[i]?.price)
                            values.put(COLUMN_NAME_DEPT_NAME, purchaseHistoryItemList[i]?.departmentName)
                            values.put(COLUMN_NAME_AISLE_NAME, purchaseHistoryItemList[i]?.aisleName)
                            values.put(COLUMN_NAME_SHELF_NAME, purchaseHistoryItemList[i]?.shelfName)
                            values.put(
                                COLUMN_NAME_PROMO_DESCRIPTION,
                                purchaseHistoryItemList[i]?.promoDescription
                            )
                            values.put(
                                COLUMN_NAME_PROMO_TEXT,
                                purchaseHistoryItemList[i]?.promoText
                            )
                            values.put(
                                COLUMN_NAME_PROMO_END_DATE,
                                ProductParser.getmonthDateYearFormat(
                                    purchaseHistoryItemList[i]?.promoEndDate
                                )
                            )
                            values.put(
                                COLUMN_NAME_PROMO_PRICE,
                                purchaseHistoryItemList[i]?.basePrice
                            )
                            values.put(
                                COLUMN_NAME_PROMO_TYPE,
                                purchaseHistoryItemList[i]?.promoType
                            )
                            values.put(
                                COLUMN_NAME_PRODUCT_UPC,
                                purchaseHistoryItemList[i]?.upc
                            )
                            values.put(
                                COLUMN_NAME_TRIGGER_QUANTITY,
                                purchaseHistoryItemList[i]?.triggerQuantity
                            )
                            values.put(
                                COLUMN_NAME_SUBSTITUTION_VALUE,
                                purchaseHistoryItemList[i]?.substitutionPreference
                            )
                            values.put(
                                COLUMN_NAME_PREVIOUS_QUANTITY,
                                purchaseHistoryItemList[i]?.previousPurchaseQty
                            )
                            values.put(
                                COLUMN_NAME_PRICE_PER,
                                purchaseHistoryItemList[i]?.pricePer
                            )
                            values.put(
                                COLUMN_NAME_SELL_BY_WEIGHT,
                                purchaseHistoryItemList[i]?.sellByWeight
                            )
                            values.put(
                                COLUMN_NAME_DISPLAY_TYPE,
                                purchaseHistoryItemList[i]?.displayType
                            )
                            values.put(
                                COLUMN_NAME_AVERAGE_WEIGHT,
                                purchaseHistoryItemList[i]?.averageWeight
                            )
                            // unitQuantity is preferred, and unitOfMeasure is stored only when
                            // unitQuantity is null.
                            values.put(COLUMN_NAME_UNIT_OF_MEASURE, purchaseHistoryItemList[i]?.unitQuantity
                                    ?: purchaseHistoryItemList[i]
                                            ?.unitOfMeasure)
                            values.put(COLUMN_NAME_RESTRICTED_VALUE,purchaseHistoryItemList[i]?.restrictedValue)
                            values.put(COLUMN_NAME_SALES_RANK, purchaseHistoryItemList[i]?.salesRank)
                            // Missing inventory is stored as 0 rather than null.
                            values.put(COLUMN_NAME_INVENTORY_AVAILABLE,
                                    purchaseHistoryItemList[i]?.inventoryAvailable
                                            ?: 0)
                            // Written under a literal column name rather than a constant, and
                            // defaults to 0 when the item is null.
                            values.put("channel_eligibility", purchaseHistoryItemList[i]?.getChannelEligibility() ?: 0)
                            productlist.add(values)
                        } catch (ignored: JSONException) {
                        }
                    }
                    // deleteData runs before addProducts, so the new rows are added after the
                    // delete within this thread.
                    val purchaseHistoryDbManager = PurchaseHistoryDbManager()
                    purchaseHistoryDbManager.deleteData(TABLE_NAME_PURCHASE_HISTORY, null, null)
                    purchaseHistoryDbManager.addProducts(productlist)
                    // Stamped only after both database calls return. A throw before this point
                    // ends the thread without updating the time, so the next call refetches.
                    TimeStampPreferences(Settings.GetSingltone().appContext).lastPurchaseHistoryts = Date().time
                }

                // Runs for null and non-null lists alike. It starts a second thread to read the
                // table in the chosen sort order and post the result.
                fetchPurchaseHistoryProductsFromDB(productObject, selectedSortOption)
            }
        }.start()
    }
}

/*
 * Loads, changes and reports the shopping cart for the app's cart screens. Each request method
 * sets a delegate on a NetworkFactory instance and starts the connection. The delegate later hands
 * the answer back in one of three ways: it posts to a MutableLiveData, sends on a channelFlow, or
 * resumes a suspended coroutine. The preferences helpers supply the cart id, the store, the login
 * state and whether an order is being modified. Successful answers also rewrite the cart arrays
 * and cartTotal in the Settings singleton and the cart item count in cartPreferences, and the
 * other screens read those.
 */
package com.dornerel.mcommerce.android.repository

import android.content.ContentValues

import androidx.lifecycle.MutableLiveData

import com.dornerel.core.component.data.DataWrapper as CoreDataWrapper
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.NewCartSummary
import com.dornerel.mcommerce.android.model.NonSnapCartResponse
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ExternalNWCartDelegate
import com.dornerel.mcommerce.android.nwhandler.HandleGetCart
import com.dornerel.mcommerce.android.nwhandler.HandleGetCartLegacy
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.awaitClose

/**
 * Every preferences helper is built from the Settings singleton's app context when the repository
 * is constructed, so that context is read at construction time rather than when a method runs.
 */
class CartRepository {

    companion object {
        const val TAG = "CartRepository"
    }

    /**
     * cartPreferences gives the cart id used by the non-snap delete and the cart request, and
     * receives the item count after a cart fetch. orderPreferences tells updateCartItem and
     * globalSubsEnabled whether an order is being modified.
     */
    private val cartPreferences = CartPreferences(Settings.GetSingltone().appContext)
    private val orderPreferences = OrderPreferences(Settings.GetSingltone().appContext)
    private val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    private val loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    private val deliveryPreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)

    fun fetchCartSummary(existingLiveData: MutableLiveData<DataWrapper<NewCartSummary>>?,orderNumber: String): MutableLiveData<DataWrapper<NewCartSummary>> {
        // Reusing the caller's LiveData keeps its existing observers attached. A new one is
        // created only when existingLiveData is null.
        return existingLiveData ?: MutableLiveData()
    }

    /**
     * Picks the request from orderNumber and modifyStoreId. When both are non-empty it fetches the
     * order being edited. When both are null or empty it fetches the current cart. When exactly
     * one is set it sends no request and fails at once.
     */
    fun fetchCart(existingLiveData: MutableLiveData<DataWrapper<Cart>>?, orderNumber: String?,  isInModifyOrderMode: Boolean, modifyStoreId: String?): MutableLiveData<DataWrapper<Cart>> {
        // If existingLiveData is given, results are posted to that same instance, so existing
        // observers receive them.
        val livedata: MutableLiveData<DataWrapper<Cart>> = existingLiveData ?: MutableLiveData()
        // The legacy cart request (HandleGetCartLegacy) answers through ExternalNWCartDelegate with
        // the cart already read and its id, quantities, total and count stored.
        val currentCartDelegate = object : NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse>, ExternalNWCartDelegate {
            // The cart arrives already read and stored by the legacy handler, so it is posted
            // unchanged with SUCCESS.
            override fun onSuccess(cart: Cart) {
                livedata.postValue(DataWrapper(cart, DataWrapper.STATUS.SUCCESS))
            }

            // Turns a placed-order answer into a Cart and stores its totals, count and product
            // arrays before posting SUCCESS.
            override fun onSuccess(response: PlaceOrderResponse) {

                val cart = Cart(response)
                Settings.GetSingltone().cartTotal = cart.cartSummary?.totalBasePrice ?: 0.0
                val parser = ProductParser()
                // response.order must be non-null here; the !! throws otherwise, and then nothing
                // is posted to the LiveData.
                cart.cartItems = parser.parseERumOrderProducts(response.order!!.orders)
                // A missing order summary stores a count of 0, so the cart badge reads 0 rather
                // than keeping the previous count.
                cartPreferences.cartItemsCount = response.orderSummary?.totalItemQuantity ?: 0
                // The order summary's base price replaces the value taken from the cart summary
                // just above; it falls back to 0.0 when the summary or its price is missing.
                Settings.GetSingltone().cartTotal = response.orderSummary?.totalBasePrice?:0.0
                // Clearing comes before setting, so ids from an earlier cart do not stay in
                // Settings. The ids, UPCs and max quantities are read from the same parser after
                // parseERumOrderProducts has run.
                Settings.clearCartArray()
                Settings.setCartProducts(parser.productIds, parser.productUpcs, parser.maxQtyMap)
                val wrapper = DataWrapper<Cart>(cart, DataWrapper.STATUS.SUCCESS)
                livedata.postValue(wrapper)
            }

            // Failure posts a null cart together with the network error's message and code, so
            // observers can tell it apart from the immediate failure below, which has empty
            // strings.
            override fun onError(error: NetworkError) {
                val wrapper =
                    DataWrapper<Cart>(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                livedata.postValue(wrapper)
            }
        }

        val editOrderDelegate = object : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
            // handleSuccessEditOrderCart fills cart.items and writes Settings' cart arrays from
            // the order items. The arrays are then cleared and written again below from
            // ProductParser, and that later write is the one that remains.
            override fun onSuccess(response: EditOrder) {

                // The cart screen lists the order's items (cart.items), as the regular cart's.
                val cart = handleSuccessEditOrderCart(Cart(response), response.orderItems)
                Settings.GetSingltone().cartTotal = cart.cartSummary?.totalBasePrice ?: 0.0
                val parser = ProductParser()
                cart.cartItems = parser.parseERumOrderProducts(response.orderItems)
                // The count and total come from the edited order's summary, with 0 and 0.0 when it
                // is missing.
                cartPreferences.cartItemsCount = response.orderSummary?.totalItemQuantity ?: 0
                Settings.GetSingltone().cartTotal = response.orderSummary?.totalBasePrice?:0.0
                Settings.clearCartArray()
                Settings.setCartProducts(parser.productIds, parser.productUpcs, parser.maxQtyMap)
                val wrapper = DataWrapper<Cart>(cart, DataWrapper.STATUS.SUCCESS)
                livedata.postValue(wrapper)
            }

            override fun onError(error: NetworkError) {
                val wrapper =
                    DataWrapper<Cart>(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                livedata.postValue(wrapper)
            }
        }
        // For example, orderNumber "123" with modifyStoreId "45" calls getOrderedCartV2, and null
        // with "" calls getCartLegacy.
        if (!orderNumber.isNullOrEmpty() && !modifyStoreId.isNullOrEmpty()){
            NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(editOrderDelegate).getOrderedCartV2(orderNumber,modifyStoreId)
                .startNwConnection()
        }
      else if (orderNumber.isNullOrEmpty() && modifyStoreId.isNullOrEmpty()){
            NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(currentCartDelegate).getCartLegacy()
                .startNwConnection()
        }
      else{
            // Example: orderNumber "123" with modifyStoreId null reaches this branch. FAILED with
            // an empty message and code is posted at once, without a network call.
            val wrapper = DataWrapper<Cart>(null, DataWrapper.STATUS.FAILED, "", "")
            livedata.postValue(wrapper)
        }


        // The LiveData is returned before any answer arrives. Values come later through postValue,
        // which delivers them to observers on the main thread.
        return livedata
    }

    /**
     * Fetches the non-snap items with getNonSnapItem and posts them as ProductObject rows parsed
     * by ProductParser. An error posts FAILED with no message or code.
     */
    fun fetchNonSnapCartItemOld(init: MutableLiveData<CoreDataWrapper<List<ProductObject>?>>?): MutableLiveData<CoreDataWrapper<List<ProductObject>?>> {
        val liveData: MutableLiveData<CoreDataWrapper<List<ProductObject>?>> = init ?: MutableLiveData()
        // A new callback instance is made on each call and captures this call's liveData, so
        // overlapping calls post to their own LiveData.
        class FetchNonSnapCartItemCallback : NWHandlerBaseNetworkModule.Delegate<NonSnapCartResponse> {
            override fun onSuccess(result: NonSnapCartResponse) {
                val wrapper = CoreDataWrapper<List<ProductObject>?>(ProductParser().parseERumOrderProducts(result.nonSnapCartItemsList), CoreDataWrapper.STATUS.SUCCESS)

                liveData.postValue(wrapper)

            }

            override fun onError(error: NetworkError) {
                val wrapper = CoreDataWrapper<List<ProductObject>?>(null, CoreDataWrapper.STATUS.FAILED)
                liveData.postValue(wrapper)


            }

        }

        NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(FetchNonSnapCartItemCallback()).getNonSnapItem()
            .startNwConnection()
        return liveData
    }

    /**
     * Sends the same non-snap request as fetchNonSnapCartItemOld, but the answer is posted as
     * ProductModel rows built by nonSnapProducts.
     */
    fun fetchNonSnapCartItem(init: MutableLiveData<CoreDataWrapper<List<ProductModel>?>>?): MutableLiveData<CoreDataWrapper<List<ProductModel>?>> {
        val liveData: MutableLiveData<CoreDataWrapper<List<ProductModel>?>> = init ?: MutableLiveData()
        NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(object :
            NWHandlerBaseNetworkModule.Delegate<NonSnapCartResponse> {
            // A null item list becomes an empty list in nonSnapProducts, so SUCCESS then carries
            // an empty list, not null.
            override fun onSuccess(result: NonSnapCartResponse) {
                liveData.postValue(CoreDataWrapper(nonSnapProducts(result), CoreDataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                liveData.postValue(CoreDataWrapper<List<ProductModel>?>(null, CoreDataWrapper.STATUS.FAILED))
            }
        }).getNonSnapItem()
            .startNwConnection()
        return liveData
    }

    /** The items of a non-SNAP answer as the non-SNAP cart's rows. */
    private fun nonSnapProducts(result: NonSnapCartResponse): List<ProductModel> =
        ProductModel.parseProducts(result.nonSnapCartItemsList.orEmpty(), ProductModel.ViewType.NON_SNAP_CART_ITEM)

    /**
     * Deletes one non-snap item from the cart whose id is in cartPreferences. The item list in the
     * answer is then posted as ProductObject rows, or FAILED with no message on error.
     */
    fun deleteNonSnapCartItemOld(itemId: String, init: MutableLiveData<CoreDataWrapper<List<ProductObject>?>>?): MutableLiveData<CoreDataWrapper<List<ProductObject>?>> {
        val liveData: MutableLiveData<CoreDataWrapper<List<ProductObject>?>> = init ?: MutableLiveData()
        class FetchNonSnapCartItemCallback : NWHandlerBaseNetworkModule.Delegate<NonSnapCartResponse> {
            override fun onSuccess(result: NonSnapCartResponse) {
                val wrapper = CoreDataWrapper<List<ProductObject>?>(ProductParser().parseERumOrderProducts(result.nonSnapCartItemsList), CoreDataWrapper.STATUS.SUCCESS)

                liveData.postValue(wrapper)

            }

            override fun onError(error: NetworkError) {
                val wrapper = CoreDataWrapper<List<ProductObject>?>(null, CoreDataWrapper.STATUS.FAILED)
                liveData.postValue(wrapper)


            }

        }
        // The cart id is read from preferences at call time, so it must already be stored, for
        // example by an earlier cart fetch.
        NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(FetchNonSnapCartItemCallback())
            .deleteNonSnapItem(cartPreferences.cartId, itemId).startNwConnection()
        return liveData
    }

    /**
     * Sends the same delete as deleteNonSnapCartItemOld and posts the returned items as
     * ProductModel rows through nonSnapProducts.
     */
    fun deleteNonSnapCartItem(itemId: String, init: MutableLiveData<CoreDataWrapper<List<ProductModel>?>>?): MutableLiveData<CoreDataWrapper<List<ProductModel>?>> {
        val liveData: MutableLiveData<CoreDataWrapper<List<ProductModel>?>> = init ?: MutableLiveData()
        NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(object :
            NWHandlerBaseNetworkModule.Delegate<NonSnapCartResponse> {
            override fun onSuccess(result: NonSnapCartResponse) {
                liveData.postValue(CoreDataWrapper(nonSnapProducts(result), CoreDataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) {
                liveData.postValue(CoreDataWrapper<List<ProductModel>?>(null, CoreDataWrapper.STATUS.FAILED))
            }
        })
            .deleteNonSnapItem(cartPreferences.cartId, itemId).startNwConnection()
        return liveData
    }

    /**
     * Requests run in a chain. The Erums cart update runs first, then on success the UCA non-snap
     * update, then the Nimbus non-snap fetch. The last step emits the updated cart; an error at any
     * step emits FAILED, with a missing error string or code sent as "".
     */
    suspend fun updateCartItem(item: List<ProductRequest>): Flow<DataWrapper<Any>> {
        return channelFlow {
            try {
                // Set when the Erums cart update answers and read by the final Nimbus step. The
                // last SUCCESS therefore carries that GetCartResponse when the update ran, and the
                // Nimbus product list when only the non-snap fetch ran.
                var updatedCart: GetCartResponse? = null
                val nimbusNetworkFactory =
                    NetworkFactory.getInstance<NimbusNetworkFactory>().setCallBack(object :
                        NWHandlerBaseNetworkModule.Delegate<List<ProductObject>?> {
                        override fun onSuccess(result: List<ProductObject>?) {
                            // A null product list sends FAILED with no message or code and writes
                            // nothing to the database.
                            result?.let { products->
                                val dbProductsToBeInserted = products.map {
                                    // Each product gives its own ContentValues row for the local
                                    // cart table.
                                    it.cartItemDbValues
                                }
                                // The callback is not a suspend function, so it launches a
                                // coroutine to call send. The SUCCESS is sent before the database
                                // writes, which then run on the IO dispatcher.
                                GlobalScope.launch {
                                    send(DataWrapper(updatedCart ?: products, DataWrapper.STATUS.SUCCESS))
                                    updateCartDb(dbProductsToBeInserted)
                                    // Stores the comments of the requested items, taken from the
                                    // request list and not from the answer.
                                    updateCartItemCommentsDb(item)
                                }
                            }?: GlobalScope.launch { send(DataWrapper(null, DataWrapper.STATUS.FAILED)) }
                        }

                        override fun onError(error: NetworkError?) {
                            GlobalScope.launch {
                                send(
                                    DataWrapper(
                                        null,
                                        DataWrapper.STATUS.FAILED,
                                        error?.errorString ?: "",
                                        error?.errorCode ?: ""
                                    )
                                )
                            }
                        }
                    })

                // Middle step of the chain: once the UCA non-snap update succeeds, it starts the
                // Nimbus non-snap fetch, which sends the final result.
                val ucaNetworkFactory = NetworkFactory.getInstance<UcaNetworkFactory>().setCallBack(object:
                    NWHandlerBaseNetworkModule.Delegate<Void?> {
                    override fun onSuccess(result: Void?) {
                        nimbusNetworkFactory.getNonSnapItem()
                            .startNwConnection()
                    }

                    override fun onError(error: NetworkError?) {
                        GlobalScope.launch {
                            send(DataWrapper(null, DataWrapper.STATUS.FAILED, error?.errorString?:"", error?.errorCode?:""))
                        }
                    }
                })

                // The cart update (HandleUpdateCart) answers through the suspended callbacks, the
                // non-snap fetch through the plain ones; both go on the same way.
                val erumsNetworkFactory = NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(object :
                    NWHandlerBaseNetworkModule.Delegate<Void?>, NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse> {
                    // Keeps the response in updatedCart, stores its quantities, total and count
                    // through readCart, and then calls the plain onSuccess with null. That call
                    // starts the UCA update.
                    override suspend fun onSuccess(response: GetCartResponse) = onSuccess(storeUpdatedCart(response.also { updatedCart = it }))

                    // A suspended failure is handled like a plain error, so both send FAILED in
                    // the same form.
                    override suspend fun onFailure(error: NetworkError) = onError(error)

                    override fun onSuccess(result: Void?) {
                        ucaNetworkFactory.updateNonSnapWar(item).startNwConnection()
                    }

                    override fun onError(error: NetworkError?) {
                        GlobalScope.launch {
                            send(
                                DataWrapper(
                                    null,
                                    DataWrapper.STATUS.FAILED,
                                    error?.errorString ?: "",
                                    error?.errorCode ?: ""
                                )
                            )
                        }
                    }
                })



                // An order being edited changes the order's own items; its answer is the edited
                // order, whose items become the cart's quantities.
                val editDelegate = object : NWHandlerBaseNetworkModule.SuspendedDelegate<EditOrder?> {
                    // Sends the edited order itself as SUCCESS data. A null response still sends
                    // SUCCESS, with null data, and writes nothing to Settings.
                    override suspend fun onSuccess(response: EditOrder?) {
                        // The Cart built here is only used for the Settings cart arrays that
                        // handleSuccessEditOrderCart writes; it is not sent.
                        response?.let { handleSuccessEditOrderCart(Cart(it), it.orderItems) }
                        send(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                    }

                    override suspend fun onFailure(error: NetworkError) =
                        send(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString ?: "", error.errorCode ?: ""))
                }
                // filterNotNull means a list holding only nulls counts as empty. In that case no
                // update is sent and the non-snap items are fetched directly with
                // getNonSnapItem().
                if (orderPreferences.isInModifyOrderMode)
                    // In modify-order mode each non-null item gets its own request and its own
                    // answer, so three items can send up to three values. An empty list starts no
                    // request, and nothing is sent.
                    item.filterNotNull().forEach {
                        NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(editDelegate)
                            .updateOrderCartItemsV2(orderPreferences.modifyOrderNumber, orderPreferences.modifyOrderStoreId, it)
                            .startSuspendedNwConnection()
                    }
                else if (item.filterNotNull().isNotEmpty())
                    // First step of the chain for the regular cart; its suspended success leads on
                    // to the UCA and Nimbus steps.
                    erumsNetworkFactory.updateCartItem(item).startSuspendedNwConnection()
                else
                    erumsNetworkFactory.getNonSnapItem()
                        .startNwConnection()


            } catch (e: Exception) {
                // Exceptions thrown while the requests are being set up are only printed. The flow
                // then stays open at awaitClose without sending anything.
                e.printStackTrace()
            }
            // The answers come from the handlers' callbacks: the flow stays open for them.
            awaitClose()
        }
    }

    /**
     * Follows the same Erums, UCA and Nimbus chain as updateCartItem, but uses the
     * global-substitution update and the V2 non-snap fetch. The final SUCCESS carries a Cart built
     * from the Nimbus products. There is no modify-order branch.
     */
    suspend fun updateCartGlobalSubs(items: List<ProductRequest>): Flow<DataWrapper<Cart>> {
        return channelFlow {
            try {
                val nimbusNetworkFactory =
                    NetworkFactory.getInstance<NimbusNetworkFactory>().setCallBack(object :
                        NWHandlerBaseNetworkModule.Delegate<List<ProductObject>?> {
                        override fun onSuccess(result: List<ProductObject>?) {
                            result?.let { products->
                                val dbProductsToBeInserted = products.map {
                                    it.cartItemDbValues
                                }
                                GlobalScope.launch {
                                    // The Cart is built only from the non-snap products the Nimbus
                                    // fetch returned; the Erums update's answer is stored through
                                    // readCart but not sent.
                                    send(DataWrapper(Cart(products), DataWrapper.STATUS.SUCCESS))
                                    updateCartDb(dbProductsToBeInserted)
                                    updateCartItemCommentsDb(items)
                                }
                            }?: GlobalScope.launch { send(DataWrapper(null, DataWrapper.STATUS.FAILED)) }
                        }

                        override fun onError(error: NetworkError?) {
                            GlobalScope.launch {
                                send(
                                    DataWrapper(
                                        null,
                                        DataWrapper.STATUS.FAILED,
                                        error?.errorString ?: "",
                                        error?.errorCode ?: ""
                                    )
                                )
                            }
                        }
                    })

                val ucaNetworkFactory = NetworkFactory.getInstance<UcaNetworkFactory>().setCallBack(object :
                    NWHandlerBaseNetworkModule.Delegate<Void?> {
                    override fun onSuccess(result: Void?) {
                        nimbusNetworkFactory.getNonSnapItemV2()
                            .startNwConnection()
                    }

                    override fun onError(error: NetworkError?) {
                        GlobalScope.launch {
                            send(DataWrapper(null, DataWrapper.STATUS.FAILED, error?.errorString?:"", error?.errorCode?:""))
                        }
                    }
                })

                // The cart update (HandleUpdateCart) answers through the suspended callbacks, the
                // non-snap fetch through the plain ones; both go on the same way.
                val erumsNetworkFactory = NetworkFactory.getInstance<ErumsNetworkFactory>().setCallBack(object :
                    NWHandlerBaseNetworkModule.Delegate<Void?>, NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse> {
                    // Stores the updated cart through readCart without keeping the response, then
                    // continues to the UCA step through the plain onSuccess.
                    override suspend fun onSuccess(response: GetCartResponse) = onSuccess(storeUpdatedCart(response))

                    override suspend fun onFailure(error: NetworkError) = onError(error)

                    override fun onSuccess(result: Void?) {
                        ucaNetworkFactory.updateNonSnapWar(items).startNwConnection()
                    }

                    override fun onError(error: NetworkError?) {
                        GlobalScope.launch {
                            send(
                                DataWrapper(
                                    null,
                                    DataWrapper.STATUS.FAILED,
                                    error?.errorString ?: "",
                                    error?.errorCode ?: ""
                                )
                            )
                        }
                    }
                })



                // A list such as [null] counts as empty, so no substitution update is sent and the
                // V2 non-snap fetch starts directly.
                if (items.filterNotNull().isNotEmpty())
                    erumsNetworkFactory.updateCartGlobalSubs(items).startSuspendedNwConnection()
                else
                    erumsNetworkFactory.getNonSnapItemV2().startNwConnection()


            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The answers come from the handlers' callbacks: the flow stays open for them.
            awaitClose()
        }
    }

    /**
     * The updated cart's item quantities, total and count, stored as the cart request stores its
     * answer (HandleGetCartLegacy.readCart), for the steppers and the cart badge.
     */
    private fun storeUpdatedCart(response: GetCartResponse): Void? {
        // readCart stores the item quantities, total and count. Its Cart is dropped here, and the
        // null return value is what is passed on to onSuccess(Void?).
        HandleGetCartLegacy.readCart(response)
        return null
    }

    /**
     * A new ProductsDB is opened on each call, and the update runs on the IO dispatcher so the
     * calling coroutine is not blocked.
     */
    private suspend fun updateCartDb(list: List<ContentValues>) {
        withContext(Dispatchers.IO) {
            ProductsDB(Settings.GetSingltone().appContext).updateProducts(list)
        }
    }

    private suspend fun updateCartItemCommentsDb(items: List<ProductRequest?>) {
        withContext(Dispatchers.IO) {
            ProductsDB(Settings.GetSingltone().appContext).updateItemComments(items)
        }
    }

    /**
     * Sends exactly one value, the regular cart or FAILED, and closes after sending it.
     */
    suspend fun fetchCart(): Flow<DataWrapper<Cart>> {
        return channelFlow {
            try {
                // The regular cart is always requested with GET here; its one answer ends the flow.
                fetchRegularCart(HandleGetCart.Method.GET_CART) { send(it); close() }
            } catch (e: Exception) {
                // A setup exception closes the flow without a value, so collectors see it complete
                // with nothing emitted.
                e.printStackTrace()
                close()
            }
            // The answer comes from the handler's callback: the flow stays open for it.
            awaitClose()
        }
    }

    /**
     * Suspends until the catalog request answers. A network error resumes with a FAILED wrapper
     * that carries its message and code, so the caller gets a result rather than an exception.
     */
    suspend fun fetchUnavailableItems(channelType: String, storeIds: List<String>, bpnIds: List<String>): CoreDataWrapper<UnavailableItemsResponse> {
        return suspendCancellableCoroutine { continuation ->
            val  networkFactory = NetworkFactory.getInstance<CatalogNetworkFactory>()
            networkFactory.setCallBack(object :
                NWHandlerBaseNetworkModule.Delegate<UnavailableItemsResponse> {
                override fun onSuccess(response: UnavailableItemsResponse) {
                    continuation.resume(CoreDataWrapper(response, CoreDataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError) {
                    continuation.resume(
                        CoreDataWrapper<UnavailableItemsResponse>(null, CoreDataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    )
                }
            }).fetchUnavailableItems(channelType, storeIds, bpnIds).startNwConnection()
        }
    }

    /**
     * Builds the cart request from the stored login, store, cart id and delivery choice, then
     * starts it. Every answer path ends by calling emitter exactly once.
     */
    private suspend fun fetchRegularCart(requestMethod: HandleGetCart.Method, emitter: suspend (DataWrapper<Cart>) -> Unit) {
        val cartRequest = NetworkFactory.getInstance<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<EditOrder>, NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse> {
                // The cart request (HandleGetCart) answers through the suspended callbacks with the
                // cart service's cart, read as the legacy cart request reads it.
                override suspend fun onSuccess(response: GetCartResponse) =
                    emitter(DataWrapper(HandleGetCartLegacy.readCart(response), DataWrapper.STATUS.SUCCESS))

                override suspend fun onFailure(error: NetworkError) = onError(error)

                // The emitter is a suspend function and this callback is not, so the Cart
                // converted from the edited order is emitted from a launched coroutine.
                override fun onSuccess(response: EditOrder) {
                    val cart = handleSuccessEditOrderCart(Cart(response), response.orderItems)
                    GlobalScope.launch {
                        emitter(DataWrapper(cart, DataWrapper.STATUS.SUCCESS))
                    }
                }

                // A null error emits FAILED with an empty message and code.
                override fun onError(error: NetworkError?) {
                    GlobalScope.launch {
                        emitter(DataWrapper(null, DataWrapper.STATUS.FAILED, error?.errorString ?: "", error?.errorCode ?: ""))
                    }
                }
            })

        // The customer id is sent only for a logged-in user; guests send null.
        val sscId = if (loginPreferences.isLoggedIn) userPreferences.safeCustGuID else null


        val cartId = cartPreferences.cartId
        val storeId = userPreferences.storeId
        val createCartRequest = CreateCartRequest()
        // The store id in the request body is parsed as a number: "512" becomes 512, while "" or a
        // non-numeric value becomes null. The raw string is still passed as storeId below.
        createCartRequest.storeId = userPreferences.storeId?.toIntOrNull()
        val serviceType = Utils.getServiceTypeStringForERUMs(deliveryPreferences.selectedDeliveryPreferenceType)
        createCartRequest.serviceType = serviceType
        // This is an exact, case-sensitive match, so only the value "Delivery" adds a delivery
        // type to the request.
        if(serviceType == "Delivery" ){
            createCartRequest.deliveryType = Utils.getDeliveryTypeStringForERUMs(deliveryPreferences.selectedDeliveryPreferenceType)
        }
        cartRequest.getCartItems(requestMethod, createCartRequest, sscId, cartId, storeId).startSuspendedNwConnection()
    }

    /**
     * Fills cart.items from the non-null order items and replaces Settings' cart arrays with their
     * ids, UPCs and max quantities. A null list returns the cart unchanged and leaves Settings
     * untouched. An empty list clears Settings' arrays.
     */
    internal fun handleSuccessEditOrderCart(cart: Cart, editOrderItems: List<OrderItems?>?): Cart {
        editOrderItems?.let { orderItems ->
            orderItems.filterNotNull().let { filteredItems ->
                val productIds: HashMap<String, String> = HashMap()
                val productUpcs: HashMap<String, String> =
                    HashMap()
                val maxQtyMap: HashMap<String, Int> = HashMap()
                cart.items =
                    ProductModel.parseProducts(filteredItems, ProductModel.ViewType.CART_ITEM
                    ) { product ->
                        // Collects the cart ids, UPCs and max quantities while parsing
                        product.id?.let { productIds[it] = product.qty.toString() }
                        // Quantities are stored as strings: a product with id "A", qty 2 and
                        // maxQty 5 gives productIds["A"] = "2" and maxQtyMap["A"] = 5. A repeated
                        // id keeps the later product's values.
                        product.upc?.let { productUpcs[it] = product.qty.toString() }
                        product.id?.let { maxQtyMap[it] = product.maxQty }
                    }
                // Clearing before setting means only this order's products remain in Settings'
                // arrays.
                Settings.clearCartArray()
                Settings.setCartProducts(productIds, productUpcs, maxQtyMap)
            }
        }
        return cart
    }

    /**
     * Adding to the cart depends only on the login state; the store and cart id are not checked.
     */
    fun canAddToCart(): Boolean {
        return loginPreferences.isLoggedIn
    }

    /**
     * Global substitutions are offered only when the user has checked them and no order is being
     * modified, which matches updateCartGlobalSubs having no modify-order branch.
     */
    fun globalSubsEnabled(): Boolean {
        return cartPreferences.isGlobalSubChecked && !orderPreferences.isInModifyOrderMode
    }

    fun isStoreMFC(): Boolean {
        return cartPreferences.isMFC
    }

    /**
     * Returns the count last stored in cartPreferences, for example by fetchCart's delegates or
     * readCart; no request is made.
     */
    fun getTotalItemsInCart(): Int {
        return cartPreferences.cartItemsCount
    }

    fun isWYSIWYG1BEnable(): Boolean{
        return Features.WYSIWYG1B
    }

    fun isItemAvailabilityEnable(): Boolean {
        // A new FeaturesFlagRetriever is created on each call, so the flag is read again every
        // time.
        return FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()
    }
}

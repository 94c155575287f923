/*
 * Supplies promo-code deals to LiveData observers, going to the network only when the saved promo
 * timestamp is more than four hours old and otherwise reading straight from the local database.
 * fetchDeals uses isDealsStale to pick the path. On network success it ignores the returned list
 * and calls fetchDealsFromDb, so observers get whatever the database holds after the fetch. Every
 * outcome reaches the caller as a DataWrapper posted to the LiveData it passed in. The class also
 * offers synchronous banner-promo reads and deprecated offer lookups by UPC.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.db.PromosDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BaseFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.Settings
import java.util.Date
import kotlin.reflect.KClass

class DealsRepository{
    /**
     * Built once per repository from the application context held by the Settings singleton;
     * isDealsStale reads its promoSpecialts value.
     */
    val timeStampPreferences :TimeStampPreferences

    init {
        timeStampPreferences = TimeStampPreferences(Settings.GetSingltone().appContext)
    }

    /**
     * Results always arrive asynchronously through init, never as a return value, so the caller
     * must keep and observe the same LiveData it passes.
     */
    fun fetchDeals(
            init: MutableLiveData<DataWrapper<List<PromoCode>>> = MutableLiveData(),
    ) {
        if (isDealsStale()) {
            // Create the network factory matching the requested factory class
            val factoryClass: KClass<out BaseFactory<*>> = GeneralNetworkFactory::class
            val factory = when (factoryClass) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory()
                SLOCNetworkFactory::class -> SLOCNetworkFactory()
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                CatalogNetworkFactory::class -> CatalogNetworkFactory()
                UcaNetworkFactory::class -> UcaNetworkFactory()
                AEMNetworkFactory::class -> AEMNetworkFactory()
                OSSNetworkFactory::class -> OSSNetworkFactory()
                NimbusNetworkFactory::class -> NimbusNetworkFactory()
                SVSSNetworkFactory::class -> SVSSNetworkFactory()
                else -> GeneralNetworkFactory()
            } as GeneralNetworkFactory
            // The callback is attached before fetchGetPromos and startNwConnection run, so it is
            // in place before any response can arrive.
            factory
                    .setCallBack(
                            object : NWHandlerBaseNetworkModule.Delegate<List<PromoCode>> {

                                override fun onSuccess(response: List<PromoCode>) {
                                    fetchDealsFromDb(init)
                                }

                                // A network error posts an empty list with FAILED, the error
                                // string and code, and does not fall back to whatever promos the
                                // database already holds.
                                override fun onError(error: NetworkError) {
                                    init.postValue(
                                            DataWrapper(
                                                    listOf(),
                                                    DataWrapper.STATUS.FAILED,
                                                    error.errorString,
                                                    error.errorCode
                                            )
                                    )
                                }

                            }
                    )
                    .fetchGetPromos().startNwConnection()
        } else {
            // Data is recent enough, so the network is skipped entirely.
            fetchDealsFromDb(init)
        }
    }

    fun fetchDealsFromDb(
            init: MutableLiveData<DataWrapper<List<PromoCode>>>
    ) {
        // The database read runs on a new background thread, and postValue hands the result to the
        // main thread for observers.
        Thread {
            val promoCodes = PromosDBManager().findAllPromos()
            init.postValue(
                    DataWrapper(
                            promoCodes,
                            if (promoCodes.isNullOrEmpty()) DataWrapper.STATUS.FAILED else DataWrapper.STATUS.SUCCESS
                    )
            )
        }.start()
    }

    /**
     * Runs synchronously on the caller's thread, so it should not be called from the main thread
     * if the database read is slow.
     */
    fun fetchBannerDealAds(): ArrayList<PromoCode> {
        return PromosDBManager().findPromoBannerPromoCodes()
    }

    // Deals are stale once the last promo fetch is more than four hours old
    private fun isDealsStale(): Boolean {
        // The limit is 3600 × 4 × 1000 = 14,400,000 ms; if the stamp is 1,000,000 and now is
        // 15,400,000 the gap equals the limit exactly and is not stale, while one millisecond
        // later it is.
        return (Date().time - timeStampPreferences.promoSpecialts) > (3600 * 4 * 1000)
    }

    @Deprecated("please getOffersByUpc from OfferRepository")
    fun getOffersByUpc(upc: String?, isBogoAvailable: Boolean): ArrayList<OfferObject> {
        // Synchronous database read on the caller's thread.
        return OffersDBManager().getOffersDetails(upc, isBogoAvailable)
    }

    @Deprecated("please fetchOffersByUpcFromDb from OfferRepository")
    fun fetchOffersByUpcFromDb(liveData: MutableLiveData<DataWrapper<List<OfferObject>>>, productObject: ProductObject) {
        Thread {
            // Always passes false for isBogoAvailable, and an empty result is posted as FAILED.
            val offers = getOffersByUpc(productObject.productUpc, false)
            liveData.postValue(DataWrapper(offers, if (offers.isEmpty()) DataWrapper.STATUS.FAILED else DataWrapper.STATUS.SUCCESS))
        }.start()
    }
}

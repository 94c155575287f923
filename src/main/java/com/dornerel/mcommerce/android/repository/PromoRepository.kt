package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.db.PromosDBManager
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.PromoCode
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * Promo-code deals: the list (promos feed, kept in the promos table), one promo found by its deal
 * id for a push message, and the products of a promo's virtual shelf (CAT
 * `/virtual-shelf-products`).
 */
class PromoRepository {

    private val userPreferences = UserPreferences(Settings.GetSingltone().appContext)

    /**
     * The promo codes, as DealsRepository serves them: from the promos table, refreshed from the
     * feed first when the last fetch is stale.
     */
    fun getPromoCodes(init: MutableLiveData<DataWrapper<List<PromoCode>>>?): LiveData<DataWrapper<List<PromoCode>>> {
        val data = init ?: MutableLiveData()
        DealsRepository().fetchDeals(data)
        return data
    }

    /**
     * Looks the deal up in the promos table, fetching the feed first when it is not there. A deal
     * that is still missing reports onError.
     */
    fun fetchPromoCodeByDealId(dealId: String, delegate: PromoRepositoryDelegate) {
        Thread {
            val promoCode = PromosDBManager().findPromoCodeByDealId(dealId)
            if (promoCode != null) {
                delegate.onPromoCodeRetrieved(promoCode)
            } else {
                NetworkFactory.getGenericFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<List<PromoCode>> {
                    override fun onSuccess(response: List<PromoCode>) {
                        Thread {
                            PromosDBManager().findPromoCodeByDealId(dealId)?.let { delegate.onPromoCodeRetrieved(it) }
                                ?: delegate.onError()
                        }.start()
                    }

                    override fun onError(error: NetworkError) {
                        delegate.onError()
                    }
                }).fetchGetPromos().startNwConnection()
            }
        }.start()
    }

    /**
     * Posts the products on the promo's virtual shelf for the selected store. A null deal id asks
     * for an empty shelf id.
     */
    fun fetchPromoCodeCatalogProductsDetails(liveData: MutableLiveData<DataWrapper<List<ProductModel>>>, dealId: String?) {
        NetworkFactory.getCatalogFactoryInstance()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject> {
                override fun onSuccess(response: CatalogProductResponseObject) {
                    val products = response.products?.let { ProductModel.parseProducts(it) } ?: ArrayList()
                    liveData.postValue(DataWrapper(products, DataWrapper.STATUS.SUCCESS))
                }

                override fun onError(error: NetworkError) {
                    liveData.postValue(DataWrapper(ArrayList(), DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchPromoProductsList(userPreferences.storeId ?: "", dealId ?: "")
            .startNwConnection()
    }

    interface PromoRepositoryDelegate : RepositoryDelegate {
        fun onPromoCodeRetrieved(promoCode: PromoCode)
    }
}

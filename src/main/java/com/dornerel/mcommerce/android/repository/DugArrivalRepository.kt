/*
 * Fetches AEM support data for DUG arrival, but only when the timestamp preferences say a call is
 * due, and reports the result through a LiveData. callAEMSupportApi picks a network factory,
 * attaches a success and error callback, and starts the connection. On success the callback saves
 * the cache time and stores the stores list as JSON before publishing, so the next
 * isAEMSupportCallNeeded check sees the new timestamp.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.AEMSupportModel
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ExternalNWDelegate
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import java.util.Date
import kotlin.reflect.KClass

/*
    Repository for DUG Arrival responsible to make AEM support call
 */

class DugArrivalRepository {

    //Shared prefs
    val ts = TimeStampPreferences(Settings.GetSingltone().getAppContext())
    /**
     * Holds the JSON of the last successful response's dugArrivalStores, which is written only in
     * onSuccess.
     */
    val aemSupportPreferences =  AEMSupportPreferences(Settings.GetSingltone().getAppContext())

    //To make aem support call
    @JvmOverloads
    fun callAEMSupportApi(liveData: MutableLiveData<DataWrapper<AEMSupportModel>> = MutableLiveData()): LiveData<DataWrapper<AEMSupportModel>> {

        // When no call is needed, nothing is posted: the returned LiveData keeps whatever value
        // the caller's instance had, and the default instance has none, so observers get nothing.
        if(ts.isAEMSupportCallNeeded()) {
            // Resolve the network factory for the requested factory type
            val factoryClass: KClass<*> = GeneralNetworkFactory::class
            // factoryClass is fixed to GeneralNetworkFactory::class and KClass comparison is
            // exact, so this reaches the else branch and the cast below succeeds.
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
            factory.setCallBack(object : NWHandlerBaseNetworkModule.Delegate<AEMSupportModel> {
                override fun onSuccess(response: AEMSupportModel) {
                    // The cache time is saved in epoch milliseconds before the value is posted.
                    ts.setAEMSupportApiCacheTime(Date().getTime())
                    aemSupportPreferences.setAemSupportResponse(Utils.toJson(response.dugArrivalStores))
                    // setValue must run on the main thread, so this callback has to arrive there.
                    liveData.value = DataWrapper(response, DataWrapper.STATUS.SUCCESS)
                }

                override fun onError(error: NetworkError) {
                    // A failure carries no error details and leaves the cache time and the stored
                    // stores untouched.
                    liveData.value = DataWrapper<AEMSupportModel>(null, DataWrapper.STATUS.FAILED)
                }
            } as ExternalNWDelegate).handleAEMSupportApi().startNwConnection()
        }

        return liveData
    }
}

/*
 * Creates a HandleSLocDugStoreLocator for a zip code, handing it the delegate from delegateAs().
 */
package com.dornerel.mcommerce.android.nwhandler

class SLOCNetworkFactory : BaseFactory<SLOCNetworkFactory>(){

    fun fetchDugStoreLocations(zipCode : String) : HandleSLocDugStoreLocator {
        return HandleSLocDugStoreLocator(delegateAs(), zipCode)
    }

}

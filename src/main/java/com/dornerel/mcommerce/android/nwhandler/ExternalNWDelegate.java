package com.dornerel.mcommerce.android.nwhandler;

/**
 * What every handler's caller hears when a request fails. The delegates that also take a result
 * (NWHandlerBaseNetworkModule.Delegate, ExternalNWCartDelegate, the handlers' own interfaces)
 * extend it. Declared in Java so that Kotlin implementers may take the error as NetworkError or
 * NetworkError?.
 */
public interface ExternalNWDelegate {
    void onError(NetworkError error);
}

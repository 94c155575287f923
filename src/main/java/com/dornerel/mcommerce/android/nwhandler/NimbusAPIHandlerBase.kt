package com.dornerel.mcommerce.android.nwhandler

/**
 * Base of the handlers that call the Nimbus (feature configuration) API: they build their own
 * address and headers from the Nimbus server settings and add them to the common ones.
 */
abstract class NimbusAPIHandlerBase<T>(delegate: ExternalNWDelegate?) : NWHandlerBaseNetworkModule<T>(delegate)

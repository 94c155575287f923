/*
 * Runs the SDK's asynchronous requests and device profiling, and each returns a fresh
 * SingleLiveEvent that the caller observes. Network methods pass the payload to apiClient along
 * with the token, key, environment and other values from cpConfigurationInternal. They then
 * enqueue the call with a LiveDataNetworkCallback bound to the shared handler, so the result
 * reaches the event later. Profiling methods start dalsaLioWrapper with the org id from
 * configurationManager and post the outcome through the same handler.
 */
package com.obrelia.cpsdk.singleton

import android.content.Context
import android.os.Handler
import com.obrelia.cpsdk.AesEncryptedRequestPayload
import com.obrelia.cpsdk.CPConfigurationInternal
import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.PostResponse
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.util.network.LiveDataNetworkCallback
import com.obrelia.util.network.NetworkResource
import com.obrelia.util.network.SingleLiveEvent
import com.obrelia.util.utils.FDLogger
import com.dalsalio.TrustDefender.EndNotifier
import com.dalsalio.TrustDefender.Profile

class CPRepository(private val context: Context, private val apiClient: CPApiClient, private val cpConfigurationInternal: CPConfigurationInternal,
                   private val configurationManager: ConfigurationManager, private val dalsaLioWrapper: DalsaLioWrapper,
                   private val handler: Handler, private val base64Provider: Base64Provider) {

    fun updateCPApi(cpSaveAccountRequest: AesEncryptedRequestPayload, endpoint: String): SingleLiveEvent<NetworkResource<CPSDKResponse>> {

        val liveData = SingleLiveEvent<NetworkResource<CPSDKResponse>>()

        // A null tokenId throws NullPointerException here, before any request is built or
        // enqueued, so the caller gets an exception rather than an error resource.
        apiClient.updateCPApi(cpSaveAccountRequest, cpConfigurationInternal.tokenId ?:  throw NullPointerException(),cpConfigurationInternal.apiKey,
                cpConfigurationInternal.environment, endpoint)
                .enqueue(LiveDataNetworkCallback(handler, liveData))

        // The event is returned at once and is still empty; the callback fills it when the call
        // ends.
        return liveData
    }


    fun updatePostUrl(postUrlStatusRequest: String) : SingleLiveEvent<NetworkResource<PostResponse>>{

        val liveData = SingleLiveEvent<NetworkResource<PostResponse>>()

        // Both values go through string templates, so a null postUrl or fdCustomerId reaches the
        // client as the text "null".
        apiClient.updatePostUrl("${cpConfigurationInternal.postUrl}" ,postUrlStatusRequest, "${cpConfigurationInternal.fdCustomerId}" )
                .enqueue(LiveDataNetworkCallback(handler, liveData))

        return liveData
    }

    fun getCustomerData(cpSaveAccountRequest: AesEncryptedRequestPayload): SingleLiveEvent<NetworkResource<CPSDKResponse>> {

        val liveData = SingleLiveEvent<NetworkResource<CPSDKResponse>>()

        // The token rule is the same as in updateCPApi: a null tokenId throws before the call is
        // made.
        apiClient.getCustomerData(cpSaveAccountRequest, cpConfigurationInternal.tokenId ?:  throw NullPointerException(),
                cpConfigurationInternal.apiKey, cpConfigurationInternal.environment)
                .enqueue(LiveDataNetworkCallback(handler, liveData))

        return liveData
    }

    fun doDalsaLioProfiling() : SingleLiveEvent<Profile.Result>{

        val liveData = SingleLiveEvent<Profile.Result>()

        // The orgId is null when the main screen configuration or its dalsalio section is
        // absent, and it is passed on as is.
        dalsaLioWrapper.init(context,configurationManager.mainScreenConfiguration?.dalsalio?.orgId, object: EndNotifier {

            override fun complete(result: Profile.Result?) {

                // A null result or status logs Unknown, but the result is still forwarded, even
                // when it is null.
                FDLogger.d("DALSALIO", "Profiling Completed [Status] [ ${result?.status?.desc ?: "Unknown"} ]")

                // The value is set after a 100 ms delay on the handler's thread, not on the thread
                // that invoked complete.
                handler.postDelayed({

                    liveData.setValue(result)
                }, 100)

            }
        })

        return liveData
    }


    /**
     * Runs the same profiling as doDalsaLioProfiling and emits the same result type.
     */
    fun save() : SingleLiveEvent<Profile.Result>{

        val liveData = SingleLiveEvent<Profile.Result>()

        dalsaLioWrapper.init(context,configurationManager.mainScreenConfiguration?.dalsalio?.orgId, object: EndNotifier {

            override fun complete(result: Profile.Result?) {

                FDLogger.d("DALSALIO", "Profiling Completed [Status] [ ${result?.status?.desc ?: "Unknown"} ]")

                // The hand-off is delayed the same way as in doDalsaLioProfiling, and a null
                // result is passed on too.
                handler.postDelayed({

                    liveData.setValue(result)
                }, 100)

            }
        })

        return liveData
    }

}

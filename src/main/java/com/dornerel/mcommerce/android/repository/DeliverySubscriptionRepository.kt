/*
 * Wraps each delivery subscription request (plans, enrollment, create or reinstate, payment,
 * details, cancel reasons and cancellation) in a cold Kotlin Flow of DataWrapper results. Every
 * method follows one pattern: it builds a network factory, registers a suspending callback,
 * selects the request and then starts the connection. The callback turns a success into a SUCCESS
 * wrapper and a NetworkError into a FAILED wrapper that carries the error text and code. The
 * customer GUID comes from UserPreferences, which is created once per repository instance.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CancelSubscriptionResponse
import com.dornerel.mcommerce.android.model.CancellationReasons
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.ReasonItem
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionPlansResponse
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.model.SubscriptionsList
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no cached responses, so each collection of a returned flow sends a fresh request.
 */
class DeliverySubscriptionRepository {

    /**
     * Assigned in init rather than at its declaration, and declared var, so callers can replace
     * the instance after construction.
     */
    var userPreferences: UserPreferences

    /**
     * Read from preferences on each access rather than stored, so a GUID saved after construction
     * is still picked up; when no GUID is stored, the request receives an empty string.
     */
    private val userGuid: String get() = userPreferences.safeCustGuID ?: ""

    companion object {
        /**
         * The simple class name, exposed on the companion so it can be read without an instance.
         */
        val TAG: String = DeliverySubscriptionRepository::class.java.simpleName

        /**
         * Fixed error-code strings, exposed on the companion so they can be read without an
         * instance.
         */
        val SUBSCRIPTION_ERRORS = listOf(
            "OSMS-SUBSCRIPTION-0004",
            "OSMS-SUBSCRIPTION-00018",
            "OSMS-SUBSCRIPTION-00029",
        )
    }

    init {
        // Depends on the Settings singleton already holding an application context when the
        // repository is constructed.
        userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    }

    /**
     * API call to get the plans for the user
     */

    suspend fun fetchDeliverySubscriptionPlans(): Flow<DataWrapper<SubscriptionPlansResponse>> = flow {
        // Because the flow builder is cold, nothing is sent until a collector starts; collecting
        // twice sends the request twice.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionPlansResponse> {
                override suspend fun onSuccess(response: SubscriptionPlansResponse) {
                    // emit goes to this flow's collector, so it only reaches the collector while
                    // the flow block is still running.
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    // The data is null on failure; the error text and code are copied from the
                    // NetworkError so the collector can branch on the code.
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchDeliverySubscriptionPlans()
            .startSuspendedNwConnection()
    }

    /**
     * API call to fetch the other plans available besides the current one
     */

    suspend fun fetchDeliverySubscriptionChangePlan(currentPlanId: String): Flow<DataWrapper<SubscriptionsList>> = flow {
        // The plans come from the same plans request as fetchDeliverySubscriptionPlans; the plan
        // offered for the change is the first one whose code is not currentPlanId.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionPlansResponse> {
                override suspend fun onSuccess(response: SubscriptionPlansResponse) {
                    // For subscriptions with codes "A" and "B" and currentPlanId "A", the result
                    // is the "B" entry. A null plan list, an empty list or a list in which every
                    // code equals currentPlanId all yield null here.
                    val otherPlan = response.plansDetails?.subscriptions?.firstOrNull { it.code != currentPlanId }
                    // A null otherPlan becomes a FAILED wrapper that uses the RESPONSE_EMPTY
                    // message and code, so the collector sees one failure shape whether or not the
                    // request itself succeeded.
                    emit(otherPlan?.let { DataWrapper(it, DataWrapper.STATUS.SUCCESS) }
                        ?: DataWrapper<SubscriptionsList>(null, DataWrapper.STATUS.FAILED, NetworkErrorMessages.RESPONSE_EMPTY.errorMessage,
                            NetworkErrorMessages.RESPONSE_EMPTY.errorCode))
                }

                override suspend fun onFailure(error: NetworkError) {
                    // A transport or server failure is passed through unchanged, as in the plans
                    // request.
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchDeliverySubscriptionPlans()
            .startSuspendedNwConnection()
    }

    /**
     * API call to fetch User enrollment details
     */

    suspend fun fetchUserEnrollmentDetails(planId: String): Flow<DataWrapper<UserEnrollmentDetails>> = flow {
        // The enrollment request is keyed by both the customer GUID and the chosen planId.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<UserEnrollmentDetails> {
                override suspend fun onSuccess(response: UserEnrollmentDetails) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchUserEnrollmentDetails(userGuid, planId)
            .startSuspendedNwConnection()
    }

    /**
     * API call to fetch Create / Reinstate Subscription
     */

    suspend fun createOrReinstateSubscription(createSubscriptionRequest: CreateSubscriptionRequest): Flow<DataWrapper<CreateSubscriptionResponse>> = flow {
        // The request body is forwarded as given; this method neither builds nor validates it.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse> {
                override suspend fun onSuccess(response: CreateSubscriptionResponse) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .createOrReinstateSubscription(createSubscriptionRequest)
            .startSuspendedNwConnection()
    }

    /**
     * API call get the current subscriptions payment details for the user.
     */

    suspend fun fetchDeliverySubscriptionPaymentDetails() = flow<DataWrapper<SubscriptionPaymentDetails>> {
        // Uses UcaNetworkFactory rather than ErumsNetworkFactory, and the result type is written
        // on flow because the function declares no return type.
        NetworkFactory.createFactory(UcaNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionPaymentDetails> {
                override suspend fun onSuccess(response: SubscriptionPaymentDetails) {
                    // The payment details are wrapped as received, with no filtering.
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchDeliverySubscriptionPaymentDetails(userGuid)
            .startSuspendedNwConnection()
    }

    /**
     * API call get the current subscriptions details for the user.
     */

    suspend fun fetchDeliverySubscriptionDetails() = flow<DataWrapper<SubscriptionsDetails>> {
        // Like the payment details request, this goes through UcaNetworkFactory and is keyed only
        // by the customer GUID.
        NetworkFactory.createFactory(UcaNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<SubscriptionsDetails> {
                override suspend fun onSuccess(response: SubscriptionsDetails) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    // The shape of a failure here matches every other method, so collectors can
                    // share one error handler.
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchDeliverySubscriptionDetails(userGuid)
            .startSuspendedNwConnection()
    }

    /**
     * API call to fetch delivery subscription cancel reasons
     */

    suspend fun fetchDeliverySubscriptionCancelReasons(): Flow<DataWrapper<CancellationReasons>> = flow {
        // Takes no customer GUID, so the same request is sent for any user.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<CancellationReasons> {
                override suspend fun onSuccess(response: CancellationReasons) {
                    // The reasons list is returned whole; choosing one and passing it to
                    // fetchCancelSubscription is left to the caller.
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchSubscriptionCancelReasons()
            .startSuspendedNwConnection()
    }

    /**
     * API call to fetch Cancel Subscription
     */

    suspend fun fetchCancelSubscription(reasonItem: ReasonItem): Flow<DataWrapper<CancelSubscriptionResponse>> = flow {
        // The cancellation pairs the customer GUID with the ReasonItem chosen by the caller.
        NetworkFactory.createFactory(ErumsNetworkFactory::class)
            .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<CancelSubscriptionResponse> {
                override suspend fun onSuccess(response: CancelSubscriptionResponse) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    // A failed cancellation reaches the collector only as this FAILED wrapper;
                    // nothing is thrown from the flow here.
                    emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
                }
            })
            .fetchCancelSubscription(userPreferences.safeCustGuID ?: "", reasonItem)
            .startSuspendedNwConnection()
    }
}

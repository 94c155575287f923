package com.dornerel.pharmacy.repository.api

import android.os.Parcelable
import com.dornerel.android.network.api.NWHandler
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate

/**
 * Fetches one piece of the scheduler's content (vaccine list, eligibility, consent ...) from the
 * vaccine content service, at the config's base URL followed by the subclass's endPoint.
 */
abstract class ExperienceFragmentHandlerBase<T>(
    private val networkConfig: NetworkConfig<Parcelable>,
    private val suspendedDelegate: SuspendedDelegate<T>
) : NWHandler<T>() {

    abstract val endPoint: String

    override fun getUrl(): String = "${networkConfig.baseUrl}$endPoint"

    override fun getHeaders(): List<Pair<String, String>> = networkConfig.serviceHeaders ?: super.getHeaders()

    override fun getQueryParameters(): List<Pair<String, String>> = networkConfig.queryParams ?: super.getQueryParameters()

    override fun getErrorLabelName(): String = javaClass.simpleName.replace("Handle", "")

    // Results and errors are delivered through the suspended delegate
    override fun returnResult(res: BaseNetworkResult<T>) {}

    override fun returnError(error: BaseNetworkError) {}

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<T>) {
        suspendedDelegate.onSuccess(res.outputContent)
    }

    override suspend fun returnSuspendedError(error: BaseNetworkError) {
        suspendedDelegate.onError(
            NetworkErrorWrapper(error.errorString, error.httpStatus.toString(), error.httpStatus)
                .apply { tag = getErrorLabelName() })
    }
}

/** One content fragment at a fixed path. */
class HandleExperienceFragment<T>(
    networkConfig: NetworkConfig<Parcelable>,
    override val endPoint: String,
    private val type: Class<T>,
    suspendedDelegate: SuspendedDelegate<T>
) : ExperienceFragmentHandlerBase<T>(networkConfig, suspendedDelegate) {
    override fun getResponseType(): Class<T> = type
}

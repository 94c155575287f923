/*
 * Keeps a locally cached list of app message experiences and serves per-page matches from it.
 * callAEMAppMessagesApi refreshes the cache on the IO dispatcher, but only when the timestamp
 * preferences report it stale. Entries are pre-filtered by banner and page name before being
 * stored. getExperienceList later reads that stored list on a background thread, filters it again
 * per page, and posts the results to a LiveData. The fetch must have run at least once for any
 * page to match.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.coreui.customviews.ImageExperience
import com.dornerel.mcommerce.android.model.AEMAppMessagesResponse
import com.dornerel.mcommerce.android.model.Experience
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.AEMAppMessagesPreference
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AEMAppMessagesRepository {

    val ts: TimeStampPreferences =
        TimeStampPreferences(Settings.GetSingltone().appContext)

    val aemAppMessagesPreferences = AEMAppMessagesPreference(
        Settings.GetSingltone().appContext
    )

    private val userPreference = UserPreferences(Settings.GetSingltone().appContext)

    val bannerName = Settings.GetSingltone().appBanner.hostName ?: ""

    suspend fun callAEMAppMessagesApi() {
        return withContext(Dispatchers.IO) {
            // When the cache is still fresh this coroutine returns without any network call.
            if (ts.isAEMMessagesStale()) {
                val generalNetworkFactory =
                    GeneralNetworkFactory().setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<AEMAppMessagesResponse> {
                        override suspend fun onSuccess(response: AEMAppMessagesResponse) {
                            response.experience?.let {
                                // An experience is kept only if it has triggers, its banner is
                                // empty or contains bannerName, and its pageName is non-empty;
                                // entries without triggers are dropped.
                                val filteredList = it.filter { experience ->
                                    return@filter experience.triggers?.let { it1 ->
                                        val matchBanner =
                                            it1.banner.isNullOrEmpty() || it1.banner.contains(
                                                bannerName
                                            )
                                        val matchPageName =
                                            it1.pageName.isNullOrEmpty().not()
                                        return@let matchBanner && matchPageName
                                    } ?: false
                                }
                                // The list is stored before the cache time is stamped. A response
                                // with a null experience list writes neither, so the next call
                                // fetches again.
                                aemAppMessagesPreferences.setExperienceList(filteredList)
                                ts.setAEMAppMessagesCacheTime(
                                    Date().time
                                )
                            }
                        }

                        // Failures are only logged and the cache time is left unchanged, so a
                        // later call retries the fetch.
                        override suspend fun onFailure(error: NetworkError) {
                            LogAdapter.error(TAG, "Error code: ${error.errorCode}")
                        }

                    }).fetchAEMAppMessages()
                // The callback and the fetchAEMAppMessages request are configured first; this call
                // then runs the request.
                generalNetworkFactory.startSuspendedNwConnection()

            }
        }
    }

    /**
     * Returns the first cached experience whose triggers match every condition, mapped to a
     * ContentExperience, or null if none match or the match is not an image.
     */
    private fun getExperience(pageName: String, aisleId: String): ContentExperience? {
        return aemAppMessagesPreferences.getExperienceList().filter {
            return@filter it.triggers?.let { trigger ->
                val matchPageName =
                    trigger.pageName?.isNotEmpty() == true && trigger.pageName.contains(pageName)
                val matchAisleId =
                    trigger.aisleId.isNullOrEmpty() || trigger.aisleId.contains(aisleId)
                val matchStoreId = trigger.storeId.isNullOrEmpty() || trigger.storeId.contains(
                    userPreference.getStoreId()
                ) == true
                // An empty appVersion trigger matches any version; otherwise it must contain the
                // fixed version string below.
                val matchAppVersion =
                    trigger.appVersion.isNullOrEmpty() || trigger.appVersion.contains(
                        "20.2.0"
                    )
                return@let matchPageName && matchAisleId && matchStoreId && matchAppVersion
            } ?: false
        }.firstOrNull().mapContentMessage()

    }

    /**
     * Returns the given LiveData at once, and its value arrives later through postValue. Pages
     * with no matching experience are left out of the map, so calling with no page names posts an
     * empty map.
     */
    @JvmOverloads
    fun getExperienceList(
        liveData: MutableLiveData<Map<String, ContentExperience>> = MutableLiveData(),
        aisleId: String = "",
        vararg pageNames: String
    ): LiveData<Map<String, ContentExperience>> {
        val experiences: MutableMap<String, ContentExperience> = mutableMapOf()
        // Cached experiences are read off the main thread and posted to the LiveData
        val cachedExperiences = object : Runnable {
            override fun run() {
                pageNames.forEach {
                    val contentExperience = getExperience(it, aisleId)
                    contentExperience?.let { experience ->
                        experiences[it] = experience
                    }
                }
                liveData.postValue(experiences)
            }
        }
        // Each call starts a new thread, and concurrent calls on the same LiveData post their maps
        // in whichever order the threads finish.
        Thread(cachedExperiences).start()
        return liveData
    }

    companion object {
        const val TAG = "AEMAppMessagesRepository"
    }
}

/**
 * Only the "image" content type maps to a result. Other types give null. A width of "16" becomes
 * 16, while a missing or non-numeric width or height becomes 0.
 */
private fun Experience?.mapContentMessage(): ContentExperience? {
    this ?: return null
    return when (this.contentType) {
        "image" -> ImageExperience(
            url = this.content ?: "",
            accessibility = this.accessibilityText ?: "",
            widthRatio = this.meta?.width?.toIntOrNull() ?: 0,
            heightRatio = this.meta?.height?.toIntOrNull() ?: 0,
            action = this.action
        )
        else -> null
    }
}

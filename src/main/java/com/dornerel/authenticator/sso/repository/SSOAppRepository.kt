/*
 * Supplies the list of SSO-enabled app packages. It fetches the list from the network only when
 * the stored sync time is older than the configured interval; otherwise it reads the cached list
 * from SSOPreferences. fetchSSOApps returns a new LiveData on each call. On both success paths the
 * list posted is the one read back from preferences, so a successful sync saves or clears the
 * packages before posting.
 */
package com.dornerel.authenticator.sso.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.sso.api.HandleGetSSOEnabledApps
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.sso.model.SSOEnabledAppListModel
import com.dornerel.authenticator.util.BaseDelegate
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.core.component.data.DataWrapper

import java.util.Date

class SSOAppRepository(context: Context) {

    val ssoPreference = SSOPreferences(context)

    companion object {
        // Factory that builds a new repository, and with it a new SSOPreferences, on each call.
        fun setup(context: Context) = SSOAppRepository(context)
    }

    val apps: MutableLiveData<DataWrapper<List<String>?>> =
        MutableLiveData<DataWrapper<List<String>?>>()


    @JvmOverloads
    fun fetchSSOApps(configuration: SSOSettings): LiveData<DataWrapper<SSOEnabledAppListModel?>> {

        val liveData: MutableLiveData<DataWrapper<SSOEnabledAppListModel?>> = MutableLiveData()

        // refresh the package list only once the configured sync interval has passed
        var timeDurartion = isPackageSyncCallNeeded(configuration.timeDuration)
        if (timeDurartion) {
            HandleGetSSOEnabledApps(object : BaseDelegate<SSOEnabledAppListModel> {
                override fun onSuccess(responseRegistration: SSOEnabledAppListModel?) {
                    // If the server returns a null or empty package list, the cache is cleared
                    // rather than kept.
                    if (!responseRegistration?.packages.isNullOrEmpty()) {
                        ssoPreference.saveAppPackages(responseRegistration?.packages!!)
                    } else {
                        ssoPreference.clearAppPackages()
                    }
                    // The sync time is recorded only on success, so a failed call is retried on
                    // the next fetch.
                    ssoPreference.setPackageSyncTime(Date().time)
                    liveData.postValue(
                        DataWrapper(
                            SSOEnabledAppListModel(getSSOAppsFromLocal()),
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                // No sync time is recorded here; missing error fields become empty strings.
                override fun onError(error: NetworkErrorWrapper?) {
                    liveData.postValue(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error?.errorString ?: "",
                            error?.errorCode ?: ""
                        )
                    )
                }
            }, configuration.hostUrl).startNwConnection(configuration.loggingEnabled)
        } else {
            // Still within the interval, so the cached list is posted without a network call.
            liveData.postValue(
                DataWrapper(
                    SSOEnabledAppListModel(getSSOAppsFromLocal()), DataWrapper.STATUS.SUCCESS
                )
            )
        }
        return liveData

    }

    fun getSSOAppsFromLocal(): List<String> {
        return  ssoPreference.getAppPackage()
    }

    /**
     * Returns true when no sync time is stored. With an interval of 3600000 ms, a sync 4000000 ms
     * ago gives true and one 1000000 ms ago gives false. An age exactly equal to the interval
     * gives false, because the comparison is strict.
     */
    private fun isPackageSyncCallNeeded(syncTimeDuration : Long): Boolean {
        var timeDurartion = true
        if (ssoPreference.getPackageSyncTime() != null) {
            val currentTime = Date().getTime()
            if (currentTime - ssoPreference.getPackageSyncTime()!! > syncTimeDuration) {
                timeDurartion = true
            } else{
          timeDurartion = false}
        }
        return timeDurartion
    }
}

package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.model.AppUpdateSetting
import com.dornerel.mcommerce.android.model.AppUpdateVersion
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

/**
 * Tells whether this build must or may be updated: the app configuration's flagged versions
 * (HandleAppUpdate) that name this version, Android and this banner give the update level, the
 * strictest one winning (mandatory over optional). The setting is kept until invalidate().
 */
class AppUpdateAdvisor private constructor() {

    /** Receives the setting, or null when the configuration could not be fetched. */
    interface AppUpdateDelegate {
        fun settingCallback(setting: AppUpdateSetting?)
    }

    private var setting: AppUpdateSetting? = null

    fun getAppUpdateSetting(delegate: AppUpdateDelegate) {
        setting?.let { return delegate.settingCallback(it) }
        GeneralNetworkFactory().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<List<AppUpdateVersion>> {
            override fun onSuccess(response: List<AppUpdateVersion>) {
                val found = settingFor(response, appVersion(), Settings.GetSingltone().appBanner.hostName)
                setting = found
                delegate.settingCallback(found)
            }

            override fun onError(error: NetworkError?) {
                delegate.settingCallback(null)
            }
        }).handleAppUpdate().startNwConnection()
    }

    private fun appVersion(): String? {
        val context = Settings.GetSingltone().appContext ?: return null
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    companion object {
        private var instance: AppUpdateAdvisor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppUpdateAdvisor = instance ?: AppUpdateAdvisor().also { instance = it }

        @JvmStatic
        @Synchronized
        fun invalidate() {
            instance = null
        }

        /** The strictest flagged version for this version, Android and banner (a missing list matches any). */
        @JvmStatic
        fun settingFor(versions: List<AppUpdateVersion>, version: String?, banner: String): AppUpdateSetting {
            val matching = versions.filter { v ->
                v.version == version &&
                    (v.os == null || v.os!!.any { it.equals("android", ignoreCase = true) }) &&
                    (v.banners == null || v.banners!!.any { it.equals(banner, ignoreCase = true) })
            }.map { it to AppUpdateSetting.AppUpdateLevel.fromInt(it.level ?: 0) }
            val strictest = matching.firstOrNull { it.second == AppUpdateSetting.AppUpdateLevel.MANDATORY_UPDATE }
                ?: matching.firstOrNull { it.second == AppUpdateSetting.AppUpdateLevel.OPTIONAL_UPDATE }
                ?: return AppUpdateSetting(AppUpdateSetting.AppUpdateLevel.NO_UPDATE, null, null)
            return AppUpdateSetting(strictest.second, strictest.first.title, strictest.first.message)
        }
    }
}

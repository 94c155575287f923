package com.dornerel.mcommerce.android.model

/**
 * Version represents remote app version
 */
data class AppUpdateVersion(
        var version: String? = null,
        var build: String? = null,
        var os: ArrayList<String>? = null,
        var banners: ArrayList<String>? = null,
        var level: Int? = null,
        var title: String? = null,
        var message: String? = null
)

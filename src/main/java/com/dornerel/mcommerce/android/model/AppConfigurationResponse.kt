/*
 * Gson model pairing an ack flag with an AppVersionConfiguration and a list of flagged
 * AppUpdateVersion entries, all nullable.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

data class AppConfigurationResponse(@SerializedName("ack") val ack: Boolean? = null, @SerializedName("configurations") val configurations: AppVersionConfiguration? = null
                                , @SerializedName("flaggedVersions") val flaggedVersions: ArrayList<AppUpdateVersion>? = null)

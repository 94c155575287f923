/*
 * Wraps one errorDetail object, matching the nesting of each serviceErrors entry in
 * RewardSummaryResponse.
 */
package com.gg.uma.api.model.reward

import com.google.gson.annotations.SerializedName

data class ServiceErrors(
    @SerializedName("errorDetail") val errorDetail: ServiceErrorDetail,
)

/*
 * Builds a new header list on each read: a copy of the shared common headers with oktaTokenHeader
 * appended.
 */
package com.gg.uma.feature.reward.handler

import com.gg.uma.api.util.BaseEnv
import kotlin.Pair

/**
 * HandlerGalleryOfferReward request environment.
 */
object GalleryOfferRewardEnv : BaseEnv() {
    val headers: List<Pair<String, String>>
        get() {
            val headers = ArrayList(commonHeaders)
            headers.add(oktaTokenHeader)
            return headers
        }
}

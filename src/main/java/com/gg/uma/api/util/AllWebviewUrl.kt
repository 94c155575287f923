package com.gg.uma.api.util

import com.gg.uma.constants.UMABuildConfig

/**
 * The web pages the dashboard opens in its web view, on the banner web host of this build.
 */
object AllWebviewUrl : BaseEnv() {

    private const val WEEKLY_AD_PATH = "/weeklyad?storeId="
    private const val MONOPOLY_BANNER_PATH = "/promotions/game"
    private const val REWARD_INFO_PATH = "/rewards/program-details"
    private const val FAQ_PATH = "/rewards/faq"

    private val webHost: String
        get() = serviceUrl("www", UMABuildConfig.BUILD)

    /** The weekly ad of the given store. */
    fun getWeeklyAdsURL(storeId: String): String = webHost + WEEKLY_AD_PATH + storeId

    fun getMonopolyBannerURL(): String = webHost + MONOPOLY_BANNER_PATH

    /** Callers read the rewards program page both as rewardInfoURL and as getRewardInfoURL(). */
    @get:JvmName("rewardInfoURL")
    val rewardInfoURL: String
        get() = getRewardInfoURL()

    fun getRewardInfoURL(): String = webHost + REWARD_INFO_PATH

    fun getFaqURL(): String = webHost + FAQ_PATH
}

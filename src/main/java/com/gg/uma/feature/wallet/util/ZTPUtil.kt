/*
 * Builds the settings for the ZTP screen and starts it. The banner name and title come from string
 * resources and the environment number from the build type; navigateToZTP packs these with
 * customer, store and token values into a bundle for ZTPActivity.
 */
package com.gg.uma.feature.wallet.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.constants.UMABuildTypes
import com.dornerel.andztp.ui.ZTPActivity
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Features
import java.util.Locale
import kotlin.text.Regex

object ZTPUtil {
    /**
     * This will retrieve the place banner image file name
     */
    fun getProperBannerName(context: Context): String {
        // Strips apostrophes, spaces and hyphens, then lowercases with the default locale; for
        // example, a title "Ab'c De-f" gives "abcdef".
        return context.getString(R.string.title_home)
            .replace(Regex("'"), "")
            .replace(Regex(" "), "")
            .replace(Regex("-"), "")
            .lowercase(Locale.getDefault())
    }

    fun getZTPTitle(context: Context): String {
        return context.getString(R.string.title_home) + " " + context.getString(R.string.pay)
    }

    fun getZTPEvn(): Int {
        // DEV1 maps to 2, the three QA builds map to 1, and every other build type maps to 0.
        return when (UMABuildConfig.BUILD) {
            UMABuildTypes.DEV1 -> {
                2
            }

            UMABuildTypes.QA1, UMABuildTypes.QA2, UMABuildTypes.QA3 -> {
                1
            }

            else -> {
                0
            }
        }
    }

    @JvmOverloads
    fun navigateToZTP(
        context: Context,
        customerGuID: String,
        clubCardNumber: String,
        storeId: String,
        zipCode: String,
        accessToken: String,
        deepLink: String? = null
    ) {
        val intent = Intent(context, ZTPActivity::class.java)
        // Arguments are positional, so their order must match the ZTPSettings constructor; a
        // missing stored refresh token is passed as an empty string.
        val ztpSettings = ZTPSettings(
            ZTPUtil.getProperBannerName(context),
            customerGuID,
            clubCardNumber,
            Features.IS_ZTP_DEVELOPING,
            accessToken,
            TokenRepository(context).refreshToken ?: "",
            ZTPUtil.getZTPEvn(),
            ZTPUtil.getZTPTitle(context),
            storeId,
            zipCode
        )
        val bundle = Bundle()
        bundle.putParcelable("SETTINGS", ztpSettings)
        bundle.putString("id", "")
        bundle.putString("category", "")
        // The deeplink extra is added only when one was given; otherwise the key is absent from
        // the bundle.
        deepLink?.let { bundle.putString("deeplink", deepLink) }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}

/*
 * Collects stateless helpers for checking input, building a time-of-day greeting, and opening the
 * dialer or a custom-tab browser. getGreetingMessage picks a string resource from the hour, and
 * UserUtils.getUserGreeting builds on it.
 */
package com.gg.uma.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import com.dornerel.mcommerce.android.R
import java.util.Calendar

object Util {

    /**
     * The three hour bands follow on from each other and cover 0–23, so hour 16 gives afternoon
     * and hour 17 gives evening.
     */
    private const val MORNING_START = 0
    private const val MORNING_END = 11
    private const val AFTERNOON_START = 12
    private const val AFTERNOON_END = 16
    private const val EVENING_START = 17
    private const val EVENING_END = 23

    fun isZipCodeValid(input: String) =
        input.isNotEmpty() && Regex("\\d{5}").matches(input)

    fun isCityValid(input: String) =
        input.isNotEmpty() && Regex("^[a-zA-Z0-9 ]*").matches(input)

    fun checkLocationPermissions(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun getGreetingMessage(context: Context, calendar: Calendar): String {
        val timeOfDay = calendar[Calendar.HOUR_OF_DAY]

        return when (timeOfDay) {
            in MORNING_START..MORNING_END -> context.getString(R.string.greeting_good_morning)
            in AFTERNOON_START..AFTERNOON_END -> context.getString(R.string.greeting_good_afternoon)
            in EVENING_START..EVENING_END -> context.getString(R.string.greeting_good_evening)
            else -> ""
        }
    }

    fun openDefaultCallDialer(context: Context, number: String?) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse(String.format("tel:%s", number))

        context.startActivity(dialIntent)
    }

    fun openUrl(context: Context, url: String?) {
        if (url != null) {
            var finalUrl = url
            // A url that lacks the http_title prefix is wrapped with the http_url_header format
            // string before it is launched. A null url opens nothing.
            if (!url.startsWith(context.getString(R.string.http_title))) {
                finalUrl = String.format(context.getString(R.string.http_url_header), url)
            }

            val intentBuilder = CustomTabsIntent.Builder().build()
            intentBuilder.launchUrl(context, Uri.parse(finalUrl))
        }
    }

    fun removeHTMLTag(textToShare: String): String? {
        val htmlAsSpanned = Html.fromHtml(textToShare, Html.FROM_HTML_MODE_LEGACY)
        // If stripping the tags leaves nothing, the raw input is returned instead of an empty
        // string.
        return if (htmlAsSpanned.toString().isEmpty()) textToShare else htmlAsSpanned.toString()
    }

    @JvmStatic
    fun concatString(title: String?, suffix: String): String =
        if (title != null) "$title $suffix" else suffix
}

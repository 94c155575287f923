/*
 * Opens a URL in an outside viewer and turns loose strings into URLs that carry a scheme.
 */
package com.dornerel.mcommerce.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent

class WebUtils {
    companion object {

        @JvmStatic
        fun openWebLink(url: String, accessibilityView: View?, activity: Activity) {
            // The focus event fires 100 ms later, after startActivity below has been called.
            Handler().postDelayed({
                accessibilityView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 100)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun getValidURI(urlString: String?): Uri? {
            val validURLString = getValidURLString(urlString)
            return if (validURLString != null)
                Uri.parse(validURLString)
            else null
        }

        @JvmStatic
        fun getValidURLString(urlString: String?): String? {
            // Null, empty or whitespace-only input gives null, so getValidURI returns null too.
            if (urlString.isNullOrBlank()) {
                return null
            }
            return if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) "https://$urlString" else urlString
        }
    }
}

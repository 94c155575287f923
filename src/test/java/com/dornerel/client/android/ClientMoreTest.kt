/*
 * Walks the More tab to the About, Privacy Policy and Help pages and checks which URL each one
 * loads from the stub server. Every step goes back to More and picks a row by its label. Each page
 * ends up in a WebViewFragment, and loadedUrl reads it from there.
 */
package com.dornerel.client.android

import android.webkit.WebView
import android.widget.TextView
import com.dornerel.client.android.ui.AboutFragment
import com.dornerel.client.android.ui.TabMoreFragment
import com.dornerel.client.android.ui.TermsAndPoliciesFragment
import com.dornerel.client.android.ui.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ClientMoreTest : ClientTestBase() {
    /**
     * Waits for the WebViewFragment, then polls until the shadow WebView has recorded a load,
     * because the URL is loaded after the fragment appears.
     */
    private fun loadedUrl(): String? {
        val web = waitFor<WebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        waitUntil("page loaded") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun aboutTermsAndWebPages() {
        // Each page replaces the previous fragment, so every section starts again from the More
        // tab.
        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "About")
        val about = waitFor<AboutFragment>().requireView()
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.textViewAboutBody).text.toString())
        about.findViewById<android.view.View>(R.id.read_our_story_button).performClick()
        assertEquals(server.url("/j4u/content/about.html"), loadedUrl())

        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "Terms and Policies")
        clickRow(waitFor<TermsAndPoliciesFragment>().listView, "Privacy Policy")
        assertEquals(server.url("/j4u/content/privacy.html"), loadedUrl())

        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "Help and Support")
        assertEquals(server.url("/j4u/content/help.html"), loadedUrl())
    }
}

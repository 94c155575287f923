package com.dornerel.mcommerce.android.ui

import android.webkit.WebView
import com.dornerel.mcommerce.android.R
import com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Help pages, contact us, chat and feedback, and the pharmacy item, all from the drawer. */
class HelpJobsTest : MainJobs() {
    private fun loadedPath(): String {
        val web = shown()!!.requireView().findViewById<WebView>(R.id.webView)
        return shadowOf(web).lastLoadedUrl.removePrefix(server.url("/").toString().trimEnd('/'))
    }

    /** Help pages: each drawer page loads its page from the server behind the app.server.url setting. */
    @Test
    fun drawerPagesLoadFromTheServer() {
        for ((item, path) in listOf("Help & FAQ" to "/help/faq.html", "Terms of Use" to "/terms-of-use.html",
                "Third-Party Notices" to "/third-party-policy.html", "Product Recalls" to "/product-recalls.html")) {
            drawer(item)
            assertTrue(shown() is StaticWebViewFragment)
            assertEquals(path, loadedPath())
        }
    }

    /** Feedback and contact us: feedback reaches the server with the shopper's email; contact us opens the chat page. */
    @Test
    fun feedbackIsSentAndContactUsOpensChat() {
        drawer("Feedback")
        val feedback = shown() as FeedbackFragment
        feedback.requireView().findViewById<com.dornerel.coreui.customviews.FormEditText>(R.id.etComment).editTextView.setText("Fresh bread was great")
        click(main.getString(R.string.auth_submit), feedback.view)
        assertEquals(main.getString(R.string.feedback_sent_success_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("Fresh bread was great", stubserver.AccountRoutes.feedback.single().get("comments").asString)

        drawer("Contact Us")
        shown()!!.requireView().findViewById<android.view.View>(R.id.chatContainer).performClick()
        settle()
        assertTrue(shown() is ChatWebViewFragment)
        assertEquals("/help/chat.html", loadedPath())
    }

    /** The vaccine scheduler: its drawer item opens the pharmacy module; a vaccine's times are at the store nearest the shopper. */
    @Test
    fun vaccineSchedulerOpensThePharmacy() {
        drawer("Vaccine Scheduler")
        assertTrue(shown() is PharmacyHomeFragment)
        settle(3000)
        click("Flu Vaccine")
        clickId(R.id.continueButton)
        settle(3000)
        assertTrue(texts().toString(), texts().any { it.contains(stubserver.MainData.stores.first().addressLine1) })
    }
}

package com.gg.uma.feature.wallet

import android.view.View
import android.widget.EditText
import com.dornerel.andztp.ui.ZTPActivity
import com.dornerel.andztp.R as PayR
import com.dornerel.mcommerce.android.R
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.wallet.ui.ClippedDealsFragment
import com.gg.uma.feature.wallet.ui.RedeemedHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.DealsRoutes
import stubserver.LocationStandIn
import stubserver.PayRoutes
import stubserver.MainData

/** The Wallet tab's jobs (11 to 14): the card and summary, clipped deals, redeemed rewards, contactless pay (45, 46). */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : DashboardTabTest() {

    private fun clip(id: String) { customer.clipped[id] = System.currentTimeMillis(); customer.onList += id }

    @Test
    fun theWalletShowsTheCardAndWhatWasClippedAndRedeemed() {
        clip("9001"); clip("9002"); clip("7001")
        // the wallet counts the list of the store the home's sync stored
        openTab(walletTab) { UMASystemPreference.getInstance(main).getString("selectedStoreId") != null }
        assertShows(main.getString(R.string.loyalty_card))
        // the deals card counts the two clipped offers, the rewards card the redeemed reward
        fun count(id: Int) = main.findViewById<android.widget.TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        repeat(10) { if (count(R.id.dealsCountTv) != "2") settle(1000) }
        assertEquals("2", count(R.id.dealsCountTv))
        assertEquals("1", count(R.id.rewardsCountTv))
    }

    @Test
    fun clippedDealsAreListed() {
        clip("9004")
        openTab(walletTab)
        clickId(R.id.cl_deals)
        assertNotNull(shown<ClippedDealsFragment>())
        assertShows(MainData.offers.first { it.offerId == "9004" }.description)
        assertShows(main.getString(R.string.clipped))  // the row's button, which opens the offer
    }

    @Test
    fun redeemedRewardsAreListed() {
        clip("7002")
        openTab(walletTab)
        clickId(R.id.cl_rewards)
        assertNotNull(shown<RedeemedHistoryFragment>())
        assertShows(DealsRoutes.rewards[1].title)
    }

    private lateinit var pay: ZTPActivity

    private fun tap(id: Int) { assertTrue(pay.findViewById<View>(id).performClick()); settle() }

    private fun type(id: Int, text: String) = pay.findViewById<EditText>(id).setText(text)

    private fun payShows() = texts(pay.window.decorView)

    /**
     * Opens contactless pay from the wallet's pay card, as its intent starts it: the phone verified by its texted
     * code, the account linked, and the location the wallet then asks for granted where the device is, [at].
     */
    private fun openPay(at: android.location.Location? = null) {
        openTab(walletTab)
        clickId(R.id.payCardCta)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ZTPActivity::class.java.name, started?.component?.className)
        pay = Robolectric.buildActivity(ZTPActivity::class.java, started).setup().get()
        settle()
        tap(PayR.id.txtSkip)
        type(PayR.id.edtPhone, "5550100123")
        tap(PayR.id.btnGetOtp)
        val cells = listOf(PayR.id.edtCell1, PayR.id.edtCell2, PayR.id.edtCell3, PayR.id.edtCell4)
        PayRoutes.codeSentTo("5550100123")!!.forEachIndexed { i, digit -> type(cells[i], digit.toString()) }
        tap(PayR.id.btnVerifyOtp)
        tap(PayR.id.btnLinkAccount)
        at?.let { shadowOf(pay.getSystemService(android.location.LocationManager::class.java)).simulateLocation(it) }
        grantAsked(pay)
    }

    /** Contactless pay, set up and paying by a card: the wallet's location request reaches the pay profile; a card added is listed and turns pay on. */
    @Test
    @Config(shadows = [LocationStandIn.Settings::class, LocationStandIn.Fused::class])
    fun thePayCardOpensContactlessPayWhereACardIsAdded() {
        openPay(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 37.77; longitude = -122.42 })
        until("the profile with the location") { server.lastRequest("/ztp/store/profile")?.json()?.asJsonObject?.get("latitude")?.asString == "37.77" }
        tap(PayR.id.btnAddCard)
        type(PayR.id.edtCardNumber, "4111 1111 1111 1234"); type(PayR.id.edtExpiry, "12/29")
        type(PayR.id.edtCvv, "123"); type(PayR.id.edtZip, "94105")
        tap(PayR.id.btnSaveCard)
        until("the card listed") { "•••• 1234" in payShows() }
        pay.onBackPressed()
        until("the wallet with the card") { "Card number ends with •••• 1234" in payShows() }
        assertFalse(payShows().any { it.startsWith("Pay is turned off") })
    }

    /** The payment code, paid at the register, thanks the user; the payment's receipt lists its items. */
    @Test
    @Config(shadows = [LocationStandIn.Settings::class, LocationStandIn.Fused::class])
    fun aPaymentCodePaidAtTheRegisterThanksAndItsReceiptListsTheItems() {
        openPay()
        PayRoutes.addAccount(pay.settings.guid, "ACH", "xxxx2222")
        pay.onBackPressed()
        settle()
        tap(PayR.id.btn_readyForCheckout)
        tap(PayR.id.btnNext)
        until("the payment code") { server.lastRequest("/payment/qrcode") != null }
        assertNotNull(PayRoutes.completeLatest("store", listOf(Triple("Milk", 3.49, 2))))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46))
        until("the thanks") { pay.findViewById<View>(PayR.id.btnOk)?.isShown == true }
        tap(PayR.id.btnOk)
        pay.findViewById<com.google.android.material.tabs.TabLayout>(PayR.id.ztpTabBar).getTabAt(1)!!.select()
        until("the receipt") { "$6.98" in payShows() }
        click("$6.98", pay.window.decorView)
        until("the receipt's items") { "Milk" in payShows() }
    }
}

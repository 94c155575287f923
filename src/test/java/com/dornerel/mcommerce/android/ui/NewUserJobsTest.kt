package com.dornerel.mcommerce.android.ui

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Features
import com.gg.uma.feature.dashboard.DashBoardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Store and service type by zip for a new user (no account yet): the zip screen the program opens with, its error, then the service types, a store and the home. */
class NewUserJobsTest : MainJobs() {
    override fun begin() {
        Features.OKTA_MFA = false
        main = launch()
    }

    @Test
    fun aZipWithNoStoreShowsTheErrorAndAServedOneTheServiceTypesWhoseStoreOpensTheHome() {
        val zip = shown() as NewToSafeway
        val field = zip.binding.etZipCode
        field.editTextView.setText("99999")
        zip.validateZipCode()
        settle()
        assertTrue(field.errorMessageView.isShown)
        assertEquals(main.getString(R.string.zip_code_error_message), field.errorMessageView.text.toString())

        field.editTextView.setText("90001")
        zip.validateZipCode()
        settle()
        assertTrue("${shown()}", shown() is SelectServiceTypeFragment)
        val types = shown()!!.requireView()
        assertTrue(texts().toString(), texts().containsAll(listOf("Delivery to 90001", main.getString(R.string.pickup),
            main.getString(R.string.service_type_in_store_title))))
        val start = types.findViewById<Button>(R.id.start_shopping)
        assertEquals(main.getString(R.string.service_type_start_shopping), start.text.toString())

        // Pickup, then the second store of the list (not the one chosen first): it is the one sent and the home's.
        click(main.getString(R.string.pickup))
        click("35 Plaza Drive")
        val rows = types.findViewById<RecyclerView>(R.id.rv_dug_stores)
        val radios = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<RadioButton>(R.id.btn_select) }
        assertEquals(listOf(false, true), radios.map { it.isChecked })
        assertTrue(start.isShown && start.isEnabled)
        start.performClick()
        until("the home") { main.supportFragmentManager.findFragmentById(R.id.fragment_uma_container) is DashBoardFragment }

        val sent = server.lastRequest("/uca/customers//stores")!!.json().asJsonObject
        assertEquals("1003", sent.getAsJsonArray("stores")[0].asJsonObject.get("storeId").asString)
        assertEquals("1003", server.lastRequest("/mobilehub/services")?.query("storeId"))
        assertFalse(main.findViewById<View>(R.id.fragment_container).isShown)
        // the guest's home shows its sections, the weekly ad among them, not only the products
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        until("the home's weekly ad") {
            (0 until (home.adapter?.itemCount ?: 0)).any { home.scrollToPosition(it); settle(300)
                home.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> main.getString(R.string.weekly_ad_banner_message) in texts(row) } == true }
        }
    }
}

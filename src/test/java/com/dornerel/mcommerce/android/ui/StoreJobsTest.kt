package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.FulfillmentRoutes
import stubserver.MainData

/** Job 7 (store and service type by zip, from the home screen) and job 33 (drive-up arrival from the host). */
class StoreJobsTest : MainJobs() {
    /** Job 7: drive-up at a store near the zip becomes the customer's preference. */
    @Test
    fun driveUpAtAStoreNearTheZipIsSaved() {
        val home = MainData.stores.first { MainData.PICKUP in it.services }
        main.launchSelectServiceTypeFragment(home.zip, false)
        settle()
        (shown() as NewToSafeway).validateZipCode()
        settle()
        val select = shown() as SelectServiceTypeFragment
        select.requireView().findViewById<View>(R.id.type_pickup_card).performClick()
        settle()
        val stores = select.requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
        assertTrue(stores.adapter!!.itemCount > 0)
        stores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(300)
        select.requireView().findViewById<View>(R.id.start_shopping).performClick()
        settle()
        assertEquals("DUG", customer().preference)
        assertEquals(home.storeId, customer().dugStoreId)
    }

    /** Job 7: in store at a served zip lists the stores near it (the store resolver), with no zip error. */
    @Test
    fun inStoreAtAServedZipListsTheStoresNearIt() {
        main.launchSelectServiceTypeFragment("90010", false)
        settle()
        (shown() as NewToSafeway).validateZipCode()
        settle()
        shown()!!.requireView().findViewById<View>(R.id.type_instore_card).performClick()
        settle()
        assertTrue(texts().toString(), texts().none { it == main.getString(R.string.zip_code_error) })
        assertTrue(texts().toString(), texts().any { it.contains("200 Oak Avenue") })
    }

    /** Job 33: the host starts the arrival flow for a placed drive-up order; the check-in entry shows. */
    @Test
    fun theArrivalFlowOpensForAPlacedOrder() {
        FulfillmentRoutes.place(FulfillmentRoutes.Order("90001"))
        main.startDugArrivalFlow(false, true, MainData.stores.first { MainData.PICKUP in it.services }.storeId, "90001", "90001")
        settle(2500)
        assertNotNull(main.supportFragmentManager.fragments.firstOrNull { it is EntryPointDialogFragment })
    }
}

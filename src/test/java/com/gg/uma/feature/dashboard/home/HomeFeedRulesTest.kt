/*
 * Tests the home feed's rules on HomeUseCaseImpl and HomeViewModel directly, without starting an
 * activity. The use case is taken from a HomeViewModel built by HomeViewModelFactory; rows()
 * passes a HomeApiResponseParamModel to populateHomeData and returns the list of rows it builds.
 * Before each test the shared UMASystemPreference is cleared and store 1001, a postal code and a
 * home address are saved. The refetch test writes the preference keys read by shouldCallHelpApi,
 * and the navigation tests read screenNavigationLiveDataObserver after each onClick.
 */
package com.gg.uma.feature.dashboard.home

import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType
import com.gg.uma.feature.dashboard.help.uimodel.HelpService
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.feature.dashboard.home.datamapper.FeatureDataMapper
import com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData
import com.gg.uma.feature.dashboard.home.uimodel.HomeApiResponseParamModel
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData
import com.gg.uma.feature.dashboard.home.usecase.HomeUseCaseImpl
import com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel
import com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModelFactory
import com.gg.uma.room.aisle.AisleDataEntity
import android.os.Looper
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the home feed is built by: which rows show, and when the help cards are fetched again. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cast throws ClassCastException if the factory gives the view model any other
     * implementation of homeUseCase.
     */
    private val useCase = HomeViewModelFactory(app).create(HomeViewModel::class.java).homeUseCase as HomeUseCaseImpl
    private val aisles = listOf(AisleDataEntity("1_1", "Produce", null, 1))
    private val pharmacy = HelpService("Pharmacy", "Refill prescriptions", "Open", type = HelpCardType.PHARMACY)

    /**
     * Only the active flag and the event vary between orders; the other constructor values are
     * fixed.
     */
    private fun order(active: Boolean, event: OrderStatusDetails.Event = OrderStatusDetails.Event.CREATED) =
        OrderStatusUiModel("Order placed", "", "70001", "1001", "Attended", "Delivery", event, true, active, null, null, null, false)

    @Before
    fun aSignedInCustomerWithAStore() {
        UMASystemPreference.getInstance(app).sharedPreferences.edit().clear().commit()
        UserPreferences(app).apply { setStoreId("1001"); setPostalCode("90001") }
        DeliveryTypePreferences(app).setDeliveryHomeAddress("1 Main Street")
    }

    /**
     * offersLoaded = false passes null in the first field, the one the empty-home check depends
     * on; true passes an empty list; the aisles stay the same for every call.
     */
    private fun rows(offersLoaded: Boolean = true, order: OrderStatusUiModel? = null, help: HelpUiModel? = null) =
        useCase.populateHomeData(HomeApiResponseParamModel(if (offersLoaded) emptyList() else null, help, order, null, null, aisles))

    @Test
    fun withoutTheStoresOffersTheHomePageStaysEmpty() {
        // With null in that field the result is empty even though an active order is passed; with
        // an empty list the first row is the shopping mode row.
        assertEquals(emptyList<Any>(), rows(offersLoaded = false, order = order(true)))
        assertTrue(rows().first() is ShoppingModeUiData)
    }

    @Test
    fun theOrderCardShowsOnlyForAnActiveOrderAndTheHelpCardsOnlyWithAService() {
        assertTrue(rows(order = order(true)).any { it is OrderStatusUiModel })
        assertFalse(rows(order = order(false)).any { it is OrderStatusUiModel })
        assertTrue(rows(help = HelpUiModel(listOf(pharmacy), false)).any { it is HelpUiModel })
        assertFalse(rows(help = HelpUiModel(emptyList(), false)).any { it is HelpUiModel })
    }

    @Test
    fun theContactlessPayCardShowsOnlyInAStoreThatTakesIt() {
        assertTrue(rows(help = HelpUiModel(emptyList(), true)).any { it is ContactlessPayUiData })
        assertFalse(rows(help = HelpUiModel(emptyList(), false)).any { it is ContactlessPayUiData })
        assertFalse(rows().any { it is ContactlessPayUiData })
    }

    @Test
    fun helpCardsAreFetchedAgainForAnotherStoreOrAfterADay() {
        val prefs = UMASystemPreference.getInstance(app)
        prefs.writeString("lastSelectedStoreId", "1001")
        // Same store and a fetch 60 s ago: no refetch. A fetch 86,400,000 ms (24 h) ago: refetch.
        // A fetch just now but store 1002 instead of the saved 1001: refetch.
        prefs.writeLong("dashboardHelpLastAPITimeStamp", System.currentTimeMillis() - 60_000)
        assertFalse(useCase.shouldCallHelpApi())
        prefs.writeLong("dashboardHelpLastAPITimeStamp", System.currentTimeMillis() - 86_400_000)
        assertTrue(useCase.shouldCallHelpApi())
        prefs.writeLong("dashboardHelpLastAPITimeStamp", System.currentTimeMillis())
        UserPreferences(app).setStoreId("1002")
        assertTrue(useCase.shouldCallHelpApi())
    }

    @Test
    fun theOrderCardOpensTheOrderToEditWhilePlacedAndTheOrderHistoryOnceOnItsWay() {
        val home = HomeViewModelFactory(app).create(HomeViewModel::class.java)
        home.onClick(order(true), 0, "CHANGE_ORDER", null)
        // Idling the main looper runs the posted work, so the LiveData holds the new navigation
        // value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.tv_order_summary_details, home.screenNavigationLiveDataObserver.value?.screenNavigationAction)
        home.onClick(order(true, OrderStatusDetails.Event.DELIVERY_ON_THE_WAY), 0, "CHANGE_ORDER", null)
        // Once the order is on its way, the same click gives action 3001, the value the orders
        // feature card also gives in the next test.
        assertEquals(3001, home.screenNavigationLiveDataObserver.value?.screenNavigationAction)
    }

    @Test
    fun theFeatureCardsOpenTheOrderHistoryAndTheAccountByTheirTitles() {
        val home = HomeViewModelFactory(app).create(HomeViewModel::class.java)
        // Destructuring skips the first feature; the orders and account cards are clicked with
        // their own list positions, 1 and 2.
        val (_, orders, account) = FeatureDataMapper(app).getFeaturesUiModel().listOfFeatures
        home.onClick(orders, 1, "", null)
        assertEquals(3001, home.screenNavigationLiveDataObserver.value?.screenNavigationAction)
        home.onClick(account, 2, "", null)
        assertEquals(3000, home.screenNavigationLiveDataObserver.value?.screenNavigationAction)
    }
}

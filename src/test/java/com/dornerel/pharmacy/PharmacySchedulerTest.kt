/*
 * Hosts the pharmacy scheduler's home fragment in a bare AppCompatActivity under Robolectric. Its
 * ModuleConfig points every service key at one StubServer, and its listener records each screen
 * the flow navigates to. Setup runs the startup provider first, then builds the activity and
 * commits the home fragment; teardown cancels all WorkManager work, forgets startup instances and
 * shuts the server down. Network calls finish on background threads, so each step waits with
 * waitFor, which pumps the main looper until a condition holds or ten seconds pass. The tests walk
 * the booking flow, the COVID branches, refusals, session expiry and pure formatting rules.
 */
package com.dornerel.pharmacy

import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.coreui.customviews.StepProgressView
import com.dornerel.pharmacy.config.PharmacyConfig
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment
import com.dornerel.pharmacy.ui.ConfirmationFragment
import com.dornerel.pharmacy.ui.InsuranceInformationFragment
import com.dornerel.pharmacy.ui.MedicalQuestionnaireFragment
import com.dornerel.pharmacy.ui.ShopperInfoFragment
import com.dornerel.pharmacy.ui.StoreLocatorFragment
import com.dornerel.pharmacy.ui.VaccineSchedulerFragment
import com.dornerel.pharmacy.ui.VaccinesListFragment
import com.dornerel.pharmacy.util.PharmacyDataHelper
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dornerel.core.component.configuration.ServerSetting
import android.widget.TextView
import com.dornerel.pharmacy.ui.CovidWebSchedulerFragment
import com.dornerel.pharmacy.util.FeaturesPharmacy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.pharmacy.model.Dosage
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.ui.Covid19EligibleFragment
import com.dornerel.pharmacy.ui.Covid19InfoFragment
import com.dornerel.pharmacy.util.SessionWorker
import com.dornerel.pharmacy.util.validateDate
import com.dornerel.pharmacy.viewmodel.EligibilityState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.PharmacyRoutes
import stubserver.StubServer

/** The scheduler hosted as the app's main activity hosts it, talking to the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class PharmacySchedulerTest {
    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity
    private lateinit var home: PharmacyHomeFragment
    /**
     * Every screen type passed to navigateToNextScreen, in order; the booking test checks the last
     * one.
     */
    private val screens = mutableListOf<ScreenType>()

    @Before
    fun setUp() {
        // Runs the androidx startup initializers under the app's authority before anything that
        // needs them, WorkManager among them, is used.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dornerel.mcommerce.android.androidx-startup")
        server = StubServer().start()
        val base = server.url("/").trimEnd('/')
        // Each pharmacy service key maps to its own path on the one server, the API key to the
        // bare base URL, and the host's zip code is passed as the location search.
        val config = ModuleConfig<Parcelable, Parcelable, Any>(
            networkConfigs = listOf(
                PharmacyDataHelper.PHARMACY_VACCINE_CONTENT to NetworkConfig(server.url("/content")),
                PharmacyDataHelper.PHARMACY_X_API to NetworkConfig(base),
                PharmacyDataHelper.PHARMACY_GEO_CODING to NetworkConfig(server.url("/geo")),
                PharmacyDataHelper.PHARMACY_APPOINTMENT_PLUS to NetworkConfig(server.url("/appointmentplus")),
                PharmacyDataHelper.PHARMACY_PDX_CONFIG to NetworkConfig(server.url("/pdx"))
            ),
            moduleData = PharmacyConfig(locationSearchData = "90001"),
            callbackListener = object : VaccineListFragmentListener {
                override fun setActionBarSettings(fragment: Fragment, menu: Menu?) {}
                // The step indicator is the home fragment's own, so its currentStep can be read
                // from home at the end.
                override fun getStepProgressView(): StepProgressView? = home.getStepProgressView()
                override fun getActionBar(): ActionBar? = activity.supportActionBar
                override fun navigateToNextScreen(screenType: ScreenType) { screens += screenType }
            }
        )
        // setup() takes the activity through create, start and resume before content is set.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        home = PharmacyHomeFragment.newInstance(config)
        activity.supportFragmentManager.beginTransaction().replace(container.id, home).commitNow()
    }

    @After
    fun tearDown() {
        // The session's timer would outlive the test; later tests start their own WorkManager.
        WorkManager.getInstance(activity).cancelAllWork().result.get()
        com.dornerel.mcommerce.android.ui.forgetStartupInstances()
        server.shutdown()
    }

    /**
     * Runs every task already posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds; the requests run on background threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is ten seconds of wall time. The loop sleeps between checks so background
        // threads can post results, and idles once more after the condition holds so the work it
        // triggered runs.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    /**
     * Waits until home's current fragment is of type F, then casts it, so a wrong screen times out
     * with the type's name rather than failing the cast.
     */
    private inline fun <reified F : Fragment> step(): F {
        waitFor(F::class.java.simpleName) { home.getCurrentFragment() is F }
        return home.getCurrentFragment() as F
    }

    /**
     * The list is measured and laid out at 1080 by 4000 pixels so that view holders exist; a row
     * outside that area has no holder, and the !! then throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun type(view: com.dornerel.coreui.customviews.FormEditText, text: String) = view.getEditTextView().setText(text)

    @Test
    fun vaccineIsBookedFromVaccineToConfirmation() {
        // Choose a vaccine: the list comes from the content service.
        val vaccines = step<VaccinesListFragment>()
        // Three vaccines come from the content service, and continue stays off until one is
        // picked.
        waitFor("vaccines") { vaccines.viewModel.vaccineList.size == 3 }
        assertFalse(vaccines.binding.continueButton.isEnabled)
        vaccines.binding.vaccineRecyclerView.row(1).findViewById<View>(R.id.vaccineRadioButton).performClick()
        idle()
        assertTrue(vaccines.binding.continueButton.isEnabled)
        vaccines.binding.continueButton.performClick()

        // The nearest pharmacy to the host's zip code that offers it is chosen first.
        var scheduler = step<VaccineSchedulerFragment>()
        assertEquals("Springfield Main Street Pharmacy", PharmacyDataHelper.customerData?.selectedLocation?.storeName)

        // Find another pharmacy by zip code.
        scheduler.binding.changeLocationTextView.performClick()
        val locator = step<StoreLocatorFragment>()
        waitFor("stores near 90001") { locator.viewModel.storesList.any { it.storeName == "Shelbyville Oak Avenue Pharmacy" } }
        val rows = locator.binding.storeRecyclerView
        // The search box lives in the list row of itemType 2, and the IME search action starts the
        // lookup for the typed zip code.
        val search = rows.row(locator.viewModel.storesList.indexOfFirst { it.itemType == 2 }).findViewById<EditText>(R.id.searchStore)
        search.setText("90010")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Store rows are itemType 0; the wait is for a store that is not the current one to head
        // the new results.
        waitFor("stores near 90010") { locator.viewModel.storesList.firstOrNull { it.itemType == 0 && !it.isCurrentStore }?.storeName == "Shelbyville Oak Avenue Pharmacy" }
        val mission = locator.viewModel.storesList.indexOfFirst { it.storeName == "Shelbyville Oak Avenue Pharmacy" && !it.isCurrentStore }
        // Tapping that store row returns to the scheduler with it as the selected location, id
        // "102".
        rows.row(mission).performClick()

        // Pick a date and a time slot at that pharmacy.
        scheduler = step()
        assertEquals("102", PharmacyDataHelper.customerData?.selectedLocation?.locationID)
        waitFor("time slots") { scheduler.viewModel.timeSlotsList.isNotEmpty() }
        assertTrue(scheduler.binding.vaccinationLocationTextView.text.contains("200 Oak Avenue"))
        scheduler.binding.timeSlotsRecyclerView.row(1).findViewById<View>(R.id.itemParentLayout).performClick()
        val slot = scheduler.viewModel.selectedTimeSlot!!
        // Start times are minutes after midnight, so "570" is 9:30 AM by the rule checked in the
        // last test.
        assertEquals("570", slot.startTime)
        scheduler.binding.continueButton.performClick()

        // Patient information: the step waits for every required field.
        val shopper = step<ShopperInfoFragment>()
        // The state spinner fills only once the states have loaded; more than 50 entries shows the
        // list is there.
        waitFor("states") { shopper.binding.spinnerState.adapter?.count ?: 0 > 50 }
        type(shopper.binding.firstName, "Ann")
        type(shopper.binding.lastName, "Lee")
        shopper.binding.dateOfBirth.editTextView.setText("01/31/1990")
        type(shopper.binding.address, "1 Main St")
        type(shopper.binding.city, "San Francisco")
        shopper.binding.spinnerState.setSelection(5)
        type(shopper.binding.zipcode, "94110")
        type(shopper.binding.phone, "4155550123")
        shopper.binding.maleRadioButton.performClick()
        shopper.binding.mobileRadioButton.performClick()
        shopper.binding.leftRadioButton.performClick()
        shopper.providerBinding.noRadioButton.performClick()
        idle()
        // Every required field but email is filled, so continue stays off until the email is
        // typed.
        assertFalse("no email yet", shopper.binding.continueButton.isEnabled)
        type(shopper.binding.email, "ann@example.com")
        idle()
        assertTrue(shopper.binding.continueButton.isEnabled)
        shopper.binding.continueButton.performClick()

        // Insurance, then the questionnaire.
        val insurance = step<InsuranceInformationFragment>()
        type(insurance.binding.planName, "Gold")
        type(insurance.binding.idNumber, "M-42")
        insurance.binding.continueButton.performClick()
        val questionnaire = step<MedicalQuestionnaireFragment>()
        // The questionnaire holds 14 questions once loaded.
        waitFor("questions") { questionnaire.viewModel.questionsList.size == 14 }
        questionnaire.binding.questionsRecyclerView.row(1).findViewById<View>(R.id.noAnswerRadioButton).performClick()
        // A row the list reuses for another question leaves that question unanswered.
        val questions = questionnaire.binding.questionsRecyclerView
        // The holder of the row at position 1 is rebound to adapter position 6; its "no" answer
        // must not carry over, so questionsList[5] stays unanswered.
        questions.adapter!!.bindViewHolder(questions.getChildViewHolder(questions.row(1)), 6)
        assertNull(questionnaire.viewModel.questionsList[5].answer)
        questionnaire.binding.continueButton.performClick()

        // Consent: the signature and the check box are both needed.
        val review = step<ConfirmationFragment>()
        // Consent text is per state; the wait is for the text for CA, the state chosen on the
        // patient step.
        waitFor("consent") { review.viewModel.consentByState?.contains("CA") == true }
        assertEquals("Ann Lee", review.viewModel.fullName)
        assertTrue(review.viewModel.insuranceCompletedStatus)

        // An edit from the confirmation updates the same customer and comes straight back.
        review.binding.editTextView.performClick()
        val edit = step<ShopperInfoFragment>()
        type(edit.binding.lastName, "Leeds")
        idle()
        edit.binding.continueButton.performClick()
        // The edit returns to a new confirmation fragment, not the earlier one, and single() shows
        // the server updated its one customer rather than adding a second.
        waitFor("confirmation again") { home.getCurrentFragment() is ConfirmationFragment && home.getCurrentFragment() != review }
        val confirmation = home.getCurrentFragment() as ConfirmationFragment
        assertEquals("Ann Leeds", confirmation.viewModel.fullName)
        assertEquals("Leeds", PharmacyRoutes.customers.values.single()["last_name"])
        waitFor("consent") { confirmation.viewModel.consentByState != null }
        type(confirmation.binding.signatureValueEditText, "Ann Lee")
        idle()
        // A signature alone keeps continue off; the check box is also needed.
        assertFalse(confirmation.binding.continueButton.isEnabled)
        confirmation.binding.checkbox.performClick()
        idle()
        assertTrue(confirmation.binding.continueButton.isEnabled)
        confirmation.binding.continueButton.performClick()
        waitFor("thank you") { confirmation.viewModel.showThankYouView }

        // The stand-in kept the booking, the customer and the signed form; the slot is taken.
        val booked = PharmacyRoutes.appointments.single()
        assertTrue(booked.confirmed)
        assertEquals(listOf("102", slot.date, "570"), listOf(booked.locationId, booked.date, booked.startTime))
        assertEquals("Leeds", PharmacyRoutes.customers.getValue(booked.customerId!!)["last_name"])
        assertTrue(PharmacyRoutes.forms.single().contains("\"signedBy\":\"Ann Lee\""))
        assertTrue(PharmacyRoutes.forms.single().contains("\"insurancePlanNumber\":\"Gold\""))
        assertEquals(ScreenType.CONFIRMATION, screens.last())
        // The flow ends on the confirmation screen with the step indicator at 6.
        assertEquals(6, home.getStepProgressView().currentStep)
    }

    /**
     * Position 0 leads to the COVID eligibility screen and position 1 straight to the scheduler,
     * as the tests that use it show.
     */
    private fun chooseVaccine(position: Int) {
        val vaccines = step<VaccinesListFragment>()
        waitFor("vaccines") { vaccines.viewModel.vaccineList.size == 3 }
        vaccines.binding.vaccineRecyclerView.row(position).findViewById<View>(R.id.vaccineRadioButton).performClick()
        idle()
        vaccines.binding.continueButton.performClick()
    }

    private fun alertText(): String {
        // Reads the message view of the dialog held by CoreUIUtils once it is showing.
        waitFor("alert") { CoreUIUtils.alertDialog?.isShowing == true }
        return CoreUIUtils.alertDialog!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun covidVaccineShowsTheStatesEligibilityAndAsksForTheFirstDose() {
        chooseVaccine(0)
        val eligible = step<Covid19EligibleFragment>()
        // Eligibility comes from the server for CA, and the proof requirement is read from between
        // "Bring " and " to" in its text.
        waitFor("eligibility") { eligible.viewModel.currentEligibilityState == EligibilityState.INVENTORY_AVAILABLE }
        assertEquals("Who can get a vaccine in CA", eligible.viewModel.covidEligibilityTitle)
        assertEquals("a photo ID", eligible.viewModel.getProofRequirement().toString().substringAfter("Bring ").substringBefore(" to"))
        eligible.binding.eligibleBtn.performClick()

        val info = step<Covid19InfoFragment>()
        waitFor("manufacturers") { info.viewModel.listOfManufacturers.size == 3 }
        info.binding.buttonDose2.performClick()
        idle()
        // Choosing the second dose requires a manufacturer, which the spinner's third entry
        // supplies together with the earlier pharmacy name and phone number.
        assertFalse("no manufacturer chosen", info.binding.continueButton.isEnabled)
        info.binding.spinnerManufacturer.setSelection(2)
        type(info.binding.editPharmacyName, "Corner Pharmacy")
        type(info.binding.editPharmacyPhoneNumber, "4155550100")
        idle()
        assertTrue(info.binding.continueButton.isEnabled)
        info.binding.continueButton.performClick()

        step<VaccineSchedulerFragment>()
        // The dose details are kept on the customer data, and the open-dates request carries the
        // chosen manufacturer as firstDoseVaccineName.
        assertEquals(Dosage(null, "", "Corner Pharmacy", "4155550100", "Manufacturer B"), PharmacyDataHelper.customerData?.dosageInfo)
        waitFor("open dates") { server.lastRequest("/getopendates") != null }
        assertEquals("Manufacturer B", server.lastRequest("/getopendates")!!.query("firstDoseVaccineName"))
    }

    @Test
    fun unknownZipCodeAndTakenSlotAreRefused() {
        chooseVaccine(1)
        val scheduler = step<VaccineSchedulerFragment>()
        scheduler.binding.changeLocationTextView.performClick()
        val locator = step<StoreLocatorFragment>()
        waitFor("stores") { locator.viewModel.storesList.any { it.itemType == 0 } }
        // Any dialog still open is dismissed so alertText reads the one the unknown zip code
        // brings up.
        CoreUIUtils.alertDialog?.dismiss()
        locator.viewModel.requestStores("99999")
        assertEquals(locator.getString(R.string.no_location_found), alertText())
        assertTrue(locator.viewModel.retrieveStoresError)
        home.backPressed()

        // Someone else books the preselected slot before this customer continues.
        step<VaccineSchedulerFragment>()
        waitFor("time slots") { scheduler.viewModel.selectedTimeSlot != null }
        val slot = scheduler.viewModel.selectedTimeSlot!!
        // The preselected slot is reserved directly through the repository, at the same location,
        // employee, date and time, before the customer continues.
        val other = runBlocking {
            PharmacyAppointmentRepository().reserveAppointment("101", "svc-flu", slot.employeeId, slot.date, slot.startTime).first()
        }
        assertEquals(DataWrapper.STATUS.SUCCESS, other.status)
        CoreUIUtils.alertDialog?.dismiss()
        scheduler.binding.continueButton.performClick()
        // Continuing on the taken slot shows the refusal, reloads the slots without it and stays
        // on the scheduler, and the server still holds only the other booking.
        assertEquals("the slot is no longer available", alertText())
        waitFor("slots again") { scheduler.viewModel.timeSlotsList.isNotEmpty() && scheduler.viewModel.timeSlotsList[0].startTime != slot.startTime }
        assertTrue(home.getCurrentFragment() is VaccineSchedulerFragment)
        assertEquals(1, PharmacyRoutes.appointments.size)
    }

    @Test
    fun covidVaccineGoesToTheWebSchedulerWhenTheNativeOneIsOff() {
        // With the native scheduler off and the server setting pointed at the stub server, the
        // COVID vaccine opens the web scheduler at the server's covidappt path; both globals are
        // reset in finally.
        FeaturesPharmacy.NATIVE_COVID_SCHEDULER.enabled = false
        System.setProperty(ServerSetting.PROPERTY, server.url("/"))
        try {
            chooseVaccine(0)
            val web = step<CovidWebSchedulerFragment>()
            assertEquals(server.url("/covidappt"), shadowOf(web.binding.webView).lastLoadedUrl)
            // tel: links are taken over and start a dial intent, while web links return false and
            // stay in the web view.
            assertTrue(web.viewModel.shouldOverrideUrlLoading("tel:8005550100"))
            idle()
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL to "tel:8005550100", dial.action to dial.dataString)
            assertFalse(web.viewModel.shouldOverrideUrlLoading("https://www.mhealthappointments.com/covidappt/step2"))
        } finally {
            FeaturesPharmacy.NATIVE_COVID_SCHEDULER.enabled = true
            System.clearProperty(ServerSetting.PROPERTY)
        }
    }

    @Test
    fun sessionWorkerMarksTheSessionExpired() {
        // Opening the home fragment leaves exactly one unique work named pharmacy_session.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("pharmacy_session").get()
        assertEquals(1, work.size)
        assertFalse(PharmacyDataHelper.sessionExpired)
        // A SessionWorker given time 0 marks the session expired, after which startProgressDialog
        // shows no dialog until sessionExpiredClearData resets the flag.
        WorkManager.getInstance(activity).enqueue(
            OneTimeWorkRequestBuilder<SessionWorker>().setInputData(workDataOf("time" to 0L)).build())
        waitFor("expiry") { PharmacyDataHelper.sessionExpired }
        val vaccines = step<VaccinesListFragment>()
        vaccines.startProgressDialog("Loading", activity)
        assertNull("no progress once expired", vaccines.dialog)
        PharmacyDataHelper.sessionExpiredClearData()
        assertFalse(PharmacyDataHelper.sessionExpired)
    }

    @Test
    fun appointmentTimesAndDatesFollowTheirRules() {
        // Minutes after midnight become 12-hour time: 870 is 14 times 60 plus 30, so 2:30 PM; 720
        // is noon; 545 is 9:05 AM; and 30 is 12:30 AM.
        assertEquals("2:30 PM", VaccinationTimeModel(startTime = "870").vaccineTime)
        assertEquals("12:00 PM", VaccinationTimeModel(startTime = "720").vaccineTime)
        assertEquals("9:05 AM", VaccinationTimeModel(startTime = "545").vaccineTime)
        assertEquals("12:30 AM", VaccinationTimeModel(startTime = "30").vaccineTime)
        // A yyyyMMdd date is shown with its weekday, short month, two-digit day and year.
        assertEquals("Monday, Mar 01, 2027", VaccinationTimeModel(date = "20270301").vaccineDisplayDate())
        // validateDate rejects impossible days and future years, unless its third argument allows
        // later years.
        assertTrue(validateDate("01/31/1990", 1900))
        assertFalse("no 31st of February", validateDate("02/31/1990", 1900))
        assertFalse("not in the future", validateDate("01/31/2090", 1900))
        assertTrue("later years allowed", validateDate("01/31/2090", 2000, 100))
    }
}

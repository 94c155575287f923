/*
 * Stand-in for the pharmacy module's servers (vaccine content, geocoding, the pharmacy location and
 * open-dates service, the appointment service and the immunization form service). It keeps a small
 * seed of vaccines and pharmacies, works out distances and open slots itself, and keeps the
 * customers, appointments and forms that the app sends: a booked slot is no longer offered.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

object PharmacyRoutes : Routes {
    class Pharmacy(val locationId: String, val storeId: String, val name: String, val address: String, val city: String,
                   val state: String, val zip: String, val lat: Double, val lng: Double, val services: Set<String>)

    data class Appointment(val id: String, val locationId: String, val serviceId: String, val employeeId: String,
                           val date: String, val startTime: String, var customerId: String? = null, var confirmed: Boolean = false)

    val vaccines = linkedMapOf("COVID-19 Vaccine" to "svc-covid", "Flu Vaccine" to "svc-flu", "Shingles Vaccine" to "svc-shingles")
    /** The pharmacies of MainData's stores that have one (DashboardRoutes' hub services): the first gives every vaccine. */
    val pharmacies = MainData.stores.filter { DashboardRoutes.PHARMACY in DashboardRoutes.hubServices[it.storeId].orEmpty() }
        .mapIndexed { i, s -> Pharmacy("${101 + i}", s.storeId, "${s.name} Pharmacy", s.addressLine1, s.city, s.state, s.zip,
            s.lat, s.lng, if (i == 0) vaccines.values.toSet() else setOf("svc-flu")) }
    /** Open hours, as minutes after midnight, 9:00 to 16:30 every half hour, Monday to Saturday. */
    private val slotTimes = (540..990 step 30).map { it.toString() }
    private const val DAYS_PER_PAGE = 10
    private const val PAGES = 3

    val customers = mutableMapOf<String, Map<String, String>>()
    val appointments = mutableListOf<Appointment>()
    val forms = mutableListOf<String>()
    private val ids = AtomicInteger(1000)

    override fun reset() {
        customers.clear(); appointments.clear(); forms.clear()
    }

    override fun handle(request: StubRequest): MockResponse? = synchronized(this) {
        val p = request.path
        when {
            p.endsWith("/vaccine-list/vaccine-list-v1.caas.json") -> StubServer.json(mapOf("title" to "Vaccines",
                "root" to mapOf("responsivegrid" to mapOf("abs_generic_list" to mapOf("container" to
                    vaccines.entries.withIndex().associate { (i, e) -> "item$i" to mapOf("key" to e.key, "value" to e.value) })))))
            p.contains("/covid-eligibility/") -> state(p)?.let { st -> StubServer.json(mapOf("root" to mapOf("responsivegrid" to mapOf(
                "covid_eligibility" to mapOf(
                    "covidEligibilityTitle" to "Who can get a vaccine in ${st.uppercase()}",
                    "covidEligibilityDescription" to "Adults living or working in ${st.uppercase()} can book an appointment.",
                    "covidEligibilityDisclaimer" to "Eligibility rules are set by the state.",
                    "covidProofOfEligibilityText" to "Bring <b>a photo ID</b> to your appointment.",
                    "buttonLabel" to "State requirements",
                    "buttonLink" to request.url.newBuilder().encodedPath("/requirements/$st").query(null).build().toString(),
                    "buttonPreText" to "See the", "buttonPostText" to "before booking."))))) }
            p.contains("/immunization-consent/") -> state(p)?.let { st -> StubServer.json(mapOf("title" to "Consent",
                "root" to mapOf("responsivegrid" to mapOf("consent" to mapOf("consentDescription" to
                    "I consent to be vaccinated under the rules of ${st.uppercase()}."))))) }
            p.endsWith("/vaccine-selection/vaccine-selection-v1.caas.json") -> StubServer.json(mapOf("root" to mapOf(
                "responsivegrid" to mapOf("vaccine_selection" to mapOf("manufacturers" to mapOf(
                    "m0" to mapOf("manufacturerName" to "Manufacturer A"), "m1" to mapOf("manufacturerName" to "Manufacturer B")))))))
            p.endsWith("/confirmation/confirmation-v1.caas.json") -> StubServer.json(mapOf("root" to mapOf("responsivegrid" to mapOf(
                "confirmation_and_tha" to mapOf("confirmationTitle" to "Review and confirm", "thankyouTitle" to "Thank you",
                    "thankyouDescription" to "Your appointment is booked.", "appointmentNote" to "", "appointmentMessage" to "",
                    "consentConfirmation" to "", "eSignature" to "", "covidAutoBookingMessage" to "Book your second dose after the first.",
                    "textIsRich" to listOf(false), "thankyouMultiDescription" to mapOf(
                        "d0" to mapOf("descriptionItem" to "Bring your insurance card."),
                        "d1" to mapOf("descriptionItem" to "Arrive five minutes early.")))))))
            p.endsWith("/geocode") -> geocode(request.query("address").orEmpty())
            p.endsWith("/getpharmacylocations") -> locations(request)
            p.endsWith("/getopendates") -> openDates(request)
            p.endsWith("/appointments/openslots") -> {
                val slots = openSlots(request.query("location_id"), request.query("service_id"), request.query("date"))
                StubServer.json(mapOf("result" to "success", "data" to slots))
            }
            p.endsWith("/appointments/reserve") -> reserve(request.json().asJsonObject.let { o ->
                o.keySet().associateWith { o[it].asString } })
            p.endsWith("/customers/create") || p.endsWith("/customers/update") -> {
                val fields = request.json().asJsonObject.let { o -> o.keySet().associateWith { o[it].asString } }
                val missing = listOf("first_name", "last_name", "birth_date", "email").filter { fields[it].isNullOrBlank() }
                if (missing.isNotEmpty()) return fail("missing ${missing.joinToString()}")
                val id = fields["customer_id"] ?: ids.incrementAndGet().toString()
                if (p.endsWith("/update") && id !in customers) return fail("unknown customer $id")
                customers[id] = fields
                StubServer.json(mapOf("result" to "success", "data" to mapOf("customer_id" to id.toInt())))
            }
            p.endsWith("/appointments/confirm") -> {
                val o = request.json().asJsonObject
                val appt = appointments.find { it.id == o["appt_id"]?.asString } ?: return fail("unknown appointment")
                val customer = o["customer_id"]?.asString
                if (customer == null || customer !in customers) return fail("unknown customer $customer")
                appt.customerId = customer
                appt.confirmed = true
                StubServer.json(mapOf("result" to "success", "data" to mapOf("appt_id" to appt.id)))
            }
            p.endsWith("/appointments") -> StubServer.json(mapOf("result" to "success",
                "data" to appointments.filter { it.customerId == request.query("customer_id") && it.confirmed }))
            p.endsWith("/immunizationform") -> {
                val form = request.json().asJsonObject
                if (appointments.none { it.id == form["appointmentId"]?.asString }) return StubServer.error(400, "unknown appointment")
                if (form["signedBy"]?.asString.isNullOrBlank()) return StubServer.error(400, "the form is not signed")
                forms += request.body
                StubServer.json(mapOf("result" to "success", "formId" to "F${forms.size}"))
            }
            else -> null
        }
    }

    private fun fail(message: String) = StubServer.json(mapOf("result" to "fail", "errors" to listOf(message)))

    private fun state(path: String) = path.substringAfterLast('/').removeSuffix(".caas.json").takeIf { it.length == 2 }

    private fun geocode(address: String): MockResponse {
        val zip = Regex("\\d{5}").find(address)?.value ?: MainData.stores.find { address.contains(it.city, true) }?.zip
        val point = MainData.storesFor(zip).firstOrNull()?.let { it.lat to it.lng }
            ?: return StubServer.json(mapOf("results" to emptyList<Any>()))
        return StubServer.json(mapOf("results" to listOf(mapOf("latitude" to point.first, "longitude" to point.second, "zip" to zip))))
    }

    private fun locations(request: StubRequest): MockResponse {
        val lat = request.query("latitude")?.toDoubleOrNull() ?: return StubServer.json(mapOf("result" to "fail",
            "errors" to listOf("latitude and longitude are required")), 400)
        val lng = request.query("longitude")?.toDoubleOrNull() ?: return StubServer.error(400, "longitude is required")
        val service = request.query("serviceId")
        val found = pharmacies.filter { service in it.services }
            .map { it to miles(lat, lng, it.lat, it.lng) }.filter { it.second <= 25 }.sortedBy { it.second }
        if (found.isEmpty()) return StubServer.json(mapOf("result" to "fail", "errors" to listOf("404 NOT_FOUND")), 404)
        return StubServer.json(mapOf("locations" to found.map { (ph, d) -> mapOf("locationId" to ph.locationId,
            "storeId" to ph.storeId, "name" to ph.name, "address" to ph.address, "city" to ph.city, "state" to ph.state,
            "zip" to ph.zip, "latitude" to ph.lat, "longitude" to ph.lng, "distance" to Math.round(d * 10) / 10.0,
            "hasInventory" to openDays(ph.locationId, service, 0, DAYS_PER_PAGE * PAGES).isNotEmpty()) }))
    }

    private fun day(offset: Int): String = Calendar.getInstance().run {
        add(Calendar.DATE, offset); SimpleDateFormat("yyyyMMdd", Locale.US).format(time)
    }

    private fun openDays(locationId: String?, service: String?, from: Int, until: Int) =
        (from until until).map { day(it) }.filter { openSlots(locationId, service, it).isNotEmpty() }

    private fun openSlots(locationId: String?, service: String?, date: String?): List<Map<String, String>> {
        val ph = pharmacies.find { it.locationId == locationId } ?: return emptyList()
        if (service !in ph.services || date == null) return emptyList()
        val cal = Calendar.getInstance().apply { time = SimpleDateFormat("yyyyMMdd", Locale.US).parse(date) ?: return emptyList() }
        if (cal[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY || date < day(0)) return emptyList()
        val taken = appointments.filter { it.locationId == locationId && it.date == date }.map { it.startTime }.toSet()
        return slotTimes.filter { it !in taken }.map { mapOf("employee_id" to "E${ph.locationId}", "start_time" to it, "date" to date) }
    }

    private fun openDates(request: StubRequest): MockResponse {
        val page = request.query("pageNumber")?.toIntOrNull() ?: 1
        val from = (page - 1) * DAYS_PER_PAGE
        val dates = openDays(request.query("locationId"), request.query("serviceId"), from, from + DAYS_PER_PAGE)
        return StubServer.json(mapOf("count" to dates.size, "configNumDays" to DAYS_PER_PAGE,
            "datesAvailableList" to dates.map { mapOf("c_id" to request.query("locationId"), "date" to it) }, "hasNext" to (page < PAGES)))
    }

    private fun reserve(f: Map<String, String>): MockResponse {
        val slot = openSlots(f["location_id"], f["service_id"], f["date"]).find { it["start_time"] == f["start_time"] }
            ?: return fail("the slot is no longer available")
        val appt = Appointment("A" + ids.incrementAndGet(), f["location_id"]!!, f["service_id"]!!, slot["employee_id"]!!,
            slot["date"]!!, slot["start_time"]!!)
        appointments += appt
        return StubServer.json(mapOf("result" to "success", "data" to mapOf("appt_id" to appt.id)))
    }
}

/*
 * Holds the state behind a screen for choosing an order type, delivery type, delivery window, date
 * and time slot, and exposes it to data binding as Bindable properties. One of the
 * setCheckoutDetails, initPreBookDetails or the order-based setters fills the starting state from
 * a checkout, from preferences or from an order, and records any already reserved slot in the
 * starting* fields. Changing orderType or deliveryType, or calling fetchAvailableSlotsByDate
 * directly, asks the repository for the slots of selectedDate into slotsLiveData. The timeList
 * getter then filters and formats that response. checkDeliveryTypeSlotsAvailable,
 * checkHoursEnabled and swapDeliveryWindow turn availabilityForecast into window flags, the date
 * list and the save button state. reserveSelectedSlot and confirmReScheduleOrder send the chosen
 * slotId back through the repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.coreui.util.Banners
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.OrderSlotDate
import com.dornerel.mcommerce.android.model.slot.OrderSlotTime
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.model.slot.SlotDetails
import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderInfoRepository
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.WUGUtil
import com.dornerel.mcommerce.android.util.absoluteSize
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.foregroundColor
import com.dornerel.mcommerce.android.util.newLine
import com.dornerel.mcommerce.android.util.plus
import com.dornerel.mcommerce.android.util.toBulletedList
import com.dornerel.mcommerce.android.util.verticalMargin
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers

/**
 * The repository does the slot requests, reservation and rescheduling and supplies the preference
 * objects. bannerDisclaimerPreferences supplies the pick-up texts and the unattended disclaimer.
 */
class OrderInfoViewModel(
    val repository: OrderInfoRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
) : BaseObservableViewModel() {
    /**
     * The per-date availability that checkDeliveryTypeSlotsAvailable and swapDeliveryWindow read;
     * only the first map of its availableSlots list is used.
     */
    var availabilityForecast: DataWrapper<AvailabilityForecast>? = null
    /**
     * The id of the most recent fetchAvailableSlotsByDate request, replaced on every call.
     */
    var lastCallId: String? = null
    /**
     * The four *SlotsAvailable flags stay false until checkDeliveryTypeSlotsAvailable fills them
     * from availabilityForecast, so it must run before checkHoursEnabled or swapDeliveryWindow.
     */
    var oneHourSlotsAvailable: Boolean = false
    var unattendedSlotsAvailable: Boolean = false
    var twoHourSlotsAvailable: Boolean = false
    var fourHourSlotsAvailable: Boolean = false
    /**
     * slotReserved and the two reservedSlotSame* flags are recomputed at the start of
     * checkHoursEnabled and swapDeliveryWindow, so their values are only current right after one
     * of those calls.
     */
    var slotReserved: Boolean = false
    var reservedSlotSameDeliveryType: Boolean = false
    var reservedSlotSameDeliveryWindow: Boolean = false
    /**
     * The day whose slots are fetched and shown; while it is null, fetchAvailableSlotsByDate sends
     * no request and getSlotsFromResponse returns null.
     */
    var selectedDate: OrderSlotDate? = null
    /**
     * Compared with each slot's minimumBasketSize in the timeList getter to choose between the
     * reduced and the normal delivery charge.
     */
    var cartTotal: Double = 0.0
    /**
     * The starting* fields describe the slot reserved before this screen opened; an empty or null
     * startingSlotId means no reservation.
     */
    var startingSlotId: String? = null
    var startingDeliveryType: String? = null
    /**
     * Kept as an MM/dd/yyyy string so isReserveSlot can compare it directly with the forecast map
     * keys.
     */
    var startingDeliveryDate: String? = null
    var isFromAddAddress: Boolean = false
    var editOrderDeeplinkFlow: Boolean = false

    /**
     * Filled by repository.getAvailableSlots; timeList, expiredOfferTextVisible and lastPickupTime
     * read its latest value.
     */
    val slotsLiveData = MutableLiveData<DataWrapper<Slots>>()
    /**
     * Filled by repository.reserveSlot; expiredPromoCodes reads its promotions.
     */
    val reservedSlotLiveData = MutableLiveData<DataWrapper<List<Promotion>>>()
    /**
     * Maps each request id made by fetchAvailableSlotsByDate to the date it asked for; entries are
     * added and never removed here.
     */
    var dateCallsMap = mutableMapOf<String, OrderSlotDate>()
    var selectDateFirstTime = true
    var startingDeliveryWindow = NO_WINDOW
    var orderId: String = ""
    var storeId: String = ""

    /**
     * The Bindable setters below notify only when the value actually changes, so assigning the
     * current value again does nothing.
     */
    @get:Bindable
    var deliveryTypesEnabled = Features.DELIVERY_TYPES
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliveryTypesEnabled)
            }
        }

    @get:Bindable
    var hybridStore = false
        set(value) {
            // The one-hour label and its content description name a partner instead of bannerName
            // for hybrid stores, so both are notified along with hybridStore.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.hybridStore)
                notifyPropertyChanged(BR.oneHourDeliveryText)
                notifyPropertyChanged(BR.oneHourDeliveryTextContentDescription)
            }
        }

    @get:Bindable
    var premiumOnly = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.premiumOnly)
            }
        }

    @get:Bindable
    var standardOnly = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.standardOnly)
            }
        }

    /**
     * One of the four *_MODE constants; it decides which fields orderTypeVisible,
     * expiredOfferTextVisible, reserveSelectedSlot and fetchAvailableSlotsByDate use.
     */
    var mode = CHECKOUT_MODE
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mode)
            }
        }

    /**
     * While true, the timeList getter returns an empty list, so bindings show no times during a
     * fetch.
     */
    @get:Bindable
    var timeLoading: Boolean = false
        set(value) {
            if(field != value){
                field = value
                notifyPropertyChanged(BR.timeLoading)
            }
        }

    @get:Bindable
    var slotAvailability = ""
        get() = if (orderType == DELIVERY) {
            getString(R.string.order_info_delivery_slots_reserved)
        } else getString(R.string.order_info_dug_slots_reserved)
        set(value) {
            field = value
        }

    /**
     * Reflects the selected order type
     */
    @get:Bindable
    var orderType = DELIVERY
        set(value) {
            // Every real change of type starts a new slot request for selectedDate, because
            // delivery and pick-up slots are fetched separately.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.orderType)
                fetchAvailableSlotsByDate()
            }
        }

    /**
     * syncByOrder sets it to whichever of DELIVERY and DUG the order does not use.
     */
    @get:Bindable
    var disabledOrderType = NONE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.disabledOrderType)
            }
        }

    @get:Bindable
    var orderTypeVisible = true
        get() = if (repository.isDUGOnly() || mode == CHECKOUT_MODE || mode == PREBOOK_MODE || mode == ORDER_MODE || mode == RESCHEDULE_ORDER_MODE) {
            // Hidden for DUG-only stores and for all four known modes, so the type switch only
            // shows for any other mode value.
            false
        } else true
        set(value) {
            field = value
        }

    @get:Bindable
    var userType = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.userType)
            }
        }

    /**
     * Computed on each read from userType, falling back to the delivery title when userType is
     * empty; assigning to it has no effect.
     */
    @get:Bindable
    var userTypeValue = ""
        get() = getString(R.string.user_type_delivery_to).format(
            if (userType.isNotEmpty()) userType else getString(R.string.order_info_delivery_title)
        )
        set(value) {
            field = value
        }

    @get:Bindable
    var addressTypeText = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.addressTypeText)
            }
        }

    /**
     * Always mirrors addressTypeText; callers notify BR.addressTypeValue themselves after changing
     * addressTypeText.
     */
    @get:Bindable
    var addressTypeValue = ""
        get() = addressTypeText
        set(value) {
            field = value
        }

    @get:Bindable
    var deliveryType = ATTENDED
        set(value) {
            // The setter has side effects in a fixed order: switching to UNATTENDED selects
            // WINDOW_1 and any other type clears the window to NO_WINDOW. Callers that want a
            // particular window must set it after deliveryType. The setter then refetches slots
            // for selectedDate.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliveryType)
                deliveryWindow = if (value == UNATTENDED) WINDOW_1 else NO_WINDOW
                fetchAvailableSlotsByDate()
            }
        }

    /**
     * Unlike the setters above, these notify on every assignment, even when the value is
     * unchanged.
     */
    @get:Bindable
    var cartHasRestrictedItems = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cartHasRestrictedItems)
        }

    @get:Bindable
    var oversizedCart = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.oversizedCart)
        }

    @get:Bindable
    var deliveryWindow = NO_WINDOW
        set(value) {
            // Notifying BR.timeList makes the binding re-run the timeList getter, which filters
            // the slots by the new window.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliveryWindow)
                notifyPropertyChanged(BR.oneHourDeliveryTextContentDescription)
                notifyPropertyChanged(BR.twoHourDeliveryTextContentDescription)
                notifyPropertyChanged(BR.fourHourDeliveryTextContentDescription)
                // bindings that depend on the selected window
                notifyPropertyChanged(BR.timeList)
                notifyPropertyChanged(BR.oneHourDeliveryTextContentDescription)
                notifyPropertyChanged(BR.twoHourDeliveryTextContentDescription)
                notifyPropertyChanged(BR.fourHourDeliveryTextContentDescription)
            }
        }

    @get:Bindable
    var deliveryAddress = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.deliveryAddress)
            }
        }

    @get:Bindable
    var customerFullName = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.customerFullName)
            }
        }

    @get:Bindable
    var storeAddress = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.storeAddress)
            }
        }

    /**
     * Always false outside checkout, order and reschedule modes; otherwise true only when the
     * latest slots response flags items with expiring promotions.
     */
    @get:Bindable
    var expiredOfferTextVisible = false
        get() = if (mode == CHECKOUT_MODE || mode == ORDER_MODE || mode == RESCHEDULE_ORDER_MODE) {
            slotsLiveData.value?.data?.hasItemsWithPromoExpiry ?: false
        } else false
        set(value) {
            field = value
        }

    /**
     * The list is mutated in place, so anyone who changes it must call
     * notifyPropertyChanged(BR.dateList), as setDays and swapDeliveryWindow do.
     */
    @get:Bindable
    val dateList: MutableList<OrderSlotDate> = mutableListOf()

    /**
     * Reflects the times available for the selected address, date, and order and delivery types
     */
    @get:Bindable
    var timeList: List<OrderSlotTime> = mutableListOf()
        get() {
            // Reading timeList also writes currentTimeList, which notifies BR.currentTimeList when
            // it changes; setWindowValueFromTimeItem and getReservedSlotIndex depend on that side
            // effect.
            if(timeLoading){
                currentTimeList = mutableListOf()
                return currentTimeList
            }
            // For pick-up every slot of the day is kept; for delivery only slots whose slotType
            // matches the selected window are kept, and NO_WINDOW keeps them all.
            val slotTimes = getSlotsFromResponse()?.asSequence()?.filterNotNull()?.filter {
                // The first matching branch wins, so a DUG order ignores deliveryWindow even if
                // one is still set.
                when {
                    orderType == DUG -> {
                        true
                    }
                    deliveryWindow == WINDOW_1 -> {
                        it.slotType == ONEHR
                    }
                    deliveryWindow == WINDOW_2 -> {
                        it.slotType == TWOHR
                    }
                    deliveryWindow == WINDOW_4 -> {
                        it.slotType == FOURHR
                    }
                    else -> {
                        true
                    }
                }
            }?.sortedWith(compareBy<SlotDetails>({ it.displayStartTS }, { it.displayEndTS }))?.map { s ->
                OrderSlotTime(
                    s.slotId ?: "",
                    if (orderType == DUG) {
                        // With WUG on, pick-up slots show a range such as "9 AM - 11 AM" from
                        // starts at 09:00 and ends at 11:00; otherwise only "9 AM". Delivery
                        // always shows the range.
                        if(wugVisibility)
                            "${outputTimeFormat.format(inputDateFormat.parse(s.displayStartTS))} - " + outputTimeFormat.format(inputDateFormat.parse(s.displayEndTS))
                        else outputTimeFormat.format(inputDateFormat.parse(s.displayStartTS))
                    } else "${outputTimeFormat.format(inputDateFormat.parse(s.displayStartTS))} - " + outputTimeFormat.format(inputDateFormat.parse(s.displayEndTS)),
                    if(cartTotal > (s.minimumBasketSize ?: 0)){
                        s.reducedDeliveryCharge ?: 0.0
                    } else {
                        s.deliveryCharge ?: 0.0
                    },
                    s.slotType,
                    s.deliveryFeeWaived ?: false,
                    s.serviceType ?: "",
                    s.deliveryType ?: "Attended".uppercase(),
                    s.reservedByCurrentUser ?: false
                )
            }?.toMutableList()
            // When there is no response or no entry for the selected date, currentTimeList is
            // emptied and an empty list is returned.
            currentTimeList = slotTimes ?: mutableListOf()
            if (slotTimes == null) {
                currentTimeList = mutableListOf()
                return mutableListOf()
            }
            return slotTimes
        }
        set(value) {
            field = value
        }

    /**
     * The last list the timeList getter produced; it is only written by that getter, not by the
     * slot response itself.
     */
    var currentTimeList: List<OrderSlotTime> = mutableListOf()
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentTimeList)
            }
        }

    var selectedSlotId: String? = null
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedSlotId)
            }
        }

    var selectedDeliveryType: String? = null
        @Bindable get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedDeliveryType)
            }
        }

    var cartId: String? = null
        /**
         * A missing cartId blocks reserveSelectedSlot only in checkout mode or any other mode that
         * is not prebook, order or reschedule.
         */
        @Bindable get() {
            return field
        }
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cartId)
            }
        }

    @get:Bindable
    val bannerName: String = getString(R.string.title_home) ?: ""

    /**
     * Set by swapDeliveryWindow together with its visibility flag.
     */
    @get:Bindable
    var slotsNotAvailableText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.slotsNotAvailableText)
        }

    @get:Bindable
    var slotsNotAvailableTextVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.slotsNotAvailableTextVisibility)
        }

    @get:Bindable
    var unattendedDeliveryEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.unattendedDeliveryEnabled)
        }

    @get:Bindable
    var dateListVisibility: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateListVisibility)
        }

    @get:Bindable
    var noWindowSlotsAvailableVisibility: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.noWindowSlotsAvailableVisibility)
        }

    @get:Bindable
    var timeListVisibility: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeListVisibility)
        }

    @get:Bindable
    var oneHourEnabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.oneHourEnabled)
        }

    @get:Bindable
    var twoHourEnabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.twoHourEnabled)
        }

    @get:Bindable
    var fourHourEnabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.fourHourEnabled)
        }

    @get:Bindable
    var saveButtonEnabled = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.saveButtonEnabled)
        }

    /**
     * The one-hour text and the content descriptions are recomputed on each read, so they follow
     * hybridStore and deliveryWindow. The two- and four-hour texts are evaluated once.
     */
    @get:Bindable
    val oneHourDeliveryText get() = if (isExceptionalBannersDeliveryText()) {
        getString(R.string.common_delivery_window_one_hour)
    } else getString(
        R.string.order_info_delivery_window_one_hour,
        // Hybrid Banner Checking
        if (hybridStore) getString(R.string.order_info_delivery_window_partner) else bannerName
    )

    /**
     * It is built during construction, so it relies on bannerName being declared and initialized
     * above it.
     */
    @get:Bindable
    val twoHourDeliveryText = if (isExceptionalBannersDeliveryText()){
        getString(R.string.common_delivery_window_two_hour)
    } else getString(R.string.order_info_delivery_window_two_hour, bannerName)

    @get:Bindable
    val fourHourDeliveryText = if(isExceptionalBannersDeliveryText()){
        getString(R.string.common_delivery_window_four_hour)
    } else getString(R.string.order_info_delivery_window_four_hour, bannerName)

    /**
     * The description is the label, a comma, and the selected marker only when deliveryWindow is
     * WINDOW_1. With WINDOW_2 selected, this one ends in a bare comma while the two-hour
     * description ends in a comma and the marker.
     */
    @get:Bindable
    val oneHourDeliveryTextContentDescription get() =
        if (isExceptionalBannersDeliveryText()) {
            getString(R.string.common_delivery_window_one_hour) + StringBuilder().append(
                ","
            ).append(if (deliveryWindow == WINDOW_1) getString(R.string.order_info_content_desc_selected) else "")
        } else {
            getString(
                R.string.order_info_delivery_window_one_hour_cd,
                // Hybrid Banner Checking
                if (hybridStore) getString(R.string.order_info_delivery_window_partner) else bannerName
            ) + StringBuilder().append(
                ","
            ).append(if (deliveryWindow == WINDOW_1) getString(R.string.order_info_content_desc_selected) else "")
        }

    @get:Bindable
    val twoHourDeliveryTextContentDescription get() =
        if (isExceptionalBannersDeliveryText()){
            getString(R.string.common_delivery_window_two_hour) + StringBuilder()
                .append(",")
                .append(if (deliveryWindow == WINDOW_2) getString(R.string.order_info_content_desc_selected) else "")
        }else {
            getString(
                R.string.order_info_delivery_window_two_hour_cd,
                bannerName
            ) + StringBuilder()
                .append(",")
                .append(if (deliveryWindow == WINDOW_2) getString(R.string.order_info_content_desc_selected) else "")
        }

    @get:Bindable
    val fourHourDeliveryTextContentDescription get() =
        if(isExceptionalBannersDeliveryText()){
            getString(R.string.common_delivery_window_four_hour) + StringBuilder()
                .append(",")
                .append(if (deliveryWindow == WINDOW_4) getString(R.string.order_info_content_desc_selected) else "")
        } else {
            getString(
                R.string.order_info_delivery_window_four_hour_cd,
                bannerName
            ) + StringBuilder().append(
                ","
            ).append(if (deliveryWindow == WINDOW_4) getString(R.string.order_info_content_desc_selected) else "")
        }

    /**
     * True only for pick-up orders while the repository reports WUG enabled; it switches the
     * pick-up texts and the slot label format.
     */
    @get:Bindable
    val wugVisibility: Boolean
        get() = orderType == DUG && repository.isWugEnabled()

    /**
     * True when any of the three Banners.isExpectedBanner checks matches the app context.
     */
    private fun isExceptionalBannersDeliveryText() = Banners.isExpectedBanner(
        Settings.GetSingltone().appContext,
        Banners.ACME,
        "tomthumb"
    ) || Banners.isExpectedBanner(
        Settings.GetSingltone().appContext,
        Banners.SHAWS,
        "tomthumb"
    ) || Banners.isExpectedBanner(
        Settings.GetSingltone().appContext,
        Banners.STAR_MARKET,
        "tomthumb"
    )

    /**
     * Searches availableSlots for the first map whose first key is the selected date in MM/dd/yyyy
     * form, then takes the slots of that map's first value. Only each map's first key is checked.
     */
    private fun getSlotsFromResponse(): List<SlotDetails?>? {
        return slotsLiveData.value?.data?.availableSlots?.filter { slotMap ->
            val firstKey = slotMap?.keys?.firstOrNull()
            val date = selectedDate
            // Both the key and the selected date must be present; with no selected date nothing
            // matches and null is returned.
            firstKey != null && date != null && firstKey == dateFormat.format(date.ts)
        }?.firstOrNull()?.values?.firstOrNull()?.slots
    }

    /**
     * Unlike getSlotsFromResponse, this looks the date up in the first map only. A missing date,
     * map or last pickup time falls back to the eight_pm string.
     */
    private fun lastPickupTime() = slotsLiveData.value?.data?.availableSlots?.firstOrNull()?.get(
            selectedDate?.ts?.let { dateFormat.format(it) } ?: ""
        )?.displayLastPickupTime?.let {
            outputTimeFormat.format(inputDateFormat.parse(it))
        } ?: getString(R.string.eight_pm)

    /**
     * Only an attended delivery with no window yet is changed. The first time in currentTimeList
     * decides the window. Since currentTimeList comes from the last timeList read, that read must
     * happen first.
     */
    fun setWindowValueFromTimeItem() {
        if (orderType == DELIVERY && deliveryType == ATTENDED && deliveryWindow == NO_WINDOW) {
            if(currentTimeList.isNotEmpty()){
                when (currentTimeList[0].slotWindow) {
                    ONEHR -> deliveryWindow = WINDOW_1
                    TWOHR -> deliveryWindow = WINDOW_2
                    FOURHR -> deliveryWindow = WINDOW_4
                }
            }else{
                // An empty time list defaults the window to two hours.
                deliveryWindow = WINDOW_2
            }
        }
    }

    /**
     * Joins the coupon codes of promotions that carry an expiry status with a comma and a newline;
     * null or blank codes are skipped and no promotions give "".
     */
    @get:Bindable
    val expiredPromoCodes: String
        get() = reservedSlotLiveData.value?.data?.asSequence()?.filterNotNull()?.filter {
            it.couponExpiryStatus != null
        }?.map { it.couponCode }?.filter { !it.isNullOrBlank() }?.joinToString(",\n")?.ifBlank { "" } ?: ""

    /**
     * The selected date in yyyy-MM-dd request form, or "" when no date is selected.
     */
    val selectedDateForExpiredOffers: String
        get() = selectedDate?.let { requestFormat.format(it.ts) } ?: ""

    /**
     * Returns an empty string for delivery. For pick-up with WUG it joins the preference header
     * and a smaller, coloured body on a new line; without WUG it bolds the alert text inside the
     * earliest-pick-up note.
     */
    fun dugEarliestNoteText(): SpannableString {
        if (orderType == DUG) {
            if(wugVisibility) {
                return WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoHeader)
                    .asSpannableString().newLine().plus(
                        WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoBody)
                            .asSpannableString()
                            .absoluteSize(11)
                            .verticalMargin(20, 12)
                            .foregroundColor(
                                ContextCompat.getColor(
                                    Settings.GetSingltone().appContext,
                                    R.color.clay
                                )
                            )
                    )
            } else {
                // Both texts embed the same lastPickupTime value, so the alert appears inside the
                // note and indexOf finds where the bold span starts.
                val pleaseNote =
                    Settings.GetSingltone().appContext.getString(R.string.order_info_order_type_dug_earliest_alert, lastPickupTime())
                val pickerPleaseNote = Settings.GetSingltone().appContext.getString(
                    R.string.order_info_order_type_dug_earliest_note,
                    lastPickupTime()
                )
                // The span covers the first occurrence of the alert text, and the alert must
                // appear inside the note text for setSpan to get a valid range.
                val spannableString = SpannableString("$pickerPleaseNote")
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    pickerPleaseNote.indexOf(pleaseNote),
                    pickerPleaseNote.indexOf(pleaseNote) + pleaseNote.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannableString
            }
        }
        return SpannableString("")
    }

    /**
     * Only for pick-up without WUG; it bolds the please-note prefix inside the picker note. The
     * prefix must occur in the note text for the span range to be valid.
     */
    fun pickerPleaseNote(): SpannableString {
        if (orderType == DUG && !wugVisibility) {
            val pleaseNote = getString(R.string.order_info_please_note)
            val pickerPleaseNote = Settings.GetSingltone().appContext.getString(
                R.string.order_info_order_type_dug_picker_note_new,
                lastPickupTime()
            )
            val spannableString = SpannableString("$pickerPleaseNote")
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                pickerPleaseNote.indexOf(pleaseNote),
                pickerPleaseNote.indexOf(pleaseNote) + pleaseNote.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
        return SpannableString("")
    }

    /**
     * Only for pick-up with WUG: a bold header of size 16 followed by a bulleted list of the four
     * instruction bodies.
     */
    fun wugPickUpInstructionMsg(): SpannableString {
        if (orderType == DUG && wugVisibility) {
            val bulletList : List<String> = listOf(
                WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoInstructionsBody1),
                WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoInstructionsBody2),
                WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoInstructionsBody3),
                WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoInstructionsBody4)
            )

            return WUGUtil.getFormattedWugDataFromPref(bannerDisclaimerPreferences.wugOrderInfoInstructionsHeader)
                .asSpannableString().bold()
                .absoluteSize(16)
                .verticalMargin(0, 20)
                .newLine()
                .plus(bulletList.filter { it.isNotEmpty() }.toBulletedList(16))
        }
        return SpannableString("")
    }

    /**
     * Builds the selectable dates from the first forecast map. A date is kept when it is the
     * reserved slot's date, or when the chosen delivery type has slots for the chosen window. With
     * NO_WINDOW only the reserved date can survive.
     */
    private fun getFilteredSortedList(availableSlots: List<Map<String, Slot>>?): List<OrderSlotDate> {
        if (availableSlots.isNullOrEmpty()) {
            return emptyList()
        }

        // Only the first map of the list is used; any later maps are ignored.
        val forecast: Map<String, Slot> = availableSlots.asSequence().firstOrNull() ?: return emptyList()

        val unsortedList = forecast.filter {
            // The reserved date is always listed, even with no free slots left, so the current
            // reservation can still be seen.
            if (isReserveSlot(it.key)) {
                true
            } else {
                val timeSlot =
                    if (deliveryType == ATTENDED) it.value?.attendedSlotAvailability
                    else it.value?.unattendedSlotAvailability
                when (deliveryWindow) {
                    WINDOW_1 -> timeSlot?.oneHour == true
                    WINDOW_2 -> timeSlot?.twoHour == true
                    WINDOW_4 -> timeSlot?.fourHour == true
                    else -> false
                }
            }
        }
        // Keys are parsed as MM/dd/yyyy before sorting so months sort by date and not as text.
        val sortedList = unsortedList.toList().sortedBy { (forecastStartDate, _) ->
            dateFormat.parse(
                forecastStartDate
            )
        }
        // Indexes are assigned after sorting, so index 0 is the earliest date. For a key on the
        // 3rd, date is the month name and 3 followed by the suffix from getDayOfMonthSuffix.
        return sortedList.mapIndexed { index, item ->
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(item.first)
            OrderSlotDate(
                ts = calendar.time,
                day = outputDayFormat.format(calendar.time),
                date = outputDateFormat.format(calendar.time) + StringUtils.getDayOfMonthSuffix(
                    calendar.get(Calendar.DATE)
                ),
                index = index
            )
        }.toList()
    }

    /**
     * Reports whether any date in the first forecast map offers the given window. The deliveryType
     * parameter hides the property of the same name and only affects WINDOW_1.
     */
    fun slotsAvailable(
            availableSlots: List<Map<String, Slot>>?,
            windowSelected: Int,
            deliveryType: Int
    ): Boolean {
        if (availableSlots.isNullOrEmpty()) {
            return false
        }

        val forecast: Map<String, Slot> = availableSlots.asSequence().firstOrNull() ?: return false

        // Windows 2 and 4 check the attended availability whatever deliveryType is passed; any
        // other window returns false.
        return forecast.toList().count {
            when (windowSelected) {
                WINDOW_1 -> when (deliveryType) {
                    UNATTENDED -> it.second?.unattendedSlotAvailability?.oneHour == true
                    ATTENDED -> (it.second?.attendedSlotAvailability?.oneHour == true)
                    else -> false
                }
                WINDOW_2 -> (it.second?.attendedSlotAvailability?.twoHour == true)
                WINDOW_4 -> (it.second?.attendedSlotAvailability?.fourHour == true)
                else -> false
            }
        } > 0
    }

    /**
     * Parsed with && before ||, the test means: use setDays unless optimized slots are on, the
     * order is delivery, and the mode is checkout or prebook. Only in that case is the forecast
     * LiveData built.
     */
    fun handleAvailabilityForecast() {
        if ((!Features.OPTIMIZED_SLOTS || orderType != DELIVERY) || (mode != CHECKOUT_MODE) && (mode != PREBOOK_MODE)) {
            setDays()
        } else {
            returnAvailabilityForecastLiveData()
        }
    }

    fun fetchAvailabilityForecastByDate() {
        returnAvailabilityForecastLiveData()
        notifyData()
    }

    // The request and the mapping of its answer live in ReturnAvailabilityForecastLiveData.kt and
    // ForecastMapper.
    fun returnAvailabilityForecastLiveData(): LiveData<Any?> = liveData<Any?> {
        // The liveData builder runs this block only while the returned LiveData has an active
        // observer.
        returnAvailabilityForecastLiveData(this@OrderInfoViewModel)
    }

    /**
     * Fills the four availability flags from availabilityForecast; unattended is checked for the
     * one-hour window only.
     */
    fun checkDeliveryTypeSlotsAvailable() {
        oneHourSlotsAvailable = slotsAvailable(availabilityForecast?.data?.availableSlots, WINDOW_1, ATTENDED)
        twoHourSlotsAvailable = slotsAvailable(availabilityForecast?.data?.availableSlots, WINDOW_2, ATTENDED)
        fourHourSlotsAvailable = slotsAvailable(availabilityForecast?.data?.availableSlots, WINDOW_4, ATTENDED)
        unattendedSlotsAvailable = slotsAvailable(availabilityForecast?.data?.availableSlots, WINDOW_1, UNATTENDED)
    }

    /**
     * Decides which window buttons are enabled and may change deliveryWindow. When exactly one
     * window has slots, that window is selected and only it is enabled. A same-type reservation in
     * another window also enables that window and selects it again. With no slots anywhere, only a
     * same-type reserved window is enabled; with slots in two or more windows, all three are
     * enabled.
     */
    fun checkHoursEnabled(deliveryType: Int){
        slotReserved = !startingSlotId.isNullOrBlank()
        // The comparison is case-sensitive against upper-case ATTENDED or UNATTENDED, so
        // startingDeliveryType must already be upper case to match.
        reservedSlotSameDeliveryType = (startingDeliveryType == when (deliveryType) {
            UNATTENDED -> "Unattended".uppercase(Locale.US)
            ATTENDED -> "Attended".uppercase(Locale.US)
            else -> "None"
        })
        reservedSlotSameDeliveryWindow =
            (startingDeliveryWindow == deliveryWindow)
        // The unattended option stays on for a reservation that is already unattended even when no
        // unattended slots are left.
        unattendedDeliveryEnabled =  (slotReserved &&
                startingDeliveryType == "Unattended".uppercase(Locale.US)) || unattendedSlotsAvailable

        if(deliveryType == ATTENDED) {
            // One hour only. If the reservation is attended and two-hour, deliveryWindow is set to
            // WINDOW_1 and then back to WINDOW_2, with the one- and two-hour buttons on and
            // four-hour off.
            if (oneHourSlotsAvailable && !twoHourSlotsAvailable && !fourHourSlotsAvailable) {
                deliveryWindow = WINDOW_1
                // Recomputed here because deliveryWindow has just changed.
                reservedSlotSameDeliveryWindow = startingDeliveryWindow == deliveryWindow
                if (slotReserved && reservedSlotSameDeliveryType && !reservedSlotSameDeliveryWindow) {
                    oneHourEnabled = true
                    when (startingDeliveryWindow) {
                        WINDOW_2 -> {
                            twoHourEnabled = true
                            fourHourEnabled = false
                        }
                        WINDOW_4 -> {
                            twoHourEnabled = false
                            fourHourEnabled = true
                        }
                        else -> {
                            twoHourEnabled = false
                            fourHourEnabled = false
                        }
                    }
                    // Each deliveryWindow assignment fires the window notifications, so the bound
                    // time list is refiltered twice in this branch.
                    deliveryWindow = startingDeliveryWindow
                } else {
                    oneHourEnabled = true
                    twoHourEnabled = false
                    fourHourEnabled = false
                }
            } else if (twoHourSlotsAvailable && !oneHourSlotsAvailable && !fourHourSlotsAvailable) {
                // Same pattern as the one-hour branch, for the two-hour window.
                deliveryWindow = WINDOW_2
                reservedSlotSameDeliveryWindow = startingDeliveryWindow == deliveryWindow
                if (slotReserved && reservedSlotSameDeliveryType && !reservedSlotSameDeliveryWindow) {
                    twoHourEnabled = true
                    when (startingDeliveryWindow) {
                        WINDOW_1 -> {
                            oneHourEnabled = true
                            fourHourEnabled = false
                        }
                        WINDOW_4 -> {
                            fourHourEnabled = true
                            oneHourEnabled = false
                        }
                        else -> {
                            oneHourEnabled = false
                            fourHourEnabled = false
                        }
                    }
                    deliveryWindow = startingDeliveryWindow
                } else {
                    oneHourEnabled = false
                    twoHourEnabled = true
                    fourHourEnabled = false
                }
            } else if (fourHourSlotsAvailable && !twoHourSlotsAvailable && !oneHourSlotsAvailable) {
                // Same pattern, for the four-hour window.
                deliveryWindow = WINDOW_4
                reservedSlotSameDeliveryWindow =
                        startingDeliveryWindow == deliveryWindow
                if (slotReserved && reservedSlotSameDeliveryType && !reservedSlotSameDeliveryWindow) {
                    fourHourEnabled = true
                    when (startingDeliveryWindow) {
                        WINDOW_1 -> {
                            oneHourEnabled = true
                            twoHourEnabled = false
                        }
                        WINDOW_2 -> {
                            oneHourEnabled = false
                            twoHourEnabled = true
                        }
                        else -> {
                            oneHourEnabled = false
                            twoHourEnabled = false
                        }
                    }
                    deliveryWindow = startingDeliveryWindow
                } else {
                    oneHourEnabled = false
                    twoHourEnabled = false
                    fourHourEnabled = true
                }
            } else if(!oneHourSlotsAvailable && !twoHourSlotsAvailable && !fourHourSlotsAvailable){
                // No window has slots. Only the reserved window, if it has the same type, stays
                // usable and becomes selected.
                if(slotReserved && reservedSlotSameDeliveryType){
                    when (startingDeliveryWindow) {
                        WINDOW_1 -> {
                            oneHourEnabled = true
                            twoHourEnabled = false
                            fourHourEnabled = false
                        }
                        WINDOW_2 -> {
                            oneHourEnabled = false
                            twoHourEnabled = true
                            fourHourEnabled = false
                        }
                        WINDOW_4 -> {
                            oneHourEnabled = false
                            twoHourEnabled = false
                            fourHourEnabled = true
                        }
                        else -> {
                            oneHourEnabled = false
                            twoHourEnabled = false
                            fourHourEnabled = false
                        }
                    }
                    deliveryWindow = startingDeliveryWindow
                }else {
                    oneHourEnabled = false
                    twoHourEnabled = false
                    fourHourEnabled = false
                }
            } else {
                // Two or more windows have slots, so all are enabled and deliveryWindow is left as
                // it is.
                oneHourEnabled = true
                twoHourEnabled = true
                fourHourEnabled = true
            }
        } else if(deliveryType == UNATTENDED && deliveryTypesEnabled) {
            // For unattended orders only the one-hour window exists. It is enabled for an
            // unattended reservation or when unattended slots exist. Nothing changes when
            // deliveryTypesEnabled is off.
            oneHourEnabled = if(slotReserved){
                if(startingDeliveryType == "Unattended".uppercase(Locale.US)){
                    true
                } else unattendedSlotsAvailable
            } else unattendedSlotsAvailable
            twoHourEnabled = false
            fourHourEnabled = false
        }
    }

    /**
     * Updates the no-slots message, list visibility, save button and date list for the given
     * window. It reads the availability flags, so checkDeliveryTypeSlotsAvailable must have run
     * first.
     */
    fun swapDeliveryWindow(window: Int){
        slotReserved = !startingSlotId.isNullOrBlank()
        // This compares with deliveryWindow as it stands at the call, not with the window
        // argument.
        reservedSlotSameDeliveryWindow =
            (startingDeliveryWindow == deliveryWindow)
        reservedSlotSameDeliveryType = startingDeliveryType == when (deliveryType) {
            UNATTENDED -> "Unattended".uppercase(Locale.US)
            ATTENDED -> "Attended".uppercase(Locale.US)
            else -> "None"
        }
        // The message shows when the window has no slots and the reserved window differs from
        // deliveryWindow; NO_WINDOW never shows it.
        slotsNotAvailableTextVisibility = when(window){
            WINDOW_1 -> !oneHourSlotsAvailable && !reservedSlotSameDeliveryWindow
            WINDOW_2 -> !twoHourSlotsAvailable && !reservedSlotSameDeliveryWindow
            WINDOW_4 -> !fourHourSlotsAvailable && !reservedSlotSameDeliveryWindow
            else -> false
        }
        // The generic text is used only when no window has slots, nothing is reserved and the
        // reserved type differs. Otherwise the text names the window: "1", "2", or "4" for any
        // other value, including NO_WINDOW.
        slotsNotAvailableText = if(!oneHourSlotsAvailable && !twoHourSlotsAvailable && !fourHourSlotsAvailable
            && !slotReserved && !reservedSlotSameDeliveryType) {
            getString(R.string.no_slots_available)
        } else when(window){
            WINDOW_1 -> getString(R.string.no_slots_available_selected_window, "1")
            WINDOW_2 -> getString(R.string.no_slots_available_selected_window, "2")
            else -> getString(R.string.no_slots_available_selected_window, "4")
        }

        // While the message shows, the lists are hidden and saving is blocked.
        if(slotsNotAvailableTextVisibility){
            dateListVisibility = false
            timeListVisibility = false
            noWindowSlotsAvailableVisibility = false
            saveButtonEnabled = false
        } else {
            dateListVisibility = true
            timeListVisibility = true
            noWindowSlotsAvailableVisibility = true
            // For an attended order with NO_WINDOW, saveButtonEnabled keeps its previous value.
            if(deliveryType == ATTENDED) {
                when (window) {
                    WINDOW_1 -> saveButtonEnabled = oneHourSlotsAvailable
                    WINDOW_2 -> saveButtonEnabled = twoHourSlotsAvailable
                    WINDOW_4 -> saveButtonEnabled = fourHourSlotsAvailable
                }
            } else if(deliveryType == UNATTENDED && deliveryTypesEnabled){
                saveButtonEnabled = unattendedSlotsAvailable
            }
            // The date list is rebuilt from the forecast for the current deliveryType and
            // deliveryWindow each time the message is hidden.
            dateList.clear()
            dateList.addAll(getFilteredSortedList(availabilityForecast?.data?.availableSlots))
            notifyPropertyChanged(BR.dateList)
        }
    }

    /**
     * Matches the reserved slot on type (ignoring case), window and MM/dd/yyyy date; all three
     * must agree.
     */
    private fun isReserveSlot(forecastDate: String): Boolean {
        return (when (deliveryType) {
            UNATTENDED -> "Unattended"
            ATTENDED -> "Attended"
            else -> "None"
        }.equals(startingDeliveryType, true)) && startingDeliveryWindow == deliveryWindow && startingDeliveryDate == forecastDate
    }

    /**
     * Adds the configured number of days, starting today, to the date list
     */
    private fun setDays() {
        // The list starts today, at the current time of day, and moves forward one calendar day
        // per entry.
        val calendar = Calendar.getInstance()
        val maxSlotDays =
            AEMSupportPreferences(Settings.GetSingltone().appContext).getMaxSlotDays()
        // With maxSlotDays 3 this appends today and the next two days with indexes 0 to 2; with 0
        // it appends nothing but still notifies. Entries are appended to what dateList already
        // holds.
        for (i in 0 until maxSlotDays) {
            val newDate = OrderSlotDate(
                ts = calendar.time,
                day = outputDayFormat.format(calendar.time),
                date = outputDateFormat.format(calendar.time) + StringUtils.getDayOfMonthSuffix(
                    calendar.get(Calendar.DATE)
                ),
                index = i
            )
            dateList.add(newDate)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        notifyPropertyChanged(BR.dateList)
    }

    /**
     * Fills the screen from a checkout. Order matters: deliveryType is set before the reserved
     * window, because its setter resets deliveryWindow.
     */
    fun setCheckoutDetails(checkout: Checkout) {
        // Address format: address1, a space, address2, a newline, then city, a comma, state and
        // zip; missing parts become empty but the separators stay.
        deliveryAddress = checkout.orderDeliveryInformation?.residentialAddress?.let {
            "${it.address1 ?: ""} ${it.address2 ?: ""}\n${it.city ?: ""}, ${it.state ?: ""} ${it.zipCode ?: ""}"
        } ?: ""
        storeAddress = checkout.orderDeliveryInformation?.driveUpAddress?.let {
            "${it.address1 ?: ""} ${it.address2 ?: ""}\n${it.city ?: ""}, ${it.state ?: ""} ${it.zipCode ?: ""}"
        } ?: ""
        // Only the exact text "DUG" selects pick-up; any other service type, including null, means
        // delivery.
        orderType = if (checkout.serviceType == "DUG") DUG else DELIVERY
        deliveryType =
            if (checkout.deliveryType == "Unattended") UNATTENDED else ATTENDED
        userType = StringUtils.toTitleCase(checkout.customerPreferences?.userType) ?: ""
        // Slot types other than the three constants leave deliveryWindow as the deliveryType
        // setter left it.
        when (checkout.slots?.reservedSlot?.slotType) {
            ONEHR -> { deliveryWindow = WINDOW_1 }
            TWOHR -> { deliveryWindow = WINDOW_2 }
            FOURHR -> { deliveryWindow = WINDOW_4 }
        }
        cartId = checkout.cartId
        cartHasRestrictedItems = checkout.hasRestrictedItems ?: false
        // Restricted items force an attended delivery. If this switches from unattended, the
        // setter clears deliveryWindow to NO_WINDOW and refetches.
        if (cartHasRestrictedItems) {
            deliveryType = ATTENDED
        }
        cartTotal = checkout.orderSummary?.totalBasePrice ?: 0.0
        hybridStore = checkout.isHybridStore ?: false
        // Elvis binds tighter than &&, so this is premium-flag-or-false and not hybrid; a store is
        // standard only when it is neither.
        premiumOnly = checkout.isPremiumStore ?: false && !hybridStore
        standardOnly = !premiumOnly && !hybridStore
        oversizedCart = checkout.isOversizedCart ?: false

        // userType must be set before this line, because userTypeValue formats it.
        addressTypeText =
            if (orderType == DELIVERY) userTypeValue else getString(R.string.order_info_dug_title)
        // After an address change, the store flags and address come from preferences instead of
        // the checkout.
        if (isFromAddAddress) {
            updateDataAfterStoreChange()
        }
        startingSlotId = checkout.slots?.reservedSlot?.slotId
        startingDeliveryType = checkout.slots?.reservedSlot?.deliveryType
        // The reserved window and date are only recorded for delivery with optimized slots on and
        // a known slot type.
        if (checkout.slots?.reservedSlot?.slotType != null && Features.OPTIMIZED_SLOTS && orderType == DELIVERY) {
            startingDeliveryWindow = when (checkout.slots?.reservedSlot?.slotType) {
                ONEHR -> WINDOW_1
                TWOHR -> WINDOW_2
                FOURHR -> WINDOW_4
                else -> NO_WINDOW
            }
            // The slot start is parsed as yyyy-MM-dd'T'HH:mm:ss and kept only as an MM/dd/yyyy
            // day, matching the forecast keys.
            startingDeliveryDate = dateFormat.format(
                    inputDateFormat.parse(checkout.slots?.reservedSlot?.slotStartTS))
        }
    }

    /**
     * Fills the screen from saved delivery preferences. Preference type 6 means pick-up; type 0
     * means unattended.
     */
    fun initPreBookDetails() {
        deliveryAddress = repository.deliveryTypePreferences().homeAddressZipCode ?: ""
        storeAddress = repository.deliveryTypePreferences().driveUpAndGoAddress ?: ""
        // preference type 6 is drive up and go
        orderType = if (repository.deliveryTypePreferences()
                .selectedDeliveryPreferenceType != 6
        ) DELIVERY else DUG
        deliveryType =
            if (repository.deliveryTypePreferences().selectedDeliveryPreferenceType != 0
            ) ATTENDED else UNATTENDED
        // Without a saved slot the delivery type always falls back to attended.
        if(!repository.deliveryTypePreferences().isDeliverySlotSelected) {
            deliveryType = ATTENDED
        }
        // Window strings other than the three constants keep the window left by the deliveryType
        // setter.
        when (repository.deliveryTypePreferences().selectedWindow) {
            ONEHR -> { deliveryWindow = WINDOW_1 }
            TWOHR -> { deliveryWindow = WINDOW_2 }
            FOURHR -> { deliveryWindow = WINDOW_4 }
        }
        cartId = repository.cartPreferences().cartId.toString()
        cartHasRestrictedItems = repository.deliveryTypePreferences().isCartRestricted
        if(cartHasRestrictedItems) {
            deliveryType = ATTENDED
        }
        cartTotal = Settings.getCartTotal()
        // Store type 0 is hybrid, 1 standard and 2 premium. The other flags are not cleared first,
        // unlike updateDataAfterStoreChange.
        when (repository.cartPreferences().storeType) {
            0 -> hybridStore = true
            1 -> standardOnly = true
            2 -> premiumOnly = true
        }

        oversizedCart = false
        addressTypeText =
            if (orderType == DELIVERY) getString(R.string.order_info_delivery_title) else getString(
                R.string.order_info_dug_title
            )

        // The starting fields are copied only when a slot was saved; empty saved values leave the
        // current ones unchanged.
        if(repository.deliveryTypePreferences().isDeliverySlotSelected) {
            repository.deliveryTypePreferences().slotId?.takeIf { it.isNotEmpty() }
                ?.let { startingSlotId = it }
            repository.deliveryTypePreferences().deliveryType?.takeIf { it.isNotEmpty() }
                ?.let { startingDeliveryType = it }
            if(Features.OPTIMIZED_SLOTS && orderType == DELIVERY) {
                repository.deliveryTypePreferences().selectedWindow?.takeIf { it.isNotEmpty() }
                        ?.let {
                            startingDeliveryWindow = when (it) {
                                ONEHR -> WINDOW_1
                                TWOHR -> WINDOW_2
                                FOURHR -> WINDOW_4
                                else -> NO_WINDOW
                            }
                        }
                // The saved start date is formatted as MM/dd/yyyy so isReserveSlot can compare it
                // with forecast keys; a null date gives null.
                startingDeliveryDate =
                    repository.deliveryTypePreferences().startDate?.let { dateFormat.format(it) }
            }
        }
    }

    /**
     * Clears all three store flags before setting one from the store type, so exactly one is true
     * for types 0 to 2 and none for any other value.
     */
    fun updateDataAfterStoreChange() {
        standardOnly = false
        premiumOnly = false
        hybridStore = false
        when (repository.cartPreferences().storeType) {
            0 -> hybridStore = true
            1 -> standardOnly = true
            2 -> premiumOnly = true
        }
        if (orderType == DELIVERY) {
            repository.deliveryTypePreferences().deliveryHomeAddress?.takeIf { it.isNotEmpty() }
                ?.let { deliveryAddress = it }
            // A missing address type defaults to "Residential" before it is formatted into
            // addressTypeText.
            userType = repository.deliveryTypePreferences().deliveryHomeAddressType ?: "Residential"
            addressTypeText = userTypeValue
            // addressTypeValue's getter reads addressTypeText, so it needs its own notification.
            notifyPropertyChanged(BR.addressTypeValue)
        } else {
            storeAddress = repository.deliveryTypePreferences().driveUpAndGoAddress ?: ""
            // wugVisibility depends on the repository and orderType, which have no setter that
            // notifies it.
            notifyPropertyChanged(BR.wugVisibility)
        }
    }

    /**
     * An order carries no address type, so syncByOrder treats it as residential.
     */
    fun setOrderDetails(order: OrderDetails) {
        syncByOrder(
            orderId = order.orderId,
            storeId = order.storeId,
            slotId = order.slotId,
            serviceType = order.serviceType,
            deliveryType = order.deliveryType,
            slotType = order.slotType,
            addressType = null,
            address1 = order.address?.address1,
            address2 = order.address?.address2,
            city = order.address?.city,
            state = order.address?.state,
            zipCode = order.address?.zipCode,
            hasRestrictedItems = order.hasRestrictedItems,
            isOverSizedCart = order.isOverSizedCart,
            isPremiumStore = order.isPremiumStore,
            isHybridStore = order.isHybridStore
        )
    }

    fun setEditOrderDetails(order: EditOrder) {
        syncByOrder(
            orderId = order.orderId,
            storeId = order.storeId,
            slotId = order.deliveryInfo?.slotInfo?.slotId,
            serviceType = order.serviceType,
            deliveryType = order.deliveryType,
            slotType = order.deliveryInfo?.slotInfo?.slotType,
            addressType = order.customerInfo?.addressType,
            address1 = order.customerInfo?.addressLine1,
            address2 = order.customerInfo?.addressLine2,
            city = order.customerInfo?.city,
            state = order.customerInfo?.state,
            zipCode = order.customerInfo?.zipCode,
            hasRestrictedItems = order.hasRestrictedItems,
            isOverSizedCart = order.isOverSizedCart,
            isPremiumStore = order.isPremiumStore,
            isHybridStore = order.isHybridStore
        )
    }

    fun setReScheduleOrderDetails(orderDetails: RescheduleOrderDetails) {
        // Parts of the name are separated by one space; a missing part is left empty.
        val customerFullName = orderDetails.order?.customerInfo.let {
            StringBuilder().append(it?.firstName ?: "").append(" ").append(it?.lastName ?: "").toString()
        }
        syncByOrder(
            orderId = orderDetails.order?.orderId,
            storeId = orderDetails.order?.storeId,
            slotId = orderDetails.order?.deliveryInfo?.slotInfo?.slotId,
            serviceType = orderDetails.order?.serviceType,
            deliveryType = orderDetails.order?.deliveryType,
            slotType = orderDetails.order?.deliveryInfo?.slotInfo?.slotType,
            addressType = orderDetails.order?.customerInfo?.addressType,
            address1 = orderDetails.order?.customerInfo?.addressLine1,
            address2 = orderDetails.order?.customerInfo?.addressLine2,
            city = orderDetails.order?.customerInfo?.city,
            state = orderDetails.order?.customerInfo?.state,
            zipCode = orderDetails.order?.customerInfo?.zipCode,
            hasRestrictedItems = orderDetails.order?.hasRestrictedItems,
            isOverSizedCart = orderDetails.order?.isOverSizedCart,
            isPremiumStore = orderDetails.order?.isPremiumStore,
            isHybridStore = orderDetails.order?.isHybridStore,
            customerName = customerFullName
        )
    }

    /**
     * Shared by the three order setters. It copies the order into the screen state and records the
     * order's slot as the starting reservation.
     */
    private fun syncByOrder(
        orderId: String?,
        storeId: String?,
        slotId: String?,
        serviceType: String?,
        deliveryType: String?,
        slotType: String?,
        addressType: String?,
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        hasRestrictedItems: Boolean?,
        isOverSizedCart: Boolean?,
        isPremiumStore: Boolean?,
        isHybridStore: Boolean?,
        customerName: String = ""
    ) {
        deliveryAddress = "${address1 ?: ""} ${address2 ?: ""}\n${city ?: ""}, ${state ?: ""} ${zipCode ?: ""}"
        // For orders the store address is the same text as the delivery address.
        storeAddress = deliveryAddress
        customerFullName = customerName
        this.orderId = orderId ?: ""
        this.storeId = storeId ?: ""
        orderType = when (serviceType) {
            "DUG" -> DUG
            else -> DELIVERY
        }
        disabledOrderType = if (orderType == DUG) {
            DELIVERY
        } else {
            DUG
        }
        // The match ignores case: only "Attended" in any case maps to ATTENDED. Null and any
        // other spelling map to UNATTENDED.
        this.deliveryType = if ("Attended".equals(deliveryType, true)) ATTENDED else UNATTENDED
        // Only address type "2" means business; null and any other value mean residential.
        userType = if ("2" == addressType) "Business" else "Residential"
        // userTypeValue is computed from userType, which only notifies its own id.
        notifyPropertyChanged(BR.userTypeValue)
        startingSlotId = slotId
        // Stored in upper case so the case-sensitive comparisons in checkHoursEnabled and
        // swapDeliveryWindow can match.
        startingDeliveryType = deliveryType?.uppercase(Locale.US)
        // This runs after the deliveryType assignment above, so the order's window is not
        // overwritten by that setter's reset.
        when (slotType) {
            ONEHR -> { deliveryWindow = WINDOW_1 }
            TWOHR -> { deliveryWindow = WINDOW_2 }
            FOURHR -> { deliveryWindow = WINDOW_4 }
        }
        // Unknown or missing slot types give NO_WINDOW here, while deliveryWindow keeps its value
        // from the setter.
        startingDeliveryWindow = when (slotType) {
            ONEHR -> WINDOW_1
            TWOHR -> WINDOW_2
            FOURHR -> WINDOW_4
            else -> NO_WINDOW
        }
        // As with checkouts, restricted items force attended delivery, which clears deliveryWindow
        // if the order was unattended.
        cartHasRestrictedItems = hasRestrictedItems ?: false
        if (cartHasRestrictedItems) {
            this.deliveryType = ATTENDED
        }
        oversizedCart = isOverSizedCart ?: false
        hybridStore = isHybridStore ?: false
        // The Elvis default applies before &&: a premium store that is also hybrid counts as
        // hybrid only.
        premiumOnly = isPremiumStore ?: false && !hybridStore
        standardOnly = !premiumOnly && !hybridStore
        // Depends on userType, set above, through userTypeValue.
        addressTypeText =
            if (orderType == DELIVERY) userTypeValue else getString(R.string.order_info_dug_title)
        notifyPropertyChanged(BR.addressTypeValue)
    }

    @get:Bindable
    val unattendedDisclaimerMessage: String
        get() = bannerDisclaimerPreferences.checkoutUnattendedLegalComplianceMessage

    /**
     * Clears the chosen slot and shows the loading state before the request goes out. With no
     * selectedDate it stops there and timeLoading stays true.
     */
    fun fetchAvailableSlotsByDate() {
        selectedSlotId = null
        timeLoading = true
        notifyData()
        this.selectedDate?.let {
            val type = if (orderType == DUG) "DUG" else "Delivery"
            val delType = if (deliveryType == UNATTENDED) "Unattended" else "Attended"
            selectedDeliveryType = delType.uppercase()
            // A fresh random id per request is saved in lastCallId and dateCallsMap and sent with
            // the request.
            val id = Utils.getRandomID()
            lastCallId = id
            dateCallsMap[id] = it
            // The date goes out as yyyy-MM-dd. Premium slots are asked for when the store is
            // premium-only or a hybrid store has an oversized cart; a hybrid store with a normal
            // cart asks for standard.
            repository.getAvailableSlots(
                slotsLiveData,
                requestFormat.format(it.ts),
                type.uppercase(),
                delType.uppercase(),
                if (premiumOnly || (hybridStore && oversizedCart)) PREMIUM else STANDARD,
                id,
                orderId,
                if (mode == RESCHEDULE_ORDER_MODE) storeId else if(!OrderPreferences(Settings.GetSingltone().appContext).isInModifyOrderMode){
                    UserPreferences(
                        Settings.GetSingltone().appContext
                    ).storeId
                } else {
                    OrderPreferences(Settings.GetSingltone().appContext).modifyOrderStoreId
                },
                if(mode == RESCHEDULE_ORDER_MODE) "true" else null
            )
        }
    }

    /**
     * The timestamp must be in yyyy-MM-dd'T'HH:mm:ss form.
     */
    fun getDayIndexFromTs(startTs: String): Int {
        return getDayIndexFromDate(inputDateFormat.parse(startTs))
    }

    /**
     * Matches on the calendar day only, so any time on that day finds the same entry; -1 means the
     * day is not in dateList.
     */
    fun getDayIndexFromDate(start: Date): Int {
        return dateList.indexOfFirst { date ->
            dateFormat.format(start) == dateFormat.format(date.ts)
        }
    }

    /**
     * Returns -1 when the reservation has another delivery type, ignoring case. A null starting
     * type passes the check. Otherwise it returns the position of the first reserved time in
     * currentTimeList, or -1.
     */
    fun getReservedSlotIndex(slotId: String): Int {
        val delType = when (deliveryType) {
            UNATTENDED -> "Unattended"
            ATTENDED -> "Attended"
            else -> "None"
        }
        if (startingDeliveryType != null && !startingDeliveryType.equals(delType, true)) {
            return -1
        }
        return currentTimeList.indexOfFirst { it.currentlyReserved }
    }

    fun reserveSelectedSlot() {
        // A slot must be chosen in every mode. A cart id is needed only outside prebook, order and
        // reschedule modes; in those modes a missing cart id is sent as "".
        if(selectedSlotId.isNullOrBlank() || (cartId.isNullOrBlank() && (mode != PREBOOK_MODE) && (mode != ORDER_MODE) && (mode != RESCHEDULE_ORDER_MODE))){
            return
        }
        repository.reserveSlot(
            reservedSlotLiveData,
            cartId ?: "",
            selectedSlotId ?: "",
            if (deliveryType == UNATTENDED) "Unattended".uppercase() else "Attended".uppercase(),
            orderId,
            storeId
        )
    }

    /**
     * The repository flow is collected on the IO dispatcher and re-emitted through this LiveData.
     * With no selected slot, "" is sent as the slot id.
     */
    fun confirmReScheduleOrder() = liveData {
        emitSource(
            repository.confirmReScheduleOrder(orderId, selectedSlotId ?: "")
                .asLiveData(Dispatchers.IO)
        )
    }

    /**
     * With a saved slot, it is the position of the saved start date in dateList. Otherwise it is
     * the position of the next free pick-up or delivery slot, by preference type 6. It is -1 when
     * nothing is saved or the day is not listed.
     */
    val indexFromPreferences: Int
        get() = if (repository.deliveryTypePreferences().isDeliverySlotSelected) repository.deliveryTypePreferences()
            .startDate?.let { getDayIndexFromDate(it) }
            ?: -1 else {
            val nextSlot =
                if (repository.deliveryTypePreferences().selectedDeliveryPreferenceType == 6) repository.orderPreferences().nextAvailableDugSlotStartTime else repository.orderPreferences().nextAvailableDeliverySlotStartTime
            if (nextSlot.isNullOrEmpty()) -1 else {
                getDayIndexFromDate(inputDateFormat.parse(nextSlot))
            }
        }

    /**
     * Only when no slot is saved and the order is an attended delivery does the next free delivery
     * window preselect the window. Unknown window strings change nothing.
     */
    fun updateNextDeliveryWindow() {
        if (!repository.deliveryTypePreferences().isDeliverySlotSelected && orderType == DELIVERY) {
            if (deliveryType == ATTENDED) {
                when (repository.orderPreferences()
                    .nextAvailableDeliverySlotWindow) {
                    ONEHR -> {
                        deliveryWindow = WINDOW_1
                    }

                    TWOHR -> {
                        deliveryWindow = WINDOW_2
                    }

                    FOURHR -> {
                        deliveryWindow = WINDOW_4
                    }
                }
            }
        }
    }

    fun getPreferenceStoreId() = repository.userPreferences().storeId

    fun getDugStoreZipCode() = repository.deliveryTypePreferences().selectedDugStoreZip

    /**
     * Notifies data binding so the bound views refresh
     */
    fun notifyData() {
        // These values are computed in their getters and have no setter that notifies, so the
        // binding only rereads them here. Rereading timeList also refreshes currentTimeList.
        notifyPropertyChanged(BR.timeList)
        notifyPropertyChanged(BR.slotAvailability)
        notifyPropertyChanged(BR.expiredOfferTextVisible)
        notifyPropertyChanged(BR.oneHourDeliveryText)
        notifyPropertyChanged(BR.twoHourDeliveryText)
        notifyPropertyChanged(BR.fourHourDeliveryText)
        notifyPropertyChanged(BR.oneHourDeliveryTextContentDescription)
        notifyPropertyChanged(BR.twoHourDeliveryTextContentDescription)
        notifyPropertyChanged(BR.fourHourDeliveryTextContentDescription)
    }

    /**
     * Reschedule mode and any unknown mode fall back to the prebook page names in these three
     * getters.
     */
    val msgExpPgNameForAttendUnattendDelivery: String
        get() = when (mode) {
            CHECKOUT_MODE -> MSG_EXP_CHECKOUT_ATTENDED_UNATTENDED
            ORDER_MODE -> MSG_EXP_EDITORDER_ATTENDED_UNATTENDED
            else -> MSG_EXP_PREBOOK_ATTENDED_UNATTENDED
        }

    val msgExpPgNameForDeliveryWindow: String
        get() = when (mode) {
            CHECKOUT_MODE -> MSG_EXP_CHECKOUT_DELIVERY_WINDOW
            ORDER_MODE -> MSG_EXP_EDITORDER_DELIVERY_WINDOW
            else -> MSG_EXP_PREBOOK_DELIVERY_WINDOW
        }

    val msgExpPgNameForTimeSlots: String
        get() = when (mode) {
            CHECKOUT_MODE -> MSG_EXP_CHECKOUT_TIME_SLOTS
            ORDER_MODE -> MSG_EXP_EDITORDER_TIME_SLOTS
            else -> MSG_EXP_PREBOOK_TIME_SLOTS
        }

    val premiumSlotsAnalytics: String
        get() = "value not set"

    /**
     * Always builds an OrderInfoViewModel, whatever class is asked for; the unchecked cast relies
     * on callers asking for this class.
     */
    class Factory(private val repo: OrderInfoRepository, private val pref: BannerDisclaimerPreferences) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OrderInfoViewModel(repo,pref) as T
        }
    }

    companion object {

        /**
         * Slot type strings compared with slotType and window values from responses and
         * preferences.
         */
        const val ONEHR = "ONEHR"
        const val TWOHR = "TWOHR"
        const val FOURHR = "FOURHR"

        /**
         * Service level sent with each slot request.
         */
        const val PREMIUM = "PREMIUM"
        const val STANDARD = "STANDARD"

        const val DAYS = 7
        /**
         * The mode, delivery-type, window and order-type constants are plain codes compared with
         * ==. WINDOW_4 is 3, not 4, and overlapping values such as UNATTENDED and DELIVERY must
         * not be mixed between fields.
         */
        const val CHECKOUT_MODE = 1
        const val PREBOOK_MODE = 2
        const val ORDER_MODE = 3
        const val RESCHEDULE_ORDER_MODE = 4
        const val UNATTENDED = 1
        const val ATTENDED = 2
        const val NONE = 3
        const val WINDOW_1 = 1
        const val WINDOW_2 = 2
        const val WINDOW_4 = 3
        /**
         * Means no window chosen; getFilteredSortedList then keeps only the reserved date.
         */
        const val NO_WINDOW = -1
        const val DELIVERY = 1
        const val DUG = 2

        /**
         * SimpleDateFormat keeps mutable state, so these shared instances must be used from one
         * thread at a time.
         */
        val outputTimeFormat = SimpleDateFormat("h aa", Locale.US)
        val outputDateFormat = SimpleDateFormat("MMMM d", Locale.US)
        val outputDayFormat = SimpleDateFormat("EEEE", Locale.US)
        /**
         * The day key of forecast maps and the starting delivery date use this format.
         */
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val requestFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * The timestamp format of slot start, end and last pickup times.
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        /**
         * Page names returned by the msgExpPgName getters, one per mode group and section.
         */
        const val MSG_EXP_CHECKOUT_ATTENDED_UNATTENDED = "checkout.orderinfo"
        const val MSG_EXP_PREBOOK_ATTENDED_UNATTENDED = "prebook.orderinfo"
        const val MSG_EXP_EDITORDER_ATTENDED_UNATTENDED = "edit.orderinfo"
        const val MSG_EXP_CHECKOUT_DELIVERY_WINDOW = "checkout.orderinfo.deliverywindow"
        const val MSG_EXP_PREBOOK_DELIVERY_WINDOW = "prebook.orderinfo.deliverywindow"
        const val MSG_EXP_EDITORDER_DELIVERY_WINDOW = "edit.orderinfo.deliverywindow"
        const val MSG_EXP_CHECKOUT_TIME_SLOTS = "checkout.orderinfo.slots"
        const val MSG_EXP_PREBOOK_TIME_SLOTS = "prebook.orderinfo.slots"
        const val MSG_EXP_EDITORDER_TIME_SLOTS = "edit.orderinfo.slots"
        const val IS_FROM_ADD_ADDRESS = "is_from_add_address"
    }
}

/*
 * Backs the checkout and edit-order screens through data binding. It keeps repository results in
 * LiveData fields and works out display text, error flags and the estimated-total breakdown from
 * either checkout or editOrder, depending on isCheckoutMode. Repository calls such as
 * fetchCheckoutDetails, getEditOrderCheckoutDetails, placeOrder and the promo-code deletes post
 * into those LiveData fields. The bindable getters read the latest value each time they are
 * called, so the view only sees new data after notifyPropertyChanged or notifyChange, for example
 * through notifyVariables. Several getters share mutable state: sectionErrors and
 * forcePaymentError are written by verifyPlaceOrderErrors and reset by clearPlaceOrderErrors, and
 * snapChecked and ccChecked are kept as opposites by setters that call each other.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.util.UserSession
import com.dornerel.coreui.util.fromHtml
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.UpdatedTermsOfUse
import com.dornerel.mcommerce.android.model.checkout.BaseOrderSummary
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.EstimatedItem
import com.dornerel.mcommerce.android.model.checkout.InfoData
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.model.checkout.WysiwygOrderSummary
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.WUGUtil
import com.dornerel.mcommerce.android.util.absoluteSize
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.asterisk
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.plus
import com.dornerel.mcommerce.android.util.strike
import java.security.SecureRandom
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This class is the view model for the checkout module.
 */
class CheckoutViewModel(
    private val mContext: Context,
    private val mAccountRepository: AccountRepository,
    private val mRepository: CheckoutRepository,
    private val mOrderRepository: OrderRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
    private val featuresFlagRetriever: FeaturesFlagRetriever
) :
    BaseObservableViewModel() {

    /**
     * Holds the checkout response. Nearly every checkout-mode getter reads checkout.value?.data on
     * each call, so before the repository posts a value they return defaults such as "", false or
     * 0.
     */
    val checkout = MutableLiveData<DataWrapper<Checkout>>()
    /**
     * Target for deletePromoCode when isCheckoutMode is true; the repository posts the refreshed
     * Checkout here.
     */
    val promoCode = MutableLiveData<DataWrapper<Checkout>>()
    /**
     * Filled by fetchTermsOfUse. getTermsOfUseText, getShowSummaryFlag and
     * getGenericContentEndPointURL read it, and fetchTOUUpdatedContent depends on the last two.
     */
    val termsOfUse = MutableLiveData<DataWrapper<TermsOfUseResponse>>()
    /**
     * Filled by fetchTOUUpdatedContent only after termsOfUse has a summary flag and a non-blank
     * summary link.
     */
    val termsOfUseUpdatedContent= MutableLiveData<DataWrapper<UpdatedTermsOfUse>>()
    /**
     * placeOrder and confirmOrderChanges both post into this one field, so its observer receives
     * both new-order results and edit-order confirmation results.
     */
    val order = MutableLiveData<DataWrapper<PlaceOrderResponse>>()
    /**
     * Receives the result of deleteEditOrderUpdates.
     */
    val deleteOrder = MutableLiveData<DataWrapper<Boolean>>()

    /**
     * Edit-order counterpart of checkout, read when isCheckoutMode is false.
     * updateEditOrderOrderSummary replaces its summary in place.
     */
    val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
    /**
     * Typed as read-only LiveData for observers. updateTextOrderStatus casts it back to
     * MutableLiveData so the repository can post contact-update results into it.
     */
    val updateTextOrderStatusLive: LiveData<DataWrapper<Any>> = MutableLiveData()

    /**
     * Receives the result of deleteEditOrderPromoCode when deleting a promo code in edit-order
     * mode.
     */
    val promoCodeEditOrder = MutableLiveData<DataWrapper<EditOrder>>()

    /**
     * Keys are the *_ERROR constants below, and values are the message to show for that section.
     * Keyed by section; a missing key reads as null, which the payment check treats as no error.
     */
    var sectionErrors: MutableMap<Int, String> = mutableMapOf()

    //True if fetching Checkout data and False if fetching EditCheckout data
    @get:Bindable
    var isCheckoutMode: Boolean = true
        set(value) {
            // The equality guard stops a redundant notification when binding writes back the same
            // value. Only BR.isCheckoutMode is notified here; the many getters that branch on this
            // flag show the new mode only after a broader refresh such as notifyChange.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.isCheckoutMode)
            }
        }

    /**
     * Bindable flag with no logic of its own beyond notifying on change.
     */
    @get:Bindable
    var loadingFinishedState = false
        set(value) {
            // Notifies only on a real change, like isCheckoutMode.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.loadingFinishedState)
            }
        }

    /**
     * Never null. Checkout mode reads checkout's serviceType and edit mode reads editOrder's;
     * missing data in either gives "".
     */
    val serviceType: String
        get() {
            return if (isCheckoutMode) {
                // The explicit null check is needed because calling toString on a null serviceType
                // would return the text "null" instead of "".
                if (checkout.value?.data?.serviceType != null) checkout.value?.data?.serviceType.toString() else ""
            } else editOrder.value?.data?.serviceType ?: ""
        }

    /**
     * True when the phone number is null or empty. Checkout mode reads the delivery information;
     * edit mode reads customerInfo.contactNumber.
     */
    val contactError: Boolean
        @Bindable get() = if (isCheckoutMode) {
            checkout.value?.data?.orderDeliveryInformation?.phoneNumber.isNullOrEmpty()
        } else editOrder.value?.data?.customerInfo?.contactNumber.isNullOrEmpty()

    //First name + last name
    private var nameError = false
    /**
     * Capitalizes the first and last names and joins them with one space. In checkout mode,
     * missing delivery information leaves the builder empty and returns "". When the information
     * exists the space is always added, so firstName "ann" with a null lastName gives "Ann ".
     */
    val contactName: String//By using this field name and lastname will fetch
        @Bindable get() {
            return if (isCheckoutMode) {
                val contactName = StringBuilder()
                checkout.value?.data?.orderDeliveryInformation?.let {
                    contactName.append(it.firstName?.capitalize() ?: "")
                    contactName.append(' ')
                    contactName.append(it.lastName?.capitalize() ?: "")
                }
                contactName.toString()
            } else
                "${editOrder.value?.data?.customerInfo?.firstName?.capitalize() ?: ""} " +
                        (editOrder.value?.data?.customerInfo?.lastName?.capitalize() ?: "")
        }

    /**
     * Treats absent data as no error. It is false when checkout has no delivery information and
     * always false in edit mode; otherwise Utils.isNameNull decides from the two name fields.
     */
    val contactNameError: Boolean
        @Bindable
        get() {
            return if (isCheckoutMode) {
                if (checkout.value?.data?.orderDeliveryInformation == null) {
                    false
                } else {
                    Utils.isNameNull(
                        checkout.value?.data?.orderDeliveryInformation?.firstName,
                        checkout.value?.data?.orderDeliveryInformation?.lastName
                    )
                }
            } else false
        }

    /**
     * Picks the raw number for the active mode and formats it with US conventions.
     */
    val contactPhoneNumber: String?
        @Bindable get() {
            val number = if (isCheckoutMode)
                checkout.value?.data?.orderDeliveryInformation?.phoneNumber
            else
                editOrder.value?.data?.customerInfo?.contactNumber

            // A null number, or a null result from PhoneNumberUtils.formatNumber when the number
            // cannot be formatted, both fall through to "".
            return number?.let { PhoneNumberUtils.formatNumber(it, "US") } ?: ""
        }


    /**
     * In checkout mode the section is fine only when three conditions hold together: no SLOT_ERROR
     * message, a reserved slot id, and no unserviceable-address status. In edit mode it is an
     * error exactly when slotInfo.slotId is null or empty.
     */
    val orderInfoError: Boolean
        @Bindable
        get() {
            return if (isCheckoutMode) {
                // Example: the slot id is present and the address is fine, but
                // verifyPlaceOrderErrors stored a slot-expired message under SLOT_ERROR, so this
                // returns true.
                if (sectionErrors[SLOT_ERROR].isNullOrEmpty() && !checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty() && !addressInfoErrorStatus)
                    false
                else
                    true
            } else
                return editOrder.value?.data?.deliveryInfo?.slotInfo?.slotId.isNullOrEmpty()
        }


    /**
     * Chooses the message in order of precedence. An address error with no reserved slot gives the
     * address message. A stored slot error, when the slot id is present and the address is fine,
     * gives that stored text. Otherwise the address error or the "choose a time" prompt is shown.
     */
    val orderInfoErrorMessage: String
        @Bindable
        get() {
            // This branch does not test isCheckoutMode, but addressInfoErrorStatus is false
            // outside checkout mode, so in edit mode the code always reaches the last branch.
            return if (addressInfoErrorStatus
                && checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty()) {
                getString(R.string.checkout_address_error_message)
            } else if (isCheckoutMode && !sectionErrors[SLOT_ERROR].isNullOrEmpty() && !addressInfoErrorStatus && !checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty()) {
                sectionErrors[SLOT_ERROR] ?: ""
            } else {
                // Reached either with an address error while a slot is reserved, or with no
                // address error and no usable slot error.
                if (addressInfoErrorStatus) getString(R.string.enter_address_error_msg) else getString(
                    R.string.choose_time_and_date_error_msg
                )
            }
        }

    // The getter always reads the zip code of the saved home address
    var zipCode: String? = ""
        get() {
            // A new DeliveryTypePreferences is created from the app context on every read, so the
            // value always comes from stored preferences rather than the backing field.
            val context = Settings.GetSingltone().appContext
            return DeliveryTypePreferences(context).homeAddressZipCode
        }

    private var promoCodeSavings = 0.00
    private var clubCardSavings = 0.00
    private var revenue = 0.00
    private var subTotal = 0.00
    private var shippingFee = 0.00
    private var serviceFee = 0.00
    private var fuelSurcharge = 0.00
    /**
     * True when SNAP EBT is the selected payment. It decides the payment fields sent by
     * placeOrder, replaces the single subtotal row with SNAP and non-SNAP rows, and stops
     * paymentError from reporting anything.
     */
    private var snapChecked = false
    /**
     * Set only through setSnapEbtError, which updateEBT calls after checking SNAP eligibility
     * again.
     */
    private var snapEbtError = false
    private var showProp65Warning = false
    /**
     * Set by updateEBT just before it switches payment to card. setCcChecked then skips the
     * openPayment event once and resets this flag, so an automatic switch does not open the
     * payment screen.
     */
    private var selectCCProgrammatically = false

    /**
     * paymentError reports a checkout-mode payment message only while this is true.
     * verifyPlaceOrderErrors sets it to false for payment failures whose status is neither 412 nor
     * 522. clearPlaceOrderErrors sets it back to true.
     */
    private var forcePaymentError = true

    private var termsOfUseText = SpannableString(SpannableString(getString(R.string.checkout_terms_of_use_hardcoded)))

    /**
     * Sent as the ad id argument of placeOrder; it stays "" until setAdId is called.
     */
    private var adId: String = ""
    /**
     * Remembers the last code passed to deletePromoCode, because that method's default argument
     * reads this field and a call with no argument repeats the request.
     */
    private var deletePromoCode: String? = null


    /**
     * Fallback returned by getEstimatedWYSIWYGSubtotalTextContentDesc when no strike-through
     * description applies.
     */
    private var estimatedWYSIWYGSubtotalTextContentDesc: String = ""


    /**
     * The card is the default payment. setSnapChecked and setCcChecked keep this flag equal to the
     * inverse of snapChecked.
     */
    private var ccChecked = true


    /**
     * Read-only view of the same LiveData that updateTextOrderStatus posts into.
     */
    val updateTextOrderStatus: LiveData<DataWrapper<Any>>
        get() = updateTextOrderStatusLive


    fun setAdId(paramAdId: String){
        // Stored for the next placeOrder call.
        this.adId = paramAdId
    }

    /**
     * Only in edit mode: true when the order's first payment has subType exactly "EBT_SNAP". This
     * comparison is case-sensitive, unlike isEditOrderSnap, which ignores case.
     */
    @get:Bindable
    val isPaymentTypeSnap: Boolean
        get() = !isCheckoutMode && (editOrder.value?.data?.payments?.firstOrNull()?.subType ==
                "EBT_SNAP")

    /**
     * Builds the order-type heading. Delivery uses the checkout_delivery format, DUG uses either a
     * banner-configured pickup template or the DUG label followed by a colon, and any other
     * service type gives "".
     */
    @get:Bindable
    val orderType: String
        get() {

            // Checkout mode. For delivery, the unserviceable zip code is passed as the format
            // argument only when addressInfoErrorStatus is true; otherwise an empty argument is
            // passed.
            if (isCheckoutMode) {
                if (checkout.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    return mContext.getString(
                        R.string.checkout_delivery, if (addressInfoErrorStatus) zipCode else ""
                    )
                } else if (checkout.value?.data?.serviceType.equals("DUG", ignoreCase = true)) {
                    // With WUG_PHASE_1 on, a pickup store whose location type resolves uses the
                    // banner template; otherwise it falls through to the plain DUG label.
                    if (Features.WUG_PHASE_1) {
                    if (checkout.value?.data?.isPickupStore == true && WUGUtil.getLocationType(
                            checkout.value?.data?.pickupFeature?.pickupConfig
                        ) != null
                    )
                        // "%@" in the template is replaced with the location type. For example,
                        // the template "Order at %@" with location type "DRIVEUP" gives "Order at
                        // DRIVEUP".
                        return bannerDisclaimerPreferences.wugCheckoutLandingOrderInfo.replace(
                            "%@",
                            WUGUtil.getLocationType(checkout.value?.data?.pickupFeature?.pickupConfig)
                                ?: ""
                        )
                }
                    return mContext.getString(R.string.order_info_order_type_dug_label) + ":"
                }
            } else {
                // Edit mode never passes a zip code, and it has no WUG template branch.
                if (editOrder.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    return mContext.getString(
                        R.string.checkout_delivery, ""
                    )
                } else if (editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true)) {
                    return mContext.getString(R.string.order_info_order_type_dug_label) + ":"
                }
            }
            // Reached for service types other than Delivery and DUG, including a null service
            // type.
            return ""
        }


    @Bindable
    fun getWheelChairText(): String {
        // Uses the same "%@" substitution as orderType. When no location type resolves, the
        // placeholder is replaced with "", so the template text remains without it.
        return bannerDisclaimerPreferences.wugCheckoutWheelChairCheckBox.replace(
            "%@",
            WUGUtil.getLocationType(checkout.value?.data?.pickupFeature?.pickupConfig) ?: ""
        )
    }

    @get:Bindable
    var wheelChairRequired: Boolean = false
        get() {
            // Plain getter over the backing field.
            return field
        }
        set(value) {
            // Notifies on every write, even when the value does not change. placeOrder sends this
            // flag only for WUG pickup stores.
            field = value
            notifyPropertyChanged(BR.wheelChairRequired)
        }

    @get:Bindable
    val showWheelChairAdaQuestion: Boolean
        get() {
            // Every one of these must hold to continue: checkout mode, WUG_PHASE_1 on, DUG service
            // and a pickup store. If any one fails, the question is hidden.
            if (!isCheckoutMode || !Features.WUG_PHASE_1 || !checkout.value?.data?.serviceType
                    .equals("DUG", ignoreCase = true) || checkout.value?.data?.isPickupStore != true) {
                return false
            } else if (WUGUtil.getLocationName(checkout.value?.data?.pickupFeature?.pickupConfig) == "LOCKER-INSIDE" || WUGUtil.getLocationName(
                    checkout.value?.data?.pickupFeature?.pickupConfig
                ) == "LOCKER-OUTSIDE") {
                return true
            }
            return false
        }

    /**
     * Data-binding checkbox handler; writing wheelChairRequired also notifies the binding.
     */
    fun onWheelChairCheckChanged(v: View, checked: Boolean) {
        wheelChairRequired = checked
    }

    @get:Bindable
    val orderTypeVisibility: Boolean
        get() {
            // Reads the service type for the active mode.
            val serviceType = if (isCheckoutMode) {
                checkout.value?.data?.serviceType
            } else {
                editOrder.value?.data?.serviceType
            }
            // True only for DUG, ignoring case; a null service type gives false.
            return  serviceType.equals("DUG",ignoreCase = true)
        }

    @get:Bindable
    val customerAttendance: String
        get() {
            // Uses the reserved slot for the active mode; with no reserved slot the result is "".
            val slots =
                if (isCheckoutMode) checkout.value?.data?.slots?.reservedSlot
                else editOrder.value?.data?.slots?.reservedSlot;
            slots?.let {
                // The slot's own serviceType is checked, not the order's. DUG gives "", "Attended"
                // in any case gives the attended string, and every other deliveryType, including
                // null, gives the unattended string.
                val customerAttendanceText = when {
                    (it.serviceType.equals("DUG", ignoreCase = true)) -> ""
                    (it.deliveryType.equals("Attended", ignoreCase = true)) -> getString(
                        R.string.checkout_attended_del,
                    )
                    else -> getString(
                        R.string.checkout_unattended_del
                    );
                }
                return customerAttendanceText ?: ""
            }
            return "";
        }

    @get:Bindable
    val customerAttendanceVisibility: Boolean
        get() {
            // In checkout mode the attendance line is also hidden while orderInfoError is true,
            // which is why notifyErrors re-notifies this property.
            if(isCheckoutMode){
                return !(checkout.value?.data?.serviceType
                    .equals("DUG", ignoreCase = true)
                        || orderInfoError)
            } else{
                // Edit mode hides it only for DUG orders.
                return !editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true);

            }

        }


    /**
     * checks if DELIVERY user has Changes their Address and the zipcode is not serviceable
     * @return Boolean;
     */
    @get:Bindable
    var addressInfoErrorStatus: Boolean = false
        get() {
            // The getter ignores the backing field. It is true only in checkout mode for a
            // Delivery order whose response has zipAddressNotAvailable == true; the setter stores
            // a value that this getter never returns.
            if(isCheckoutMode && (checkout.value?.data?.serviceType
                        .equals("Delivery", ignoreCase = true)  &&  checkout.value?.data?.zipAddressNotAvailable == true)){
                return true
            }
            return false;

        }
        set(value) {
        field = value
    }

    /**
     * Formats a two-line address. For example, address1 "1 Main", a null address2, city "Town",
     * state "ST" and zip "00000" give "1 Main \nTown, ST 00000"; the trailing space comes from the
     * empty address2. A missing address object makes the inner let return null, so the property
     * returns null rather than "".
     */
    @get:Bindable
    val orderAddress: String?
        get() {

            if(isCheckoutMode) {
                if (checkout.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    // An unserviceable delivery zip hides the stored address and returns "".
                    return if (addressInfoErrorStatus) {
                        ""
                    } else {
                        checkout.value?.data?.orderDeliveryInformation?.residentialAddress?.let {
                            return "${it.address1 ?: ""} " + "${it.address2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                        }
                    }
                } else if (checkout.value?.data?.serviceType.equals("DUG", ignoreCase = true)){
                    // DUG checkout orders show the drive-up address instead of the residential
                    // one.
                    return checkout.value?.data?.orderDeliveryInformation?.driveUpAddress?.let {
                        return "${it.address1 ?: ""} " + "${it.address2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }

                }

            }
            else
            {
                // Edit mode builds the address from customerInfo for both Delivery and DUG, using
                // its addressLine1 and addressLine2 fields.
                if (editOrder.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    return editOrder.value?.data?.customerInfo?.let {
                        return "${it.addressLine1 ?: ""} " + "${it.addressLine2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }
                } else if (editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true)){
                    return editOrder.value?.data?.customerInfo?.let {
                        return "${it.addressLine1 ?: ""} " + "${it.addressLine2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }
                }
            }
            // Reached for other service types, where the result is "" rather than null.
            return ""
        }

    @get:androidx.databinding.Bindable
    var tokenValue: String? = null
        get() = if (isCheckoutMode) {
            if (checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.token.isNullOrEmpty()) {
                ""
            } else {
                checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.token
            }
        } else {
            if (editOrder.value?.data?.payments?.firstOrNull()?.token.isNullOrEmpty()) {
                ""
            } else {
                editOrder.value?.data?.payments?.firstOrNull()?.token
            }
        }

    @Bindable
    fun getLast4(): String? {
        // Returns the last four characters of tokenValue. For example, "abc123456789" gives
        // "6789".
        var last4: String?
        try {
            // A null or blank token is returned unchanged. tokenValue turns null or empty into "",
            // but a whitespace-only token passes through as it is.
            last4 = if (tokenValue.isNullOrBlank()) {
                tokenValue
            } else {
                // A token shorter than four characters produces a negative start index, which
                // throws; the catch below turns that into "".
                tokenValue?.substring(tokenValue?.length?.minus(4) ?: 0)

            }
        } catch (e: Exception) {
            last4 = ""
        }
        return last4
    }

    @Bindable
    fun getCardType(): String? {
        // Checkout data only: formats the first stored payment's subType through
        // PaymentPreferences. A blank subType or any exception gives "".
        return try {
            val subType = checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.subType
            if (subType.isNullOrBlank()) {
                ""
            } else {
                PaymentPreferences.instance.formatCardType(checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.subType)
            }
        } catch (e: Exception) {
            ""
        }
    }

    @Bindable
    fun getPaymentTitle(): String? {
        // Checkout title is "<card type> <details text> <last four>". It is "" when the first
        // payment has no subType.
        return if (isCheckoutMode) {
            if (checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.subType.isNullOrBlank()) {
                ""
            } else {
                getCardType() + " " + getString(R.string.checkout_payment_details) + " " + getLast4()
            }
        } else {
            // SNAP payments in edit mode have no card title.
            if (isEditOrderSnap) {
                return ""
            } else {
                val subType = editOrder.value?.data?.payments?.firstOrNull()?.subType
                // Only a null subType is skipped here; an empty subType is still passed to
                // formatCardType.
                if (subType == null) {
                    ""
                } else {
                    PaymentPreferences.instance.formatCardType(subType) + " " + getString(R.string.checkout_payment_details) + " " + getLast4()
                }
            }
        }
    }

    /**
     * Case-insensitive check of the first payment's subType. An order with no payments gives
     * false.
     */
    val isEditOrderSnap: Boolean
        get() = editOrder.value?.data?.payments?.firstOrNull()?.subType?.equals("EBT_SNAP", true) ?: false
    val paymentUrl: String
        get() {
            // Each read makes a new prand and saves it to PaymentPreferences before building the
            // URL. The saved value therefore always matches the most recently built URL, and two
            // reads produce two different URLs.
            val payUrl: String
            // random four-digit value between 1000 and 9999
            var prand =
                SecureRandom().nextInt(9000) + 1000
            PaymentPreferences.instance.prand = prand.toString()
            // isV2 is compared with true, so a null value uses the legacy format string.
            if (PaymentPreferences.instance.isV2 == true) {
                // The V2 format receives six arguments in this order: customer GUID, prand,
                // customer GUID again, "", "SHOP" and the raw session token. A missing token is
                // sent as "".
                payUrl = String.format(
                    Settings.getServerEnv().eRumsEnv.paymentV2Url,
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences.instance.prand,
                    mAccountRepository.safeCustGuid,
                    "",
                    "SHOP",
                    UserSession.token?.getRawValue() ?: ""
                )
            } else {
                // The legacy format receives four arguments: customer GUID, prand, raw session
                // token and customer GUID again.
                payUrl = String.format(
                    Settings.getServerEnv().eRumsEnv.paymentUrl,
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences.instance.prand,
                    UserSession.token?.getRawValue() ?: "",
                    mAccountRepository.safeCustGuid
                )
            }
            return payUrl
        }
    @get:Bindable
    val paymentMessage: String
        get() {

            // Checkout precedence: a stored payment section error comes first, then a missing card
            // token, then a CVV missing from PaymentPreferences. If none applies the message is
            // "".
            return if (isCheckoutMode) {
                // key 1 holds the payment section error
                if (!sectionErrors[1].isNullOrEmpty()) {
                    sectionErrors[1] ?: ""
                } else if (checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.token.isNullOrEmpty()) {
                    getString(R.string.enter_payment_error_msg)
                } else if (PaymentPreferences.instance.cvv.isNullOrEmpty()) {
                    getString(R.string.checkout_confirm_card_confirm)
                } else {
                    ""
                }
            } else {
                // Edit mode shows the missing-payment message only for a first payment that has no
                // token and is not EBT_SNAP. No payment at all, a tokenised payment, or SNAP all
                // give "".
                val payment = editOrder.value?.data?.payments?.firstOrNull()
                if (payment == null || !payment.token.isNullOrEmpty() || payment.subType.equals("EBT_SNAP", true)) {
                    ""
                } else {
                    getString(R.string.enter_payment_error_msg)
                }
            }
        }

    @get:Bindable
    val orderDate: String
        get() {
            var dateStr: String
            // Uses the display start timestamp from the reserved slot in checkout mode, or from
            // the slot info in edit mode.
            var slotStartDate = if (isCheckoutMode) {
                checkout.value?.data?.slots?.reservedSlot?.displayStartTS
            } else {
                editOrder.value?.data?.deliveryInfo?.slotInfo?.displayStartTS
            }
            if (slotStartDate != null) {
                var calendar = Calendar.getInstance()
                // The timestamp must match inputDateFormat's pattern; SimpleDateFormat.parse
                // throws ParseException otherwise, and this getter does not catch it.
                calendar.time = inputDateFormat.parse(slotStartDate)
                // Gives full weekday and month names followed by the day number and its suffix. A
                // slot on the 3rd, for example, ends with "3" plus whatever
                // StringUtils.getDayOfMonthSuffix returns for 3.
                dateStr = outputDateFormat.format(calendar.time) + StringUtils.getDayOfMonthSuffix(calendar.get(Calendar.DAY_OF_MONTH))
            } else {
                dateStr = ""
            }
            return dateStr
        }

    @Bindable
    fun getOrderTime(): String {
        // Returns the slot start hour, with " — end hour" added only for some orders. A 14:00 to
        // 16:00 delivery slot gives "2 PM — 4 PM".
        var startTime: String
        if (isCheckoutMode) {
            val reservedSlot = checkout.value?.data?.slots?.reservedSlot
            if (reservedSlot != null) {
                var startCal = Calendar.getInstance()
                // Both timestamps must match inputDateFormat's pattern, as in orderDate.
                startCal.time = inputDateFormat.parse(reservedSlot.displayStartTS)
                var endCal = Calendar.getInstance()
                endCal.time = inputDateFormat.parse(reservedSlot.displayEndTS)
                startTime = outputTimeFormat.format(startCal.time) +
                        when {
                            "Delivery".equals(
                                checkout.value?.data?.serviceType,
                                true
                            ) -> {
                                " — " + outputTimeFormat.format(endCal.time)
                            }
                            // Pickup orders show only the start time unless WUG_PHASE_1 is on, the
                            // store is a pickup store, and the resolved location type is known and
                            // not "DRIVEUP". For example, a locker type gives false inside the
                            // parentheses, the negation makes this branch false, and the else
                            // branch shows the range. "DRIVEUP" or a null type shows the start
                            // time only.
                            !((Features.WUG_PHASE_1 && checkout.value?.data?.isPickupStore == true) && WUGUtil.getLocationType(
                                (checkout.value?.data?.pickupFeature?.pickupConfig)
                            )?.equals("DRIVEUP", true) == false
                            ) -> {
                                ""
                            }
                            else -> {
                                " — " + outputTimeFormat.format(endCal.time)
                            }
                        }
            } else {
                startTime = ""
            }
        } else {
            val slotInfo = editOrder.value?.data?.deliveryInfo?.slotInfo
            if (slotInfo != null) {
                var startCal = Calendar.getInstance()
                startCal.time = inputDateFormat.parse(slotInfo.displayStartTS)
                var endCal = Calendar.getInstance()
                endCal.time = inputDateFormat.parse(slotInfo.displayEndTS)
                // Edit mode shows the range only for Delivery, ignoring case, and has no WUG case.
                startTime = outputTimeFormat.format(startCal.time) +
                        if ("Delivery".equals(editOrder.value?.data?.serviceType, true)) {
                            " — " + outputTimeFormat.format(endCal.time)
                        } else {
                            ""
                        }
            } else {
                startTime = ""
            }
        }
        return startTime
    }


    @get:Bindable
    val paymentError: Boolean
        get() {
            // While SNAP is selected, no payment error is ever reported.
            if (!snapChecked) {
                if (isCheckoutMode) {

                    // Requires both a non-empty paymentMessage and forcePaymentError. A
                    // communications failure stored by verifyPlaceOrderErrors therefore shows its
                    // message without raising this flag.
                    if (paymentMessage.isNotEmpty() && forcePaymentError) {
                        return true
                    }
                } else if (editOrder.value?.data?.payments.isNullOrEmpty()) {
                    // Edit mode reports an error only when the order has no payments at all.
                    return true
                }
            }
            return false
        }

    @get:Bindable
    val paymentBackground: ColorDrawable
        get() {
            // Checkout uses the white app background and edit mode uses bone. A new drawable is
            // built on every read.
            return if (isCheckoutMode) {
                ColorDrawable(mContext.resources.getColor(R.color.app_background_white))
            } else {
                ColorDrawable(mContext.resources.getColor(R.color.bone))
            }
        }

    @get:Bindable
    val promoCodes: String
        get() {
            // Lists the applied promotions. Only entries whose status is "Discount Added" in any
            // case are kept, and each is shown by its code, or by its name when the code is blank.
            // For example, [SAVE5 added, a nameless-code promotion named "Fall deal" added, X
            // pending] gives "SAVE5, Fall deal". An empty result or a missing summary shows the
            // enter-promo-code prompt.
            return if (this.isCheckoutMode) {
                checkoutOrderSummary?.promotions
            } else {
                editOrderSummary?.promotions
            }?.asSequence()
                    ?.filterNotNull()
                    ?.filter { it.status.equals("Discount Added", true) }
                    ?.map { if (it.code.isNullOrBlank()) it.name else it.code }
                    ?.filter { !it.isNullOrBlank() }
                    ?.joinToString(", ")
                    ?.ifBlank { mContext.getString(R.string.enter_promo_code) }
                    ?: mContext.getString(R.string.enter_promo_code)
        }

    @get:Bindable
    val serviceTypeString: String
        get() {
            // Reads checkout only, whatever isCheckoutMode is. An unknown or null type gives the
            // generic service_type string.
            return when {
                checkout.value?.data?.serviceType.equals("Delivery", true)
                        -> getString(R.string.service_type_delivery)
                checkout.value?.data?.serviceType.equals("DUG", true)
                        -> getString(R.string.service_type_dug)

                else -> getString(R.string.service_type)
            }
        }

    @get:Bindable
    val coaText: SpannableString
        get() {
            // Builds "<applied> of <available> applied" in US currency. In checkout mode,
            // available is the remaining balance plus the applied amount: 5.0 applied with a
            // balance of 20.0 gives "$5.00 of $25.00 applied".
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            val appliedCoA = if (isCheckoutMode) {
                checkoutOrderSummary?.appliedCoa ?: 0.0
            } else {
                editOrderSummary?.appliedCoa ?: 0.0
            }
            val appliedCoaString = numberFormat.format(appliedCoA)

            val availableCoA = if (isCheckoutMode) {
                // A null checkout balance formats 0 and leaves out the applied amount. Edit mode
                // uses the balance alone, without adding the applied amount.
                numberFormat.format(checkout.value?.data?.coaBalance?.plus(appliedCoA)
                        ?: 0)
            } else {
                numberFormat.format(editOrder.value?.data?.coaBalance
                        ?: 0)
            }

            val fullString = "$appliedCoaString of $availableCoA applied"
            return SpannableString(fullString).apply {
                // The applied amount gets the savings color when positive and black otherwise.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, if (appliedCoA > 0) R.color.checkout_saving_color else R.color.text_color_black)),
                    0,
                    appliedCoaString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                // The search for the available amount starts after the applied text, so when both
                // strings are equal, as in "$0.00 of $0.00 applied", the bold span still lands on
                // the second amount.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    fullString.indexOf(availableCoA, appliedCoaString.length),
                    fullString.indexOf(availableCoA, appliedCoaString.length) + availableCoA.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

    @get:Bindable
    val coaVisibility: Boolean
        get() {
            // Shown when either the remaining balance or the applied credit is positive, in the
            // active mode.
            return if (isCheckoutMode) {
                (checkout.value?.data?.coaBalance ?: 0.0) > 0 || (checkoutOrderSummary?.appliedCoa
                        ?: 0.0) > 0
            } else {
                (editOrder.value?.data?.coaBalance ?: 0.0) > 0 || (editOrderSummary?.appliedCoa
                        ?: 0.0) > 0
            }
        }

    @get:Bindable
    val appliedCoa: Double
        get() {
            // Applied credit from the active summary, WYSIWYG or regular as chosen by
            // checkoutOrderSummary or editOrderSummary; 0.0 when absent.
            return if (isCheckoutMode) {
                checkoutOrderSummary?.appliedCoa ?: 0.0
            } else {
                editOrderSummary?.appliedCoa ?: 0.0
            }
        }

    @get:Bindable
    val totalCoa: Double
        get() {
            // The "?: return 0.0" leaves the getter at once when the balance is null, so the
            // applied amount is not counted in that case. Otherwise the result is balance plus
            // applied: 20.0 + 5.0 = 25.0.
            return if (isCheckoutMode) {
                (checkout.value?.data?.coaBalance ?: return 0.0) + (checkoutOrderSummary?.appliedCoa
                        ?: 0.0)
            } else {
                (editOrder.value?.data?.coaBalance ?: return 0.0) + (editOrderSummary?.appliedCoa
                        ?: 0.0)
            }
        }

    // Section key 4 holds the COA section's error
    @get:Bindable
    val coaError: Boolean
        get() {
            return if (isCheckoutMode) {
                // Only the checkout flow stores COA errors, so edit mode always reports false.
                !sectionErrors[4].isNullOrEmpty()
            } else {
                false
            }
        }

    @get:Bindable
    val coaErrorMessage: String
        get() {
            return if (coaError) {
                // Same key as coaError, so message and flag stay consistent.
                sectionErrors[4] ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val cartError: Boolean
        get() {
            // True when the active summary's qualifyingDollarValue is positive, the same value
            // cartSubText formats into the reach-minimum message.
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            return (orderSummary?.qualifyingDollarValue ?: 0.0) > 0
        }

    @get:Bindable
    val cartMessageColor: Boolean
        get() {
            // Despite its Boolean type, this selects the warning color of the cart message. It is
            // true for a positive qualifyingDollarValue or for at least one unavailable item.
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            val minValueNotMetWarning = (orderSummary?.qualifyingDollarValue
                    ?: 0.0) > 0
            val unavailableItemsWarning = ((if (isCheckoutMode) {
                checkout.value?.data?.unAvailableItemsCount
            } else {
                editOrder.value?.data?.unAvailableItemsCount
            }) ?: 0) > 0
            return minValueNotMetWarning || unavailableItemsWarning
        }

    @get:Bindable
    val cartItemCount: String
        get() {
            // Examples: 1 gives "1 Item", 3 gives "3 Items", 0 or a negative count gives "Your
            // cart is Empty.", and a missing summary gives "".
            val itemCount = if (isCheckoutMode) {
                checkoutOrderSummary?.totalItemQuantity
            } else {
                editOrderSummary?.totalItemQuantity
            }
            return if (itemCount != null) {
                when {
                    itemCount > 0 -> {
                        "$itemCount Item${(if (itemCount > 1) "s" else "")}"
                    }
                    else -> "Your cart is Empty."
                }
            } else ""
        }

    @get:Bindable
    val cartUniqueItemCount: Int
        get() {
            // Unique item count from the active summary, 0 when absent.
            return if (isCheckoutMode) {
                checkoutOrderSummary?.uniqueItemsCount
            } else {
                editOrderSummary?.uniqueItemsCount
            } ?: 0
        }

    @get:Bindable
    val placeOrder: String
        get() {
            // Label for the primary button: place order in checkout mode, confirm changes in edit
            // mode.
            return if (isCheckoutMode) {
                getString(R.string.checkout_placeorder)
            } else {
                getString(R.string.edit_order_confirm_changes)
            }
        }

    @get:Bindable
    val cartSubText: String
        get() {
            // Picks the cart subtitle in order of precedence: the reach-minimum message, then the
            // unavailable-items warning, then the generic edit-cart hint.
            val orderSummary = if (isCheckoutMode) {
                checkoutOrderSummary
            } else {
                editOrderSummary
            }
            val minValue = orderSummary?.qualifyingDollarValue
            val unavailableItemsCount = if (isCheckoutMode) {
                checkout.value?.data?.unAvailableItemsCount
            } else {
                editOrder.value?.data?.unAvailableItemsCount
            }
            val serviceType = if (isCheckoutMode) {
                checkout.value?.data?.serviceType
            } else {
                editOrder.value?.data?.serviceType
            }
            return when {
                (minValue ?: 0.0) > 0 -> {
                    // qualifyingDollarValue is passed to String.format, so the resource string
                    // must contain a placeholder that accepts a Double.
                    String.format(getString(R.string.cart_reach_minimum_error_msg), minValue)
                }
                (unavailableItemsCount ?: 0) > 0 -> {
                    // Arguments are the count with a leading space, a plural "s", "are" or "is",
                    // and the DUG or delivery label. A count of 2 passes " 2", "s", "are"; a count
                    // of 1 passes " 1", "", "is".
                    mContext.getString(R.string.cart_unavailable_warning_msg,
                            " ${unavailableItemsCount}",
                            if ((unavailableItemsCount ?: 0) > 1) "s" else "",
                            if ((unavailableItemsCount ?: 0) > 1) "are" else "is",
                            if (serviceType.equals("DUG", true)) getString(R.string.order_info_order_type_dug_label) else getString(R.string.order_info_order_type_delivery_label)
                    )
                }
                else -> {
                    // Shown when there is no minimum to reach and no item is unavailable.
                    mContext.getString(R.string.edit_cart_and_preferences_warning_msg)
                }
            }
        }

    @get:Bindable
    val estimatedTotalSubtextTitle: String
        get() = bannerDisclaimerPreferences.checkoutEstimatedTotalSubtextTitle

    @get:Bindable
    val estimatedTotalSubtextMessage: String
        get() = bannerDisclaimerPreferences.checkoutEstimatedTotalSubtextMessage

    private val checkoutOrderSummary: BaseOrderSummary?
        get() {
            // When WYSIWYG is enabled, the WYSIWYG summary is used; otherwise the regular one.
            // Both are typed as BaseOrderSummary, so the estimated-total code works with either.
            return if (isWYSIWYGEnabled()) checkout.value?.data?.wysiwygOrderSummary else checkout.value?.data?.orderSummary
        }

    private val editOrderSummary: BaseOrderSummary? get() {
        // Edit-mode counterpart, switching on the same isWYSIWYGEnabled check, which itself reads
        // editOrder when not in checkout mode.
        return if(isWYSIWYGEnabled()) editOrder.value?.data?.wysiwygOrderSummary
        else editOrder.value?.data?.orderSummary
    }


    private fun createActualTotalSnapItemPriceEstimatedItem(orderSummary: BaseOrderSummary, numberFormat: NumberFormat,
                                                    showDivider: Boolean = false): EstimatedItem {
        // Without WYSIWYG, the row shows actualTotalSnapItemPrice under the SNAP EBT subtotal
        // label.
        var label = mContext.getString(R.string.snap_ebt_subtotal_title)
        var snapBaseTotal = numberFormat.format(orderSummary?.actualTotalSnapItemPrice?:0)

        // With WYSIWYG, the label changes to SNAP-eligible total, and the amount includes tax when
        // isTaxEnabled is true.
        if (isWYSIWYGEnabled()){
            label = (mContext.getString(R.string.snap_eligible_total))
            val totalSnapItemPrice = if (isTaxEnabled()) orderSummary?.totalSnapItemPriceWithTax else orderSummary?.totalSnapItemPrice
            snapBaseTotal = numberFormat.format(totalSnapItemPrice?:0.0)
        }

        // showDivider is passed through as the ninth argument; the other flags are fixed.
        return EstimatedItem(
            label,
            snapBaseTotal,
            false,
            false,
            false,
            null,
            false,
            false,
            showDivider
        )
    }


    private fun createActualTotalNonSnapItemsPrice(orderSummary: BaseOrderSummary, numberFormat: NumberFormat,
                                           showDivider: Boolean = false ): EstimatedItem {
        // Mirror of the SNAP row for non-SNAP items, using the non-SNAP fields.
        var label = mContext.getString(R.string.non_snap_ebt_subtotal_title)
        var nonSnapBaseTotal = numberFormat.format(orderSummary?.actualTotalNonSnapItemsPrice?:0)

        // With WYSIWYG the tax-inclusive non-SNAP total is used when tax is enabled.
        if (isWYSIWYGEnabled()){
            label = (mContext.getString(R.string.non_snap_eligible_total))
            val totalNonSnapItemsPrice = if (isTaxEnabled()) orderSummary?.totalNonSnapItemsPriceWithTax
                                        else orderSummary?.totalNonSnapItemsPrice
            nonSnapBaseTotal = numberFormat.format(totalNonSnapItemsPrice?:0.0)
        }

        // showDivider goes to the same position as in the SNAP row.
        return EstimatedItem(
            label,
            nonSnapBaseTotal,
            false,
            false,
            false,
            null,
            false,
            false,
            showDivider
        )
    }


    @Bindable
    fun getEstimatedTotalList(): MutableList<EstimatedItem> {
        // Builds the rows of the estimated-total section for the active mode; a missing summary
        // returns an empty list.
        val list = mutableListOf<EstimatedItem>()
        val orderSummary = if (isCheckoutMode)  checkoutOrderSummary else editOrderSummary
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)

        orderSummary?.let {
            // WYSIWYG order: item count, card savings, promotions, subtotal, fees or taxes, credit
            // on account, SNAP and non-SNAP rows, then the estimated total.
            if (isWYSIWYGEnabled()) {
                // A null quantity counts as 0, so the item row appears only for a positive
                // quantity. For example, 3 is passed to items_txt as "3".
                if (it.totalItemQuantity ?: 0 > 0) {
                    var itemsTxtLabel = mContext.getString(R.string.items_txt, it.totalItemQuantity.toString()) ?: ""
                    val totalItemSubTotal = numberFormat.format(it?.totalBasePrice?:0.0)
                    list.add(EstimatedItem(itemsTxtLabel, totalItemSubTotal, true, true))
                }

                createTotalCardSavings(numberFormat)?.let { cardSavingsItem -> list.add(cardSavingsItem) }
                list.addAll(createListItemsForWYSIWYGPromos())
                list.add(createEstimatedSubTotalItem(it, numberFormat))
                list.addAll(createFeeBlock(it,numberFormat))
                createCOAEstimatedItem(it, numberFormat)?.let { coaEstimatedItem -> list.add(coaEstimatedItem) }
                val createSnapChargedBlock = createSnapItemsBlock(it, numberFormat)
                list.addAll(createSnapChargedBlock)
                // The final total includes tax when isTaxEnabled is true.
                val basePrice = if (isTaxEnabled()) it.totalEstimatedPriceWithTax else it.totalEstimatedPrice
                // The total row's divider flag is true only when no SNAP rows were added, since
                // the SNAP rows above carry their own divider.
                list.add(EstimatedItem(mContext.getString(R.string.estimated_total_title),
                    numberFormat.format(basePrice?:0.0), true, true, false, null, false, false,
                    createSnapChargedBlock.isEmpty(),
                    InfoData(getEstimatedTotalInfoTitle(), getEstimatedTotalInfoMessage())))

            }
            else {
                // Non-WYSIWYG order: subtotal block, club card savings, credit on account,
                // promotions, fees, then the total.
                list.addAll(createEstimatedSubtotalBlock(it, numberFormat))
                // Club card savings
                if ((it.estimatedClubCardSavings ?: 0.0) > 0.0) {
                    // Savings are shown as a negated amount in the US currency format, and the row
                    // carries the club card info text.
                    list.add(EstimatedItem(
                        mContext.getString(R.string.estimated_club_card_savings_title, mContext.getString(R.string.club_card)),
                        numberFormat.format(-(it.estimatedClubCardSavings ?: 0.0)),
                        false, false, true, null, false, false, false,
                        InfoData(
                            bannerDisclaimerPreferences.checkoutClubCardSavingsTitle,
                            bannerDisclaimerPreferences.checkoutClubCardSavingsMessage
                        )
                    ))
                }

                //Credit on account
                createCOAEstimatedItem(it, numberFormat)?.let { coaEstimatedItem -> list.add(coaEstimatedItem) }

                //Coupons/Promotions
                if (!it.promotions.isNullOrEmpty()) {
                    // Only promotions with a non-empty code get a row, labelled by the code. A
                    // positive discount is shown negated, and any other discount shows an empty
                    // amount.
                    it.promotions?.asSequence()?.filterNotNull()?.filter { promotion -> !promotion.code.isNullOrEmpty() }?.forEach { promo ->
                        list.add(EstimatedItem(
                            promo.code!!,
                            if (promo.discount != null && promo.discount > 0) numberFormat.format(-promo.discount)
                            else "",
                            false, false, true, null, false, true, false,
                            InfoData("", "", false)
                        ))
                    }
                }

                list.addAll(createFeeBlock(it,numberFormat))

                // The divider flag is always true for this non-WYSIWYG total row.
                list.add(EstimatedItem(mContext.getString(R.string.estimated_total_title),
                    numberFormat.format((if (isTaxEnabled()) it.totalEstimatedPriceWithTax else it.totalEstimatedPrice) ?: 0.0),
                    true, true, false, null, false, false, true,
                    InfoData(getEstimatedTotalInfoTitle(), getEstimatedTotalInfoMessage())
                ))


            }

        }

        return list
    }

    private fun createEstimatedSubtotalBlock(orderSummary: BaseOrderSummary, format: NumberFormat ): List<EstimatedItem>{
        // With SNAP selected, the single subtotal row becomes separate SNAP and non-SNAP rows. A
        // mixed cart gets both, and a cart with neither gets none.
        val estimatedSubtotalList = mutableListOf<EstimatedItem>()

        if (snapChecked){
            if (getSnapEligible()) estimatedSubtotalList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format))
            if (isCartContainsNonSnap()) estimatedSubtotalList.add(createActualTotalNonSnapItemsPrice(orderSummary,format))
        }
        else {
            // In edit mode with a SNAP payment, the split is based on the edit order's own SNAP
            // and non-SNAP totals.
            if (isPaymentTypeSnap){
                if (getEditOrderHasSnap()) estimatedSubtotalList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format))
                if (getEditOrderHasNonSnap()) estimatedSubtotalList.add(createActualTotalNonSnapItemsPrice(orderSummary, format))
            }
            else estimatedSubtotalList.add(createEstimatedSubTotalItem(orderSummary,format))
        }
        return  estimatedSubtotalList
    }


    private fun createEstimatedSubTotalItem(orderSummary: BaseOrderSummary, format: NumberFormat): EstimatedItem {
        // With WYSIWYG the summary is cast to WysiwygOrderSummary; this holds because
        // checkoutOrderSummary and editOrderSummary return the WYSIWYG summary under the same
        // check, and any other summary type would throw here. Without WYSIWYG the row shows
        // totalBasePrice.
        return EstimatedItem(mContext.getString(R.string.estimated_subtotal_title),
            format.format(if (isWYSIWYGEnabled()) (orderSummary as WysiwygOrderSummary)?.estimatedSubTotal ?: 0.0
            else orderSummary?.totalBasePrice?:0),
            isWYSIWYGEnabled(),
            isWYSIWYGEnabled(),
            false, null, false, false)
    }


    private fun createCOAEstimatedItem(orderSummary: BaseOrderSummary, format: NumberFormat):EstimatedItem?{

        // Returns null unless credit on account was applied, so callers add the row only when it
        // is positive. The amount is shown negated.
        return if ((orderSummary?.appliedCoa ?: 0.0) > 0.0) {
            EstimatedItem(
                getString(R.string.checkout_credit_on_account_info_title),
                format.format(-(orderSummary?.appliedCoa ?: 0.0)),
                isCheckoutMode.let {if (it) isWYSIWYGEnabled() else false},
                isCheckoutMode.let {if (it) isWYSIWYGEnabled() else false},
                true, null, false, false, false,
                InfoData(bannerDisclaimerPreferences.checkoutCreditOnAccountTitle,
                    bannerDisclaimerPreferences.checkoutCreditOnAccountMessage)
            )
        }
        else null
    }

    private fun createSnapItemsBlock(orderSummary: BaseOrderSummary, format: NumberFormat): List<EstimatedItem>{
        // Used on the WYSIWYG path. The first row added gets the divider, so the non-SNAP row
        // carries it only when no SNAP row came before it. A mixed cart gives SNAP with divider
        // and non-SNAP without.
        var displaySnapFooterLabel = false
        val snapItemsList = mutableListOf<EstimatedItem>()

        if (snapChecked) {
            if (getSnapEligible()) {
                snapItemsList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary, format, true))
                displaySnapFooterLabel = true
            }
            if (isCartContainsNonSnap()) snapItemsList.add(createActualTotalNonSnapItemsPrice(orderSummary, format,!displaySnapFooterLabel))
        }
        else if (isPaymentTypeSnap) {
            if (getEditOrderHasSnap()) {
                snapItemsList.add(createActualTotalSnapItemPriceEstimatedItem(orderSummary,format,true))
                displaySnapFooterLabel = true
            }
            if (getEditOrderHasNonSnap()) snapItemsList.add(createActualTotalNonSnapItemsPrice(orderSummary,format,!displaySnapFooterLabel))
        }
        return snapItemsList

    }


    @Bindable
    fun getSubscriptionAmount(): Double {
        // Checkout reads the regular orderSummary directly, even under WYSIWYG, while edit mode
        // goes through editOrderSummary, which may be the WYSIWYG one.
        return if (isCheckoutMode) checkout.value?.data?.orderSummary?.totalOfferSavings ?: 0.0
        else editOrderSummary?.totalOfferSavings ?: 0.0
    }

    @Bindable
    fun getSubscriptionDiscount(): Boolean {
        // True for any positive subscription savings amount.
        return getSubscriptionAmount() > 0
    }
    @Bindable
    fun getDeliveryFeeWaived(): Boolean {
       // Checkout data only; false when the fee or the flag is missing.
       return checkout.value?.data?.orderSummary?.deliveryFee?.feeWaived ?: false
    }

    @Bindable
    fun getTermsOfUseText(): SpannableString {
        // Both labels must appear word for word in the rendered terms text to become links.
        val privacyPolicyLabel = getString(R.string.privacy_policy)
        val termsLabel = getString(R.string.terms_of_use_checkbox)

        // Server HTML is used when present; otherwise the bundled copy is used. A new
        // SpannableString and new spans are built on every call.
        val termsOfUse = termsOfUse.value?.data?.termsAndConditionsText ?: getString(R.string.terms_of_use_copy)
        val spannableStr = SpannableString(Html.fromHtml(termsOfUse))

        val privacyPolicyClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPrivacyPolicyClicked()
            }

            // Both links are drawn red and underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.red)
                ds.isUnderlineText = true
            }
        }

        val termsClickListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTermsOfUseClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(mContext, R.color.red)
                ds.isUnderlineText = true
            }
        }

        // Only the first occurrence of each label is linked; if a label is missing, its text stays
        // plain.
        if (spannableStr.indexOf(privacyPolicyLabel) != -1) {
            spannableStr.setSpan(
                privacyPolicyClickListener,
                spannableStr.indexOf(privacyPolicyLabel),
                spannableStr.indexOf(privacyPolicyLabel) + privacyPolicyLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (spannableStr.indexOf(termsLabel) != -1) {
            spannableStr.setSpan(
                termsClickListener,
                spannableStr.indexOf(termsLabel),
                spannableStr.indexOf(termsLabel) + termsLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStr
    }

    @Bindable
    fun getUpdatedTermsOfUse(): String {
        // The updated content text trimmed, or "" when absent.
        return termsOfUseUpdatedContent.value?.data?.contentfragment?.text?.trim()?.toString()?:""
    }

    @Bindable
    fun getShowSummaryFlag():Boolean{
        // Both values come from termsOfUse, so they stay false and "" until fetchTermsOfUse
        // delivers a response.
        return termsOfUse.value?.data?.showSummaryFlag?:false
    }
    @Bindable
    fun getGenericContentEndPointURL():String{
        return termsOfUse.value?.data?.summaryLink?:""
    }

    fun fetchTermsOfUse():MutableLiveData<DataWrapper<TermsOfUseResponse>> {
        // Hands termsOfUse to the repository and returns the LiveData the repository gives back.
        return mRepository.getTermsOfUse(termsOfUse)
    }

    fun onPrivacyPolicyClicked() {
        // Opens the URL in a Custom Tab using the UI context kept by the Settings singleton.
        CustomTabsIntent.Builder().build().launchUrl(Settings.GetSingltone().uiContext, Uri.parse(getString(R.string.privacy_policy_url)))
    }

    fun onTermsOfUseClicked() {
        CustomTabsIntent.Builder().build().launchUrl(Settings.GetSingltone().uiContext, Uri.parse(getString(R.string.terms_of_use_url)))
    }

    fun fetchTOUUpdatedContent(){
        // Does nothing until termsOfUse has loaded with the summary flag set and a non-blank link,
        // so it must run after fetchTermsOfUse's result arrives.
        if(getShowSummaryFlag() && !(getGenericContentEndPointURL().isBlank())) {
            mRepository.getTermsOfUseUpdatedContent(termsOfUseUpdatedContent,getGenericContentEndPointURL())
        }
    }

    @Bindable
    fun getBannerName(): String {
        // Display name of the app banner configured in Settings.
        return Settings.GetSingltone().appBanner.displayName
    }

    var estimatedWYSIWYGSubtotalText: SpannableString= SpannableString("")
        @Bindable
        get() {
           // Computed from the WYSIWYG summary whenever the WYSIWYG1B feature flag is on and a
           // summary exists. It checks the feature flag alone rather than isWYSIWYGEnabled, and
           // the stored field is returned only when nothing is computed.
           if (isCheckoutMode && Features.WYSIWYG1B) {
                checkout.value?.data?.wysiwygOrderSummary?.let {
                  return getEstimatedSubtotalText(it)
                }
            } else if (Features.WYSIWYG1B) {
               editOrder.value?.data?.wysiwygOrderSummary?.let {
                   return getEstimatedSubtotalText(it)
               }
            }
            return field
        }
        set(value) {
            // Writing through the setter notifies the binding, but the getter still prefers the
            // computed text.
            field = value
            notifyPropertyChanged(BR.estimatedWYSIWYGSubtotalText)
        }
    private fun getEstimatedSubtotalText(wysiwygOrderSummary: WysiwygOrderSummary): SpannableString {
        // The total is bold. For example, a total of 42.5 with a strike-through price of 50.0
        // gives bold "$42.50", a space, then "$50.00" struck through at absolute size 16.
        val totalPrice = String.format("$%.2f", getTotalEstimatedPrice(isTaxEnabled(), wysiwygOrderSummary) ?: 0.0)
        var subtotalText = totalPrice.asSpannableString().bold()

        // The struck price is added only when it is strictly above the total; an equal or lower
        // price shows the total alone.
        if ((wysiwygOrderSummary.strikeThroughPrice
                ?: 0.0) > (getTotalEstimatedPrice(isTaxEnabled(), wysiwygOrderSummary) ?: 0.0)
        ) {
            subtotalText = subtotalText + " "
            val striken = String.format("$%.2f", wysiwygOrderSummary.strikeThroughPrice ?: 0.0)
                .asSpannableString().strike()

            subtotalText += striken.absoluteSize(16)
        }
        return subtotalText
    }


    @Bindable
    fun getFullAuthorizationMessage(): String {
        // Banner text for the full-authorization notice.
        return bannerDisclaimerPreferences.checkoutFullAuthMessage
    }

    @Bindable
    fun getFullAuthMessageVisibility(): Boolean {
        // Shown only when the checkout store configuration enables full authorization.
        return checkout.value?.data?.storeConfiguration?.isFullAuthEnabled ?: false
    }

    @Bindable
    fun getUnattendedLegalCompliance(): String {
        return bannerDisclaimerPreferences.checkoutUnattendedLegalComplianceMessage
    }

    @Bindable
    fun getUnattendedNoteVisibility(): Boolean {
        // Exact, case-sensitive match on "UNATTENDED", unlike customerAttendance, which ignores
        // case.
        return checkout.value?.data?.slots?.reservedSlot?.deliveryType == "UNATTENDED"
    }

    /**
     * The getter ignores the backing field and combines six section flags; any one of them blocks
     * placing the order. notifyErrors and notifySnapErrors re-notify it.
     */
    @get:Bindable
    var placeOrderError = false
        get() = orderInfoError || contactError || cartError || coaError || paymentError || contactNameError

    fun placeOrder() {
        // Only the first stored payment is used.
        val payment = checkout.value?.data?.customerPreferences?.payments?.firstOrNull()

        // With SNAP selected, card fields are sent as null with subtype "EBT_SNAP" and method
        // "EBT". Otherwise card data is sent with "" for missing values, the subtype uppercased,
        // every "/" removed from expDate, and the CVV taken from PaymentPreferences. The
        // wheelchair flag is sent only for WUG pickup stores. The result posts to order.
        mRepository.placeOrder(
            order,
            checkout.value?.data?.cartId ?: "",
            checkout.value?.data?.slots?.reservedSlot?.slotId ?: "",
            if (!snapChecked) payment?.token ?: "" else null,
            if (!snapChecked) payment?.billingZip ?: "" else null,
            if (!snapChecked) payment?.subType?.uppercase(Locale.getDefault()) ?: "" else "EBT_SNAP",
            if (!snapChecked) payment?.name ?: "" else null,
            if (!snapChecked) payment?.expDate?.replace("/", "") ?: "" else null,
            if (!snapChecked) PaymentPreferences.instance.cvv ?: "" else null,
            if (snapChecked) "EBT" else "CREDITCARD",
            "",
            adId,
            if (Features.WUG_PHASE_1 && checkout.value?.data?.isPickupStore == true) wheelChairRequired else null
        )
    }

    @get:Bindable
    var expiredPromoCodes = ""
        get() {
            // Collects promoCode values of expired promotions in the active summary and joins them
            // with ",\n". Expired codes "A" and "B" give "A,\nB". No expired codes give "".
            val checkPromos = if (isCheckoutMode) checkoutOrderSummary?.promotions else editOrderSummary?.promotions

            val hasExpiredPromos = checkPromos?.filterNotNull()?.filter { it.isExpired == true }
                ?.map { it.promoCode }?.filter { !it.isNullOrBlank() }?.joinToString(",\n")
            return if (hasExpiredPromos.isNullOrBlank()) "" else hasExpiredPromos
        }

    /**
     * Posts into order, the same LiveData placeOrder uses, and returns what the repository
     * returns.
     */
    fun confirmOrderChanges(): LiveData<DataWrapper<PlaceOrderResponse>> = mRepository.confirmOrderUpdates(
        order,
        editOrder.value?.data?.storeId ?: "",
        editOrder.value?.data?.orderId ?: "",
    )

    /**
     * @return estimated total description when the strike-through price is above the estimated total
     */
    @Bindable
    fun getEstimatedWYSIWYGSubtotalTextContentDesc(): String {
        // Edit mode and the case without a higher strike-through price both fall back to the
        // stored description. The format receives the total first and the strike-through price
        // second, with 0 used for missing values.
        if (isCheckoutMode && Features.WYSIWYG1B) {
            checkout.value?.data?.wysiwygOrderSummary?.let { wysiwygOrderSummary ->
                if ((wysiwygOrderSummary.strikeThroughPrice ?: 0.0) >
                    (getTotalEstimatedPrice(isTaxEnabled(), wysiwygOrderSummary) ?: 0.0)
                ) {
                    return Settings.GetSingltone().appContext.getString(
                        R.string.estimated_total_desc,
                        getTotalEstimatedPrice(isTaxEnabled(), wysiwygOrderSummary) ?: 0,
                        wysiwygOrderSummary.strikeThroughPrice ?: 0
                    )
                }
            }
        }
        return estimatedWYSIWYGSubtotalTextContentDesc
    }

    /**
     * @param shippingFee shippingFee
     */
    fun setShippingFee(shippingFee: Double) {
        // Stores the value; getShippingFee reads checkout's delivery fee instead.
        this.shippingFee = shippingFee
    }

    /**
     * @return shippingFee
     */
    @Bindable
    fun getShippingFee(): Double {
        // actualFee of the delivery fee from checkout's regular orderSummary, read on each call.
        return checkout.value?.data?.orderSummary?.deliveryFee?.actualFee ?: 0.0
    }

    /**
     * @param fuelSurcharge fuelSurcharge
     */
    fun setFuelSurcharge(fuelSurcharge: Double) {
        this.fuelSurcharge = fuelSurcharge
    }

    /**
     * @return fuelFee
     */
    @Bindable
    fun getFuelSurcharge(): Double {
        // actualFee of the fuel surcharge from checkout's regular summary.
        return checkout.value?.data?.orderSummary?.fuelSurcharge?.actualFee ?: 0.0
    }

    /**
     * @param serviceFee serviceFee
     */
    fun setServiceFee(serviceFee: Double) {
        this.serviceFee = serviceFee
    }

    /**
     * @return serviceFee
     */
    @Bindable
    fun getServiceFee(): Double {
        // actualFee of the service fee from checkout's regular summary.
        return checkout.value?.data?.orderSummary?.serviceFee?.actualFee ?: 0.0
    }

    /**
     * @param subTotal  subTotal
     */
    fun setSubTotal(subTotal: Double) {
        this.subTotal = subTotal
    }

    /**
     * @return subTotal
     */
    @Bindable
    fun getSubTotal(): Double {
        // totalBasePrice from checkout's regular summary.
        return checkout.value?.data?.orderSummary?.totalBasePrice ?: 0.0
    }

    /**
     * @param revenue revenue
     */
    fun setRevenue(revenue: Double) {
        this.revenue = revenue
    }

    /**
     * @return revenue
     */
    @Bindable
    fun getRevenue(): Double {
        // totalEstimatedPrice from checkout's regular summary, without tax.
        return checkout.value?.data?.orderSummary?.totalEstimatedPrice ?: 0.0
    }


    /**
     * @param clubCardSavings clubCardSavings
     */
    fun setClubCardSavings(clubCardSavings: Double) {
        this.clubCardSavings = clubCardSavings
    }

    /**
     * @return clubCardSavings
     */
    @Bindable
    fun getClubCardSavings(): Double {
        // estimatedClubCardSavings from checkout's regular summary.
        return checkout.value?.data?.orderSummary?.estimatedClubCardSavings ?: 0.0
    }


    /**
     * @param promoCodeSavings promoCodeSavings
     */
    fun setPromoCodeSavings(promoCodeSavings: Double) {
        this.promoCodeSavings = promoCodeSavings
    }

    /**
     * @return promoCodeSavings
     */
    @Bindable
    fun getPromoCodeSavings(): Double {
        // Sums every non-null discount, whatever the promotion's status. Discounts 2.0, null and
        // 3.5 give 5.5.
        return checkout.value?.data?.orderSummary?.promotions?.asSequence()
            ?.filterNotNull()
            ?.filter { it.discount != null }
            ?.sumByDouble { it.discount ?: 0.0 } ?: 0.0
    }

    /**
     * @param showProp65Warning showProp65Warning
     */
    fun setShowProp65Warning(showProp65Warning: Boolean) {
        this.showProp65Warning = showProp65Warning
    }

    /**
     * @return showProp65Warning
     */
    @Bindable
    fun getShowProp65Warning(): Boolean {
        // Decided by the store state of the active mode, not by the stored showProp65Warning
        // field.
        val storeState = if (isCheckoutMode) {
            checkout.value?.data?.storeState
        } else {
            editOrder.value?.data?.storeState
        }
        // Case-insensitive, so "ca" also counts.
        return "CA".equals(storeState, true)
    }

    /**
     * @return snapChecked
     */
    @Bindable
    fun getSnapChecked(): Boolean {
        // Current SNAP selection, the inverse of ccChecked.
        return snapChecked
    }

    /**
     * @param snapChecked snapChecked
     */
    fun setSnapChecked(snapChecked: Boolean) {
        // The guard ends the mutual recursion with setCcChecked. setSnapChecked(true) stores true,
        // then calls setCcChecked(false), whose nested setSnapChecked(true) returns at once
        // because the value is already stored.
        if (this.snapChecked != snapChecked) {
            this.snapChecked = snapChecked
            notifyPropertyChanged(BR.snapChecked)
            // Refreshes paymentError and placeOrderError, which ignore payment errors while SNAP
            // is selected.
            notifySnapErrors()
            setCcChecked(!snapChecked)
            notifyPropertyChanged(BR.paymentContentDesc)
            // The estimated-total rows depend on snapChecked, so the list is rebuilt.
            notifyPropertyChanged(BR.estimatedTotalList)
            // When SNAP is chosen for a cart that also holds non-SNAP items, a popup event is
            // fired.
            if (snapChecked && getSnapEligible() && isCartContainsNonSnap()) {
                openSnapEbtPopUp.call()
            }
        }
    }

    /**
     * @return ccChecked
     */
    @Bindable
    fun getCcChecked(): Boolean {
        // Current card selection, the inverse of snapChecked.
        return ccChecked
    }

    /**
     * @param ccChecked ccChecked
     */
    fun setCcChecked(ccChecked: Boolean) {
        // Same guard as setSnapChecked: once both fields are consistent, the nested call does
        // nothing.
        if (this.ccChecked != ccChecked) {
            this.ccChecked = ccChecked
            notifyPropertyChanged(BR.ccChecked)
            setSnapChecked(!ccChecked)

            // A user-driven switch to card fires openPayment. An automatic switch from updateEBT
            // skips the event and clears selectCCProgrammatically so that later switches behave
            // normally.
            if (ccChecked && !selectCCProgrammatically) {
                openPayment.call()
            } else if (selectCCProgrammatically) {
                selectCCProgrammatically = false
            }
        }
    }

    /**
     * @return snapEligible
     */
    @Bindable
    fun getSnapEligible(): Boolean {
        // Checkout only: SNAP is enabled for this store and order, and the cart has a positive
        // SNAP item total.
        return isCheckoutMode && getSnapEnabled() && (checkoutOrderSummary?.actualTotalSnapItemPrice
            ?: 0.0) > 0
    }

    /**
     * @return editOrderHasSnapItem
     */
    @Bindable
    fun getEditOrderHasSnap(): Boolean {
        // Edit mode only: the edit order has a positive SNAP item total.
        return !isCheckoutMode && (editOrderSummary?.actualTotalSnapItemPrice
            ?: 0.0) > 0
    }

    /**
     * @return editOrderHasNonSnapItem
     */
    @Bindable
    fun getEditOrderHasNonSnap(): Boolean {
        // Edit mode only: the edit order has a positive non-SNAP item total.
        return !isCheckoutMode && (editOrderSummary?.actualTotalNonSnapItemsPrice
            ?: 0.0) > 0
    }

    /**
     * @return snapError
     */
    @Bindable
    fun getSnapEbtError(): Boolean {
        // Set by updateEBT when a selected SNAP payment is no longer eligible.
        return snapEbtError
    }

    /**
     * @param snapError snapError
     */
    fun setSnapEbtError(snapError: Boolean) {
        // Notifies only on a real change.
        if (this.snapEbtError != snapError) {
            this.snapEbtError = snapError
            notifyPropertyChanged(BR.snapEbtError)
        }
    }

    /**
     * @return checkoutSnap
     */
    private val checkoutSnap: Boolean
        get() {
            // True only for a DUG checkout, ignoring case, at a store whose configuration is
            // SNAP-eligible.
            var result = false
            if (checkout.value?.data?.serviceType.equals("dug", ignoreCase = true) &&
                checkout.value?.data?.storeConfiguration?.isSNAPEligible == true
            ) {
                result = true
            }
            return result
        }

    @Bindable
    fun getSnapEnabled(): Boolean {
        // Checkout uses the store check in checkoutSnap; edit mode uses the order's existing SNAP
        // payment.
        return (isCheckoutMode && checkoutSnap) || (!isCheckoutMode && isEditOrderSnap)
    }

    /**
     * @return paymentContentDesc
     */
    @Bindable
    fun getPaymentContentDesc(): String {
        // With SNAP available, the text names the selected option, card or SNAP. Otherwise it
        // chains the payment title, the card title and the payment message. Edit mode formats the
        // card title into its own template.
        return if (isCheckoutMode) {
            if (getSnapEnabled()) {
                if (ccChecked) {
                    (getString(R.string.payment_title) + ", "
                        + getString(R.string.snap_ebt_cc_selected))
                } else {
                    getString(R.string.payment_title) + ", " + getString(R.string.snap_ebt_title_selected)
                }
            } else {
                (getString(R.string.payment_title) + ", "
                    + getPaymentTitle() + ", " + paymentMessage)
            }
        } else {
            String.format(getString(R.string.edit_order_payment_title), getPaymentTitle())
        }
    }

    /**
     * Whether the cart holds non-SNAP items.
     */
    fun isCartContainsNonSnap(): Boolean {
        // Reads checkoutOrderSummary whatever the mode; a positive non-SNAP total means the cart
        // is mixed or non-SNAP only.
        return (checkoutOrderSummary?.actualTotalNonSnapItemsPrice ?: 0.0) > 0
    }

    /**
     * Called when SNAP_EBT clicked.
     */
    fun onSnapEbtClicked() {
        // Only switches SNAP on. SNAP is switched off by selecting the card through setCcChecked.
        if (!snapChecked) {
            setSnapChecked(true)
        }
    }

    fun openPayment() {
        // When SNAP is selected, switching to card fires openPayment through setCcChecked, because
        // selectCCProgrammatically is false for user actions. Otherwise the event fires here
        // directly.
        if (getSnapEnabled() && !ccChecked) {
            setCcChecked(true)
        } else {
            openPayment.call()
        }

    }


    /**
     * Update EBT.
     */
    fun updateEBT() {
        // Run after new checkout data arrives. If SNAP is still selected but no longer eligible,
        // the error is flagged and payment falls back to card without opening the payment screen;
        // otherwise the error is cleared. Edit mode is untouched.
        if (isCheckoutMode) {
            if (snapChecked && !getSnapEligible()) {
                // Must be set before setCcChecked so that the switch to card skips openPayment.
                // ccChecked is false here because it mirrors snapChecked, so setCcChecked always
                // runs and clears the flag.
                selectCCProgrammatically = true
                setSnapEbtError(true)
                setCcChecked(true)
            } else {
                setSnapEbtError(false)
            }
        }
    }


    /**
     * Prop65 warning.
     */
    fun prop65Warning(): Spanned {
        // Prop 65 banner message rendered from HTML.
        return fromHtml(bannerDisclaimerPreferences.checkoutProp65Message)
    }

    /**
     * Please note warning based on WYSIWYG.
     */
    fun pleaseNoteMessage(): CharSequence {
        // Picks the WYSIWYG or non-WYSIWYG note, then renders its HTML.
        return if (isWYSIWYGEnabled()) {
            fromHtml(bannerDisclaimerPreferences.checkoutPleaseNoteWysiwygMessage)
        } else {
            fromHtml(bannerDisclaimerPreferences.checkoutPleaseNoteNonWysiwygMessage)
        }
    }

    /**
     * Observe the checkout details.
     *
     */
    fun fetchCheckoutDetails() {
        // The repository posts its result into checkout.
        mRepository.getCheckoutDetails(checkout)
        // Reads checkout.value right after the request call, so it sees whatever value is present
        // at that moment.
        checkout.value?.data?.orderDeliveryInformation?.let {
            nameError = Utils.isNameNull(
                it.firstName,
                it.lastName
            )
        }
        // Clears any section errors stored by a previous failed place order before the refreshed
        // data is shown.
        clearPlaceOrderErrors()
    }

    /***
     * Delete promo code in checkout or edit order
     */
    fun deletePromoCode(promoCodeToDelete: String? = deletePromoCode) {
        // Storing the code first lets a later call with no argument send the same code again; a
        // null code sends no request.
        this.deletePromoCode = promoCodeToDelete
        //If in checkout
        if (isCheckoutMode) {
            if (this.deletePromoCode != null) {
                // Checkout deletes by cartId and posts to promoCode.
                mRepository.deletePromoCode(
                    promoCode,
                    checkout.value?.data?.cartId,
                    this.deletePromoCode!!
                )
            }
        } else {
            if (this.deletePromoCode != null) {
                // Edit mode deletes by store and order ids and posts to promoCodeEditOrder.
                mRepository.deleteEditOrderPromoCode(
                    promoCodeEditOrder,
                    editOrder.value?.data?.storeId,
                    editOrder.value?.data?.orderId,
                    this.deletePromoCode!!
                )
            }
        }
    }

    /**
     * Edit order details api get
     */
    fun getEditOrderCheckoutDetails(storeId: String, orderId: String) {
        // Posts the edit-order details into editOrder.
        mRepository.getEditOrderCheckoutDetails(editOrder, storeId, orderId)
    }

    /**
     * Edit order delete updated
     */
    fun deleteEditOrderUpdates() {
        // Deletes pending updates of the current edit order; a missing orderId is sent as "".
        mRepository.deleteOrderUpdates(deleteOrder, editOrder.value?.data?.orderId ?: "")
    }

    /**
     * Nullable, so null can stand for "not set" alongside true and false.
     */
    @get:Bindable
    var enableNotification: Boolean? = null
        set(enableNotification) {
            // Notifies only on a real change.
            if (field != enableNotification) {
                field = enableNotification
                notifyPropertyChanged(BR.enableNotification)
            }
        }


    // Records the message of a failed place order under its section and returns that section, or 0
    fun verifyPlaceOrderErrors(error: NetworkError): Int {
        // Checks in this order: payment, slot, COA, promo. The returned numbers match the *_ERROR
        // constants, and 0 means nothing was recorded.
        val star = error.errorCode
        var module = 1
        if (CheckoutRepository.PAYMENT_ERRORS.contains(star)) {
            // Status 412 stores the card-declined message and 522 the card-expired message. Any
            // other status stores the communications message and clears forcePaymentError, so
            // paymentError stays false even though paymentMessage now shows text.
            sectionErrors[module] = when (error.httpStatus) {
                412 -> getString(R.string.checkout_place_order_card_declined)
                522 -> getString(R.string.checkout_place_order_card_expired)
                else -> {
                    forcePaymentError = false
                    getString(R.string.checkout_place_order_communications_error)
                }
            }
            // Only the payment path notifies here; for the slot, COA and promo paths the caller
            // must notify, for example with notifyErrors.
            notifyErrors()
            return module
        }

        if (CheckoutRepository.SLOT_ERRORS.contains(star)) {
            module = 2
            // A slot error is recorded only for status 412. Other statuses fall through to return
            // 0 without storing anything.
            if (error.httpStatus == 412) {
                sectionErrors[module] = getString(R.string.checkout_place_order_slot_expired)
                return module
            }
        } else if (CheckoutRepository.COA_ERRORS.contains(star)) {
            module = 4
            sectionErrors[module] = getString(R.string.checkout_place_order_coa_funds)
            return module
        } else if (CheckoutRepository.PROMO_CODE_ERRORS.contains(star)) {
            module = 3
            sectionErrors[module] = "TODO"
            return module
        }
        return 0
    }
        fun getErrorMessage(error: NetworkError): String {
            // Payment errors show the server's own text without its label; every other error gets
            // the generic section message.
            return if (CheckoutRepository.PAYMENT_ERRORS.contains(error.errorCode)) {
                error.errorStringWithoutErrorLabel
            } else {
                getString(R.string.checkout_place_order_section_error_body)
            }
        }
    fun updateTextOrderStatus(view: View, value: Boolean?) {
        // Acts only when the view is pressed, so a checkbox state set by binding sends no request.
        if (view.isPressed) {
            if (isCheckoutMode) {
                // Checkout sends the cart id, phone number, an empty argument, both names and the
                // new value.
                mRepository.updateContactCheckout(
                    updateTextOrderStatusLive as MutableLiveData<DataWrapper<Any>>,
                    checkout.value?.data?.cartId ?: "",
                    checkout.value?.data?.orderDeliveryInformation?.phoneNumber ?: "",
                    "",
                    checkout.value?.data?.orderDeliveryInformation?.firstName,
                    checkout.value?.data?.orderDeliveryInformation?.lastName,
                    value
                )
            } else {
                // Edit mode sends only the digits of the contact number, and versionNumber
                // converted to Int with 0 as the default.
                mRepository.updateContactEditOrder(
                    updateTextOrderStatusLive as MutableLiveData<DataWrapper<Any>>,
                    value,
                    editOrder.value?.data?.customerInfo?.contactNumber?.let { StringUtils.getNumbersOnlyFromPhoneNumber(it) },
                    editOrder.value?.data?.storeId ?: "",
                    editOrder.value?.data?.orderId ?: "",
                    editOrder.value?.data?.versionNumber?.toInt() ?: 0,
                    ""
                ) as MutableLiveData<DataWrapper<PlaceOrderResponse?>?>
            }
        }
    }


    fun updateEditOrderOrderSummary(promoCodeEditOrder: EditOrder) {
        editOrder.value?.run {
            // Replaces only orderSummary, through a data-class copy, and leaves
            // wysiwygOrderSummary as it is. Because the DataWrapper is changed in place without
            // setValue, LiveData observers are not called, so bindings need a separate
            // notification.
            this.data = this.data?.copy(orderSummary = promoCodeEditOrder.orderSummary)
        }
    }

    fun updateOrderSummaryCount() {
        // Delegates to the order repository.
        mOrderRepository.updateOrderSummaryCount()
    }

    private fun clearPlaceOrderErrors() {
        // Resets the stored section errors and restores forcePaymentError; it sends no
        // notification itself.
        sectionErrors.clear()
        forcePaymentError = true
    }

    fun notifySnapErrors() {
        // Both flags depend on snapChecked.
        notifyPropertyChanged(BR.paymentError)
        notifyPropertyChanged(BR.placeOrderError)
    }

    fun notifyErrors() {
        // Refreshes every property that reads sectionErrors or forcePaymentError, including
        // placeOrderError, which combines them.
        notifyPropertyChanged(BR.paymentMessage)
        notifyPropertyChanged(BR.paymentError)
        notifyPropertyChanged(BR.orderInfoError)
        notifyPropertyChanged(BR.customerAttendanceVisibility)
        notifyPropertyChanged(BR.orderInfoErrorMessage)
        notifyPropertyChanged(BR.coaError)
        notifyPropertyChanged(BR.coaErrorMessage)
        notifyPropertyChanged(BR.placeOrderError)
    }

    override fun notifyVariables() {
        super.notifyVariables()
        // notifyChange refreshes every bindable property, which is how mode and data changes reach
        // all the derived getters.
        notifyChange()
    }

    fun exitEditOrderMode() {
        // Clears the order preferences held by the order repository.
        mOrderRepository.orderPreferences().clear()
    }

    fun isTaxEnabled(): Boolean {
        // Requires both the TAXATION feature flag and the active response's own flag; a null flag
        // counts as false.
        return if (isCheckoutMode) {
            Features.TAXATION && checkout.value?.data?.isTaxEnabled == true
        } else {
            Features.TAXATION && editOrder.value?.data?.isTaxEnabled == true
        }
    }


    @Bindable
    fun isWYSIWYGEnabled(): Boolean {
        // Requires both the WYSIWYG1B feature flag and the active response's own flag. It decides
        // which summary the other getters read.
        return if (isCheckoutMode) {
            Features.WYSIWYG1B && checkout.value?.data?.isWYSIWYGEnabled == true
        } else {
            Features.WYSIWYG1B && editOrder.value?.data?.isWYSIWYGEnabled == true
        }
    }

    private fun createFeeBlock(
        orderSummary: BaseOrderSummary,
        formattedCurrency: NumberFormat
    ): List<EstimatedItem> {
        val estimated = mutableListOf<EstimatedItem>()
        // With tax enabled, one expandable taxes-and-fees row with an arrow replaces the separate
        // fee rows; its children come from createListItemsForTaxation.
        if (isTaxEnabled()) {
            estimated.add(
                    EstimatedItem(
                        getString(R.string.est_taxes_n_fees),
                        formattedCurrency.format(orderSummary.tax?.total ?: 0.0),
                        true,
                        true,
                        false,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutEstimatedTaxesAndFeesTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutEstimatedTaxesAndFeesMessage
                        ),
                        arrow = true,
                        childDataEnabled = createListItemsForTaxation()
                    )
                )
        } else {
            orderSummary.deliveryFee?.run {
                // When actualFee is above currentFee, currentFee becomes the main value and
                // actualFee the secondary amount, and the title goes through asterisk(). Actual
                // 9.95 with current 4.95 gives value "$4.95", actualAmount "$9.95" and
                // showActualAmount true.
                val showActualFee = (currentFee != null && actualFee != null && actualFee > currentFee!!)
                val deliveryFeeTitle: String? =
                    if (showActualFee) mContext.getString(R.string.delivery_fee_title).asterisk()
                    else mContext.getString(R.string.delivery_fee_title)

                val actualDeliveryFee: String? =
                    if (showActualFee) formattedCurrency.format(actualFee ?: 0.0) else null

                // Otherwise actualFee is shown, and null formats as "$0.00".
                val deliveryFee: String? =
                    (if (showActualFee) currentFee ?: 0 else actualFee ?: 0).let {
                        formattedCurrency.format(it)
                    }
                estimated.add(
                    EstimatedItem(
                        deliveryFeeTitle,
                        deliveryFee,
                        false,
                        false,
                        actualAmount = actualDeliveryFee,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        ),
                        showActualAmount = showActualFee,
                    )
                )
            }

            // The service fee follows the same actual-versus-current rule as the delivery fee, but
            // its title gets no asterisk.
            orderSummary.serviceFee?.run {
                val showActualFee =
                    (currentFee != null && actualFee != null && actualFee!! > currentFee!!)

                val missingItemsFee = mContext.getString(R.string.service_fee_title)

                val actualFormat: String? =
                    if (showActualFee) formattedCurrency.format(actualFee ?: 0.0) else null

                val serviceFee = formattedCurrency.format(
                    (if (showActualFee) currentFee else actualFee) ?: 0
                )

                estimated.add(
                    EstimatedItem(
                        missingItemsFee,
                        serviceFee,
                        false,
                        false,
                        actualAmount = actualFormat,
                        infoData = InfoData(
                            estimatedTaxesAndFeesTitle = bannerDisclaimerPreferences.checkoutServiceFeeTitle,
                            estimatedTaxesAndFeesMessage = bannerDisclaimerPreferences.checkoutServiceFeeMessage
                        ),
                        showActualAmount = showActualFee,
                    )
                )
            }
        }
        return estimated
    }

    private fun createListItemsForTaxation(): List<EstimatedItem> {
        // One child row for each tax detail of the active summary; a null summary or null details
        // give an empty list.
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        val orderSummary = if (isCheckoutMode) {
            checkoutOrderSummary
        } else {
            editOrderSummary
        }

        orderSummary?.run {
            tax?.details?.forEach { pair ->
                val taxTitle =
                    if (
                        pair.key?.lowercase()
                            ?.contains("delivery fee") == true
                        &&
                        pair.previous != null
                    ) {

                        (pair.key ?: "").asterisk()
                    } else {
                        pair.key ?: ""
                    }

                // prevValue is formatted only when a previous amount exists; a null value formats
                // as "$0.00".
                val estimateItem = EstimatedItem(
                    title = taxTitle,
                    value = moneyFmt.format(pair.value ?: 0),
                    foreground = false,
                    amountEnabled = false,
                    prevValue = pair.previous?.let { moneyFmt.format(it) },
                    hasInfo = true,
                    hasPromo = false,
                    infoData =
                    if (pair.key?.lowercase()
                            ?.contains("delivery fee") == true
                    ) {
                        InfoData(
                            bannerDisclaimerPreferences.checkoutDeliveryFeeTitle,
                            bannerDisclaimerPreferences.checkoutDeliveryFeeMessage
                        )
                    } else {
                        null
                    }
                )

                list.add(estimateItem)
            }
        }

        return list
    }

    fun createTotalCardSavings(format: NumberFormat): EstimatedItem? {
        // Reads the WYSIWYG summary directly for the active mode, regardless of isWYSIWYGEnabled.
        val totalCardSavings = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary?.totalCardSavings
        } else {
            editOrder.value?.data?.wysiwygOrderSummary?.totalCardSavings
        }

        totalCardSavings?.let {
            // Only positive savings give a row. It is shown negated and expands into one child row
            // per savings category.
            if (it > 0) {
                return EstimatedItem(
                    getString(R.string.estimated_savings_title),
                    format.format(-it),
                    foreground = true,
                    amountEnabled = true,
                    isOptional = true,
                    infoData = null,
                    isExpandable = true,
                    items = this.createItemsForSavings()
                )
            }
        }
        return null
    }

    private fun createItemsForSavings(): MutableList<EstimatedItem> {
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        // Builds one child row per savings category of the WYSIWYG summary.
        val cardSavings = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary?.cardSavings
        } else {
            editOrder.value?.data?.wysiwygOrderSummary?.cardSavings
        }
        cardSavings?.forEach {
            val estimateItem = EstimatedItem(
                title = it.savingsCategoryName ?: "",
                value = if (it.savingsAmount != null && it.savingsAmount > 0) {
                    "${moneyFmt.format(-it.savingsAmount)}"
                } else {
                    ""
                },
                foreground = false,
                amountEnabled = false,
                isOptional = true,
                hasPromo = false,
                infoData = if (
                    WysiwygSavings.fromCategoryName(it.savingsCategoryName ?: "") ==
                    WysiwygSavings.CLUB_CARD_SAVINGS
                ) {
                    InfoData(
                        bannerDisclaimerPreferences.checkoutClubCardSavingsWysiwygTitle,
                        bannerDisclaimerPreferences.checkoutClubCardSavingsWysiwygMessage
                    )
                } else {
                    null
                }
            )

            list.add(estimateItem)
        }
        return list
    }

    fun createListItemsForWYSIWYGPromos(): List<EstimatedItem> {
        val moneyFmt = NumberFormat.getCurrencyInstance(Locale.US)
        val list = mutableListOf<EstimatedItem>()

        // Reads the WYSIWYG summary directly; it is called only from the WYSIWYG path of
        // getEstimatedTotalList.
        val wysiwygSummary = if (isCheckoutMode) {
            checkout.value?.data?.wysiwygOrderSummary
        } else {
            editOrder.value?.data?.wysiwygOrderSummary
        }

        wysiwygSummary?.run {
            // Only promotions with a non-empty code are listed, labelled by that code.
            promotions?.asSequence()?.filterNotNull()
                ?.filter { !it.code.isNullOrEmpty() }
                ?.forEach {
                    val estimateItem = EstimatedItem(
                        title = it.code!!,
                        value = if (it.discount != null && it.discount > 0) {
                            "${moneyFmt.format(-it.discount)}"
                        } else {
                            ""
                        },
                        foreground = true,
                        amountEnabled = true,
                        isOptional = true,
                        hasPromo = true
                    )

                    list.add(estimateItem)
                }
        }

        return list
    }

    fun getTotalEstimatedPrice(
        isTaxEnabled: Boolean,
        orderSummary: WysiwygOrderSummary
    ): Double? {
        // Returns the tax-inclusive total when tax is enabled, otherwise the total without tax;
        // either may be null.
        return when (isTaxEnabled) {
            true -> orderSummary.totalEstimatedPriceWithTax
            false -> orderSummary.totalEstimatedPrice
        }
    }

    /**
     * Title of the total's info dialog, which depends on WYSIWYG mode.
     */
    fun getEstimatedTotalInfoTitle(): String =
        if (isWYSIWYGEnabled()) {
            bannerDisclaimerPreferences.wysiwygCheckoutTotalInfoTitle
        } else {
            bannerDisclaimerPreferences.checkoutEstimatedTotalTitle
        }

    /**
     * Message of the total's info dialog, chosen the same way as the title.
     */
    fun getEstimatedTotalInfoMessage(): String =
        if (isWYSIWYGEnabled()) {
            bannerDisclaimerPreferences.wysiwygCheckoutTotalInfoMessage
        } else {
            bannerDisclaimerPreferences.checkoutEstimatedTotalMessage
        }

    /**
     * One-shot event asking the view to open the payment screen; setCcChecked and openPayment()
     * fire it.
     */
    val openPayment: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    /**
     * One-shot event for the SNAP popup, fired by setSnapChecked for a mixed cart.
     */
    val openSnapEbtPopUp: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    /**
     * Maps savings category names to known categories. The stored names are lowercase.
     */
    enum class WysiwygSavings(val categoryName: String) {

        CLUB_CARD_SAVINGS("club card savings");

        companion object {
            /**
             * Built once from all entries, keyed by categoryName.
             */
            private val map = values().associateBy(WysiwygSavings::categoryName)
            /**
             * Trims and lowercases the input, so " Club Card Savings " matches; unknown names give
             * null.
             */
            fun fromCategoryName(categoryName: String) = map[categoryName.trim().lowercase()]
        }
    }

    /**
     * Passes the six dependencies straight to the constructor.
     */
    class Factory(
        private val c: Context,
        private val arepo: AccountRepository,
        private val repo: CheckoutRepository,
        private val orepo: OrderRepository,
        private val pref: BannerDisclaimerPreferences,
        private val ffr: FeaturesFlagRetriever
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a CheckoutViewModel. Because the cast is unchecked,
         * asking for another class surfaces as a ClassCastException where the caller uses the
         * result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CheckoutViewModel(c, arepo, repo, orepo, pref, ffr) as T
        }
    }

    companion object {
        private const val CREDIT_CARD = "CREDITCARD"
        private const val EBT = "EBT"
        private const val EBT_SNAP = "EBT_SNAP"
        const val STATE_CA = "CA"
        const val MESSAGE_EXPERIENCE = "checkout.landing"
        /**
         * A SimpleDateFormat keeps state while parsing, so these shared instances must be used
         * from one thread at a time.
         * Locale.US keeps day and month names and AM/PM in English whatever the device locale.
         * The input pattern has no zone field, so parsed times are read in the device's default
         * time zone.
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        /**
         * Gives full weekday and month names and the day without padding; orderDate appends the
         * day suffix.
         */
        val outputDateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
        /**
         * A 14:00 time prints as "2 PM".
         * Hour without minutes, e.g. 15:30 formats as "3 PM".
         */
        val outputTimeFormat = SimpleDateFormat("h a", Locale.US)
        /**
         * These values match the numbers used directly as keys in paymentMessage, coaError,
         * coaErrorMessage and verifyPlaceOrderErrors.
         */
        const val OTHER_ERROR = 0
        const val PAYMENT_ERROR = 1
        const val SLOT_ERROR = 2
        const val PROMO_ERROR = 3
        const val COA_ERROR = 4
    }

}

package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.UpdatedTermsOfUse
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.asSpannableString
import java.text.SimpleDateFormat
import java.util.Locale

class CheckoutViewModel(
    private val mContext: Context,
    private val mAccountRepository: AccountRepository,
    private val mRepository: CheckoutRepository,
    private val mOrderRepository: OrderRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences,
    private val featuresFlagRetriever: FeaturesFlagRetriever
) :
    BaseObservableViewModel() {

    val checkout = MutableLiveData<DataWrapper<Checkout>>()
    val promoCode = MutableLiveData<DataWrapper<Checkout>>()
    val termsOfUse = MutableLiveData<DataWrapper<TermsOfUseResponse>>()
    val termsOfUseUpdatedContent= MutableLiveData<DataWrapper<UpdatedTermsOfUse>>()
    val order = MutableLiveData<DataWrapper<PlaceOrderResponse>>()
    val deleteOrder = MutableLiveData<DataWrapper<Boolean>>()

    val editOrder = MutableLiveData<DataWrapper<EditOrder>>()
    /**
     * This is built as MutableLiveData but typed as LiveData, so outside code reads it through
     * updateTextOrderStatus.
     */
    val updateTextOrderStatusLive: LiveData<DataWrapper<Any>> = MutableLiveData()

    val promoCodeEditOrder = MutableLiveData<DataWrapper<EditOrder>>()

    /**
     * Keys are the *_ERROR constants below, and values are the message to show for that section.
     */
    var sectionErrors: MutableMap<Int, String> = mutableMapOf()

    @get:Bindable
    var isCheckoutMode: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                // Notifying only on a real change keeps bound views from refreshing when the same
                // value is set again.
                notifyPropertyChanged(795)
            }
        }

    @get:Bindable
    var loadingFinishedState = false
        set(value) {
            if (field != value) {
                field = value
                // Same as above: a repeated value sends no notification.
                notifyPropertyChanged(818)
            }
        }

    val serviceType: String
        get() {
            return if (isCheckoutMode) {
                // A missing service type becomes an empty string, so callers never get null.
                if (checkout.value?.data?.serviceType != null) checkout.value?.data?.serviceType.toString() else ""
            } else editOrder.value?.data?.serviceType ?: ""
        }

    val contactError: Boolean
        /**
         * A missing or empty phone number counts as an error in both modes.
         */
        @Bindable get() = if (isCheckoutMode) {
            checkout.value?.data?.orderDeliveryInformation?.phoneNumber.isNullOrEmpty()
        } else editOrder.value?.data?.customerInfo?.contactNumber.isNullOrEmpty()

    //First name + last name
    private var nameError = false
    val contactName: String//By using this field name and lastname will fetch
        @Bindable get() {
            return if (isCheckoutMode) {
                val contactName = StringBuilder()
                checkout.value?.data?.orderDeliveryInformation?.let {
                    contactName.append(it.firstName?.capitalize())
                    contactName.append(' ')
                    contactName.append(it.lastName?.capitalize())
                }
                contactName.toString()
            } else
                "${editOrder.value?.data?.customerInfo?.firstName?.capitalize()} " +
                        editOrder.value?.data?.customerInfo?.lastName?.capitalize()
        }

    val contactNameError: Boolean
        @Bindable
        get() {
            return if (isCheckoutMode) {
                // With no delivery information loaded yet, no name error is shown.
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

    val contactPhoneNumber: String?
        @Bindable get() {
            val number = if (isCheckoutMode)
                checkout.value?.data?.orderDeliveryInformation?.phoneNumber
            else
                editOrder.value?.data?.customerInfo?.contactNumber

            // Formats with US rules, for example 5551234567 becomes 555-123-4567. A missing number
            // gives an empty string rather than null.
            return number?.let { PhoneNumberUtils.formatNumber(it, "US") } ?: ""
        }


    val orderInfoError: Boolean
        @Bindable
        get() {
            return if (isCheckoutMode) {
                // In checkout mode there is no error only when there is no slot error text, a
                // reserved slot id exists and the address has no error. Any one failing flags the
                // section.
                if (sectionErrors[SLOT_ERROR].isNullOrEmpty() && !checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty() && !getAddressInfoErrorStatus())
                    false
                else
                    true
            } else
                return editOrder.value?.data?.deliveryInfo?.slotInfo?.slotId.isNullOrEmpty()
        }

    private var addressInfoErrorStatus = false

    val orderInfoErrorMessage: String
        @Bindable
        get() {
            // Order matters. An address error with no reserved slot shows the address message
            // first. Slot error text shows only when the address is fine and a slot is reserved.
            // Everything else falls back to the address or the date-and-time prompt.
            return if (getAddressInfoErrorStatus()
                && checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty()) {
                getString(R.string.checkout_address_error_message)
            } else if (isCheckoutMode && !sectionErrors[SLOT_ERROR].isNullOrEmpty() && !getAddressInfoErrorStatus() && !checkout.value?.data?.slots?.reservedSlot?.slotId.isNullOrEmpty()) {
                sectionErrors[SLOT_ERROR] ?: ""
            } else {
                if (getAddressInfoErrorStatus()) getString(R.string.enter_address_error_msg) else getString(
                    R.string.choose_time_and_date_error_msg
                )
            }
        }

    // The getter always reads the zip code of the saved home address
    var zipCode: String? = ""
        get() {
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
    private var snapChecked = false
    private var snapEbtError = false
    private var showProp65Warning = false
    private var selectCCProgrammatically = false
    private var wheelChairRequired = false

    private var forcePaymentError = true
    private var tokenValue: String? = ""

    private var termsOfUseText = SpannableString(SpannableString(getString(R.string.checkout_terms_of_use_hardcoded)))

    private var placeOrderError = true
    private var adId: String = ""
    private var deletePromoCode: String? = null
    private var expiredPromoCodes: String = ""


    private var estimatedWYSIWYGSubtotalText: SpannableString = "--".asSpannableString()
    private var estimatedWYSIWYGSubtotalTextContentDesc: String = ""



    private var ccChecked = true
    private var enableNotification: Boolean? = true

    /**
     * Created on first access, so the LiveData exists only once something asks for it.
     */
    private val openPayment by lazy {
        MutableLiveData<Boolean>()
    }

    private val openSnapEbtPopUp by lazy {
        MutableLiveData<Boolean>()
    }

    val updateTextOrderStatus: LiveData<DataWrapper<Any>>
        get() = updateTextOrderStatusLive

    fun getAddressInfoErrorStatus(): Boolean = addressInfoErrorStatus

    fun setAdId(paramAdId: String){
        this.adId = paramAdId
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
         */
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val outputDateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
        /**
         * A 14:00 time prints as "2 PM".
         */
        val outputTimeFormat = SimpleDateFormat("h a", Locale.US)
        /**
         * These are keys for sectionErrors. orderInfoErrorMessage reads SLOT_ERROR.
         */
        const val OTHER_ERROR = 0
        const val PAYMENT_ERROR = 1
        const val SLOT_ERROR = 2
        const val PROMO_ERROR = 3
        const val COA_ERROR = 4
    }

}

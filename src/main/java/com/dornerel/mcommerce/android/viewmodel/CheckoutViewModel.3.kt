package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.WUGUtil

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CheckoutViewModel(private val mContext: Context) : BaseObservableViewModel() {
    private val mAccountRepository: AccountRepository = AccountRepository(mContext)

    val checkout: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()
    val editOrder: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()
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
        var last4: String?
        try {
            // A null or blank token is returned unchanged rather than sliced.
            last4 = if (tokenValue.isNullOrBlank()) {
                tokenValue
            } else {
                // Takes the last four characters, e.g. "4111111111111111" gives "1111"; a token
                // shorter than four gives a negative index, which throws and is caught below,
                // returning "".
                tokenValue?.substring(tokenValue?.length?.minus(4) ?: 0)

            }
        } catch (e: Exception) {
            last4 = ""
        }
        return last4
    }

    @Bindable
    fun getCardType(): String? {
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
        return if (isCheckoutMode) {
            if (checkout.value?.data?.customerPreferences?.payments?.firstOrNull()?.subType.isNullOrBlank()) {
                ""
            } else {
                getCardType() + " " + getString(R.string.checkout_payment_details) + " " + getLast4()
            }
        } else {
            if (isEditOrderSnap) {
                // EBT SNAP payments show no title.
                return ""
            } else {
                val subType = editOrder.value?.data?.payments?.firstOrNull()?.subType
                if (subType == null) {
                    ""
                } else {
                    PaymentPreferences.instance.formatCardType(subType) + " " + getString(R.string.checkout_payment_details) + " " + getLast4()
                }
            }
        }
    }

    val isEditOrderSnap: Boolean
        get() = editOrder.value?.data?.payments?.firstOrNull()?.subType?.equals("EBT_SNAP", true) ?: false
    val paymentUrl: String
        get() {
            val payUrl: String
            // random four-digit value between 1000 and 9999
            var prand =
                SecureRandom().nextInt(9000) + 1000
            // Stored before formatting so the value sent in the URL matches the one kept in
            // preferences; every read of this property draws and stores a new value.
            PaymentPreferences.instance.prand = prand.toString()
            if (PaymentPreferences.instance.isV2 == true) {
                // The V2 template takes six arguments in this order, with the customer GUID twice
                // and a missing session token sent as "".
                payUrl = String.format(
                    Settings.getServerEnv().eRumsEnv.paymentV2Url,
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences.instance.prand,
                    mAccountRepository.safeCustGuid,
                    "",
                    "SHOP",
                    UserSession.getToken()?.rawValue ?: ""
                )
            } else {
                // The V1 template takes four arguments, with the customer GUID first and last.
                payUrl = String.format(
                    Settings.getServerEnv().eRumsEnv.paymentUrl,
                    mAccountRepository.safeCustGuid,
                    PaymentPreferences.instance.prand,
                    UserSession.getToken()?.rawValue ?: "",
                    mAccountRepository.safeCustGuid
                )
            }
            return payUrl
        }
    @get:Bindable
    val paymentMessage: String
        get() {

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
                val payment = editOrder.value?.data?.payments?.firstOrNull()
                // In edit mode there is no message when there is no payment, a token is present,
                // or the payment is EBT SNAP.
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
            var slotStartDate = if (isCheckoutMode) {
                checkout.value?.data?.slots?.reservedSlot?.displayStartTS
            } else {
                editOrder.value?.data?.deliveryInfo?.slotInfo?.displayStartTS
            }
            if (slotStartDate != null) {
                var calendar = Calendar.getInstance()
                // A malformed timestamp throws ParseException, which is not caught here.
                calendar.time = inputDateFormat.parse(slotStartDate)
                dateStr = outputDateFormat.format(calendar.time) + StringUtils.getDayOfMonthSuffix(calendar.get(Calendar.DAY_OF_MONTH))
            } else {
                dateStr = ""
            }
            return dateStr
        }

    @Bindable
    fun getOrderTime(): String {
        var startTime: String
        if (isCheckoutMode) {
            val reservedSlot = checkout.value?.data?.slots?.reservedSlot
            if (reservedSlot != null) {
                var startCal = Calendar.getInstance()
                startCal.time = inputDateFormat.parse(reservedSlot.displayStartTS)
                var endCal = Calendar.getInstance()
                endCal.time = inputDateFormat.parse(reservedSlot.displayEndTS)
                // Delivery always shows a range such as "9 AM — 11 AM".
                startTime = outputTimeFormat.format(startCal.time) +
                        when {
                            "Delivery".equals(
                                checkout.value?.data?.serviceType,
                                true
                            ) -> {
                                " — " + outputTimeFormat.format(endCal.time)
                            }
                            // A pickup range is shown only when WUG phase 1 is on, the store is a
                            // pickup store, and the location type is known and not DRIVEUP; a null
                            // location type shows the start time alone.
                            !((Features.WUG_PHASE_1 && checkout.value?.data?.isPickupStore() == true) && WUGUtil.getLocationType(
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
                // In edit mode only delivery orders show an end time.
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

    companion object{
        /**
         * Locale.US keeps day and month names and AM/PM in English whatever the device locale.
         */
        private val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        private val outputDateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.US)
        private val outputTimeFormat = SimpleDateFormat("h a", Locale.US)
    }

    private var isCheckoutMode: Boolean = false
    private var forcePaymentError: Boolean = false

    @get:Bindable
    val paymentError: Boolean
        get() {
            // When snapChecked is set no payment error is reported in either mode.
            if (!snapChecked) {
                if (isCheckoutMode) {

                    // In checkout mode the error flag needs both a pending message and
                    // forcePaymentError.
                    if (paymentMessage.isNotEmpty() && forcePaymentError) {
                        return true
                    }
                } else if (editOrder.value?.data?.payments.isNullOrEmpty()) {
                    return true
                }
            }
            return false
        }

    @get:Bindable
    val paymentBackground: ColorDrawable
        get() {
            return if (isCheckoutMode) {
                ColorDrawable(mContext.resources.getColor(R.color.app_background_white))
            } else {
                ColorDrawable(mContext.resources.getColor(R.color.bone))
            }
        }

    /**
     * Keyed by section; a missing key reads as null, which the payment check treats as no error.
     */
    var sectionErrors: Map<Int, String?> = emptyMap()
    private var snapChecked = false
}

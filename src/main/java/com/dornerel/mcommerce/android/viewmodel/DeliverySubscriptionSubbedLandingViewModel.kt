/*
 * Holds the screen state for delivery-subscription pages (the subscribed-user landing view, the
 * switch-plan confirmation and the cancel confirmation) as data-binding properties that the layout
 * reads. Server results come in through three fill methods: setCreateSubscriptionData,
 * setSubscriptionDetailsData and onPaymentDetailsSuccess. Each one writes several bindable fields,
 * and each field's setter notifies its BR id. Cancel-page text is computed on demand from
 * cancelSubscriptionData and isUserOnFreeTrial rather than stored. Repository fetches are returned
 * as fresh LiveData per call, bridged from flows collected on Dispatchers.IO. Click methods only
 * fire SingleLiveEvents for the view to act on.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CancelSubscriptionData
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.model.SubscriptionsList
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Settings
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.plus
import java.security.SecureRandom
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class DeliverySubscriptionSubbedLandingViewModel(private val deliverySubscriptionRepository: DeliverySubscriptionRepository, private val mAccountRepository: AccountRepository) : BaseObservableViewModel() {
    /**
     * Each click method below fires one of these events and nothing else, leaving navigation to
     * whoever observes them.
     */
    val cancelSubscriptionClick: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val changePlanSubscriptionClick: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val shopNowOnClick: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }
    val updatePaymentClick: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }


    @get:Bindable
    var subbedUserLandingMode: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.subbedUserLandingMode)
        }

    @get:Bindable
    var switchPlanConfirmation: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.switchPlanConfirmation)
        }

    @get:Bindable
    var subscriptionStatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionStatus)
        }

    fun shopNowClicked() {
        shopNowOnClick.call()
    }

    fun updatePaymentClicked() {
        updatePaymentClick.call()
    }

    fun clickChangePlanSubscription() {
        changePlanSubscriptionClick.call()
    }

    /**
     * The builder body runs when the LiveData gains an active observer, so subscriptionPlanId is
     * read then, not when this method is called; set it first.
     */
    fun deliverySubscriptionChangePlanDetails(): LiveData<DataWrapper<SubscriptionsList>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchDeliverySubscriptionChangePlan(subscriptionPlanId).asLiveData(Dispatchers.IO))
    }

    @get:Bindable
    var subscriptionPlanId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionPlanId)
        }

    @get:Bindable
    var cardDetails: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardDetails)
        }

    @get:Bindable
    var subscriptionStatusTrial: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionStatusTrial)
        }

    @get:Bindable
    var subscriptionHeader: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionHeader)
        }

    @get:Bindable
    var subHeaderMessage: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subHeaderMessage)
        }

    @get:Bindable
    var currentSubscriptionPlanTitle: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentSubscriptionPlanTitle)
        }

    @get:Bindable
    var subscriptionRenewalDetails: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionRenewalDetails)
        }

    /**
     * Has no notifying setter, so changing it does not refresh bindings by itself; the cancel-page
     * getters read it at evaluation time.
     */
    @get:Bindable
    var isUserOnFreeTrial: Boolean = false

    @get:Bindable
    var subscriptionPlanType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionPlanType)
        }

    @get:Bindable
    var showChange: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showChange)
        }

    @get:Bindable
    var isUpdatingPaymentDetails: Boolean = false
        set(value) {
            field = value
            // Data binding drops the "is" prefix of a Boolean getter, so the BR id is
            // updatingPaymentDetails.
            notifyPropertyChanged(BR.updatingPaymentDetails)
        }

    @get:Bindable
    var creditCardDrawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardDrawable)
        }

    @get:Bindable
    var showUserRegisteredMessage: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showUserRegisteredMessage)
        }

    @get:Bindable
    var isPaymentUpdated: Boolean = false

    @get:Bindable
    var cancelSubscriptionData: CancelSubscriptionData? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cancelSubscriptionData)
            // The cancel confirmation flag is derived from this field, so it must be re-notified
            // whenever the data changes.
            notifyPropertyChanged(BR.cancelConfirmationPage)
        }

    @Bindable
    fun getCancelConfirmationPage(): Boolean {
        return cancelSubscriptionData != null
    }


    @Bindable
    fun getCcSubscriptionHeader(): String? {
        cancelSubscriptionData ?: return null
        return if (isUserOnFreeTrial) {
            val isAnnualPlan = cancelSubscriptionData?.subscriptionType?.contains(annual, true)
            if (isAnnualPlan != null && isAnnualPlan) getString(R.string.subscription_trail_users_header) else getString(R.string.subscription_month_trail_users_header)
        } else {
            getString(R.string.subscription_active_users_header)
        }
    }


    @Bindable
    fun getSubscriptionCancelMessage(): CharSequence? {
        cancelSubscriptionData ?: return null
        return if (isUserOnFreeTrial) {
            val cancelTrialBuilder = String.format(getString(R.string.free_trials_end_message), cancelSubscriptionData?.curentPlanExpiryDate?.let { TimeUtil.formattedDate(it, inputDateFormat, outputTimeFormat) })
            cancelTrialBuilder.asSpannableString()
        } else {
            val currentPlanExpiry = cancelSubscriptionData?.curentPlanExpiryDate?.let { TimeUtil.formattedDate(it, inputDateFormat, outputTimeFormat) }
                    ?: ""
            getString(R.string.subscription_cancel_message).asSpannableString() + " ${currentPlanExpiry}.".bold()
        }
    }

    @Bindable
    fun getCcCurrentSubscriptionPlanTitle(): String? {
        return cancelSubscriptionData?.let {
            if (isUserOnFreeTrial) {
                getString(R.string.subscription_trail_users_plan_title)
            } else {
                getString(R.string.subscription_active_users_title)
            }
        }
    }

    @Bindable
    fun getCcSubscriptionRenewalDetails(): String? {
        return cancelSubscriptionData?.let {
            Settings.GetSingltone().appContext.getString(R.string.cancel_subscription_end_text,
                    if (it.subscriptionType?.contains(annual, true) == true) getString(R.string.annual_text) else getString(R.string.monthly_text),
                    it.curentPlanExpiryDate?.let { it1 -> TimeUtil.formattedDate(it1, inputDateFormat, outputTimeFormat) },
                    it.fee,
                    if (it.subscriptionType?.contains(annual, true) == true) getString(R.string.year_text) else getString(R.string.month_text))
        }
    }

    @Bindable
    fun getCurrentSubscriptionPlanClickable(): Boolean {
        // False whenever accessibility is on. Otherwise false for a suspended status (any case) or
        // while the cancel confirmation page is showing, and showChange in all other cases.
        return isFieldClickable() && if (subscriptionStatus.equals(SubscriptionStatus.Suspended.name, true) || getCancelConfirmationPage()) false else showChange
    }

    @Bindable
    fun isFieldClickable(): Boolean {
        return !Utils.isAccessibilityEnabled(Settings.GetSingltone().appContext)
    }

    fun getPaymentUrl(): String {
        // Random value stored as "prand" and sent along with the payment page request
        val rand = SecureRandom().nextInt(9000) + 1000
        PaymentPreferences.instance.prand = rand.toString()
        // Format arguments in order: customer GUID, the stored random value, the GUID again, the
        // tid with a leading slash, the fixed purpose, and the raw session token or an empty
        // string when there is none.
        val paymentURL = Settings.getServerEnv().eRumsEnv.paymentV2Url.format(mAccountRepository.safeCustGuid, PaymentPreferences.instance.prand, mAccountRepository.safeCustGuid, "/".plus(PaymentPreferences.instance.tid), "DELIVERY_SUBSCRIPTION", UserSession.token?.getRawValue()
                ?: "")
        return paymentURL
    }


    fun onPaymentDetailsSuccess(res: DataWrapper<SubscriptionPaymentDetails>?) {
        // Uses the first tender whose purpose matches exactly, case included; with no match
        // nothing changes.
        res?.data?.tenders?.firstOrNull {
            it.primaryPurpose.equals("DELIVERY_SUBSCRIPTION", false)
        }?.let {
            val tokenString = it.token
            // A token shorter than four characters leaves cardDetails unchanged, but the drawable
            // is still updated. For token "1234567890" the text ends with "ending in 7890".
            if (tokenString?.length ?: 0 >= 4) {
                cardDetails = "${PaymentPreferences.instance.formatCardType(it.cardType)} ending in ${tokenString?.substring(tokenString.length - 4)}"
            }
            handleCreditCardTypeDrawable(it.cardType)

        }
    }


    fun setCreateSubscriptionData(createSubscriptionResponse: CreateSubscriptionResponse?, isSwitchPlan: Boolean? = false) {
        // Skipped once in landing mode unless this is a plan switch; a null response or root
        // changes nothing.
        if (subbedUserLandingMode == false || isSwitchPlan == true) {
            createSubscriptionResponse?.createSubscriptionRoot?.let {
                // A switch shows the pending plan code and, below, the pending fee; otherwise the
                // current code and fee.
                subscriptionPlanId = if (isSwitchPlan == true) it.pendingSubsCode ?: "" else it.subscriptionCode ?: ""
                subscriptionPlanType = it.subscriptionType ?: ""
                showChange = it.isPlanChangeAvailable ?: false
                handleCreditCardTypeDrawable(it.cwmsTenders?.cardType)
                subscriptionStatus = it.status ?: ""
                it.cwmsTenders?.let { cwmsTenders ->
                    cardDetails = String.format(getString(R.string.subscription_card_details), cwmsTenders.cardType, cwmsTenders.token?.let { token -> token.takeLast(4) })
                }
                // Must run after subscriptionStatus is set, since both the trial flag and the plan
                // title derive from it.
                subscriptionStatusTrial = subscriptionStatus.equals(PossibleSubscriptionsStatus.TRIAL.name, true)
                currentSubscriptionPlanTitle = if (subscriptionStatusTrial == true) getString(R.string.subscription_trail_users_plan_title) else getString(R.string.subscription_active_users_title)
                showUserRegisteredMessage = true
                subscriptionRenewalDetails = setSubscriptionRenewalDetails(it.renewalDate, if (isSwitchPlan == true) it.pendingFee else it.fee, it.subscriptionType)
                subscriptionHeader = if (isSwitchPlan == true) getString(R.string.subscription_change_plan_header) else getString(R.string.you_are_all_set)
                // An updated payment takes priority over the switch-plan message, which in turn
                // takes priority over the default thank-you text.
                subHeaderMessage = when {
                    isPaymentUpdated -> {
                        getString(R.string.payment_update_msg)
                    }
                    isSwitchPlan == true -> {
                        val currentExpiryDate = it.curentPlanExpiryDate?.let { it1 -> TimeUtil.formattedDate(it1, inputDateFormat, outputTimeFormat) }
                                ?: ""
                        getString(R.string.subscription_change_plan_text).asSpannableString() + " ${currentExpiryDate}.".bold()
                    }
                    else -> {
                        getString(R.string.thank_you_registering_msg)
                    }
                }

            }
        }

    }


    /**
     * Returns "" when the type or the renewal date is null. A date that does not match
     * inputDateFormat makes parse throw, and nothing here catches it. If parse returns null, the
     * calendar keeps the current time.
     */
    private fun setSubscriptionRenewalDetails(renewalDate: String?, fee: String?, subscriptionType: String?): String {
        subscriptionType?.let { type ->
            if (renewalDate != null) {
                val chgDate = SimpleDateFormat(inputDateFormat, Locale.US).parse(renewalDate)
                val cal = Calendar.getInstance()
                if (chgDate != null)
                    cal.time = chgDate
                // Calendar.MONTH is zero-based, so it indexes straight into the month-name array:
                // index 0 gives the first month's name.
                val month = DateFormatSymbols(Locale.US).months[cal[Calendar.MONTH]]
                val day = cal[Calendar.DAY_OF_MONTH].toString()
                val year = cal[Calendar.YEAR].toString()

                // The plan is treated as annual when the type contains the annual_text resource,
                // ignoring case; here that resource is the test, not the ANNUAL constants.
                return Settings.GetSingltone().appContext.resources?.getString(
                        R.string.susbcription_details_text,
                        if (type.contains(getString(R.string.annual_text), true))
                            getString(R.string.annual_text)
                        else
                            getString(R.string.monthly_text), month, day, year, fee
                                ?: "", if (type.contains(getString(R.string.annual_text), true))
                            getString(R.string.year_text)
                        else getString(R.string.month_text)) ?: ""
            }
        }
        return ""
    }


    /**
     * Each call builds a new LiveData, so each observer of a fresh call triggers its own
     * repository fetch.
     */
    fun fetchDeliverySubscriptionPaymentDetails(): LiveData<DataWrapper<SubscriptionPaymentDetails>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails().asLiveData(Dispatchers.IO))
    }

    fun fetchUserEnrollmentDetails(planId: String): LiveData<DataWrapper<UserEnrollmentDetails>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchUserEnrollmentDetails(planId).asLiveData(Dispatchers.IO))
    }


    fun clickCancelSubscription() {
        cancelSubscriptionClick.call()
    }

    fun setSubscriptionDetailsData(data: SubscriptionsDetails?) {
        // With several preferences, pick the one whose first choice is trial, active or pending activation
        val subscriptionData = if ((data?.preferences?.size ?: 0) > 1) data?.preferences?.firstOrNull {
            listOf(PossibleSubscriptionsStatus.TRIAL.name, PossibleSubscriptionsStatus.ACTIVE.name, PossibleSubscriptionsStatus.PENDING_ACTIVATION.name).contains(it.optChoices?.firstOrNull()?.choice?.name)
        } else data?.preferences?.firstOrNull()
        subscriptionData?.let { subscription ->

            val optChoices = subscription.optChoices?.firstOrNull()
            // Change is offered only when a first opt choice exists, its status is not SUSPENDED,
            // it is not pending cancellation for reason CANCEL_PLAN, and its reason is not
            // CHANGE_PLAN.
            showChange = optChoices != null && (optChoices.choice?.optStatus != PossibleSubscriptionsStatus.SUSPENDED.name && !(optChoices.choice?.optStatus == PossibleSubscriptionsStatus.PENDING_CANCELLATION.name && optChoices.reasonCode == CANCEL_PLAN) && optChoices.reasonCode != CHANGE_PLAN)
            // Reads subscriptionStatusTrial as already set; this method does not set it itself.
            subscriptionHeader = if (subscriptionStatusTrial == true) {
                if (subscription.type?.contains(ANNUAL_PLAN, true) == true) getString(R.string.subscription_trail_users_header) else getString(R.string.subscription_month_trail_users_header)
            } else {
                getString(R.string.subscription_active_users_header)
            }
            currentSubscriptionPlanTitle = if (subscriptionStatusTrial == true) getString(R.string.subscription_trail_users_plan_title) else getString(R.string.subscription_active_users_title)
            // End dates here use "yyyy-MM-dd" input and full month names in the output, unlike the
            // "MMM dd, yyyy" format used by the cancel and switch texts.
            subscriptionRenewalDetails = String.format(getString(R.string.subscription_renewal_text),
                    if (subscription.type?.contains(ANNUAL_PLAN, true) == true) getString(R.string.annual_text) else getString(R.string.monthly_text),
                    subscription.effectiveTimePeriods?.firstOrNull()?.endDate?.let { TimeUtil.formattedDate(it, "yyyy-MM-dd", "MMMM dd, yyyy") },
                    subscription.offer?.fee?.amount,
                    if (subscription.type?.contains(ANNUAL_PLAN, true) == true) getString(R.string.year_text) else getString(R.string.month_text))
            subHeaderMessage = String.format(getString(R.string.free_trials_on_date), subscription.effectiveTimePeriods?.firstOrNull()?.endDate?.let { TimeUtil.formattedDate(it, "yyyy-MM-dd", "MMMM dd, yyyy") })
            subscriptionPlanType = subscription.type ?: ""
            subscriptionPlanId = subscription.value ?: ""
        }
    }

    /**
     * Keys are the exact enum names, so lookup is case-sensitive: "VISA" finds the Visa logo,
     * while "Visa" or an unknown type yields null.
     */
    enum class CardView(var drawableId: Int) {
        UPAY(R.drawable.ic_icons_credit_provider_logo_u_pay), DISCOVER(R.drawable.ic_icons_credit_provider_logo_discover), MASTERCARD(R.drawable.ic_icons_credit_provider_logo_mastercard), VISA(R.drawable.ic_icons_credit_provider_logo_visa), AMEX(R.drawable.ic_icons_credit_provider_logo_amex), APPLEPAY(R.drawable.ic_icons_credit_provider_logo_apple_pay);
        companion object {
            private val map = values().associateBy(CardView::name)
            fun fromValue(type: String?) = type?.let { map[type]?.drawableId }
        }
    }

    private fun handleCreditCardTypeDrawable(creditCardType: String?) {
        val creditCardId = CardView.fromValue(creditCardType)
        // A null or unmatched type sets the drawable to null, clearing any logo shown before.
        creditCardDrawable = creditCardId?.let { Settings.GetSingltone().appContext.getDrawable(it) }
    }

    companion object {
        const val NONE = -1
        const val ANNUAL_PLAN = "ANNUALPLAN"
        const val CANCEL_PLAN = "CANCEL_PLAN"
        const val CHANGE_PLAN = "CHANGE_PLAN"
        const val annual = "ANNUAL"
        var outputTimeFormat: String = "MMM dd, yyyy"
            private set
        /**
         * Matches timestamps such as year-month-day, a literal T, then hours, minutes and seconds;
         * this is the input format for the expiry and renewal values above.
         */
        var inputDateFormat: String = "yyyy-MM-dd'T'HH:mm:ss"
            private set
    }

    class Factory(private val deliverySubscriptionRepository: DeliverySubscriptionRepository,private val accountRepository: AccountRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast holds only
         * when this class is what was requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DeliverySubscriptionSubbedLandingViewModel(deliverySubscriptionRepository,accountRepository) as T
    }

}

/*
 * Drives the delivery-subscription enrollment screen. It loads the user's enrollment details and
 * saved payment tenders from DeliverySubscriptionRepository, turns them into data-binding
 * properties (title, button caption, card caption, error flags), and submits a create or reinstate
 * request built from those same properties. The view observes fetchData, or the separate fetch
 * calls, and hands the results to updateUI or the ...ApiSuccess and ...ApiFailure methods. Those
 * call updateSubscriptionUI, updatePaymentUI, updateCvvStatus and updateSubmitButtonStatus in
 * turn. launchMode must be set before any of these run, because it steers the caption, activation
 * type, payment URL and error handling.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.CreditCardInfo
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsAndPaymentDetails
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Settings
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.StringUtils

import java.security.SecureRandom
import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.zip

/**
 * Navigation is signalled through the SingleLiveEvent fields, and all other screen state lives in
 * the bindable properties below.
 */
class DeliverySubscriptionViewModel(
    private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
    private val mAccountRepository: AccountRepository,
    private val bannerDisclaimerPreferences: BannerDisclaimerPreferences
) : BaseObservableViewModel() {


    /**
     * Read only by setButtonCaption in launch mode 2, where it is trimmed and every "plan" is
     * removed regardless of case.
     */
    var planType: String = ""
    /**
     * In launch mode 3, updatePaymentUI reads the tenders only when this flag or
     * updatePaymentCvvVisible is true.
     */
    var paymentUpdated = false
    var updatePaymentCvvVisible = false

    /**
     * These are the results of verifyErrors, which showGenericErrorDialog uses to choose between
     * an inline message and a generic dialog.
     */
    companion object {
        const val OTHER_ERROR = 0
        const val SUBSCRIPTION_ERROR = 1
    }

    /**
     * The DELIVERY_SUBSCRIPTION name is matched case-sensitively against each tender's
     * primaryPurpose in updatePaymentUI.
     */
    enum class PRIMARYPURPOSE {
        DELIVERY_SUBSCRIPTION,
        SHOP
    }

    /**
     * Lowercased names give the strings "create" and "reinstate" that are sent in
     * CreateSubscriptionRequest.
     */
    enum class ActivationType {
        CREATE,
        REINSTATE,
    }

    // Launch modes: 1 = new subscription, 2 = switch plan, 3 and 4 = update payment of an existing subscription
    var launchMode by Delegates.notNull<Int>()
    /**
     * Set by updateSubscriptionUI before setButtonCaption reads it, so launch mode 1 can pick the
     * free-trial caption.
     */
    var isFreshUser = false

    /**
     * The liveData builder starts collecting the repository flow on Dispatchers.IO only once this
     * property is observed.
     */
    val deliverySubscriptionPaymentDetails: LiveData<DataWrapper<SubscriptionPaymentDetails>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails().asLiveData(Dispatchers.IO))
    }

    /**
     * Each event is created on first access; call() fires it once for the observing view to
     * navigate.
     */
    val openFaqPage: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val openTermsAndConditionsPage: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val openPaymentPage: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val openConfirmationPage: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    fun openConfirmationScreen() {
        openConfirmationPage.call()
    }

    /**
     * A non-empty value keeps the submit button disabled in updateSubmitButtonStatus, which is why
     * each success path clears it first.
     */
    @Bindable
    var genericErrorMessage: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.genericErrorMessage)
            }
        }

    @Bindable
    var createSubscriptionErrorMessage: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.createSubscriptionErrorMessage)
            }
        }

    /**
     * Notifies the dependent enablePayment and disclaimerMessage bindings on every assignment,
     * even when the value is unchanged.
     */
    @Bindable
    var subscriptionStatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.enablePayment)
            notifyPropertyChanged(BR.disclaimerMessage)
        }

    /**
     * This is the same text as the card placeholder that updateCvvStatus compares against, so
     * assigning it marks "no card shown".
     */
    var addCreditCardString =
        getString(R.string.enter_payment_error_msg)

    /**
     * Also notifies disclaimerMessage, because that property is derived from this caption.
     */
    @Bindable
    var submitButtonCaption: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.submitButtonCaption)
                notifyPropertyChanged(BR.disclaimerMessage)
            }
        }

    /**
     * Shows the trial disclaimer when the caption is the free-trial text or the status is TRIAL,
     * ignoring case. For example, status "trial" with caption "Update payment" still gives the
     * trial disclaimer.
     */
    @get:Bindable
    val disclaimerMessage: String
        get() = if (submitButtonCaption == getString(R.string.start_free_trial)
            || subscriptionStatus.equals(PossibleSubscriptionsStatus.TRIAL.name, true)
        ) {
            bannerDisclaimerPreferences.subscriptionDisclaimerMessage
        } else {
            bannerDisclaimerPreferences.subscriptionEnrolledUserDisclaimerMessage
        }

    @Bindable
    var subscriptionTitle: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.subscriptionTitle)
            }
        }

    /**
     * Notifies the binding on every assignment, even when the value is unchanged.
     */
    @Bindable
    var disclaimerChecked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.disclaimerChecked)
        }

    /**
     * Computed in updateSubmitButtonStatus and forced to false by both failure handlers and by
     * launch mode 3.
     */
    @Bindable
    var enableSubmitButton = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.enableSubmitButton)
            }
        }

    /**
     * Set when no delivery tender is found, when the CVV is missing, after a payment failure, or
     * in launch mode 3. Only updatePaymentUI sets it back to false.
     */
    @Bindable
    var cardError = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cardError)
            }
        }

    /**
     * Becomes true when a card caption is shown but the CVV stored in PaymentPreferences is null
     * or empty.
     */
    @Bindable
    var cvvTextVisibility = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cvvTextVisibility)
            }
        }

    /**
     * Display form produced by formatCardType, kept separate from the raw ccType that is sent in
     * the request.
     */
    @Bindable
    var cardType: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardType)
        }

    @Bindable
    var last4: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.last4)
        }

    /**
     * Holds either the placeholder string or the masked "card ending in" caption; updateCvvStatus
     * tells the two apart by comparing text.
     */
    @Bindable
    var creditCardText: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.creditCardText)
            }
        }

    /**
     * This field and ccType through tenderId are copied from the chosen tender and sent in
     * CreditCardInfo; tenderId is sent only when reinstating.
     */
    @Bindable
    var ccToken: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ccToken)
        }

    @Bindable
    var customerFullName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.customerFullName)
        }

    @Bindable
    var ccType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ccType)
        }

    @Bindable
    var ccExpiryDate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ccExpiryDate)
        }

    @Bindable
    var ccZipCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ccZipCode)
        }

    @Bindable
    var tenderId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.tenderId)
        }

    /**
     * Taken from the enrollment details, with 0 when they carry none.
     */
    @Bindable
    var subscriptionTermsId = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.subscriptionTermsId)
        }

    /**
     * Launch modes 3 and 4 give "reinstate" and all others give "create". Kotlin's lowercase() is
     * locale-invariant, so the result matches the Locale.ROOT comparison in
     * createOrReinstateSubscription.
     */
    fun activationType(): String {
        val value = when (launchMode) {
            3,
            4 -> ActivationType.REINSTATE
            else -> ActivationType.CREATE
        }
        return value.name.lowercase()
    }

    /**
     * nextInt(9000) + 1000 yields a number from 1000 to 9999, which is stored in
     * PaymentPreferences before formatting. Each call therefore overwrites the previous prand.
     */
    fun getPaymentUrl(): String {
        val paymentUrl: String = Settings.getServerEnv().eRumsEnv.paymentV2Url
        val prand = SecureRandom().nextInt(9000) + 1000
        PaymentPreferences.instance.prand  = prand.toString()

        // The format arguments are passed in this order: customer GUID, prand, customer GUID, an
        // optional tid path segment, the purpose literal, and the raw session token or an empty
        // string. In mode 4 with tid "T1", for example, the segment is "/T1".
        val url = String.format(paymentUrl,mAccountRepository.safeCustGuid,
            PaymentPreferences.instance.prand,
            mAccountRepository.safeCustGuid,
          when(launchMode) {
              3,
              4 ->  "/${PaymentPreferences.instance.tid}"
              else -> ""
          },
            "DELIVERY_SUBSCRIPTION",
            UserSession.token?.getRawValue() ?: "")
        return url
    }

    fun fetchUserEnrollmentDetails(planId: String): LiveData<DataWrapper<UserEnrollmentDetails>> = liveData {
        emitSource(deliverySubscriptionRepository.fetchUserEnrollmentDetails(planId).asLiveData(Dispatchers.IO))
    }

    /**
     * Builds the request from the current bindable fields and the CVV held in PaymentPreferences.
     * It should therefore run only after updatePaymentUI has filled those fields from a tender.
     */
    fun createOrReinstateSubscription(planId: String, activationType: String): LiveData<DataWrapper<CreateSubscriptionResponse>> = liveData {
        val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
        emitSource(
            deliverySubscriptionRepository.createOrReinstateSubscription(
                CreateSubscriptionRequest(
                    planId,
                    subscriptionTermsId,
                    userPreferences.safeCustGuID,
                    activationType,
                    CreditCardInfo(
                        ccZipCode,
                        PaymentPreferences.instance.cvv,
                        ccToken,
                        customerFullName,
                        ccType,
                        ccExpiryDate,
                        if (activationType == ActivationType.REINSTATE.name.lowercase(Locale.ROOT)) tenderId else null
                    )
                )
            ).asLiveData(Dispatchers.IO)
        )
    }

    /**
     * zip pairs one emission from each flow, waits until both have a value, and stops as soon as
     * either flow completes.
     */
    fun fetchData(planId: String): LiveData<SubscriptionsAndPaymentDetails> = liveData {
        val enrollmentDetails = deliverySubscriptionRepository.fetchUserEnrollmentDetails(planId)
        val paymentDetails = deliverySubscriptionRepository.fetchDeliverySubscriptionPaymentDetails()
        emitSource(enrollmentDetails.zip(paymentDetails) { userEnrollmentDetails, subscriptionPaymentDetails ->
            SubscriptionsAndPaymentDetails(userEnrollmentDetails, subscriptionPaymentDetails)
        }.asLiveData(Dispatchers.IO))
    }

    /**
     * Records the checkbox state and then recomputes whether submit is allowed.
     */
    fun onDisclaimerCheckChanged(view: View, isChecked: Boolean) {
        disclaimerChecked = isChecked
        updateSubmitButtonStatus()
    }

    /**
     * All four conditions must hold. For example, a checked box with a valid card but a visible
     * CVV prompt still leaves the button disabled.
     */
    private fun updateSubmitButtonStatus() {
        enableSubmitButton = disclaimerChecked
                && !cardError
                && genericErrorMessage.isNullOrEmpty()
                && !cvvTextVisibility
    }

    fun enrollmentDetailsApiFailure(error: String) {
        genericErrorMessage = error
        enableSubmitButton = false
    }

    /**
     * Resets the card to the placeholder and hides the CVV prompt, so the user is sent back to
     * entering a payment method.
     */
    fun paymentApiFailure(error: String) {
        genericErrorMessage = error
        cardError = true
        creditCardText = getString(R.string.enter_payment_error_msg)
        enableSubmitButton = false
        cvvTextVisibility = false
    }

    /**
     * Returns true when the caller should show a generic dialog. Modes 3 and 4 always set the
     * suspended-card message and return false. Other modes show the server message inline only for
     * known subscription error codes.
     */
    fun showGenericErrorDialog(errorCode: String, message: String): Boolean {
        when (launchMode) {
            3,
            4 -> {
                createSubscriptionErrorMessage = getString(R.string.suspended_card_error_message)
                return false
            }
            else -> {
                return when (verifyErrors(errorCode)) {
                    SUBSCRIPTION_ERROR -> {
                        createSubscriptionErrorMessage = message
                        false
                    }
                    else -> true
                }
            }
        }
    }

    /**
     * Clears the error before anything else so that updateSubmitButtonStatus can enable the
     * button. Enrollment runs before payment, so in mode 3 the card placeholder it sets can then
     * be replaced by a found tender.
     */
    fun updateUI(data: SubscriptionsAndPaymentDetails?) {
        data?.let {
            genericErrorMessage = ""
            it.enrollmentDetails.data?.let { updateSubscriptionUI(it) }
            it.paymentDetails.data?.let { updatePaymentUI(it) }
            updateSubmitButtonStatus()
        }
    }

    /**
     * Sets cardError when the CVV prompt is shown but never clears it; clearing is left to
     * updatePaymentUI.
     */
    private fun updateCvvStatus() {
        cvvTextVisibility = if (creditCardText != getString(R.string.enter_payment_error_msg)) {
            (PaymentPreferences.instance.cvv ?: "").isEmpty()
        } else {
            false
        }

        if (cvvTextVisibility) {
            cardError = true
        }
    }

    /**
     * The card text starts as the placeholder. Because && binds tighter than ||, the condition
     * reads (mode 3 and CVV prompt) or mode not 3 or payment updated. Mode 3 without either flag
     * therefore leaves the tenders unread.
     */
    private fun updatePaymentUI(data: SubscriptionPaymentDetails) {
        creditCardText = getString(R.string.enter_payment_error_msg)

        if (launchMode == 3 &&
            updatePaymentCvvVisible
            || launchMode != 3
            || paymentUpdated) {
            // Stays true unless the apply block runs, that is, when no tender's primaryPurpose is
            // exactly "DELIVERY_SUBSCRIPTION".
            var noTenderFound = true
            data.tenders?.firstOrNull { it.primaryPurpose.equals(PRIMARYPURPOSE.DELIVERY_SUBSCRIPTION.name) }
                ?.apply {
                    ccToken = token ?: ""
                    tenderId = id ?: ""
                    customerFullName = holderName ?: ""
                    ccType = cardType ?: ""
                    ccExpiryDate = expiryDate ?: ""
                    ccZipCode = postalCode ?: ""

                    // The qualified receiver is needed because the tender has its own cardType,
                    // which the unqualified name would refer to inside apply.
                    this@DeliverySubscriptionViewModel.cardType = PaymentPreferences.instance.formatCardType(cardType)
                    // The caption and last4 use the last four characters of token, or all of a
                    // shorter one. For example, a token ending "4821" gives last4 "4821".
                    creditCardText = String.format(getString(R.string.cart_type_ending_in_masked_number), this@DeliverySubscriptionViewModel.cardType, token?.takeLast(4))
                    last4 = token?.takeLast(4) ?: ""
                    noTenderFound = false
                }
            cardError = noTenderFound
            updateCvvStatus()
        }
    }

    /**
     * A null status counts as Fresh. The caption is set only after isFreshUser is updated, so it
     * reflects the new status.
     */
    private fun updateSubscriptionUI(data: UserEnrollmentDetails) {
        subscriptionStatus = data.status ?: SubscriptionStatus.Fresh.name
        isFreshUser = subscriptionStatus == SubscriptionStatus.Fresh.name
        setButtonCaption()

        // Mode 3 clears the card state so the user must supply a payment method before submitting.
        if (launchMode == 3) {
            cardError = true
            creditCardText = addCreditCardString
            genericErrorMessage = ""
            enableSubmitButton = false
        }

        // Builds three lines: caption, pricing, and renewal note. If toTitleCase gives "Monthly
        // Plan", the first line becomes "Monthly subscription".
        subscriptionTitle = StringBuilder()
            .append(StringUtils.toTitleCase(data.subscriptionCaption)?.replace("plan", "subscription", true))
            .append("\n")
            .append(
                Settings.GetSingltone()
                    .appContext
                    .getString(
                        R.string.subscription_price_detail,
                        data.pricingDetailLine1,
                        data.pricingDetailLine2
                    )
            )
            .append("\n")
            .append(getString(R.string.renews_automatically))
            .toString()

        subscriptionTermsId = data.subscriptionTermsId ?: 0
    }

    /**
     * updateCvvStatus runs again even when data is null, so the CVV prompt and cardError still
     * reflect the current card text.
     */
    fun paymentApiSuccess(wrapper: DataWrapper<SubscriptionPaymentDetails>?) {
        wrapper?.run {
            genericErrorMessage = ""
            data?.let { updatePaymentUI(it) }
            updateCvvStatus()
            updateSubmitButtonStatus()
        }
    }

    fun enrollmentDetailsApiSuccess(wrapper: DataWrapper<UserEnrollmentDetails>?) {
        wrapper?.run {
            genericErrorMessage = ""
            data?.let { updateSubscriptionUI(it) }
            updateCvvStatus()
            updateSubmitButtonStatus()
        }
    }

    fun openFaqScreen() {
        openFaqPage.call()
    }

    fun openTermsAndConditionsScreen() {
        openTermsAndConditionsPage.call()
    }

    /**
     * In mode 2, planType " Monthly Plan " is trimmed to "Monthly Plan" and then becomes "Monthly
     * " before being formatted into the caption.
     */
    fun setButtonCaption() {
        submitButtonCaption = when(launchMode){
            1 -> {
                if (isFreshUser)
                    getString(R.string.start_free_trial)
                else
                    getString(R.string.start_subscription)
            }
            2 -> {
                String.format(getString(R.string.switch_plan), planType.trim().replace("plan", "", true))
            }
            3, 4 -> getString(R.string.update_payment)
            else -> getString(R.string.start_free_trial)
        }
    }

    fun openPaymentScreen() {
        openPaymentPage.call()
    }

    /**
     * Re-notifies the listed bindings all at once, for example so that newly attached views read
     * the current values.
     */
    override fun notifyVariables() {
        notifyPropertyChanged(BR.creditCardText)
        notifyPropertyChanged(BR.subscriptionTitle)
        notifyPropertyChanged(BR.cardError)
        notifyPropertyChanged(BR.enableSubmitButton)
        notifyPropertyChanged(BR.submitButtonCaption)
        notifyPropertyChanged(BR.disclaimerChecked)
        notifyPropertyChanged(BR.genericErrorMessage)
        notifyPropertyChanged(BR.cvvTextVisibility)
        notifyPropertyChanged(BR.disclaimerMessage)
    }

    /**
     * Codes listed in the repository's SUBSCRIPTION_ERRORS map to SUBSCRIPTION_ERROR; every other
     * code maps to OTHER_ERROR.
     */
    fun verifyErrors(errorCode: String): Int  = if (DeliverySubscriptionRepository.SUBSCRIPTION_ERRORS.contains(errorCode)) SUBSCRIPTION_ERROR else OTHER_ERROR

    class Factory(
        private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
        private val accountRepository: AccountRepository,
        private val pref: BannerDisclaimerPreferences
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model, casting it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeliverySubscriptionViewModel(deliverySubscriptionRepository, accountRepository, pref) as T
        }
    }
}

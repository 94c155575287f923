/*
 * Backs the account screen with data-binding properties built from three LiveData sources: the
 * full profile, the reward savings and the delivery subscription. fetchAccountDetails asks the
 * profile and savings repositories to fill their LiveData, and deliverySubscriptionLiveData swaps
 * in a LiveData taken from the subscription repository; the setters post only successful results
 * from outside. Every Bindable getter reads the current LiveData value on each call, mostly
 * through checkLiveData, so the UI sees new data only after notifyVariables fires. runningCalls is
 * a pending list that the screen drains through serviceDone and polls with callsDoneRunning.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CancelSubscriptionData
import com.dornerel.mcommerce.android.model.OptChoices
import com.dornerel.mcommerce.android.model.PossibleSubscriptionsStatus
import com.dornerel.mcommerce.android.model.Preferences
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import com.dornerel.mcommerce.android.model.account.Savings
import com.dornerel.mcommerce.android.model.profile.ProfileData
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.repository.ProfileRepository
import com.dornerel.mcommerce.android.repository.SavingsRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.TimeUtil
import com.dornerel.mcommerce.android.util.Utils
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

class AccountViewModel constructor(
    private val accountRepository: AccountRepository,
    private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
    private val savingsRepository: SavingsRepository,
    private val profileRepository: ProfileRepository,
    private val featuresFlagRetriever: FeaturesFlagRetriever,
    private val deliveryTypePreferences: DeliveryTypePreferences
) : BaseObservableViewModel() {

    /**
     * Passed straight to SavingsRepository.getSavings, which writes into it; setSavings posts to
     * the same instance.
     */
    var savingsLiveData = MutableLiveData<DataWrapper<Savings>>()
    /**
     * Declared as LiveData but created as MutableLiveData, so fetchFullProfile and setFullProfile
     * cast it back to write into it.
     */
    var fullProfileLiveData: LiveData<DataWrapper<ProfileData>> = MutableLiveData<DataWrapper<ProfileData>>()
    /**
     * Starts as an empty MutableLiveData and is replaced by deliverySubscriptionLiveData() with
     * the LiveData taken from the repository, so every getter reading it follows whichever
     * instance was assigned last.
     */
    var deliverySubscriptionLiveData: LiveData<DataWrapper<SubscriptionsDetails>> =
        MutableLiveData<DataWrapper<SubscriptionsDetails>>()
    /**
     * Pending-call list, not a set: the same CALL can appear more than once, and each serviceDone
     * call removes only one entry.
     */
    private val runningCalls = mutableListOf<CALL>()

    fun fetchAccountDetails() {
        // Clearing first also drops any DELIVERY_SUBSCRIPTION entry added before this call, so
        // callsDoneRunning waits only for calls added after this point.
        runningCalls.clear()

        fetchFullProfile()
        fetchRewardSavings()
    }

    private fun fetchFullProfile() {
        runningCalls.add(CALL.FULL_PROFILE)
        // The repository receives the cast field itself and writes its result into it; the two
        // false arguments are passed as given.
        profileRepository.fetchProfile(
            fullProfileLiveData as MutableLiveData<DataWrapper<ProfileData>>,
            false,
            false
        )
    }

    private fun fetchRewardSavings() {
        runningCalls.add(CALL.REWARD_SAVINGS)
        savingsRepository.getSavings(savingsLiveData)
    }

    /**
     * The builder block runs when the returned LiveData gains an active observer, and each run
     * adds another DELIVERY_SUBSCRIPTION entry to runningCalls.
     */
    fun deliverySubscriptionLiveData(): LiveData<DataWrapper<SubscriptionsDetails>> =
        liveData {
            runningCalls.add(CALL.DELIVERY_SUBSCRIPTION)
            // Converts the repository's Flow on Dispatchers.IO, stores the result in the field so
            // the Bindable getters read it, then forwards its emissions to this builder's
            // LiveData.
            deliverySubscriptionRepository.fetchDeliverySubscriptionDetails().asLiveData(Dispatchers.IO)
                .also { this@AccountViewModel.deliverySubscriptionLiveData = it }
                .let { emitSource(it) }
        }

    /**
     * Returns true only when serviceDone has been called once for each entry added since the last
     * clear.
     */
    fun callsDoneRunning() = runningCalls.isEmpty()

    fun serviceDone(service: CALL?) {
        // Passing null, or a CALL not in the list, leaves the list unchanged.
        runningCalls.remove(service)
    }

    enum class CALL { DELIVERY_SUBSCRIPTION, REWARD_SAVINGS, FULL_PROFILE }

    @get:Bindable
    val firstName: String
        get() {
            // Uses the profile name once the profile has loaded with data; before that, or after a
            // failure, it falls back to the name held by AccountRepository, or "" when that is
            // null.
            val firstName = if (checkLiveData(fullProfileLiveData, true))
                fullProfileLiveData.value?.data?.accountDetails?.firstName ?: ""
            else accountRepository.firstName ?: ""
            // The name is inserted into the account_text_name resource used as a format string.
            return getString(R.string.account_text_name).format(firstName)
        }

    @get:Bindable
    val isSavingVisible: Boolean
        get() = "tomthumb" != getString(R.string.jewelosco)

    @get:Bindable
    val currentYear: String
        get() = Calendar.getInstance().get(Calendar.YEAR).toString()

    @get:Bindable
    val currentYearSavings: String
        get() {
            // Empty until savings load with data; the amount is formatted by Utils.formatAmount,
            // and a missing currentYearSavings also gives "".
            return if (checkLiveData(savingsLiveData, true)) {
                savingsLiveData.value?.data?.savings?.currentYearSavings?.let {
                    Utils.formatAmount(it)
                } ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val lifetimeSavings: String
        get() {
            return if (checkLiveData(savingsLiveData, true)) {
                savingsLiveData.value?.data?.savings?.lifetimeSavings?.let {
                    Utils.formatAmount(it)
                } ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isDeliveryAddressError: Boolean
        get() = isPennzoilNoDeliveryAddress || checkLiveData(fullProfileLiveData, false)

    @get:Bindable
    val isPennzoilNoDeliveryAddress:Boolean
    get() = checkLiveData(fullProfileLiveData, true) && fullProfileLiveData.value?.data?.deliveryData?.address==null

    @get:Bindable
    val deliveryAddressErrorText: String
        get() = when {
            // The no-address message wins over the failure message; a failed load with a null
            // message shows "".
            isPennzoilNoDeliveryAddress -> getString(R.string.account_no_address_error_message)
            isDeliveryAddressError -> fullProfileLiveData.value?.message ?: ""
            else -> ""
        }
    @get:Bindable
    val addressText: String
        get() = when (deliveryTypePreferences.getIsOnlyDUG()) {
            true -> {
                getString(R.string.account_text_home)
            }
            false -> {
                getString(R.string.account_deliveryAddress_edit_cancel_title)
            }
        }
    @get:Bindable
    val deliveryAddress: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                // Formats the address with toString(true); shows "" until the profile loads with
                // data.
                fullProfileLiveData.value?.data?.deliveryData?.address?.toString(true) ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val deliveryZipCode: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.deliveryData?.zipCode ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val DUGAddress: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.dugStore?.address?.fullAddress ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isDUGAddressError: Boolean
        get() {
            // Three cases: FAILED gives true; SUCCESS with data gives true only when dugStore is
            // null; no value yet, or SUCCESS with null data, gives false.
            return if (checkLiveData(fullProfileLiveData, false)) {
                true
            } else if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.dugStore == null
            } else {
                false
            }
        }

    @get:Bindable
    val DUGAddressErrorText: String
        get() {
            return if (isDUGAddressError) {
                // A failed load shows its message; a loaded profile with no DUG store has a null
                // message and falls back to dug_address_blank_error.
                fullProfileLiveData.value?.message
                    ?: getString(R.string.dug_address_blank_error)
            } else {
                ""
            }
        }

    @get:Bindable
    val contactPhoneNumber: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.accountDetails?.contactPhoneNumber?.let {
                    // Formats the number with the US as the country; see formatNumber for the
                    // fallback.
                    formatNumber(
                        it,
                        "US"
                    )
                } ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isContactPhoneNumberError: Boolean
        get() {
            // True whenever the contact number is null or empty, which includes before any profile
            // value arrives; with a number present it is true only when the status is FAILED.
            return if (fullProfileLiveData.value?.data?.accountDetails?.contactPhoneNumber.isNullOrEmpty())
                true
            else
                fullProfileLiveData.value?.status == DataWrapper.STATUS.FAILED
        }

    @get:Bindable
    val contactPhoneNumberErrorText: String?
        get() {
            return if (isContactPhoneNumberError) {
                // With an empty message, a missing number shows contact_phone_error; otherwise the
                // null or empty message itself is returned, which is why the type is String?.
                if (fullProfileLiveData.value?.message.isNullOrEmpty()) {
                    if (fullProfileLiveData.value?.data?.accountDetails?.contactPhoneNumber.isNullOrEmpty())
                        getString(R.string.contact_phone_error)
                    else fullProfileLiveData.value?.message
                } else {
                    fullProfileLiveData.value?.message
                }
            } else {
                ""
            }
        }

    @get:Bindable
    val storePhoneNumber: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.accountDetails?.phoneNumberUsedInStore?.let {
                    formatNumber(
                        it,
                        "US"
                    )
                } ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isStorePhoneNumberError: Boolean
        get() {
            // Reflects only a FAILED load, not an empty store phone number.
            return checkLiveData(fullProfileLiveData, false)
        }


    @get:Bindable
    val storePhoneNumberErrorText: String
        get() {
            return if (isStorePhoneNumberError) {
                fullProfileLiveData.value?.message ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val email: String
        get() {
            return if (checkLiveData(fullProfileLiveData, true)) {
                fullProfileLiveData.value?.data?.accountDetails?.email ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isEmailError: Boolean
        get() {
            // Like the store phone, only a FAILED profile load counts as an email error.
            return checkLiveData(fullProfileLiveData, false)
        }

    @get:Bindable
    val emailErrorText: String
        get() {
            return if (isEmailError) {
                fullProfileLiveData.value?.message ?: ""
            } else {
                ""
            }
        }

    @get:Bindable
    val isDeliverySubscriptionVisible: Boolean
        get() {
            // With UDC on, any successful subscription load shows the row; with it off, the row
            // shows only when the first preference's first opt choice is ACTIVE, TRIAL,
            // PENDING_CANCELLATION or SUSPENDED.
            return if (isUdcEnabled()) {
                checkLiveData(deliverySubscriptionLiveData, true)
            } else if (checkLiveData(deliverySubscriptionLiveData, true)) {
                val subscriptionStatus: OptChoices.Choice? =
                    deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
                        ?.optChoices?.firstOrNull()?.choice

                when (subscriptionStatus) {
                    OptChoices.Choice.ACTIVE,
                    OptChoices.Choice.TRIAL,
                    OptChoices.Choice.PENDING_CANCELLATION,
                    OptChoices.Choice.SUSPENDED -> true
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }

    @get:Bindable
    val deliverySubscriptionTitle: String
        get() {
            // Depends only on isUdcEnabled, not on any loaded data.
            return if (isUdcEnabled())
                getString(R.string.unlimited_del_club_txt)
            else
                getString(R.string.account_text_del_subs)
        }

    @get:Bindable
    val deliverySubscriptionStatusMsg: String
        get() {
            return if (isUdcEnabled()) {
                val subscriptionStatus: OptChoices.Choice? =
                    deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
                        ?.optChoices?.firstOrNull()?.choice

                // The choice supplies a string resource id; with no choice, or no message id, it
                // falls back to sub_not_subscribed_msg.
                subscriptionStatus?.subscriptionStatusMsg?.let {
                    getString(it)
                } ?: getString(R.string.sub_not_subscribed_msg)
            } else {
                // Without UDC the text is fixed and ignores the subscription data.
                getString(R.string.account_text_del_subs_active)
            }
        }

    @get:Bindable
    val deliverySubscriptionActionName: String
        get() {
            return if (isUdcEnabled()) {
                val subscriptionStatus: OptChoices.Choice? =
                    deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
                        ?.optChoices?.firstOrNull()?.choice

                // Same lookup as the status message, falling back to sub_action_start when no
                // action name is present.
                subscriptionStatus?.actionName?.let {
                    getString(it)
                } ?: getString(R.string.sub_action_start)

            } else {
                getString(R.string.account_text_edit)
            }
        }

    @get:Bindable
    val isDeliverySubscriptionError: Boolean
        get() {
            // Reads the current value without checking its status, so a missing or empty
            // preferences list simply gives false below.
            val subscriptionStatus: OptChoices.Choice? =
                deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
                    ?.optChoices?.firstOrNull()?.choice
            subscriptionStatus?.subscriptionStatus?.let {
                // Compares the choice's status string with the Suspended enum's name, so both must
                // use the same spelling.
                return it == SubscriptionStatus.Suspended.name
            }
            return false
        }

    @get:Bindable
    val deliverySubscriptionErrorMsg: String
        get() {
            return if (isDeliverySubscriptionError) {
                getString(R.string.del_suspended_err_msg)
            } else {
                ""
            }
        }

    fun isUdcEnabled(): Boolean {
        // Both conditions are needed: the current banner must not be one flagged as newly added,
        // and the deliverySubscription feature flag must be on.
        return !Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext)
                && featuresFlagRetriever.deliverySubscription()
    }

    fun getSubscriptionStatus(): String {
        val subscriptionStatus: OptChoices.Choice? =
            deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
                ?.optChoices?.firstOrNull()?.choice

        // Falls back to SubscriptionStatus.Fresh.name when there is no preference, opt choice,
        // choice or status string.
        subscriptionStatus?.subscriptionStatus?.let {
            return it
        } ?: return SubscriptionStatus.Fresh.name
    }

    fun getPlanId(): String {
        return if (checkLiveData(deliverySubscriptionLiveData, true)) {
            // Gives the first preference's value as the plan id only after a successful load with
            // data; otherwise "".
            deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()?.value ?: ""
        } else {
            ""
        }
    }

    fun isUserOnTrial(): Boolean {
        val subsResponse: Preferences? = if (checkLiveData(deliverySubscriptionLiveData, true)) {
            deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
        } else {
            null
        }
        subsResponse?.let {
            val possibleSubscriptionsStatus = it.optChoices?.firstOrNull()?.choice?.optStatus
            // Trial if the first opt choice's status is TRIAL; otherwise it checks whether the
            // first effective time period has type TRIAL, so either source is enough.
            return if (possibleSubscriptionsStatus == PossibleSubscriptionsStatus.TRIAL.name)
                true
            else {
                it.effectiveTimePeriods?.firstOrNull()?.type == PossibleSubscriptionsStatus.TRIAL.name
            }
        }
        return false
    }

    fun getPendingCancellation(): Boolean {
        val preferences = deliverySubscriptionLiveData.value?.data?.preferences
        preferences?.let {
            // Each missing link in the chain (preferences, first opt choice, choice, optStatus)
            // returns false early.
            val optChoices = it.firstOrNull()?.optChoices?.firstOrNull() ?: return false
            val possibleSubscriptionsStatus = optChoices.choice?.optStatus ?: return false
            // A pending cancellation whose reason code is CHANGE_PLAN, in any letter case, does
            // not count.
            return possibleSubscriptionsStatus == PossibleSubscriptionsStatus.PENDING_CANCELLATION.name
                    && !optChoices.reasonCode.equals("CHANGE_PLAN", ignoreCase = true)
        }
        return false
    }

    fun cancelSubscriptionData(): CancelSubscriptionData? {
        // Ignores the load status; with no first preference the function returns null.
        val preferences = deliverySubscriptionLiveData.value?.data?.preferences?.firstOrNull()
        preferences?.let {
            val subscriptionType = it.type
            // The first period's end date goes through TimeUtil.formattedDate with the two
            // patterns given; a missing date or period leaves planEndDate null.
            val planEndDate = it.effectiveTimePeriods?.firstOrNull()?.endDate?.let { endDate ->
                TimeUtil.formattedDate(
                    endDate,
                    "yyyy-MM-dd",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            }
            // The fee amount turned into a string, or null if any link is missing.
            val planPrice = it?.offer?.fee?.amount?.toString()
            return CancelSubscriptionData(curentPlanExpiryDate = planEndDate, fee = planPrice, subscriptionType = subscriptionType)
        }
        return null
    }

    /**
     * Raw access for callers that need more than the Bindable properties; null before any value
     * arrives.
     */
    fun deliverySubscriptionData(): SubscriptionsDetails? {
        return deliverySubscriptionLiveData.value?.data
    }

    val deliverySubscriptionURL: String
        get() {
            // Read from the current server environment each time, not from subscription data.
            return Settings.getServerEnv().bannerHost
        }

    /**
     * Bindable getters compute from the LiveData on every read, so this list is how the layout
     * learns of new values; isSavingVisible, isDeliveryAddressExists, deliveryAddressType and
     * isShowChatBot are not in it.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.deliveryAddress)
        // BR ids drop the "is" prefix of Boolean getters, so isDeliveryAddressError is notified as
        // deliveryAddressError.
        notifyPropertyChanged(BR.deliveryAddressError)
        notifyPropertyChanged(BR.deliveryAddressErrorText)
        notifyPropertyChanged(BR.addressText)
        notifyPropertyChanged(BR.currentYearSavings)
        notifyPropertyChanged(BR.lifetimeSavings)
        notifyPropertyChanged(BR.currentYear)
        notifyPropertyChanged(BR.firstName)
        notifyPropertyChanged(BR.contactPhoneNumber)
        notifyPropertyChanged(BR.contactPhoneNumberError)
        notifyPropertyChanged(BR.contactPhoneNumberErrorText)
        notifyPropertyChanged(BR.storePhoneNumber)
        notifyPropertyChanged(BR.storePhoneNumberError)
        notifyPropertyChanged(BR.storePhoneNumberErrorText)
        notifyPropertyChanged(BR.email)
        notifyPropertyChanged(BR.emailError)
        notifyPropertyChanged(BR.emailErrorText)
        // The DUGAddress getter is named getDUGAddress, which data binding turns into the
        // dUGAddress id.
        notifyPropertyChanged(BR.dUGAddress)
        notifyPropertyChanged(BR.dUGAddressError)
        notifyPropertyChanged(BR.dUGAddressErrorText)
        notifyPropertyChanged(BR.pennzoilNoDeliveryAddress)
        notifyPropertyChanged(BR.deliveryZipCode)
        notifyPropertyChanged(BR.deliverySubscriptionVisible)
        notifyPropertyChanged(BR.deliverySubscriptionTitle)
        notifyPropertyChanged(BR.deliverySubscriptionStatusMsg)
        notifyPropertyChanged(BR.deliverySubscriptionActionName)
        notifyPropertyChanged(BR.deliverySubscriptionError)
        notifyPropertyChanged(BR.deliverySubscriptionErrorMsg)
    }

    /**
     * Only SUCCESS results are posted; null or failed wrappers are dropped, so the previous value
     * and its state stay in place.
     */
    fun setSavings(savings: DataWrapper<Savings>?) {
        savings?.let {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // postValue delivers on the main thread later, so getters read right after this
                // call still see the old value.
                savingsLiveData.postValue(it)
            }
        }
    }

    fun setFullProfile(profile: DataWrapper<ProfileData>?) {
        profile?.let {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                (fullProfileLiveData as MutableLiveData<DataWrapper<ProfileData>?>).postValue(it)
            }
        }
    }

    /**
     * Posts into whatever instance the field holds at that moment, which may be the one assigned
     * by deliverySubscriptionLiveData().
     */
    fun setDeliverySubscription(subscription: DataWrapper<SubscriptionsDetails>?) {
        subscription?.let {
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                (deliverySubscriptionLiveData as MutableLiveData<DataWrapper<SubscriptionsDetails>?>).postValue(it)
            }
        }
    }

    fun formatNumber(
        phoneNumber: String?,
        countryCode: String?
    ): String {
        // PhoneNumberUtils returns null when it cannot format, so the raw number is shown instead,
        // and "" when that is null too; "2065551234" with "US" gives "(206) 555-1234".
        return PhoneNumberUtils.formatNumber(
            phoneNumber,
            countryCode
        ) ?: phoneNumber ?: ""
    }

    /**
     * success = true means status SUCCESS with non-null data; success = false means status FAILED
     * regardless of data. For example a SUCCESS value with null data gives false for both, so a
     * getter treats it as neither loaded nor failed.
     */
    private fun <T> checkLiveData(liveData: LiveData<DataWrapper<T>>, success: Boolean): Boolean {
        return if (liveData.value?.status == if (success) DataWrapper.STATUS.SUCCESS else DataWrapper.STATUS.FAILED) {
            if (success && liveData.value?.data == null) {
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    fun isDugAddressExists(): Boolean {
        // Checks only the current data, not the load status; no value at all gives false.
        return fullProfileLiveData.value?.data?.dugStore != null
    }

    @get:Bindable
    val deliveryAddressType: String
        get() {
            // Always empty; nothing here derives an address type.
            return ""
        }
    @get:Bindable
    val isDeliveryAddressExists: Boolean
        get() {
            // True only when the current profile data holds a delivery address, whatever its
            // status.
            return fullProfileLiveData.value?.data?.deliveryData?.address != null
        }

    fun getDugStoreId(): String {
        // The id comes only from a present DUG store; with no store, or no id, it gives "".
        return if (isDugAddressExists()) {
            fullProfileLiveData.value?.data?.dugStore?.storeId ?: ""
        } else {
            ""
        }
    }

    fun getDugZipCode(): String {
        return if (isDugAddressExists()) {
            fullProfileLiveData.value?.data?.dugStore?.address?.zipCode ?: ""
        } else {
            ""
        }
    }

    /**
     * Like isDugAddressExists, this ignores the status and looks only at whether inStoreData is
     * present.
     */
    fun isInStoreAddressExists(): Boolean {
        return fullProfileLiveData.value?.data?.inStoreData != null
    }

    fun getInStoreId(): String {
        return if (isInStoreAddressExists()) {
            fullProfileLiveData.value?.data?.inStoreData?.storeId ?: ""
        } else {
            ""
        }
    }

    fun getInStoreZipCode(): String {
        return if (isInStoreAddressExists()) {
            fullProfileLiveData.value?.data?.inStoreData?.address?.zipCode ?: ""
        } else {
            ""
        }
    }

    @get:Bindable
    val isShowChatBot: Boolean
        get() = Utils.shouldShowChatBot()



    class Factory(
        private val accountRepository: AccountRepository,
        private val deliverySubscriptionRepository: DeliverySubscriptionRepository,
        private val savingsRepository: SavingsRepository,
        private val profileRepository: ProfileRepository,
        private val featuresFlagRetriever: FeaturesFlagRetriever,
        private val deliveryTypePreferences: DeliveryTypePreferences
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AccountViewModel(
                accountRepository,
                deliverySubscriptionRepository,
                savingsRepository,
                profileRepository,
                featuresFlagRetriever,
                deliveryTypePreferences
            ) as T
        }
    }
}

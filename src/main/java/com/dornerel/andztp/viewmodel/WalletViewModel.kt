/*
 * Backs the wallet screen and its donation sheet. fetchZtpProfile and fetchGetAllAccounts each
 * call a repository and observe the LiveData it returns. They copy the result into bindable fields
 * that the layout shows and into ZTPAuthPreferences, which helpers such as Utils.getPaymentImage
 * read back. Two streams go to the fragment: event carries progress, bottom sheet and location
 * requests, and action carries the donation sheet steps and the move to the payment code. The
 * donation path runs donationAvailable, then an amount choice or a skip, and records
 * isDonationFlow and the amount before LOAD_QRCODE_FRAGMENT.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.AllAccountsResponse
import com.dornerel.andztp.model.GetDonationInfoResponse
import com.dornerel.andztp.model.GetZTPProfileResponse
import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.UpdatePaymentProfileResponse
import com.dornerel.andztp.model.ZTPProfileRequest
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.repository.GetAllAccountsRepository
import com.dornerel.andztp.repository.GetDonationInfoRepository
import com.dornerel.andztp.repository.GetZTPProfileRepository
import com.dornerel.andztp.repository.UpdatePaymentProfileRepository
import com.dornerel.andztp.util.Constants
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

/**
 * The wallet: the ZTP profile (store, donation, tenders), the accounts and their default payment,
 * and the donation choice made before the payment code.
 */
class WalletViewModel(val settings: ZTPSettings, application: Application) : BaseObservableViewModel(application) {

    enum class CALLBACK {
        NONE, ACTION, REQUEST_FOCUS, HIDE_KEYBOARD, CLICK_DISCOUNT_CODE, CLEAR, VERIFY, UPDATE_ACCOUNT, LOAD_QRCODE_FRAGMENT
    }

    val action = MutableLiveData(CALLBACK.NONE)
    val event = MutableLiveData(Constants.TYPE.NONE)

    private val pref = ZTPAuthPreferences(application)
    private val profileRepository = GetZTPProfileRepository(settings)
    private val accountsRepository = GetAllAccountsRepository(settings)
    private val donationRepository = GetDonationInfoRepository(settings)
    private val updateRepository = UpdatePaymentProfileRepository(settings)
    /**
     * This is set on the first successful accounts load, so POP_BOTTOMSHEET fires once per view
     * model, even when updatePaymentProfile reloads the accounts.
     */
    private var sheetShown = false

    /** The store the profile found has a charity, so checkout asks for a donation first. */
    var showDonationBottomSheet = false

    /**
     * Computed once at construction, so a later banner change in settings does not reach it.
     */
    private val bannerCash = Utils.getBannerCashName(settings.bannerName)
    fun getBannerCash(): String = bannerCash

    /**
     * Read once at construction, so a later change to the flag does not reach an existing view
     * model.
     */
    val useNewBackgroundImage = Utils.FEATURE_FLAG_TENDER_CARDS

    /**
     * Unlike the fields below, a change here notifies every bound property, not just this one.
     */
    @get:Bindable
    var defaultPayment: String = ""
        set(value) { field = value; notifyChange() }

    @get:Bindable
    var showActiveAccount = false
        set(value) { field = value; notifyPropertyChanged(BR.showActiveAccount) }

    @get:Bindable
    var showInactiveAccount = true
        set(value) { field = value; notifyPropertyChanged(BR.showInactiveAccount) }

    @get:Bindable
    var showPaymentDisabled = false
        set(value) { field = value; notifyPropertyChanged(BR.showPaymentDisabled) }

    @get:Bindable
    var showDonation = false
        set(value) { field = value; notifyPropertyChanged(BR.showDonation) }

    @get:Bindable
    var showSVCBanner = false
        set(value) { field = value; notifyPropertyChanged(BR.showSVCBanner) }

    @get:Bindable
    var showSVCBalance: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.showSVCBalance) }

    @get:Bindable
    var showCardBanner = false
        set(value) { field = value; notifyPropertyChanged(BR.showCardBanner) }

    @get:Bindable
    var maskedCardNumber: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.maskedCardNumber) }

    @get:Bindable
    var accountNumber: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.accountNumber) }

    @get:Bindable
    var selectedPaymentImage: Drawable? = null
        set(value) { field = value; notifyPropertyChanged(BR.selectedPaymentImage) }

    @get:Bindable
    var donationName: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.donationName) }

    /** "1", "3" or "5" dollars, or "" while none of them is chosen. */
    @get:Bindable
    var selectedAmount: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.selectedAmount) }

    @get:Bindable
    var otherAmount: String = ""
        set(value) { field = value; notifyPropertyChanged(BR.otherAmount) }

    /**
     * It notifies BR.otherAmountSelected, the name that data binding derives from the is-prefixed
     * getter.
     */
    @get:Bindable
    var isOtherAmountSelected = false
        set(value) { field = value; notifyPropertyChanged(BR.otherAmountSelected) }

    private val otherAmountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Copies the typed amount into otherAmount, which onClickNext reads; a null Editable
            // stores an empty string.
            otherAmount = s?.toString() ?: ""
        }
    }

    fun otherAmountWatcher(): TextWatcher = otherAmountWatcher

    /**
     * Loads the profile; without a location it may not find the store, and then asks the screen
     * for the location (REQUEST_LOCATION) when [askLocation].
     */
    fun fetchZtpProfile(request: ZTPProfileRequest, askLocation: Boolean = true) {
        event.value = Constants.TYPE.SHOW_PROGRESS
        profileRepository.fetchZTPProfile(request, getApplication()).observeForever(object : androidx.lifecycle.Observer<DataWrapper<GetZTPProfileResponse>> {
            override fun onChanged(response: DataWrapper<GetZTPProfileResponse>) {
                event.value = Constants.TYPE.HIDE_PROGRESS
                if (response.status == DataWrapper.STATUS.SUCCESS) {
                    val profile = response.data?.data
                    // Only an explicit false disables payment; a missing profile or a missing flag
                    // leaves payment enabled.
                    showPaymentDisabled = profile?.ztpPayment == false
                    // isNullOrEmpty treats a missing store or a missing donation as no donation.
                    showDonationBottomSheet = !profile?.store?.donation.isNullOrEmpty()
                    // A missing profile also has no store, so it asks for location too. With
                    // askLocation false, a result with no store just ends here.
                    if (profile?.store == null && askLocation) {
                        event.value = Constants.TYPE.REQUEST_LOCATION
                    }
                } else {
                    ZTPLogger.print(response.message)
                }
            }
        })
    }

    /** Loads the accounts; GetAllAccountsRepository stores the tenders and the default payment first. */
    fun fetchGetAllAccounts() {
        accountsRepository.fetchGetAllAccounts(getApplication()).observeForever(object : androidx.lifecycle.Observer<DataWrapper<AllAccountsResponse>> {
            override fun onChanged(response: DataWrapper<AllAccountsResponse>) {
                if (response.status != DataWrapper.STATUS.SUCCESS) {
                    ZTPLogger.print(response.message)
                    return
                }
                val accounts = response.data?.accounts.orEmpty().filterNotNull()
                // The default is the account whose id matches defaultCard and whose status is
                // ACTIVE. A matching account that is not active leaves no default.
                val default = accounts.firstOrNull { it.fdAccountId == response.data?.defaultCard && it.status == "ACTIVE" }
                // With no default, each preference below resets to empty or false, except
                // achAccountNumber, which is written only for a bank account.
                pref.prefQrCodeAccountId = default?.fdAccountId ?: ""
                pref.isStoreValueCard = default?.type == "PREPAID"
                // The balance is formatted to two decimals in US format, so 12.5 is stored as
                // "12.50".
                pref.svcBalances = default?.prepaid?.balance?.currentBalance?.let { String.format(Locale.US, "%.2f", it) } ?: ""
                pref.isCardPayment = default?.type == "CREDIT"
                pref.maskedCardNumber = if (default?.type == "CREDIT") Utils.maskedNumber(default) else ""
                pref.cardName = default?.credit?.cardType ?: ""
                if (default?.type == "ACH") pref.achAccountNumber = Utils.maskedNumber(default)
                showActiveAccount = default != null
                // This overwrites the value that fetchZtpProfile set, using the preference flag
                // instead, so whichever of the two calls returns later decides.
                showPaymentDisabled = !pref.isPaymentAvailable
                showInactiveAccount = default == null
                showSVCBanner = pref.isStoreValueCard
                showSVCBalance = pref.svcBalances ?: ""
                showCardBanner = pref.isCardPayment
                maskedCardNumber = pref.maskedCardNumber ?: ""
                accountNumber = default?.let { Utils.maskedNumber(it) } ?: ""
                // Read after the writes above. This picture and defaultPayment both follow the
                // stored default payment, which this method does not write.
                selectedPaymentImage = Utils.getPaymentImage(getApplication())
                defaultPayment = pref.defaultPayment ?: ""
                if (!sheetShown) {
                    sheetShown = true
                    event.value = Constants.TYPE.POP_BOTTOMSHEET
                }
            }
        })
    }

    fun updatePaymentProfile(request: UpdatePaymentProfileRequest) {
        updateRepository.fetchUpdatePaymentProfile(request).observeForever(object : androidx.lifecycle.Observer<DataWrapper<UpdatePaymentProfileResponse>> {
            override fun onChanged(response: DataWrapper<UpdatePaymentProfileResponse>) {
                // A saved change reloads the accounts so that the banners and the default follow
                // it. A failure is only logged.
                if (response.status == DataWrapper.STATUS.SUCCESS) fetchGetAllAccounts() else ZTPLogger.print(response.message)
            }
        })
    }

    /** Marks whether the payment code follows a donation. */
    fun pref(isDonationFlow: Boolean) {
        pref.isDonationFlow = isDonationFlow
    }

    /** Asks the store's charity; with one the donation sheet opens, without one the payment code. */
    fun donationAvailable() {
        event.value = Constants.TYPE.SHOW_PROGRESS
        // A missing store id is sent as an empty string.
        donationRepository.fetchDonationInfo(pref.storeId ?: "").observeForever(object : androidx.lifecycle.Observer<DataWrapper<GetDonationInfoResponse>> {
            override fun onChanged(response: DataWrapper<GetDonationInfoResponse>) {
                event.value = Constants.TYPE.HIDE_PROGRESS
                // Only the first charity in the response is used.
                val charity = response.data?.data?.firstOrNull()
                if (response.status == DataWrapper.STATUS.SUCCESS && charity != null) {
                    pref.donationName = charity.charity_name
                    pref.donationPLU = charity.plu
                    donationName = charity.charity_name ?: ""
                    showDonation = true
                } else {
                    // A failed call and a missing charity both clear the donation flag and go
                    // straight to the payment code.
                    pref(false)
                    action.value = CALLBACK.LOAD_QRCODE_FRAGMENT
                }
            }
        })
    }

    private fun chooseAmount(amount: String) {
        selectedAmount = amount
        isOtherAmountSelected = false
        otherAmount = ""
        // setValue delivers each value to active observers at once, so CLEAR reaches the screen
        // before HIDE_KEYBOARD.
        action.value = CALLBACK.CLEAR
        action.value = CALLBACK.HIDE_KEYBOARD
    }

    fun onclickDollar1() = chooseAmount("1")
    fun onclickDollar3() = chooseAmount("3")
    fun onclickDollar5() = chooseAmount("5")

    fun onclickDollarOther() {
        // Clearing selectedAmount makes onClickNext read otherAmount instead.
        selectedAmount = ""
        isOtherAmountSelected = true
        action.value = CALLBACK.REQUEST_FOCUS
    }

    /** No donation: straight to the payment code. */
    fun onClickSkip() {
        showDonation = false
        pref(false)
        action.value = CALLBACK.LOAD_QRCODE_FRAGMENT
    }

    /** With an amount chosen, the payment code starts with the donation code. */
    fun onClickNext() {
        val amount = if (isOtherAmountSelected) otherAmount else selectedAmount
        // An empty choice, such as Other picked with nothing typed, sends nothing and keeps
        // showDonation true.
        if (amount.isEmpty()) return
        // For example, Other with "10" typed stores "10", and the $3 button stores "3".
        pref.donationAmount = amount
        showDonation = false
        pref(true)
        action.value = CALLBACK.HIDE_KEYBOARD
        action.value = CALLBACK.LOAD_QRCODE_FRAGMENT
    }

    class Factory(private val settings: ZTPSettings, private val application: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletViewModel(settings, application) as T
    }
}

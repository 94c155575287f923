/*
 * WalletViewModel exposes wallet screen state through LiveData: the redeemed rewards, the
 * clipped-deal count, the payment and store flags, and an access token. The rewards and deals
 * fetches first check the network. They then launch in viewModelScope, collect a use-case flow on
 * Dispatchers.IO, and post either data or an InProgress(false) marker to the same LiveData.
 * fetchZtpProfile sets the payment flag first and passes it to fetchZtpStore, so both flags come
 * from one call. The getters for card, GUID, store and zip read their sources again on every
 * access.
 */
package com.gg.uma.feature.wallet.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gg.uma.base.BaseViewModel
import com.gg.uma.common.Status
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.mylist.usecase.ShoppingListUseCase
import com.gg.uma.feature.wallet.model.InProgress
import com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.usecase.IZtpStoreUserCase
import com.gg.uma.feature.wallet.usecase.MyGroceryRewardsUseCase
import com.gg.uma.util.NetworkUtil
import com.gg.uma.util.UserUtils
import com.dornerel.andztp.util.Utils
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class WalletViewModel constructor(
    val context: Context,
    private val myGroceryRewardsUseCase: MyGroceryRewardsUseCase,
    private val shoppingListUseCase: ShoppingListUseCase,
    private val ztpStoreUseCase: IZtpStoreUserCase,
    private val umaSystemPreference: UMASystemPreference
) : BaseViewModel() {

    /**
     * Holds either a data model or an InProgress marker, so observers must check which subtype
     * arrived.
     */
    private val _redeemedRewards = MutableLiveData<MyGroceryRewardsAndDealsUiModel>()
    val redeemedRewards: MutableLiveData<MyGroceryRewardsAndDealsUiModel> get() = _redeemedRewards
    private val _clippedDeals = MutableLiveData<MyGroceryRewardsAndDealsUiModel>()
    val clippedDeals: MutableLiveData<MyGroceryRewardsAndDealsUiModel> get() = _clippedDeals

    private val tokenRepository = TokenRepository(context)
    /**
     * Starts as false rather than null, so observers get a defined value before fetchZtpProfile
     * runs.
     */
    private val _ztpPayment = MutableLiveData<Boolean?>(false)
    val ztpPaymentLiveData: LiveData<Boolean?> get() = _ztpPayment

    private val _ztpStore = MutableLiveData<Boolean?>(false)
    val ztpStoreLiveData: LiveData<Boolean?> get() = _ztpStore

    private val _accessTokenLiveData = MutableLiveData<String?>()
    val accessTokenLiveData: LiveData<String?> get() = _accessTokenLiveData

    /**
     * Fetches MyGroceryRewards data from its UseCase
     */

    fun fetchMyGroceryRewards() {
            if (NetworkUtil.isNetworkAvailable(context)) {
                viewModelScope.launch {
                    myGroceryRewardsUseCase.fetchMyGroceryRewards().flowOn(Dispatchers.IO).collect {
                        // An emission with null data ends progress instead of keeping the previous
                        // value.
                        it.data?.let { data ->
                            _redeemedRewards.value = data
                        } ?: kotlin.run {
                            _redeemedRewards.value = InProgress(false)
                        }
                    }
                }
            } else {
                _redeemedRewards.value = InProgress(false)
            }
    }

    fun fetchMyListData() {
            // Progress is shown before the network check, so every later path must post
            // InProgress(false) to end it.
            _clippedDeals.value = InProgress(true)
            if (NetworkUtil.isNetworkAvailable(context)) {
                viewModelScope.launch {
                    // With no synced store id nothing is collected, and progress is simply
                    // ended.
                    val storeID = shoppingListUseCase.fetchLastSyncedStoreId() ?: run {
                        _clippedDeals.value = InProgress(false)
                        return@launch
                    }
                    shoppingListUseCase.fetchClippedDeals(storeID).flowOn(Dispatchers.IO)
                        .collect { clippedDeals ->
                            _clippedDeals.value = InProgress(false)
                            if (clippedDeals.status == Status.SUCCESS) {
                                clippedDeals.data?.let {
                                    _clippedDeals.value = MyGroceryDealsUiModel(
                                        it.count
                                    )
                                }
                            } else {
                                _clippedDeals.value = InProgress(false)
                            }
                        }
                }
            } else {
                _clippedDeals.value = InProgress(false)
            }
    }

    /**
     * A missing preference yields an empty string, not null.
     */
    val clubCardNumber: String
        get() = umaSystemPreference.getString("customerClubCard").orEmpty()
    val customerGuID: String
        get() = umaSystemPreference.getString("customerguid").orEmpty()
    val storeId: String
        get() = shoppingListUseCase.fetchLastSyncedStoreId() ?: ""
    val zipCode: String
        get() = shoppingListUseCase.fetchStoreZipCode() ?: ""

    fun fetchZtpProfile() {
        _ztpPayment.value = Utils.isPaymentAvailable(context)
        // A null payment flag falls back to true, which forces the store flag to false. For
        // example, payment false and a store reply with isZTPStore true gives _ztpStore true.
        fetchZtpStore(_ztpPayment.value ?: true)
    }

    /**
     * Set before the token request and kept until the next call, so observers of
     * accessTokenLiveData can tell which flow asked for the token.
     */
    var updatingBarcodeFlow = false
    fun fetchAccessToken(updateBarcode: Boolean = false) {
        updatingBarcodeFlow = updateBarcode
        viewModelScope.launch {
            val result = tokenRepository.getAccessToken(true)
            val outputContent = result.outputContent
            if (outputContent != null) {
                // The customer id is stored whenever output is present, even if the result also
                // carries an error.
                UserUtils.setCustomerIdInPreferences(context, outputContent)
            }
            if (result.error == null) {
                _accessTokenLiveData.value = UserSession.token?.rawValue
            } else {
                // Failure posts an empty string rather than null, so observers can tell it apart
                // from the unset initial value.
                _accessTokenLiveData.value = ""
            }
        }
    }

    val loyaltyCardContentDescription: String
        get() {
            // Builds accessibility text from four parts joined by ", " and ending in ".". The last
            // part uses the error description when no club card number is stored.
            val buffer = StringBuilder()
            buffer.append(context.resources.getString(R.string.loyalty_card))
            buffer.append(", ")
            buffer.append("fieldmart")
            buffer.append(", ")
            buffer.append(context.resources.getString(R.string.loyalty_qr_code))
            buffer.append(", ")
            if (clubCardNumber.isEmpty()) {
                buffer.append(context.resources.getString(R.string.loyalty_card_desc_error))
            } else {
                buffer.append(context.resources.getString(R.string.loyalty_card_desc))
            }
            buffer.append(".")
            return buffer.toString()
        }

    private fun Boolean?.falseIfNull(): Boolean {
        return this ?: false
    }

    private fun fetchZtpStore(ztpPayment: Boolean) {
        viewModelScope.launch {
            ztpStoreUseCase.fetchZtpStore().flowOn(Dispatchers.IO).collect {
                // Emissions that are not SUCCESS leave _ztpStore unchanged. A missing response or
                // flag counts as false.
                if (it.status == Status.SUCCESS) {
                    val isZtpStore = it.data?.mobilehubResponse?.isZTPStore.falseIfNull()
                    _ztpStore.value = isZtpStore && ztpPayment.not()
                }

            }
        }
    }
}

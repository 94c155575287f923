/*
 * Fetches the account list, posts the outcome as a DataWrapper on a LiveData, and on success first
 * rewrites the stored wallet flags and default payment label. onSuccess calls updatePreferences
 * before posting, so an observer reading ZTPAuthPreferences after a SUCCESS value sees the new
 * flags. updatePreferences makes two passes over one preferences object: a scan of active accounts
 * gated by the tender-cards feature flag, then an override of the label that applies only when
 * that flag is off.
 */
package com.dornerel.andztp.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.AllAccountsResponse
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetAllAccounts
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetAllAccountsRepository(private val settings: ZTPSettings) {

    /**
     * The LiveData is returned at once, possibly before either callback fires, so callers must
     * observe it; postValue lets the callbacks run off the main thread.
     */
    fun fetchGetAllAccounts(context: Context): MutableLiveData<DataWrapper<AllAccountsResponse>> {
        val liveData = MutableLiveData<DataWrapper<AllAccountsResponse>>()

        HandleGetAllAccounts(object : BaseNetworkDelegate<AllAccountsResponse> {
            override fun onSuccess(response: AllAccountsResponse?) {
                // Runs before the post so preferences are current when observers react to SUCCESS.
                updatePreferences(response, context)
                with(DataWrapper<AllAccountsResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<AllAccountsResponse>()) {
                    // If error is null this becomes the string "null", otherwise the HTTP status
                    // as text.
                    errorCode = error?.httpStatus.toString() + ""
                    message = error?.errorString
                    status = DataWrapper.STATUS.FAILED
                    liveData.postValue(this)
                }
            }
        }, settings)
            .startNwConnection(settings.isDeveloping)

        return liveData
    }

    private fun updatePreferences(
        response: AllAccountsResponse?,
        context: Context
    ) {
        // Every flag is reset first, so a null response, null accounts or no matching account
        // leave them false and the label at "Empty Wallet" rather than values from an earlier
        // fetch.
        ZTPAuthPreferences(context).apply {
            isCardAvailable = false
            isSVCAvailable = false
            isACHAvailable = false
            defaultPayment = "Empty Wallet"

            response?.let {
                it.accounts?.let { accounts ->
                    var isActiveAccountAvailable = false
                    if (accounts.isNotEmpty()) {
                        // Null entries are skipped and only ACTIVE accounts count; PREPAID sets
                        // the SVC flag whatever the feature flag, while CREDIT and ACH count only
                        // when it is on. If several accounts match defaultCard, the last one sets
                        // the label.
                        for (account in accounts.filterNotNull()) {
                            if (account.status == "ACTIVE") {
                                isActiveAccountAvailable = true
                                if (account.type == "PREPAID") {
                                    isSVCAvailable = true

                                    //If default card is SVC then select SVC as default payment
                                    if (response.defaultCard.equals(account.fdAccountId)) {
                                        defaultPayment = "Store Value Card"
                                    }
                                } else if (account.type == "CREDIT" && Utils.getFEATURE_FLAG_TENDER_CARDS()) {
                                    isCardAvailable = true

                                    //If default card is Credit Card then select Credit Card as default payment
                                    if (response.defaultCard.equals(account.fdAccountId)) {
                                        defaultPayment = "credit or debit Card"
                                    }
                                } else if (account.type == "ACH" && Utils.getFEATURE_FLAG_TENDER_CARDS()
                                ) {
                                    isACHAvailable = true
                                    //If default card is ACH then select ACH as default payment
                                    if (response.defaultCard.equals(account.fdAccountId)) {
                                        defaultPayment = "ACH"
                                    }
                                }
                            }
                        }
                        // Set only when the list is non-empty; a null or empty list leaves
                        // isPaymentAvailable as it was.
                        isPaymentAvailable = isActiveAccountAvailable
                        // Card details are cleared unless the label is the credit-card one; this
                        // sees the label from the scan, before the override below.
                        if (defaultPayment == "Empty Wallet"
                            || defaultPayment == "ACH"
                            || defaultPayment == "Store Value Card"
                        ) {
                            isCardPayment = false
                            cardName = ""
                            maskedCardNumber = ""
                        }
                    }
                }
            }

            //Override default payment
            response?.defaultCard?.let {
                // Applies only with the feature flag off, checks the first account, then the last
                // one only for PREPAID, and ignores status. Example: defaultCard "X" with accounts
                // [ACH "Y", PREPAID "X"] gives "Store Value Card"; if the second were CREDIT the
                // label becomes "Empty Wallet". Because this runs after the clearing above, a
                // CREDIT first account yields "credit or debit Card" with card details already
                // cleared.
                response.accounts?.let { accounts ->
                    if (accounts.isNotEmpty() && !Utils.getFEATURE_FLAG_TENDER_CARDS()) {
                        if (it == accounts.first()?.fdAccountId && accounts.first()?.type == "ACH"
                        ) {
                            defaultPayment = "ACH"
                        } else if (it == accounts.first()?.fdAccountId && accounts.first()?.type == "PREPAID"
                        ) {
                            defaultPayment = "Store Value Card"
                        } else if (it == accounts.first()?.fdAccountId && accounts.first()?.type == "CREDIT"
                        ) {
                            defaultPayment = "credit or debit Card"
                        } else if (it == accounts.last()?.fdAccountId && accounts.last()?.type == "PREPAID"
                        ) {
                            defaultPayment = "Store Value Card"
                        } else {
                            defaultPayment = "Empty Wallet"
                        }
                    }
                }
            }
        }
    }

}

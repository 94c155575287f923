/*
 * Fetches the user's profile with the given request, copies parts of it into ZTPAuthPreferences,
 * then posts the response as a SUCCESS DataWrapper, while errors post FAILED with status and
 * message. The preference writes happen inside onSuccess before the post, and tender flags are
 * rewritten through updateTendersAvailability only when the tender-cards feature flag is on.
 */
package com.dornerel.andztp.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.andztp.model.GetZTPProfileResponse
import com.dornerel.andztp.model.ZTPProfileRequest
import com.dornerel.andztp.network.BaseNetworkDelegate
import com.dornerel.andztp.network.HandleGetZTPProfile
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetZTPProfileRepository(private val settings: ZTPSettings) {

    fun fetchZTPProfile(request: ZTPProfileRequest, context: Context):
            MutableLiveData<DataWrapper<GetZTPProfileResponse>> {
        val liveData =
            MutableLiveData<DataWrapper<GetZTPProfileResponse>>()

        //prepare and call the API
        HandleGetZTPProfile(object : BaseNetworkDelegate<GetZTPProfileResponse> {
            override fun onSuccess(response: GetZTPProfileResponse?) {
                with(ZTPAuthPreferences(context)) {
                    // A null response skips all preference writes but is still posted as SUCCESS.
                    response?.let {

                        if(Utils.getFEATURE_FLAG_TENDER_CARDS()){
                            updateTendersAvailability(it.data?.ztpTenders, context)
                        }

                        // A null ztpPayment leaves isPaymentAvailable unchanged, and when it is
                        // false the stored phone and source keep their earlier values. The !!
                        // reads data that was non-null when ztpPayment was taken from it.
                        it.data?.ztpPayment?.let { isPaymentEnabled ->
                            isPaymentAvailable = isPaymentEnabled
                            if (isPaymentEnabled) {
                                uPayPhone = response.data!!.phoneNumber
                                achSource = response.data!!.upaySource
                            }
                        }

                        it.data?.store?.let { store ->
                            storeId = store.storeId
                            // Only the first donation entry is stored; an empty or null list
                            // leaves the stored donation fields as they were.
                            store.donation?.let { donation ->
                                if (donation.isNotEmpty()) {
                                    donationName = donation.first().charity_name
                                    donationPLU = donation.first().plu
                                }
                            }
                        }
                    }
                }

                with(DataWrapper<GetZTPProfileResponse>()) {
                    data = response
                    status = DataWrapper.STATUS.SUCCESS
                    liveData.postValue(this)
                }
            }

            override fun onError(error: BaseNetworkError?) {
                with(DataWrapper<GetZTPProfileResponse>()) {
                    // A null error gives the code "null".
                    errorCode = error?.httpStatus.toString() + ""
                    message = error?.errorString
                    status = DataWrapper.STATUS.FAILED
                    liveData.postValue(this)
                }
            }

        }, request, settings).startNwConnection(settings.isDeveloping)

        return liveData
    }

    /**
     * Resets all three tender flags, then enables each one whose name matches ignoring case;
     * unknown names are skipped. Example: ["ach", "Credit", "GIFT"] leaves achEnabled and
     * cardEnabled true and prepaidEnabled false, and a null or empty list leaves all three false.
     */
    private fun updateTendersAvailability(ztpTenders: List<String>?, context: Context) {
        with(ZTPAuthPreferences(context)) {
            achEnabled = false
            prepaidEnabled = false
            cardEnabled = false

            if (!ztpTenders.isNullOrEmpty()) {
                for (type in ztpTenders) {
                    when {
                        type.equals("ACH", true) -> {
                            achEnabled = true
                        }
                        type.equals("PREPAID", true) -> {
                            prepaidEnabled = true
                        }
                        type.equals("CREDIT", true) -> {
                            cardEnabled = true
                        }
                    }
                }
            }

        }

    }
}

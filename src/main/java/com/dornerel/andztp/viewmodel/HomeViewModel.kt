/*
 * Sends nonce validation, nonce deletion and payment profile update requests through two
 * repositories and only logs what comes back. No result handler changes any property that a view
 * can see. Each request method attaches a forever observer to the LiveData returned by its
 * repository call, and it branches on DataWrapper status and on whether ack is null. showTabs is
 * the only bindable state here, and it is set from outside this class. The Factory builds
 * instances from the settings and application.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.BR
import com.dornerel.andztp.model.GetCpNonceValidationRequest
import com.dornerel.andztp.model.GetCpNonceValidationRequestDelete
import com.dornerel.andztp.model.GetCpNonceValidationResponse
import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.UpdatePaymentProfileResponse
import com.dornerel.andztp.repository.GetCpNonceValidationRepository
import com.dornerel.andztp.repository.UpdatePaymentProfileRepository
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class HomeViewModel(val settings: ZTPSettings, application: Application) :
    BaseObservableViewModel(application) {

    private val tag = "HomeViewModel"

    /**
     * One GetCpNonceValidationRepository instance serves both the validation call and the delete
     * call.
     */
    private val getCpNonceValidationRequest = GetCpNonceValidationRepository(settings)
    private val updatePaymentProfile = UpdatePaymentProfileRepository(settings)

    @get:Bindable
    var showTabs: Boolean = false
        set(value) {
            if (field != value) {
                field = value
            }
            // Sends the specific notification and then notifyChange, which marks every bindable
            // property as changed. As a result, each assignment re-evaluates all bindings, even
            // when the value is the same.
            notifyPropertyChanged(BR.showTabs)
            notifyChange()
        }

    fun fetchCpNonceValidation(CpNonceValidationRequest: GetCpNonceValidationRequest) {
        this.getCpNonceValidationRequest.fetchCpNonceValidation(CpNonceValidationRequest)
            .observeForever(object :
                androidx.lifecycle.Observer<DataWrapper<GetCpNonceValidationResponse>> {
                override fun onChanged(response: DataWrapper<GetCpNonceValidationResponse>) {

                    // Success with a non-null ack logs fixed marker strings. Success with a null
                    // ack logs the response, and success with null data logs nothing. A failure
                    // logs the response.
                    if (response.status == DataWrapper.STATUS.SUCCESS) {
                        response.data?.let { data ->
                            if (data.ack != null) {
                                ZTPLogger.debug(tag,"MoveToPayFragment")
                                ZTPLogger.print("message TEST")
                                ZTPLogger.debug(tag,"ShowBottomSheet")
                                ZTPLogger.print("message")
                            } else {
                                ZTPLogger.print(response)
                            }
                        }
                    } else {
                        ZTPLogger.print(response)
                    }
                }
            })
    }

    fun fetchCpNonceValidationDelete(CpNonceValidationRequestDelete: GetCpNonceValidationRequestDelete) {
        this.getCpNonceValidationRequest.fetchCpNonceValidationDelete(CpNonceValidationRequestDelete)
            .observeForever(object :
                androidx.lifecycle.Observer<DataWrapper<GetCpNonceValidationResponse>> {
                override fun onChanged(response: DataWrapper<GetCpNonceValidationResponse>) {
                    // Unlike validation, failures log only the ERROR2 marker inside this branch.
                    // The response is then printed after the branch on every emission. As a
                    // result, a success with a null ack prints the response twice.
                    if (response.status == DataWrapper.STATUS.SUCCESS) {
                        response.data?.let { data ->
                            if (data.ack != null) {
                                ZTPLogger.debug(tag,"MoveToPayFragment")
                                ZTPLogger.print("message TEST")
                                ZTPLogger.debug(tag,"ShowBottomSheet")
                                ZTPLogger.print("message")
                            } else {
                                ZTPLogger.debug(tag,"ERROR1")
                                ZTPLogger.print(response)
                            }
                        }
                    } else {
                        ZTPLogger.debug(tag,"ERROR2")
                    }
                    ZTPLogger.print(response)
                }
            })
    }

    fun updatePaymentProfile(updatePaymentProfileRequest: UpdatePaymentProfileRequest) {
        this.updatePaymentProfile.fetchUpdatePaymentProfile(updatePaymentProfileRequest)
            .observeForever(object :
                androidx.lifecycle.Observer<DataWrapper<UpdatePaymentProfileResponse>> {
                override fun onChanged(response: DataWrapper<UpdatePaymentProfileResponse>) {

                    // Logs only when something is off: success with a null ack prints the message,
                    // and a failure prints the whole response. Success with an ack, or with null
                    // data, is silent.
                    if (response.status == DataWrapper.STATUS.SUCCESS) {
                        response.data?.let { data ->
                            if (data.ack == null) {
                                ZTPLogger.print(response.message)
                            }
                        }
                    } else {
                        ZTPLogger.print(response)
                    }
                }
            })
    }

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a HomeViewModel.
         */
        @SuppressWarnings("kotlin:S1144")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HomeViewModel(settings, application) as T
        }
    }
}

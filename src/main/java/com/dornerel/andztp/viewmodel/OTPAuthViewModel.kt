/*
 * Drives phone verification during pay setup. Clicks on the screen become CALLBACK events, getOTP
 * sends a code through OTPRepository, and verifyOTP sends the phone and the four typed digits
 * back. The phone chosen in getOTP is kept in codePhone, reused by resends and by verifyOTP, and
 * stored as the phone on file after a successful check. Progress, errors and cell focus all reach
 * the fragment through the event LiveData.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.model.OTPResponse
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.repository.OTPRepository
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

/**
 * Phone verification: a code is texted either to the phone on file (the options screen) or to the
 * number typed in, and the four typed digits are checked; a good code returns the ConnectPay
 * number.
 */
class OTPAuthViewModel(val settings: ZTPSettings, application: Application) : BaseObservableViewModel(application) {

    enum class CALLBACK {
        NONE, INSERT_CELL1, INSERT_CELL2, INSERT_CELL3, GENERIC_ERROR, GET_OTP, VERIFY_OTP, RESEND_OTP,
        UPDATE_CONNECT_PAY_NO, SHOW_PROGRESS, HIDE_PROGRESS
    }

    val event = MutableLiveData(CALLBACK.NONE)
    private val repository = OTPRepository(settings)
    private val pref = ZTPAuthPreferences(application)
    /**
     * Holds the four code digits, one per input cell, which verifyOTP joins in order.
     */
    private val cells = arrayOf("", "", "", "")
    /**
     * getOTP sets this before the first send and verifyOTP reads it, so getOTP must run first.
     */
    private var codePhone = ""

    /** The options screen: send the code to the phone on file. */
    @get:Bindable
    var showOTPselection = false
        set(value) { field = value; notifyChange() }

    @get:Bindable
    var showEnterOTPView = false
        set(value) { field = value; notifyChange() }

    var phoneNumber = ""
    var otpReSent = false
    var connectPayNum: String? = null

    val phoneOnFile: String
        get() = pref.uPayPhone ?: ""

    fun onGetOtpClicked() {
        event.value = CALLBACK.GET_OTP
    }

    fun onResendClicked() {
        event.value = CALLBACK.RESEND_OTP
    }

    fun onVerifyClicked() {
        event.value = CALLBACK.VERIFY_OTP
    }

    /** A filled cell moves on to the next one. */
    fun onCellChanged(cell: Int, text: String) {
        // cell is 1-based, so it must be between 1 and 4. Cell 4 only records its text and fires
        // no event, and clearing a cell moves no focus.
        cells[cell - 1] = text
        if (text.isEmpty()) return
        when (cell) {
            1 -> event.value = CALLBACK.INSERT_CELL1
            2 -> event.value = CALLBACK.INSERT_CELL2
            3 -> event.value = CALLBACK.INSERT_CELL3
        }
    }

    fun resetOTPView() {
        cells.fill("")
    }

    fun getOTP() {
        // A resend goes to the phone the first code went to.
        if (!otpReSent) codePhone = if (showOTPselection) phoneOnFile else phoneNumber.filter { it.isDigit() }
        event.value = CALLBACK.SHOW_PROGRESS
        repository.sendOTP(codePhone).observeForever(object : Observer<DataWrapper<OTPResponse>> {
            override fun onChanged(response: DataWrapper<OTPResponse>) {
                event.value = CALLBACK.HIDE_PROGRESS
                if (response.status == DataWrapper.STATUS.SUCCESS) {
                    // Leaving the options view and opening code entry both notify the binding.
                    showOTPselection = false
                    showEnterOTPView = true
                } else {
                    event.value = CALLBACK.GENERIC_ERROR
                }
            }
        })
    }

    fun verifyOTP() {
        event.value = CALLBACK.SHOW_PROGRESS
        repository.verifyOTP(codePhone, cells.joinToString("")).observeForever(object : Observer<DataWrapper<OTPResponse>> {
            override fun onChanged(response: DataWrapper<OTPResponse>) {
                // A success that carries no ConnectPay number is handled as a failure.
                val number = response.data?.connectPayNumber
                if (response.status == DataWrapper.STATUS.SUCCESS && number != null) {
                    connectPayNum = number
                    pref.uPayPhone = codePhone
                    // This path emits no HIDE_PROGRESS of its own, only UPDATE_CONNECT_PAY_NO.
                    event.value = CALLBACK.UPDATE_CONNECT_PAY_NO
                } else {
                    // setValue delivers to active observers at once, so the fragment sees
                    // HIDE_PROGRESS and then GENERIC_ERROR, not only the last value.
                    event.value = CALLBACK.HIDE_PROGRESS
                    event.value = CALLBACK.GENERIC_ERROR
                }
            }
        })
    }

    class Factory(private val settings: ZTPSettings, private val application: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OTPAuthViewModel(settings, application) as T
    }
}

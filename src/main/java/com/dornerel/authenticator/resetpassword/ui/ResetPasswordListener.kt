/*
 * Gives the host one object that receives reset-password and forgot-password events. Each hook is
 * an open no-op, so a subclass overrides only the ones it needs. The only method with a body,
 * onForgotPasswordContinueSuccess, ends the spinner and then routes a result to one of the other
 * hooks.
 */
package com.dornerel.authenticator.resetpassword.ui

import android.content.Context
import android.view.Menu
import androidx.fragment.app.Fragment
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper

abstract class ResetPasswordListener {
    open fun onResetPasswordSuccessListener(data: String?, password: String) {}

    open fun onResetPasswordFailureListener(errorMessage: String?) {}


    open fun onBackToSignInClickListener() {}

    open fun onForgotPasswordSuccessListener() {}

    open fun onForgotPasswordDeActivatedUser() {}

    open fun onForgotPasswordUnRegisterUser() {}

    open fun onResetPasswordExpiredSuccessListener() {}

    open fun onPostResetPasswordSignInSuccess(token: OktaAccessToken, email: String, password: String) {}

    open fun onPostResetPasswordSignInFail(email: String, message: String) {}

    open fun callAnalytics(action: String, subSection2: String) {}

    open fun updateTitle() {}

    open fun setActionBarSettings(fragment: Fragment, menu: Menu?) {

    }

    /**
     * The answer to a forgot-password request: the spinner goes, then the matching callback above
     * runs (sent, unregistered or deactivated email, or another failure).
     */
    open fun onForgotPasswordContinueSuccess(result: DataWrapper<ResetPasswordResponse>) {
        // Runs before any branch, so every outcome, success or failure, closes the spinner.
        dismissProgressDialog()
        // Status is checked first, so error codes matter only for results that are not a success.
        // For example, a failed result with code CSMS0048 calls onForgotPasswordDeActivatedUser,
        // and any code not listed passes its message to onResetPasswordFailureListener.
        when {
            result.status == DataWrapper.STATUS.SUCCESS -> onForgotPasswordSuccessListener()
            result.errorCode == "CSMS0045" -> onForgotPasswordUnRegisterUser()
            result.errorCode == "CSMS0048" -> onForgotPasswordDeActivatedUser()
            else -> onResetPasswordFailureListener(result.message)
        }
    }

    open fun showProgressDialog(context: Context) {}

    open fun dismissProgressDialog() {}

    open fun showNetworkError(message: String?) {}
}

package com.dornerel.authenticator.resetpassword.ui

import android.view.Menu
import androidx.fragment.app.Fragment
import com.dornerel.authenticator.token.model.OktaAccessToken

/**
 * Every callback defaults to a no-op, so hosts override only what they handle.
 */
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

    /**
     * menu is null when called from view creation or on reshow, and is the options menu from
     * onPrepareOptionsMenu.
     */
    open fun setActionBarSettings(fragment: Fragment, menu: Menu?) {

    }
}

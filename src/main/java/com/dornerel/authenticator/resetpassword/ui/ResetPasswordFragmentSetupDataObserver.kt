package com.dornerel.authenticator.resetpassword.ui

import androidx.lifecycle.Observer
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.core.component.data.DataWrapper

/**
 * Handles the answer to the new password. On success the user is signed in with it, under the
 * login the service names, and the host hears how that went; on failure the host is told (it then
 * offers a new link).
 */
internal class ResetPasswordFragmentSetupDataObserver(private val fragment: ResetPasswordFragment) :
    Observer<DataWrapper<ResetPasswordResponse>> {

    override fun onChanged(value: DataWrapper<ResetPasswordResponse>) {
        fragment.endProgressDialog()
        val listener = fragment.callBackListener
        if (value.status != DataWrapper.STATUS.SUCCESS) {
            listener.onResetPasswordFailureListener(value.message)
            return
        }
        val viewModel = fragment.viewModel
        val login = value.data?.login ?: viewModel.email
        val password = viewModel.password
        listener.onResetPasswordSuccessListener(login, password)
        viewModel.postResetPasswordSignIn(UserCredentials(login, password))
            .observe(fragment.viewLifecycleOwner) { result ->
                val token = result.data
                if (result.status == DataWrapper.STATUS.SUCCESS && token != null) {
                    listener.onPostResetPasswordSignInSuccess(token, login, password)
                } else {
                    listener.onPostResetPasswordSignInFail(login, result.message ?: "")
                }
            }
    }
}

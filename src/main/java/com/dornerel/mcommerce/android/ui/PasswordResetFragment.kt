/*
 * Replaces an expired temporary password. The email and the temporary password arrive in the
 * arguments, the user types the new password twice, and UpdatePasswordViewModel validates the form
 * before any network call is made. The request goes through NetworkFactory's UCA instance with a
 * delegate, and both callbacks use view.post to run on the main thread before touching the UI. On
 * success the back stack returns to the sign-in screen; on failure the progress dialog ends and
 * the service error is shown.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.signin.ui.LoginFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel

/**
 * Sign-in found that the account's temporary password has expired (MainActivity.onPasswordExpired,
 * with the email and that password): a new password, checked by UpdatePasswordViewModel's rules,
 * replaces it through the UCA password service, and the user signs in again with it.
 */
class PasswordResetFragment : BaseFragment() {

    private lateinit var viewModel: UpdatePasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
        val view = inflater.inflate(R.layout.password_reset_fragment, container, false)
        // A missing email shows as empty and is sent empty.
        val email = arguments?.getString(Constants.BUNDLE_EMAIL).orEmpty()
        // The temporary password is kept in the view model and sent as the current password.
        viewModel.currentPassword = arguments?.getString(Constants.BUNDLE_TEMP_PKEY)
        view.findViewById<TextView>(R.id.password_reset_email).text = email
        // The click handler takes the root view, so save reads the fields at the moment of the
        // click.
        view.findViewById<View>(R.id.password_reset_save).setOnClickListener { save(view, email) }
        initViews(view)
        return view
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, getString(R.string.reset_password_expired_title)))
    }

    private fun save(view: View, email: String) {
        viewModel.newPassword = view.findViewById<EditText>(R.id.password_reset_new).text.toString()
        viewModel.confirmNewPassword = view.findViewById<EditText>(R.id.password_reset_confirm).text.toString()
        val error = view.findViewById<TextView>(R.id.password_reset_error)
        // When validation fails, the view model's top error is shown and save stops before the
        // dialog or the request.
        if (!viewModel.validateForm()) {
            error.text = viewModel.topErrorForAccessibility
            return
        }
        // Clears an error left over from an earlier attempt.
        error.text = ""
        hideKeyboard()
        startProgressDialog(getString(R.string.please_wait), activity)
        // The callback is set before updatePassword and startNwConnection in the same chain, so
        // the reply always finds this delegate.
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ResetPasswordResponse?> {
            override fun onSuccess(response: ResetPasswordResponse?) {
                // view.post moves the success handling onto the main thread.
                view.post { onPasswordChanged() }
            }

            override fun onError(error: NetworkError?) {
                view.post {
                    endProgressDialog()
                    displayError(getString(R.string.service_problem_title), error?.errorString, null,
                        { dialog, _ -> dialog.dismiss() }, 0)
                }
            }
        }).updatePassword(email, viewModel.newPassword, viewModel.currentPassword).startNwConnection()
    }

    /** Back to the sign-in screen below, to sign in with the new password. */
    private fun onPasswordChanged() {
        endProgressDialog()
        // Runs after the dialog ends. If the fragment was removed while the request ran, neither
        // the toast nor the back-stack change happens.
        if (!isAdded) return
        Toast.makeText(requireContext(), R.string.password_reset_done, Toast.LENGTH_LONG).show()
        // Pops every entry above the LoginFragment entry and keeps that entry, because flags 0
        // leaves the named entry on top.
        parentFragmentManager.popBackStack(LoginFragment::class.java.name, 0)
    }
}

/*
 * Shows the sign-in screen, binds it to SignInViewModel and reports outcomes to the host through
 * SignInActions. newInstance sets the configuration and callback, and onCreateView and onResume
 * both read them, so they must be set before the view is created. onCreateView gets the view
 * model, watches its sign-in LiveData and sends each new result to the success, password-expired
 * or failure path. onResume signs in on its own when the configuration carries credentials. Public
 * handlers update the view model's hint and error fields, and a dialog shared through CoreUIUtils
 * shows the offline warning and is cleared on pause.
 */
package com.dornerel.authenticator.signin.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders

import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthSigninFragmentBinding
import com.dornerel.authenticator.token.api.OktaStatusMessages
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.CoreUIUtils

open class LoginFragment : Fragment() {
    lateinit var binding: AndAuthSigninFragmentBinding
    lateinit var liveData: LiveData<DataWrapper<OktaAccessToken>>
    protected lateinit var signInConfiguration: SignInConfiguration
    protected lateinit var signInCallback: SignInActions
    lateinit var vm: SignInViewModel
    /**
     * Last result handed to the observer. LiveData redelivers its latest value when a recreated
     * view observes again, and the identity check keeps that same wrapper from firing the
     * callbacks twice.
     */
    private var handledResult: DataWrapper<OktaAccessToken>? = null

    companion object {
        @JvmStatic
        fun newInstance(settings: SignInConfiguration, callback: SignInActions): LoginFragment {
            return LoginFragment().apply {
                signInConfiguration = settings
                signInCallback = callback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so that onPrepareOptionsMenu is called and the host can adjust the menu.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.and_auth_signin_fragment, container, false)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the form fields stay
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The view model and observer are set up only when an application context is available. vm
        // is read right after this block, so this block must run first.
        activity?.applicationContext?.let {
            // Scoped to this fragment, so the same view model survives view recreation and keeps
            // its state and last result.
            vm = ViewModelProviders.of(
                this,
                SignInViewModel.Factory(it, signInConfiguration)
            ).get(SignInViewModel::class.java)
            liveData = vm.signInLiveData
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
            liveData.observe(viewLifecycleOwner, { dataWrapper->
                if (dataWrapper === handledResult) return@observe
                handledResult = dataWrapper
                // A wrapper carrying data counts as success. Otherwise its message decides between
                // password expiry and a general failure.
                dataWrapper.data?.let {token->
                    signInCallback.onLoginSuccess(token, vm.username, vm.password)
                } ?: run {
                     vm.isProgressBarShown = false
                     // Only an exact match with the PASSWORD_EXPIRED status string counts as
                     // expiry. A null message takes the failure branch, and the callback gets an
                     // empty string.
                     if (dataWrapper.message != null && dataWrapper.message == OktaStatusMessages.PASSWORD_EXPIRED.status){
                         signInCallback.onPasswordExpired(vm.username, vm.password)
                     }
                    else {
                         signInCallback.onLoginFailed(dataWrapper.message ?: "")
                         onLoginFailure(dataWrapper.message)
                         // The keyboard is hidden 500 ms later on the current looper. The activity
                         // is checked again at that point, because the fragment may have been
                         // detached by then.
                         Handler().postDelayed({ activity?.let { CoreUIUtils.hideKeyboard(it, it.currentFocus) } }, 500)
                     }
                }
            })

        }
        // Copied so the bound view model knows whether to show the from-inside message.
        vm.isFromInsideMessageShown = signInConfiguration.isFromInside
        // These variables feed the layout's binding expressions, which hold the fragment, the view
        // model and the host callbacks.
        binding.apply {
            fragment = this@LoginFragment
            vm = this@LoginFragment.vm
            signinActions = signInCallback
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sign in automatically when credentials were passed in the configuration
        signInConfiguration.apply {
            val userName = email
            val userPassword = password
            if (!userName.isNullOrBlank() && !userPassword.isNullOrBlank()) {
                vm.signIn()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        signInCallback.onLoginFragmentPrepareOptions()
    }

    fun onLoginClick() {
        context?.let {
            // When offline, any shared dialog already open is dismissed and replaced, so only one
            // warning is visible.
            if (NetworkUtils.isNetworkAvailable(it)) {
                vm.signIn()
            } else {
                CoreUIUtils.alertDialog?.dismiss()
                CoreUIUtils.alertDialog = AlertDialog.Builder(context ?: throw NullPointerException()).create()
                CoreUIUtils.alertDialog?.setTitle(getString(R.string.auth_network_problem))
                CoreUIUtils.alertDialog?.setMessage(getString(R.string.auth_no_internet_connection))
                CoreUIUtils.alertDialog?.setButton(
                    DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog?.dismiss()
                    })
                CoreUIUtils.alertDialog?.show()

            }
        }
    }

    /**
     * A null error leaves the current signInError as it is.
     */
    fun onLoginFailure(error: String?) {
        error?.let { vm.signInError = it }
    }

    /**
     * Hides the progress bar and clears the error text in one step.
     */
    fun onPostLoginCompleted() {
        vm.isProgressBarShown = false
        vm.signInError = ""
    }

    /**
     * On focus the hint flag is set and the hint text is cleared. On blur the username is checked
     * and the hint text is restored.
     */
    fun onEmailFocusChange(view: View, isFocused: Boolean) {
        vm.emailHintEnabled = isFocused
        if (!isFocused) {
            vm.showUsernameError()
            val string = resources.getString(R.string.auth_hint_enter_email)
            vm.emailHint = string
        } else {
            vm.emailHint = ""
        }
    }

    fun onPasswordFocusChange(view: View, isFocused: Boolean) {
        vm.passwordHintEnabled = isFocused
        if (!isFocused) {
            vm.showPasswordError()
            val string = resources.getString(R.string.auth_hint_enter_password)
            vm.passwordHint = string
        } else {
            vm.passwordHint = ""
        }
    }

    /**
     * The shared dialog is dismissed and dropped here, so it is not left attached to a paused
     * screen.
     */
    override fun onPause() {
        super.onPause()
        CoreUIUtils.alertDialog?.dismiss()
        CoreUIUtils.alertDialog = null
    }


}

/*
 * Shows the forgot-password screen. It reads an optional email and a ResetPasswordConfig from its
 * arguments, builds a ForgotPasswordViewModel bound to the layout, and forwards view-model events
 * to a ResetPasswordListener. newInstance must supply both the listener and the config before the
 * view is created. LiveData observers turn spinner, network, success and email-error events into
 * listener calls or view-model fields. For the unregistered and deactivated codes,
 * formatErrorMessages turns the word "here" in the message into a red link back to the listener.
 */
package com.dornerel.authenticator.resetpassword.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthFragmentForgotPasswordBinding
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel
import com.dornerel.authenticator.util.AndAuthBaseFragment
import java.util.regex.Pattern

class ForgotPasswordFragment : AndAuthBaseFragment() {
    /**
     * This is set only by newInstance when a callback is given. Being lateinit, any read before
     * that assignment throws, and onCreateView, onHiddenChanged, onPrepareOptionsMenu and the
     * error links all read it.
     */
    lateinit var callBackListener: ResetPasswordListener

    /**
     * This is assigned in onCreateView only when both the activity and the config argument exist.
     * onEmailError reads it without a check.
     */
    private lateinit var viewModel: ForgotPasswordViewModel

    lateinit var binding: AndAuthFragmentForgotPasswordBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Without this call, onPrepareOptionsMenu below is never invoked, so the listener never
        // receives the menu.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Resizes the window when the soft keyboard opens, so the layout shrinks rather than being
        // covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.and_auth_fragment_forgot_password, container, false)

        var email :String? = arguments?.getString(ARG_EMAIL_ID)
        var configData: ResetPasswordConfig? =  arguments?.getParcelable(ARG_CONFIG_DATA)
        activity?.let { context ->
            configData?.let { config ->
                val viewModelFactory = ForgotPasswordViewModel.Factory(context,email,config)
                // The provider is scoped to this fragment, so an existing view model is reused
                // when the view is rebuilt, and the factory only builds the first one.
                viewModel = ViewModelProvider(this, viewModelFactory)
                    .get(ForgotPasswordViewModel::class.java)

                binding.forgotPasswordViewModel = viewModel
                // A missing email argument becomes an empty string here.
                viewModel.email = email ?: ""

                // Observing with viewLifecycleOwner removes these observers when the view is
                // destroyed, so a rebuilt view does not stack duplicate observers.
                viewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, Observer {
                    callBackListener.onForgotPasswordContinueSuccess(it)
                })

                viewModel.spinnerLiveData.observe(viewLifecycleOwner,Observer {
                    when {
                        // true shows the progress dialog using the activity as context, and false
                        // dismisses it.
                        it -> callBackListener.showProgressDialog(context)
                        else -> callBackListener.dismissProgressDialog()
                    }
                })
                // handle network error
                viewModel.isNetworkAvailable.observe(viewLifecycleOwner,Observer {
                    // When the network is available, emailStatus is cleared. When it is lost, the
                    // config's network error message is shown through the listener.
                    when(it) {
                        true -> {
                            viewModel.emailStatus = false
                      }
                        false ->{
                            callBackListener.showNetworkError(config.authNetworkErrorMessage)
                    }
                    }
                })
                //Observe email data in viewmodel and update the view
                viewModel.localEmailError.observe(viewLifecycleOwner, Observer{
                    // Known codes map to string resources. Any other code matches no branch and
                    // leaves the view unchanged.
                    when(it) {
                        "ACCO0601" -> {
                            onEmailError(it,getString(R.string.invalid_email_format_error))
                        }
                        "ACCOL161" -> {
                            onEmailError(it,getString(R.string.email_required_error))
                        }
                        "ACCO0660" -> {
                            onEmailError(it,getString(R.string.email_is_too_long))
                        }
                        "ACCO0661" -> {
                            onEmailError(it,getString(R.string.email_in_use_error))
                        }
                        // For the two CSMS codes the message passed here is ignored, because
                        // onEmailError rebuilds it as a linked spannable.
                        FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE -> {
                            onEmailError(it,getString(R.string.unregistered_email_error))
                        }
                        FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE -> {
                            onEmailError(it,getString(R.string.deactivated_email_error))
                        }
                }
                })
            }
            // This runs whenever the activity exists, even when the config is missing and no view
            // model was created.
            callBackListener.setActionBarSettings(this, null)
        }

        // Analytics event
        callBackListener.callAnalytics("passwordreset", "password-reset")

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again, re-applying the listener's title and
        // action bar settings.
        if (!hidden) {
            callBackListener.updateTitle()
            callBackListener.setActionBarSettings(this, null)
        }
    }

    /**
     * Turns the first "here" in the message into a link. For example, in "Tap here to sign up" the
     * matcher gives start 4 and end 8, and both spans cover those four characters. If "here" is
     * absent, or the code is neither CSMS code, the builder is returned unchanged.
     */
    private fun formatErrorMessages(spannableString: SpannableStringBuilder, errorCode: String): SpannableStringBuilder {
        val errorMsg: String = spannableString.toString()
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod; this is
        // set for every code.
        binding.emailAddress.errorMessageView.movementMethod = LinkMovementMethod.getInstance()

        if(errorCode == FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE) {
            val pattern = Pattern.compile("here")
            val matcher = pattern.matcher(errorMsg)
            if (matcher.find()) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callBackListener.onForgotPasswordUnRegisterUser()
                    }
                }
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Colors the same range as the link. This throws if the fragment has no context.
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context ?: throw NullPointerException("Null fragment context not supported"), R.color.safeway_standard_red_2)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if(errorCode == FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE){
            // Same as the branch above, but the link calls onForgotPasswordDeActivatedUser.
            val pattern = Pattern.compile("here")
            val matcher = pattern.matcher(errorMsg)
            if (matcher.find()) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callBackListener.onForgotPasswordDeActivatedUser()
                    }
                }
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context ?: throw NullPointerException("Null fragment context not supported"), R.color.safeway_standard_red_2)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

     /**
      * A null code skips setting emailError and emailStatus, yet the error is still marked as
      * shown and announced. Codes other than the two CSMS ones use errorMessage, or a fixed
      * English sentence when it is null.
      */
     private  fun onEmailError(errorCode: String?, errorMessage: String?) {
        errorCode?.let {
            when (it) {
                FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE -> {
                    val spannableString = SpannableStringBuilder(getString(R.string.unregistered_email_error))
                    viewModel.emailError = formatErrorMessages(spannableString,it)
                }
                FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE -> {
                    val spannableString = SpannableStringBuilder(getString(R.string.deactivated_email_error))
                    viewModel.emailError = formatErrorMessages(spannableString,it)
                }
                else -> {
                    if (errorMessage != null) {
                        viewModel.emailError = errorMessage
                    } else {
                        viewModel.emailError = "Email address was not valid."
                    }
                }
            }
            viewModel.isEmailErrorShown = true
            viewModel.emailStatus = true
        }
        viewModel.isEmailErrorShown = true

        // Hands the error text view and the next button to the base class's announceInlineError.
        announceInlineError(binding.emailAddress.errorMessageView, binding.nextBtn,true)
    }
    /**
     * This is reached because of setHasOptionsMenu(true), and lets the listener adjust the menu
     * along with the action bar.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        callBackListener.setActionBarSettings(this,menu)
    }
    companion object {
        /**
         * Bundle keys shared by newInstance and onCreateView.
         */
        private const val ARG_EMAIL_ID  = "email_id"
        private const val ARG_CONFIG_DATA  = "config_data"

        private const val TAG = "ForgotPasswordFragment"
        /**
         * Server codes that get a clickable "here" link instead of a plain message.
         */
        private const val FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE = "CSMS0045"
        private const val FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE = "CSMS0048"
        private const val SERVICE_ERROR_500 = "500"

        /**
         * Used to return the Forgot password Fragment instance.
         *
         * @param emailId EmailId of the user
         * @return Returns the instance of the [ForgotPasswordFragment].
         */
        @JvmStatic
        fun newInstance(emailId: String? = null, configData: ResetPasswordConfig,
                        callback: ResetPasswordListener?): ForgotPasswordFragment =
            ForgotPasswordFragment().apply {
                // The listener is stored on the instance rather than in the arguments Bundle. A
                // null callback leaves it unassigned.
                if (callback != null) {
                    callBackListener = callback
                }
                arguments = Bundle().apply {
                    putParcelable(ARG_CONFIG_DATA,configData)
                    // The email key is written only when an email is given. Otherwise onCreateView
                    // reads null and the view model receives an empty string.
                    emailId?.let {
                        putString(ARG_EMAIL_ID, it)
                    }
                }
            }
    }
}

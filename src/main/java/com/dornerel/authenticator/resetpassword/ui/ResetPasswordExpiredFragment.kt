/*
 * Drives a screen backed by ResetPasswordViewModel: it shows a progress dialog while the view
 * model works, then turns each reset response into an alert, an inline email error or a success
 * callback. The order is fixed. newInstance packs the config and banner into arguments, and
 * onCreate reads them back. onCreateView then builds the view model from them, binds it to the
 * layout and registers the LiveData observers in setupData. The fragment and view model share the
 * email error state: emailError, isEmailErrorShown, isEmailValidated and emailStatus.
 */
package com.dornerel.authenticator.resetpassword.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthResetPasswordExpiredFragmentBinding
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel
import com.dornerel.authenticator.util.AndAuthBaseFragment
import com.dornerel.core.component.data.DataWrapper
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * Only newInstance sets callBackListener, and only when the callback is non-null.
 * onHiddenChanged, onPrepareOptionsMenu and the link taps use it without checking, so a missing
 * callback throws UninitializedPropertyAccessException.
 */
class ResetPasswordExpiredFragment : AndAuthBaseFragment() {
    private lateinit var callBackListener: ResetPasswordListener
    /**
     * Created in onCreateView by the fragment-scoped provider; setupData and the error handler
     * read and write its email error flags.
     */
    private lateinit var viewModel: ResetPasswordViewModel
    /**
     * Starts as an empty string, but onCreate replaces it with the argument, which getString
     * returns as null when the key is absent.
     */
    private var banner: String? = ""
    lateinit var binding: AndAuthResetPasswordExpiredFragmentBinding
    /**
     * Read from arguments in onCreate; onCreateView hands it to the view model factory, and its
     * logging flag gates every debug log here.
     */
    private lateinit var resetPasswordConfigData: ResetPasswordConfig

    companion object {
        private const val ARG_CONFIGURATION_SETTINGS = "ARG_CONFIGURATION_SETTINGS"
        private const val ARG_BANNER = "banner"
        /**
         * Compared with the response errorCode by exact string match; each of these two codes gets
         * its own message resource and link action.
         */
        private const val FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE = "CSMS0048"
        private const val FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE = "CSMS0045"
        /**
         * Matched against errorCode as a string; this code alone leads to the service error alert
         * instead of an inline error.
         */
        private const val SERVICE_ERROR_500 = "500"
        private const val TAG = "PasswordExpiredFragment"
        @JvmStatic
        fun newInstance(
            banner: String,
            configData: ResetPasswordConfig,
            callback: ResetPasswordListener?
        ): ResetPasswordExpiredFragment {
            val fragment = ResetPasswordExpiredFragment()
            // Leaving callBackListener unset keeps it uninitialized. The success path and view
            // creation check for this with isInitialized.
            if (callback != null) {
                fragment.callBackListener = callback
            }
            // Config and banner travel in the arguments bundle, which the framework keeps with the
            // fragment; the listener lives only in the field.
            val bundle = Bundle()
            bundle.putParcelable(
                ARG_CONFIGURATION_SETTINGS,
                configData
            )
            bundle.putString(ARG_BANNER, banner)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called and the listener never receives the
        // menu.
        setHasOptionsMenu(true)
        arguments?.apply {
            // Precondition: arguments must hold a ResetPasswordConfig under this key, as
            // newInstance stores it, or the cast throws.
            resetPasswordConfigData =
                getParcelable<Parcelable>(ARG_CONFIGURATION_SETTINGS) as ResetPasswordConfig
            banner = getString(ARG_BANNER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE makes the window resize rather than pan when the soft keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.and_auth_reset_password_expired_fragment,
            container,
            false
        )

        activity?.let { activity ->
            val viewModelFactory =
                ResetPasswordViewModel.Factory(activity, banner, resetPasswordConfigData)
            // The provider returns any existing view model for this fragment, so the factory, with
            // its banner and config, is used only when none exists yet.
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        }
        // Set before the observers run so layout expressions read this view model.
        binding.resetPasswordViewModel = viewModel

        setupData()
        if (::callBackListener.isInitialized) {
            // Sent each time the view is created, including when the fragment's view is rebuilt.
            callBackListener.callAnalytics(
                "passwordresetexpired",
                "password-link-expired"
            )
            // Called with a null menu here; onPrepareOptionsMenu later passes the real one.
            callBackListener.setActionBarSettings(this, null)
        }
        return binding.root
    }

    private fun setupData() {
        viewModel.resetPasswordLiveData.observe(
            viewLifecycleOwner,
            { response: DataWrapper<ResetPasswordResponse>? ->
                endProgressDialog()
                response?.let {
                    // A response counts as failed if it carries any error code, even when its
                    // status is not FAILED.
                    if (it.errorCode != null || it.status == DataWrapper.STATUS.FAILED) {
                        if (it.errorCode == SERVICE_ERROR_500) {
                            context?.apply {
                                // The alert goes through a new AndAuthBaseFragment instance, with
                                // this fragment's context passed in explicitly.
                                AndAuthBaseFragment().showAlertDialog(
                                    this,
                                    getString(R.string.service_error_title),
                                    getString(
                                        R.string.auth_500_error_alert
                                    )
                                )
                            }
                        } else {
                            if (resetPasswordConfigData.logging) {
                                Log.d(TAG, "reset password failed with error" + it.message)
                            }
                            // errorCode may be null here, when status is FAILED without a code.
                            // The error is then flagged and announced with the response message
                            // or a default text.
                            onResetPasswordExpireEmailError(it.errorCode, it.message)
                        }
                    } else {
                        // Clears the inline error and marks the email valid for any status; only
                        // SUCCESS also notifies the listener.
                        viewModel.emailError = ""
                        viewModel.isEmailErrorShown = false
                        viewModel.isEmailValidated = true
                        if (::callBackListener.isInitialized && it.status == DataWrapper.STATUS.SUCCESS) {
                            callBackListener.onResetPasswordExpiredSuccessListener()
                        }
                        if (resetPasswordConfigData.logging) {
                            Log.d(TAG, "Reset Password success")
                        }
                    }
                } ?: run {
                    // No response, or a service error with no context to show the alert in
                    if (resetPasswordConfigData.logging) {
                        Log.d(TAG, "Reset Password failed")
                    }
                }
            })

        // The Boolean is ignored: every emission opens the progress dialog, and the next reset
        // response closes it.
        viewModel.spinnerLiveData.observe(viewLifecycleOwner, { status: Boolean? ->
            startProgressDialog(
                getString(R.string.text_spinner_sending_email),
                context
            )
        })

        // Also ignores the value: any emission shows the no-connection alert, as long as the
        // fragment still has a context.
        viewModel.isNetworkAvailable
            .observe(viewLifecycleOwner, { status: Boolean? ->
                context?.apply {
                    AndAuthBaseFragment().showAlertDialog(
                        this, getString(
                            R.string.auth_network_problem
                        ), getString(R.string.auth_no_internet_connection)
                    )
                }
            })
        viewModel.localInlineError.observe(viewLifecycleOwner, {
            // A localInlineError emission is announced again only while an error is flagged as
            // shown.
            if (viewModel.isEmailErrorShown)
            announceInlineError(binding.emailEditText.errorMessageView)
        })
    }

    /**
     * Turns a failure into the inline email error. The two known codes get their string resource
     * turned into a linked message by formatErrorMessages. Any other code uses the response
     * message or the fixed fallback text. With a code, emailStatus and isEmailValidated are also
     * set. With a null code only the text changes. Both paths then flag the error and announce it
     * together with the next button.
     */
    private fun onResetPasswordExpireEmailError(errorCode: String?, errorMessage: String?) {
        if (errorCode != null) {
            when (errorCode) {
                FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE -> {
                    val deactivatedError = SpannableStringBuilder(getString(R.string.deactivated_email_error))
                    viewModel.emailError = formatErrorMessages(deactivatedError, errorCode)
                }
                FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE -> {
                    val unRegistredError = SpannableStringBuilder(getString(R.string.unregistered_email_error))
                    viewModel.emailError = formatErrorMessages(unRegistredError, errorCode)
                }
                else -> {
                    if (errorMessage != null) {
                        viewModel.emailError = errorMessage
                    } else {
                        viewModel.emailError = "Email address was not valid."
                    }
                }
            }
            // Reached only when a code is present; a failure with no code leaves emailStatus and
            // isEmailValidated as they were.
            viewModel.isEmailErrorShown = true
            viewModel.emailStatus = true
            viewModel.isEmailValidated = false

        } else {
            viewModel.emailError = errorMessage ?: "Email address was not valid."
        }
        viewModel.isEmailErrorShown = true
        announceInlineError(binding.emailEditText.errorMessageView, binding.nextButton, true)
    }

    /**
     * Adds a tap action and a colour to the first "here" in the message for the two known codes,
     * and returns the same builder changed in place. Any other code, or no match, returns it
     * unchanged.
     */
    private fun formatErrorMessages(spannableString: SpannableStringBuilder, errorCode: String?): SpannableStringBuilder {
        val unregisteredErrorMsg: String? = spannableString.toString()
        var clickSpan: ClickableSpan
        // LinkMovementMethod makes the error view pass taps to ClickableSpans, which otherwise do
        // nothing; it is set even when no span is added.
        binding.emailEditText.errorMessageView.movementMethod = LinkMovementMethod.getInstance()

        if (errorCode == FORGOT_PASSWORD_UNREGISTERED_EMAIL_ERROR_CODE) {
            // Below code to identify "here" word in Api error.
            val pattern = Pattern.compile("here")
            // find() takes the first occurrence of the lowercase letters; later occurrences get no
            // span.
            val matcher = pattern.matcher(unregisteredErrorMsg)

            if (matcher.find()) {
                clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callBackListener.onForgotPasswordUnRegisterUser()
                    }
                }
                // Example: for the text "Tap here to register", start is 4 and end is 8, the end
                // index being exclusive.
                val hereWordStart = matcher.start()
                val hereWordEnd = matcher.end()
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the
                // colour span below covers the same range.
                spannableString.setSpan(
                    clickSpan, hereWordStart, hereWordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // highlight the "here" word in Api error
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context!!,
                            R.color.safeway_standard_red_2
                        )
                    ),
                    hereWordStart,
                    hereWordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (errorCode == FORGOT_PASSWORD_DEACTIVATED_EMAIL_ERROR_CODE) {

            // Below code to identify "here" word in Api error.
            val deactivatedWordPattern = Pattern.compile("here")
            val deactivatedWordMatcher = deactivatedWordPattern.matcher(unregisteredErrorMsg)

            // Same steps as the unregistered branch, but a tap calls the deactivated-user
            // callback.
            if (deactivatedWordMatcher.find()) {
                clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callBackListener.onForgotPasswordDeActivatedUser()
                    }
                }
                val deativatedHereWordStart = deactivatedWordMatcher.start()
                val deactivatedHereWordEnd = deactivatedWordMatcher.end()
                spannableString.setSpan(
                    clickSpan, deativatedHereWordStart, deactivatedHereWordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // highlight the "here" word in Api error
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context!!,
                            R.color.safeway_standard_red_2
                        )
                    ),
                    deativatedHereWordStart,
                    deactivatedHereWordEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
        // The caller stores this builder as the view model's emailError, so the spans reach the
        // error view.
        return spannableString
    }


    /**
     * When the fragment is shown again after being hidden, it refreshes the title and action bar
     * through the listener.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            callBackListener.updateTitle()
            callBackListener.setActionBarSettings(this, null)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Gives the listener the real menu; the null-menu call in onCreateView and onHiddenChanged
        // covers the action bar alone.
        callBackListener.setActionBarSettings(this, menu)
    }
}

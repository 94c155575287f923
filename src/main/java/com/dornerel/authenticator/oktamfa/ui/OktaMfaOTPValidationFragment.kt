/*
 * Drives the OTP step of a sign-in or sign-up flow: it reads contact, token and factor details
 * from the fragment arguments into the view model, sends the typed code for validation and lets
 * the user request a new code. A successful validation yields a session token, which is traded for
 * an access token through oktaSessionLiveData and handed to the shared MfaAuthCallbacks listener.
 * Failed calls clear the OTP field, show the view model's error and announce it to accessibility
 * services. Each network call is wrapped in a named analytics timer that its observer stops, so
 * start and stop must use the same name.
 */
package com.dornerel.authenticator.oktamfa.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.startTimer
import com.obdaria.core.analytics.audit.stopTimer
import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthOktaMfaOtpValidationFragmentBinding
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.authenticator.oktamfa.model.OktaMfaOTPResponse
import com.dornerel.authenticator.oktamfa.model.OktaMfaResendResponse
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel
import com.dornerel.authenticator.signin.ui.MfaAuthCallbacks
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.OktaMfaBaseFragment
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.customviews.UMAOtpEditText
import com.dornerel.coreui.util.CoreUIUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OktaMfaOTPValidationFragment : OktaMfaBaseFragment() {

    /**
     * Set only in onCreateView when a context exists; any use before that, or after a null return,
     * throws.
     */
    private lateinit var binding: AndAuthOktaMfaOtpValidationFragmentBinding
    private lateinit var viewModel: OktaMfaOTPValidationViewModel
    /**
     * Taken from OktaMfaDataHelper in initViews; while it is null, a successful login reaches no
     * listener.
     */
    private var callBackListener: MfaAuthCallbacks? = null

    companion object {
        /**
         * Timer names are picked by viewModel.userExisted, and startTimer and stopTimer must get
         * the identical string for a measurement to close.
         */
        const val SIGN_IN_OTP_TIMER_NAME = "MFA Sign In Otp Validation Api"
        const val SIGN_IN_OTP_RESEND_TIMER_NAME = "MFA Sign In Resend Otp Validation Api"
        const val SIGN_UP_OTP_TIMER_NAME = "Mfa Sign Up Otp Validation Api"
        const val SIGN_UP_OTP_RESEND_TIMER_NAME =
            "MFA Sign Up Resend Otp Validation Api"

        /**
         * Screen names for the debug log in initViews; when userExisted is true the SIGN_UP names
         * are chosen.
         */
        const val MFA_MOBILE_SIGN_UP_OTP = "MFA-Mobile-SignUp-VerifyOTPView Loaded"
        const val MFA_EMAIL_SIGN_UP_OTP = "MFA-Email-SignUp-VerifyOTPView Loaded"
        const val MFA_EMAIL_SIGN_IN_OTP = "MFA-Email-SignIn-VerifyOTPView Loaded"
        const val MFA_MOBILE_SIGN_IN_OTP = "MFA-Mobile-SignIn-VerifyOTPView Loaded"

        /**
         * A validation failure with this code opens the password reset error screen and skips the
         * accessibility announcement.
         */
        const val ERROR_CODE_PASSWORD_RESET = "CSMS0148"

        @JvmStatic
        fun newInstance(): OktaMfaOTPValidationFragment {
            return OktaMfaOTPValidationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizing the window for the keyboard keeps the scroll view able to reach the OTP field
        // and the buttons below it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (context != null) {
            viewModel = ViewModelProvider(
                this, OktaMfaOTPValidationViewModel.Factory(
                    requireContext(), OktaMfaRepository()
                )
            )
                .get<OktaMfaOTPValidationViewModel>(OktaMfaOTPValidationViewModel::class.java)
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.and_auth_okta_mfa_otp_validation_fragment,
                container,
                false
            ) as AndAuthOktaMfaOtpValidationFragmentBinding
            initViews()
            return binding.root
        }

        // Without a context no view is created, and binding and viewModel stay uninitialized.
        return null
    }

    private fun initViews() {
        binding.fragment = this
        binding.viewModel=viewModel
        // userType and userTypeValue are both read from "user-type"; userTypeValue is what
        // onTryDiffOptionClicked returns to the caller.
        viewModel.userType = arguments?.getString("user-type")
        viewModel.userTypeValue = arguments?.getString("user-type")
        viewModel.userContactInfo =
            arguments?.getString("user-value")
        viewModel.userExists = arguments?.getString("user-exists")
        // This starting state token is replaced after each successful resend, so later validations
        // send the newest one.
        viewModel.stateToken = arguments?.getString("state-token")
        viewModel.userPolicy?.let {
            StringUtils.spannableDisclaimerText(
                requireActivity(),
                it,
                binding.legal,
                null,
                R.color.colorPrimaryVariant
            )
        }
        // The contact value is rendered in bold inside the userOtpSentInfo sentence, and only when
        // "user-value" was supplied.
        viewModel.userContactInfo?.let {
            with(CoreUIUtils) {
                binding.textWeHave.setPartialTextToBold(
                    viewModel.userOtpSentInfo,
                    it
                )
            }
        }

        callBackListener = (OktaMfaDataHelper.callbackListener as MfaAuthCallbacks?)
        viewModel.analyticsCall()

        // Any userType other than "email" is treated as mobile.
        val screen = if (viewModel.userType == "email") {
            if (viewModel.userExisted) MFA_EMAIL_SIGN_UP_OTP else MFA_EMAIL_SIGN_IN_OTP
        } else {
            if (viewModel.userExisted) MFA_MOBILE_SIGN_UP_OTP else MFA_MOBILE_SIGN_IN_OTP
        }
        logDebug("OktaMfaOTPValidationFragment", screen, true)

        binding.editTextOtp.setOnUmaEventChangeListener(object :
            UMAOtpEditText.UmaEditTextEventChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    // Auto-scrolling on focus happens only when userExisted is false.
                    if (!viewModel.userExisted) {
                        scrollViewToBottom()
                    }
                }
            }
        })
    }

    private fun scrollViewToBottom() {
        viewLifecycleOwner.lifecycleScope.launch {
            // wait briefly before scrolling
            delay(200)
            val lastView =
                binding.scrollLyt.getChildAt(binding.scrollLyt.childCount - 1)
            // Distance still needed to show the last child plus bottom padding; e.g. bottom 1500,
            // padding 20, scrollY 300, height 1000 gives 1520 - 1300 = 220 px.
            val bottom =
                lastView.bottom + binding.scrollLyt.paddingBottom - (binding.scrollLyt.scrollY + binding.scrollLyt.height)

            // Scroll to the last item with smooth scroll animation
            binding.scrollLyt.smoothScrollBy(0, bottom)
        }
    }


    fun onBackBtnClicked() {
        context?.let { CoreUIUtils.hideKeyboard(it, view) }
        // Clearing focus before popping stops the OTP field from holding focus as the fragment
        // leaves.
        binding.editTextOtp.clearFocus()
        parentFragmentManager.popBackStack()
    }

    fun onTryDiffOptionClicked() {
        // The previous screen receives the contact type under "try_diff_mobile" and can offer the
        // other channel.
        setFragmentResult(
            "try_mobile_request_key",
            bundleOf("try_diff_mobile" to viewModel.userTypeValue)
        )
        onBackBtnClicked()
    }

    fun onStartOverClicked() {
        setFragmentResult(
            "start_over_back_req_key",
            bundleOf("start_over_back" to true)
        )
        onBackBtnClicked()
    }

    // validates the entered OTP
    fun onOTPValidationClicked() {
        // With no network the click does nothing: no timer, no progress bar and no request.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            startTimer(if (viewModel.userExisted) SIGN_UP_OTP_TIMER_NAME else SIGN_IN_OTP_TIMER_NAME)
            viewModel.isProgressBarShown = true
            val stateToken = viewModel.stateToken
            // The default covers a missing key and the elvis covers a null arguments bundle, so
            // empty strings are sent rather than null.
            val factorId = arguments?.getString("factor-id", "") ?: ""
            val userId = arguments?.getString("user-id", "") ?: ""
            val profileLogin =
                arguments?.getString("profile-login", "") ?: ""
            viewModel.passCode = binding.editTextOtp.getText()
            // Each click returns a new LiveData that gets the same observer, so every result is
            // handled by oktaValidateOTPObserver.
            viewModel.postOTPValidationDetails(
                factorId,
                stateToken,
                userId,
                profileLogin,
                OktaMfaDataHelper.otpConfig
            ).observe(viewLifecycleOwner, oktaValidateOTPObserver)
        }
    }

    fun onResendCodeClicked() {
        context?.let { CoreUIUtils.hideKeyboard(it, view) }
        // The timer starts before the network check, so the offline branch must stop it again.
        startTimer(if (viewModel.userExisted) SIGN_UP_OTP_RESEND_TIMER_NAME else SIGN_IN_OTP_RESEND_TIMER_NAME)
        // Emptying the field drops a code that belonged to the previous send.
        binding.editTextOtp.clear()
        binding.editTextOtp.clearFocus()
        viewModel.isProgressBarShown = true
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val stateToken = viewModel.stateToken
            val factorId = arguments?.getString("factor-id", "") ?: ""
            val expiredAt = arguments?.getString("expires-at", "") ?: ""
            val userId = arguments?.getString("user-id", "") ?: ""
            val profileLogin =
                arguments?.getString("profile-login", "") ?: ""
            viewModel.resendAuthorization(
                factorId,
                stateToken,
                expiredAt,
                userId,
                profileLogin,
                OktaMfaDataHelper.otpConfig
            ).observe(viewLifecycleOwner, oktaResendCodeObserver)
        } else {
            stopTimer(if (viewModel.userExisted) SIGN_UP_OTP_RESEND_TIMER_NAME else SIGN_IN_OTP_RESEND_TIMER_NAME)
            viewModel.isProgressBarShown = false
        }
    }

    override fun callApiAgain() {
        super.callApiAgain()
        viewModel.isProgressBarShown = true
        // Retries only the session-to-token exchange with the stored sessionToken, without
        // validating the OTP again.
        viewModel.authorizeSessionClient(viewModel.sessionToken)
    }

    override fun callStartOver() {
        super.callStartOver()
        onStartOverClicked()
    }

    // observer for OTP validation response
    private val oktaValidateOTPObserver =
        Observer<DataWrapper<OktaMfaOTPResponse>> { oktaMfaOTPResponseDataWrapper ->
            stopTimer(if (viewModel.userExisted) SIGN_UP_OTP_TIMER_NAME else SIGN_IN_OTP_TIMER_NAME)
            if (oktaMfaOTPResponseDataWrapper.status === DataWrapper.STATUS.SUCCESS) {
                // A missing session token becomes an empty string, which is still passed on to
                // authorizeSessionClient.
                viewModel.sessionToken = oktaMfaOTPResponseDataWrapper.data?.sessionToken ?: ""
                viewModel.authorizeSessionClient(viewModel.sessionToken)
                // Observing after the exchange is started still delivers its result; the same
                // observer instance is reused, so repeated successes do not register it twice for
                // this owner.
                viewModel.oktaSessionLiveData
                    .observe(viewLifecycleOwner, oktaSessionObserver)
            } else {
                if (oktaMfaOTPResponseDataWrapper.errorCode.equals(ERROR_CODE_PASSWORD_RESET)) {
                    navigateToErrorScreen(
                        "signup_requestKey_password_failure",
                        getString(R.string.auth_reset_password_error_dialog_cta_2),
                        viewModel.userContactInfo
                    )
                }
                // Every failure, including the password reset case, clears the field, hides
                // progress and flags the field as an error.
                binding.editTextOtp.clear()
                viewModel.isProgressBarShown = false
                binding.editTextOtp.setShowError(true)
                binding.editTextOtp.clearFocus()
                // otpError runs before sendAccessibilityEvent so the announcement reads the
                // message for this errorCode.
                viewModel.otpError(oktaMfaOTPResponseDataWrapper.errorCode)
                context?.let { CoreUIUtils.hideKeyboard(it, view) }
                if (oktaMfaOTPResponseDataWrapper.errorCode != ERROR_CODE_PASSWORD_RESET) {
                    sendAccessibilityEvent()
                }

            }
        }

    // observer for resent otp response
    private val oktaResendCodeObserver =
        Observer<DataWrapper<OktaMfaResendResponse>> { oktaMfaResendResponseDataWrapper ->
            val timerName =
                if (viewModel.userExisted) SIGN_UP_OTP_RESEND_TIMER_NAME else SIGN_IN_OTP_RESEND_TIMER_NAME
            stopTimer(timerName)
            viewModel.isProgressBarShown = false
            if (oktaMfaResendResponseDataWrapper.status === DataWrapper.STATUS.SUCCESS) {
                // The new state token is what later validations and resends use; a success with no
                // data leaves it null.
                viewModel.stateToken = oktaMfaResendResponseDataWrapper.data?.stateToken
            } else {
                viewModel.otpError(oktaMfaResendResponseDataWrapper.errorCode)
                context?.let { CoreUIUtils.hideKeyboard(it, view) }
                sendAccessibilityEvent()
            }
        }

    // observer for final okta login credentials
    private val oktaSessionObserver =
        Observer<DataWrapper<OktaAccessToken>> { oktaAccessTokenDataWrapper ->
            if (oktaAccessTokenDataWrapper.status === DataWrapper.STATUS.SUCCESS) {
                // clearStack runs before the listener is called, so this flow's screens are
                // removed before the caller continues.
                clearStack()
                val trackMap = OktaMfaDataHelper.analyticTrackActionWithUser(
                    "create-account-success",
                    viewModel.analyticsScreen
                )
                // The final flag is the inverse of userExisted; the third is always false here.
                callBackListener?.onOktaMfaTokenSuccess(
                    oktaAccessTokenDataWrapper.data,
                    trackMap,
                    false,
                    !viewModel.userExisted
                )
            } else {
                viewModel.isProgressBarShown = false
                // Any token exchange failure sends the user to an error screen offering to start
                // over, which can come back through callStartOver.
                navigateToErrorScreen(
                    "otp_requestKey",
                    getString(R.string.auth_text_mfa_start_over)
                )
            }
        }

    /**
     * Speaks viewModel.otpErrorMessage through a TYPE_ANNOUNCEMENT event, and only when
     * accessibility is enabled.
     */
    fun sendAccessibilityEvent() {
        if (isAccessibilityEnabled()) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            val text = event.text
            val infoText = viewModel.otpErrorMessage
            text.add(infoText)
            // The cast fails if the fragment has no context at this point.
            val accessibilityManager =
                context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}

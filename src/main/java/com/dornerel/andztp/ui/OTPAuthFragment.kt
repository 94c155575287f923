/*
 * Runs OTP phone verification. A flag read from the arguments decides whether the OTP option view
 * is shown first and where the user goes after success. Each event from the view model is mapped
 * to a UI action: cell-entry events move focus along the four OTP cells, progress events show or
 * hide a dialog, and the get, verify and resend events pass through
 * callNetworkStatusAndTokenValidation, which renews an expired access token before callAPI reaches
 * the view model. After the connect pay number arrives, it is saved to settings and the user is
 * sent on, while handleBack lets the host close the OTP entry view first.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpOtpFragmentBinding
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.viewmodel.OTPAuthViewModel
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper

/**
 * A [BaseFragment] subclass that handles the OTP authentication.
 */
class OTPAuthFragment : BaseFragment() {
    private lateinit var viewModel: OTPAuthViewModel
    /**
     * Defaults to false when there are no arguments or the key is absent. It sets the initial
     * showOTPselection, picks the screen shown after verification, and is reapplied when back
     * closes the entry view.
     */
    private var loadOtpOptionsScreen = false
    private lateinit var binding: ZtpOtpFragmentBinding
    /**
     * Used as the tag when a failed token refresh is logged to analytics.
     */
    val tagName = "OTPAuthFragment"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // get the values from the arguments
        arguments?.let {
            loadOtpOptionsScreen = it.getBoolean("otpLoadOptions", false)
        }
        // Inflate the layout for this fragment
        binding  = DataBindingUtil.inflate(
            inflater, R.layout.ztp_otp_fragment, container, false
        )
        // The fragment becomes the binding's lifecycle owner, and the token refresh observer in
        // callNetworkStatusAndTokenValidation reuses this owner.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(
            this,
            OTPAuthViewModel.Factory(
                ztpActivity.settings,
                ztpActivity.application
            )
        )[OTPAuthViewModel::class.java]
        // Must run after the view model is created, since initUI binds it and observes its event
        // stream.
        initUI(binding)
        return binding.root
    }

    /**
     * This function is used to initialize the UI Component
     * @param binding holds the instances of the UI Components
     */
    private fun initUI(binding: ZtpOtpFragmentBinding) {
        binding.viewModel = viewModel

        // Formats the phone number with US rules while it is typed.
        binding.edtPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
        viewModel.showOTPselection = loadOtpOptionsScreen

        // Observing with viewLifecycleOwner removes this observer when the fragment's view is
        // destroyed.
        viewModel.event.observe(viewLifecycleOwner, Observer {

            it.let {
                when (it) {
                    // Filling a cell moves focus to the next one, so cell 1 goes to cell 2 and
                    // cell 3 goes to cell 4. No event for the fourth cell is handled here.
                    OTPAuthViewModel.CALLBACK.INSERT_CELL1 -> {
                        binding.edtCell2.requestFocus()
                    }
                    OTPAuthViewModel.CALLBACK.INSERT_CELL2 -> {
                        binding.edtCell3.requestFocus()
                    }
                    OTPAuthViewModel.CALLBACK.INSERT_CELL3 -> {
                        binding.edtCell4.requestFocus()
                    }
                    OTPAuthViewModel.CALLBACK.GENERIC_ERROR -> {
                        Utils.showMessage(
                            ztpActivity,
                            "",
                            getString(R.string.ztp_service_problem_text),
                            false
                        )
                    }
                    // All three network actions share one check, and the event type is passed
                    // along so callAPI can pick the request once the check passes.
                    OTPAuthViewModel.CALLBACK.GET_OTP -> {
                        callNetworkStatusAndTokenValidation(OTPAuthViewModel.CALLBACK.GET_OTP)
                    }
                    OTPAuthViewModel.CALLBACK.VERIFY_OTP -> {
                        callNetworkStatusAndTokenValidation(OTPAuthViewModel.CALLBACK.VERIFY_OTP)
                    }
                    OTPAuthViewModel.CALLBACK.RESEND_OTP -> {
                        callNetworkStatusAndTokenValidation(OTPAuthViewModel.CALLBACK.RESEND_OTP)
                    }
                    OTPAuthViewModel.CALLBACK.UPDATE_CONNECT_PAY_NO -> {
                        //Close keyboard
                        Utils.hideKeyboard(
                            ztpActivity
                        )
                        Utils.dismissProgressDialog()
                        // Copies the verified number from the view model into the activity
                        // settings before navigating.
                        ztpActivity.settings.connectPayNumber = viewModel.connectPayNum
                        // When opened with the options flag, the user is marked as authenticated
                        // and goes to the wallet. Otherwise the link account details screen loads.
                        if (loadOtpOptionsScreen) {
                            //Save authenticated flag to local storage
                            ZTPAuthPreferences(ztpActivity).isAuthenticated = true
                            ztpActivity.loadWalletFragment()

                        } else
                            loadLinkAccountDetailsFragment()
                    }
                    OTPAuthViewModel.CALLBACK.SHOW_PROGRESS -> {
                        Utils.showProgressDialog(ztpActivity, false)
                    }
                    OTPAuthViewModel.CALLBACK.HIDE_PROGRESS -> {
                        Utils.dismissProgressDialog()
                    }
                    else -> { }
                }
            }
        })
    }

    /**
     *  Closes the OTP entry view if it is shown.
     *  True - back press handled False - not handled
     */
    fun handleBack(): Boolean {
        // Consumes the back press only while the OTP entry view is showing. A return of false
        // leaves the back press to the caller.
        return if (viewModel.showEnterOTPView) {
            viewModel.showEnterOTPView = false
            viewModel.showOTPselection = loadOtpOptionsScreen
            clearOTPCells()
            true
        } else
            false
    }

    /**
     * Clears all four cells, then lets the view model reset its own OTP state.
     */
    private fun clearOTPCells() {
        binding.edtCell1.setText("")
        binding.edtCell2.setText("")
        binding.edtCell3.setText("")
        binding.edtCell4.setText("")
        viewModel.resetOTPView()
    }
    /**
     * This method will check the API request access token expiry.
     * if the token had expired the API request will wait for the new access
     * token if it failed then the API request get failed.
     */
    private fun callNetworkStatusAndTokenValidation(type:OTPAuthViewModel.CALLBACK){
        //Closing the keyboard to avoid the layout issue
        Utils.hideKeyboard(
            ztpActivity
        )
        // If the fragment has no activity, nothing happens and no message is shown.
        this.activity?.let {
            if (Utils.isInternetActive(it)) {

                // Only an expired token triggers a refresh. A valid token lets the request go
                // ahead at once.
                if (Utils.isTokenExpired(ztpActivity.settings.accessToken)) {
                    //Storing refresh token to Local storage, as it used to refresh access token
                    OktaPreferences(ztpActivity).refreshToken = ztpActivity.settings.refreshToken
                    Utils.showProgressDialog(ztpActivity)
                    // A new repository is created for each refresh, and its liveData carries the
                    // result of fetchAccessToken.
                    val tokenRepository = TokenRepository(ztpActivity)
                    tokenRepository.fetchAccessToken(true)
                    // If the binding has no lifecycle owner, the refresh result is never observed.
                    binding.lifecycleOwner?.let { activityOwner ->
                        tokenRepository.liveData.observe(activityOwner, Observer<DataWrapper<OktaAccessToken>> { renewTokenAPIResponse ->
                            if(renewTokenAPIResponse.status == DataWrapper.STATUS.SUCCESS){
                                // A success with null data stores an empty string as the access
                                // token. The request is then retried with the original event type.
                                ztpActivity.settings.accessToken = renewTokenAPIResponse.data?.getRawValue().orEmpty()
                                callAPI(type)

                            }else{
                                // On failure the progress dialog opened before the refresh is
                                // dismissed, the message is logged to analytics and the debug log,
                                // and the user sees the refresh-failed text.
                                Utils.dismissProgressDialog()
                                ZTPAnalyticsHelper.appDynamicsLogVerbose(tagName, "Refresh Access Token Failed - " + renewTokenAPIResponse.message, true)
                                ZTPLogger.debug("OTPAuthFragment","Refresh Access Token Failed \n Response Message: " + renewTokenAPIResponse.message)
                                Utils.showMessage(ztpActivity,"",getString(R.string.ztp_token_refresh_failed),true)
                            }
                        })
                    }
                } else {
                    callAPI(type)
                }
            }else{
                // When there is no connection, no request is made and a no-network message is
                // shown.
                Utils.showMessage(ztpActivity,getString(R.string.ztp_no_network_title),getString(R.string.ztp_no_network_description),true)
            }
        }
    }

    /**
     * Based on the Callback type the appropriate API will be called.
     * @param type the type of the API need to be called
     */
    internal fun callAPI(type: OTPAuthViewModel.CALLBACK) {
        when (type) {
            OTPAuthViewModel.CALLBACK.GET_OTP, OTPAuthViewModel.CALLBACK.RESEND_OTP -> {
                // Get and resend send the same request. otpReSent is true only for RESEND_OTP, so
                // the view model can tell the two apart.
                viewModel.otpReSent = (type == OTPAuthViewModel.CALLBACK.RESEND_OTP)
                viewModel.getOTP()
            }
            OTPAuthViewModel.CALLBACK.VERIFY_OTP -> {
                // Any event type other than get, resend or verify is ignored here.
                viewModel.verifyOTP()
            }
            else -> { }
        }
    }
}

/*
 * Shows the screen confirming that a password reset email was sent. newInstance stores the config
 * and banner in the argument Bundle and sets the listener if one is given. onCreate reads them
 * back, and onCreateView builds the view model from them, binds it and reports an analytics
 * action. The view model's click events are forwarded to the listener as a return to sign-in. The
 * listener also receives action bar updates when the fragment is shown again or its menu is
 * prepared.
 */
package com.dornerel.authenticator.resetpassword.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthPasswordResetSentFragmentBinding
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel

class PasswordResetSentFragment : Fragment() {

    internal lateinit var callBackListener: ResetPasswordListener
    lateinit var binding: AndAuthPasswordResetSentFragmentBinding
    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var resetPasswordConfigData: ResetPasswordConfig
    private var banner: String? = ""

    companion object {
        private const val ARG_CONFIGURATION_SETTINGS = "ARG_CONFIGURATION_SETTINGS"
        private const val ARG_BANNER = "banner"
        private const val TAG = "PasswordResetSentFragment"

        @JvmStatic
        fun newInstance(banner: String,
                        configData: ResetPasswordConfig,
                        callback: ResetPasswordListener?): PasswordResetSentFragment =
                PasswordResetSentFragment().apply {
                    // The listener is held in a field, not in the Bundle, so it is set only when a
                    // non-null callback is passed.
                    callback?.let { callBackListener = it }
                    arguments = Bundle().apply {
                        putParcelable(ARG_CONFIGURATION_SETTINGS, configData)
                        putString(ARG_BANNER, banner)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // Reads back the Parcelable put by newInstance; the cast throws if the argument holds
            // another type.
            resetPasswordConfigData = it.getParcelable<Parcelable>(ARG_CONFIGURATION_SETTINGS) as ResetPasswordConfig
            banner = arguments?.getString(ARG_BANNER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater,R.layout.and_auth_password_reset_sent_fragment, container, false)
        activity?.let {
            // The view model is created only while the fragment is attached to an activity. Its
            // factory takes the banner and config read in onCreate, so onCreate must run first.
            viewModel = ViewModelProvider(this, ResetPasswordViewModel.Factory(it, banner, resetPasswordConfigData)).get(ResetPasswordViewModel::class.java)
        }
        binding.resetPasswordViewModel = viewModel
        setupData()

        // The config flag picks the analytics action: "passwordemailsent-2" when the mail was sent
        // again, otherwise "passwordemailsent".
        val actionName = if (resetPasswordConfigData.isPasswordMailSentAgain) "passwordemailsent-2" else "passwordemailsent"
        if (::callBackListener.isInitialized) {
            callBackListener.callAnalytics(actionName,"password-email-sent")
            callBackListener.setActionBarSettings(this, null)
        }
        return binding.root
    }

    private fun setupData() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.passwordResetSentClickLiveData.observe(viewLifecycleOwner, Observer {
            // The listener is only set when one was passed to newInstance
            if (::callBackListener.isInitialized) {
                callBackListener.onBackToSignInClickListener()
            }
        })
    }

    /**
     * Runs when the fragment is shown again after being hidden, refreshing the title and action
     * bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            callBackListener.updateTitle()
            callBackListener.setActionBarSettings(this, null)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Passes the real menu so the listener can adjust it, while onCreateView passes null.
        callBackListener.setActionBarSettings(this, menu)
    }

}

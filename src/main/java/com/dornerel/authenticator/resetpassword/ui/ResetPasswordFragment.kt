/*
 * Shows the reset-password screen. newInstance puts a ResetPasswordConfig into the arguments and
 * stores the ResetPasswordListener; onCreate reads the config back; onCreateView inflates the
 * data-binding layout and gets a ResetPasswordViewModel from a factory built with the activity and
 * that config. The view model's LiveData drives the UI: reset results go to
 * ResetPasswordFragmentSetupDataObserver, and the fragment turns spinner, network and inline-error
 * events into a progress dialog, an alert or an accessibility announcement. Title and action bar
 * work is handed to the listener when the view is created, when the fragment is shown again and
 * when the options menu is prepared.
 */
package com.dornerel.authenticator.resetpassword.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthResetPasswordFragmentBinding
import com.dornerel.authenticator.resetpassword.config.ResetPasswordConfig
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel
import com.dornerel.authenticator.util.AndAuthBaseFragment

class ResetPasswordFragment : AndAuthBaseFragment() {

    internal lateinit var viewModel: ResetPasswordViewModel
    /**
     * Must be assigned before onCreateView, which calls it. newInstance assigns it only when the
     * callback passed in is non-null.
     */
    lateinit var callBackListener: ResetPasswordListener
    lateinit var binding: AndAuthResetPasswordFragmentBinding
    /**
     * Filled in onCreate from the arguments and passed to the view model factory, so the config
     * must exist before the view is created.
     */
    internal lateinit var resetPasswordConfigData: ResetPasswordConfig
    private var banner:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called, and the listener never receives the
        // menu.
        setHasOptionsMenu(true)
        // The cast assumes the parcel stored under ARG_CONFIGURATION_SETTINGS is a
        // ResetPasswordConfig, as newInstance stores it; with no arguments the config stays unset.
        arguments?.let {
            resetPasswordConfigData =
                it.getParcelable<Parcelable>(ARG_CONFIGURATION_SETTINGS) as ResetPasswordConfig
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizes the window when the keyboard opens, so the form fields can stay in view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.and_auth_reset_password_fragment,
            container,
            false
        )
        // The provider is scoped to this fragment, so the same view model comes back across
        // configuration changes. viewModel is assigned only when an activity is attached, and the
        // binding below reads it.
        this.activity?.let {
            viewModel = ViewModelProvider(
                this, ResetPasswordViewModel.Factory(it, banner, resetPasswordConfigData)
            ).get(ResetPasswordViewModel::class.java)

        }
        binding.resetPasswordViewModel = viewModel
        setupData()
        // No menu exists yet at this point; onPrepareOptionsMenu repeats the call with the real
        // menu.
        callBackListener.setActionBarSettings(this, null)
        return binding.root
    }

    private fun setupData() {
        // Results of the reset request are handled by a separate observer class that holds a
        // reference to this fragment.
        viewModel.resetPasswordLiveData.observe(viewLifecycleOwner, ResetPasswordFragmentSetupDataObserver(this))
        viewModel.spinnerLiveData.observe(viewLifecycleOwner, Observer<Boolean> {
            startProgressDialog(
                getString(R.string.text_spinner_resetting_password),
                context
            )
        })
        viewModel.isNetworkAvailable.observe(viewLifecycleOwner, Observer<Boolean> {
            context?.run {
                AndAuthBaseFragment().showAlertDialog(
                    this,
                    getString(R.string.auth_network_problem),
                    this.getString(R.string.auth_no_internet_connection)
                )
            }
        })

        // The error is announced only while the view model reports that the password error is
        // showing, using the password field's error view as the text source.
        viewModel.localInlineError.observe(viewLifecycleOwner, Observer<Any> {
            if (viewModel.isPasswordErrorShown) {
                announceInlineError(binding.passwordEditText.errorMessageView)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so screen readers are moved to the screen and hear its title again.
        binding.root.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            this.announceForAccessibility(getString(R.string.reset_password_title))
        }
    }

    /**
     * Showing or hiding a fragment does not resume it, so the title and action bar are refreshed
     * here when it becomes visible.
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
        callBackListener.setActionBarSettings(this, menu)
    }

    companion object {
        private const val TAG = "ResetPasswordFragment"

        const val ARG_CONFIGURATION_SETTINGS = "ARG_CONFIGURATION_SETTINGS"
        private const val SAME_NEW_AND_OLD_RESET_PASSWORD_ERROR_CODE = "CSMS0042"
        private const val RESET_PASSWORD_LINK_EXPIRED_ERROR_CODE = "CSMS0040"
        private const val SERVICE_ERROR_500 = "500"


        /**
         * The config goes into arguments so it survives recreation. The listener is only a field,
         * so a fragment recreated by the system has none until it is set again.
         */
        @JvmStatic
        fun newInstance(configData: ResetPasswordConfig, callback:ResetPasswordListener?) : ResetPasswordFragment
        {
            val registerFragment = ResetPasswordFragment()
            if(callback != null)
                registerFragment.callBackListener = callback

            val args = Bundle()
            args.putParcelable(ARG_CONFIGURATION_SETTINGS, configData)
            registerFragment.arguments = args
            return registerFragment
        }
    }
}

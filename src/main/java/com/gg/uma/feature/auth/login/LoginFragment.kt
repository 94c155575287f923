/*
 * Runs the login screen by binding the layout to an AuthViewModel and reacting to its auth-result
 * and blocking-progress LiveData. A successful token result stores the customer id and navigates
 * to the welcome screen. Any other result opens a generic error dialog in the navigation graph,
 * and the dialog's posted result pops back. An SSO account-list observer sends a logged-in session
 * to the welcome screen and otherwise hands the accounts to MainActivity. The view model is
 * created in onCreate, so it must exist before onViewCreated subscribes to it.
 */
package com.gg.uma.feature.auth.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.auth.AuthViewModel
import com.gg.uma.feature.auth.AuthViewModelFactory
import com.gg.uma.feature.onboard.MainActivity
import com.gg.uma.util.LogUtil
import com.gg.uma.util.UserUtils
import com.dornerel.authenticator.sso.SSOErrorMessages
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentLoginBinding

class LoginFragment : BaseFragment(R.layout.fragment_login) {


    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment itself.
     */
    private lateinit var authViewModel: AuthViewModel
    /**
     * Nullable so onDestroyView can drop it and no view reference outlives the view.
     */
    private var binder : FragmentLoginBinding? = null
    /**
     * LiveData redelivers its current value to each new observer, for example when the view is
     * recreated after the error dialog. The identity check against this field stops one result
     * from navigating or showing an error twice.
     */
    private var lastAuthResult: DataWrapper<OktaAccessToken>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authViewModel=ViewModelProvider(this, AuthViewModelFactory(requireContext())).get(AuthViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = DataBindingUtil.bind(view)
        binder?.apply {
            // The view lifecycle stops data-bound LiveData expressions once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = authViewModel
        }
        LogUtil.d(TAG, "Login Fragment OnViewCreated:")
        // Both observers are tied to viewLifecycleOwner, so registering them again in each
        // onViewCreated does not stack them.
        authViewModel.authLiveData.observe(viewLifecycleOwner, getUserAuthObserver())
        authViewModel.getShowBlockingProgress().observe(viewLifecycleOwner, getBlockingProgressObserver())
    }

    /**
     * Observes on sign-in progressbar & close the on-screen keyboard when showProgress is set to TRUE from ViewModel.
     */
    private fun getBlockingProgressObserver(): Observer<Boolean> {
        // When progress shows, the soft keyboard is hidden first, then the blocking progress is
        // shown; false only hides the progress.
        return Observer { showProgress: Boolean ->
            if (showProgress) {
                showSoftwareKeyboard(false)
                showProgress()
            }else{
                hideProgress()
            }
        }
    }

    /**
     * Observes & update the UI as per the response of the Users.
     */
    private fun getUserAuthObserver(): Observer<DataWrapper<OktaAccessToken>> {
        return Observer { tokenWrapper: DataWrapper<OktaAccessToken> ->
            if (tokenWrapper === lastAuthResult) return@Observer
            lastAuthResult = tokenWrapper
            // Progress is hidden for every new result, whether it succeeded or failed.
            hideProgress()
            // A SUCCESS status with null data falls through to the error dialog.
            if (tokenWrapper.status == DataWrapper.STATUS.SUCCESS && tokenWrapper.data != null) {
                // If the view is already gone, nothing happens, and the result is not retried
                // because lastAuthResult is already set.
                tokenWrapper.data?.let { it ->
                    view?.let { parentView ->
                        UserUtils.setCustomerIdInPreferences(parentView.context, it)
                        moveToWelcomeScreen(parentView)
                    }
                }
            } else {
                //Show error dialog
                showLoginErrorDialog()
            }
        }
    }

    private fun showLoginErrorDialog() {
        // Check if already in error dialog destination, if so skip navigation
        val currentDestination =
            findNavController().currentDestination
        // A second dialog is not pushed while the error dialog is current; a null destination
        // still navigates.
        if (currentDestination == null || currentDestination.id != R.id.errorDialog) {
            val errorDialogInfo = ErrorDialogInfo(getString(R.string.title_error),
                getString(R.string.authentication_failed), getString(R.string.ok),"",
                false, true)
            val args = Bundle()
            args.putParcelable("ErrorDialogInfo", errorDialogInfo)
            // Navigate back once the dialog posts its result
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("data_model")
            // The observer watches the entry that sits beneath the dialog, captured before
            // navigate() pushes the dialog.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("data_model")
                ?.observe(viewLifecycleOwner, getDataObserver())
            findNavController().navigate(R.id.errorDialog, args)
        }
    }

    /**
     * Any value posted under "data_model" triggers navigateUp, whatever its content.
     */
    private fun getDataObserver(): Observer<Any> {
        return Observer {
            findNavController().navigateUp()
        }
    }

    /**
     * Observer to observe the SSO account list response.
     */
    private fun getSsoAccountInfo(): Observer<DataWrapper<List<AppsAccount>>> {
        // Hides progress, then routes only on SUCCESS with a non-empty account list.
        return Observer { ssoAccountDataWrapper: DataWrapper<List<AppsAccount>> ->
            hideProgress()
            if (ssoAccountDataWrapper.status == DataWrapper.STATUS.SUCCESS && ssoAccountDataWrapper != null && !ssoAccountDataWrapper.data.isNullOrEmpty()) {
                ssoAccountDataWrapper.data?.let {
                    this.view?.apply {
                        // A logged-in session goes straight to welcome; otherwise the accounts are
                        // listed for selection.
                        if (UserSession.getInstance().isLoggedIn(this.context)) {
                            moveToWelcomeScreen(this)
                        } else {
                            moveToAccountListScreen(it)
                        }
                    }
                }
            } else if (ssoAccountDataWrapper.status == DataWrapper.STATUS.FAILED && ssoAccountDataWrapper.errorCode != SSOErrorMessages.SSO_NO_ACCOUNTS_FOUND.status) {
                //Show error dialog
                showLoginErrorDialog()
            }
        }
    }

    private fun moveToWelcomeScreen(view: View) {
        val navController = Navigation.findNavController(view)
        // The action id requires the login fragment to be the current destination.
        navController.navigate(R.id.action_loginFragment_to_welcomeFragment)
    }

    /**
     * Method to move to the account list screen.
     */
    private fun moveToAccountListScreen(appsAccounts: List<AppsAccount>) {
        // Does nothing when the view is gone or the host is not MainActivity.
        if (this.view!=null && activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.showSSOAccountListFragment(
                appsAccounts,
                authViewModel.getSSOAccountSettings()
            )
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so it is released with the view.
        binder = null;
        super.onDestroyView()
    }

    companion object {
        private val TAG = LoginFragment::class.java.simpleName
    }

}

/*
 * Welcome screen whose click handler picks one of three paths. If the user is logged in and both
 * onboarding preference flags are true, it goes to the dashboard. If the user is only logged in,
 * it navigates to the onboarding container. Otherwise it observes the view model's SSO account
 * LiveData and shows either the account list or an error. authViewModel is created in
 * onViewCreated, and the translucent status bar flag added in onActivityCreated is cleared in
 * onDestroy.
 */
package com.gg.uma.feature.onboard.welcome.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.gg.uma.base.BaseFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.auth.AuthViewModel
import com.gg.uma.feature.auth.AuthViewModelFactory
import com.gg.uma.feature.onboard.MainActivity
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentWelcomeBinding

/**
 * Fragment for Welcome Screen.
 */
class WelcomeFragment : BaseFragment(R.layout.fragment_welcome), View.OnClickListener {

    companion object {
        private val TAG: String = WelcomeFragment::class.java.simpleName
    }

    private lateinit var authViewModel: AuthViewModel

    private var binding: FragmentWelcomeBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This binds to the view already inflated from the layout id passed to BaseFragment.
        binding = FragmentWelcomeBinding.bind(view)
        binding?.listener = this
        context?.let {
            // authViewModel is assigned only when a context exists, and onClick and
            // moveToAccountListScreen read it.
            authViewModel = ViewModelProvider(this, AuthViewModelFactory(it))[AuthViewModel::class.java]
        }
    }

    private fun getSSoAccountObserver(): Observer<DataWrapper<List<AppsAccount>>> {
        return Observer<DataWrapper<List<AppsAccount>>> {
            // Success with at least one account opens the list; success with a null or empty list,
            // or any other status, shows the authentication-failed message.
            if (it.status == DataWrapper.STATUS.SUCCESS && !it.data.isNullOrEmpty()) {
                it.data?.let { accounts ->
                    moveToAccountListScreen(accounts)
                }
            } else {
                showError(getString(R.string.authentication_failed))
            }
        }
    }

    private fun moveToAccountListScreen(appsAccount: List<AppsAccount>) {
        // Nothing happens unless the view still exists and the host is this package's
        // MainActivity, which receives the accounts and the view model's SSO account settings.
        view?.let {
            if (activity is MainActivity) {
                (activity as MainActivity)
                    .showSSOAccountListFragment(appsAccount, authViewModel.getSSOAccountSettings())
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The status bar stays translucent while this screen exists.
        activity?.window?.addFlags(FLAG_TRANSLUCENT_STATUS)
    }

    override fun onClick(v: View?) {
        view?.let {
            // The dashboard shortcut is checked first, so a user who has visited onboarding never
            // reaches the SSO or onboarding paths.
            if (checkIfOnBoardingScreensAreVisited()) {
                //User has logged in once and visited the onboarding flows
                if (activity is MainActivity) {
                    (activity as MainActivity).moveToDashBoard()
                }
            } else {
                UserSession.getInstance().isLoggedIn(it.context).let { userLoggedIn ->
                    if (userLoggedIn) {
                        //User is already logged in, show onboarding flows
                        Navigation.findNavController(it)
                            .navigate(R.id.action_welcomeFragment_to_onBoardingContainerFragment)
                    } else {
                        //show and observe for account list
                        if (!authViewModel.ssoLiveData.hasActiveObservers()) {
                            v?.animate()?.alpha(0.5f)?.start()
                            // Tying the observer to viewLifecycleOwner removes it when the view is
                            // destroyed.
                            authViewModel.ssoLiveData.observe(viewLifecycleOwner, getSSoAccountObserver())
                        }
                    }
                }
            }
        }
    }

    private fun checkIfOnBoardingScreensAreVisited(): Boolean {
        val prefs = UMASystemPreference.getInstance(requireContext())

        // All three must hold; for example, a logged-in user who has visited only the location
        // screen gets false and is sent to onboarding.
        return UserSession.getInstance().isLoggedIn(requireContext()) &&
                prefs.getBoolean("ONBOARDING_SHARE_LOCATION_VISITED") &&
                prefs.getBoolean("ONBOARDING_AISLE_SCREEN_VISITED")
    }

    override fun onDestroy() {
        // This undoes the flag added in onActivityCreated before the binding is released.
        activity?.window?.clearFlags(FLAG_TRANSLUCENT_STATUS)
        binding = null
        super.onDestroy()
    }
}

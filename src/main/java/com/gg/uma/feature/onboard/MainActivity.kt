/*
 * Hosts the onboarding flow. After a one-second delay on a main-thread coroutine, it switches to
 * the app theme and inflates the layout. It then picks the nav graph's start destination from the
 * login state. It also receives SSO callbacks: a selected account removes any overlaid
 * account-list fragment and navigates from login to welcome, while a failed login removes that
 * fragment and shows a toast. The fragment is kept in a field so that showing and removing act on
 * the same instance.
 */
package com.gg.uma.feature.onboard

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.gg.uma.base.BaseActivity
import com.gg.uma.extension.showToast
import com.gg.uma.feature.auth.SSOAccountInfoFragment
import com.gg.uma.util.LogUtil
import com.gg.uma.util.UserUtils
import com.localytics.android.Localytics
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment
import com.dornerel.authenticator.sso.ui.SSOActions
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), SSOActions {
    private var ssoAccountListFragment: SSOAccountInfoFragment? = null
    /**
     * Runs on the main dispatcher so the delayed layout work happens on the UI thread. It is
     * cancelled in onDestroy, so finishing within the delay skips inflating the layout.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main)
    private val splashDelay = 1000L


    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // Show the splash for a moment before inflating the real layout
        activityScope.launch {
            delay(splashDelay)
            // The theme is set before setContentView so the inflated views pick it up.
            setTheme(R.style.UMAAppTheme_TransparentTheme)
            setContentView(R.layout.activity_main)
            moveToRightScreen()
        }
    }

    /**
     * Needs the layout from onCreate. If the container holds no NavHostFragment, the safe cast
     * yields null and no graph is set.
     */
    private fun moveToRightScreen() {
        (supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? NavHostFragment)?.let { navHostFragment ->
            val inflater = navHostFragment.navController.navInflater
            val graph = inflater.inflate(R.xml.nav_graph_welcome)
            graph.setStartDestination(
                if (UserSession.getInstance().isLoggedIn(this)) {
                    R.id.welcomeFragment
                } else {
                    R.id.loginFragment
                }
            )
            // Assigning the graph only after choosing the start destination makes the controller
            // open that destination first.
            navHostFragment.navController.graph = graph
        }
    }

    override fun onAccountSelected(app: AppsAccount) {
        LogUtil.d(TAG, "onAccountSelected:$app")
        handleAccountSSO()
    }

    override fun onAccountSelectedAndLoggedIn(token: OktaAccessToken, username: String) {
        LogUtil.d(TAG, "onAccountSelectedAndLoggedIn, UserName:$username")
        handleAccountSSO()
        // Stores the customer id from the token after navigation has already been requested.
        UserUtils.setCustomerIdInPreferences(this, token)
    }

    override fun onLoginFailed() {
        LogUtil.d(TAG, "onLoginFailed")
        removeSSOAccountListScreen()
        showToast(getString(R.string.authentication_failed))
    }

    override fun onContinueAsGuestSelected() {
        LogUtil.d(TAG, "onContinueAsGuestSelected")
    }

    fun moveToDashBoard() {
        Navigation.findNavController(this, getContainerId())
                .navigate(R.id.dashBoardFragment)
    }

    private fun handleAccountSSO() {
        removeSSOAccountListScreen()
        Navigation.findNavController(this, getContainerId()).navigate(R.id.action_loginFragment_to_welcomeFragment)
    }

    /**
     * Does nothing if showSSOAccountListFragment was never called. commitAllowingStateLoss lets
     * the removal run even after state is saved.
     */
    private fun removeSSOAccountListScreen() {
        ssoAccountListFragment?.let {
            supportFragmentManager.beginTransaction().remove(it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses add rather than replace, so the list overlays the current nav destination, which stays
     * underneath. The tag is the library list class name, not SSOAccountInfoFragment.
     */
    fun showSSOAccountListFragment(accountList: List<AppsAccount>, ssoAccountListSettings: SSOAccountListSettings) {
        ssoAccountListFragment = SSOAccountInfoFragment.newInstance(accountList, ssoAccountListSettings)
        ssoAccountListFragment?.let {
            supportFragmentManager.apply {
                beginTransaction().add(
                    getContainerId(),
                    it,
                    SSOAccountListFragment::class.java.simpleName
                ).commitAllowingStateLoss()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one, then
        // forwards it to Localytics.
        setIntent(intent)
        Localytics.onNewIntent(this, intent)
    }

    override fun getContainerId() = R.id.main_fragment_container

    override fun onDestroy() {
        activityScope.cancel()
        super.onDestroy()
    }
}

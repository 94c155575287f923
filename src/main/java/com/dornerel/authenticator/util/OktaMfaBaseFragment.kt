/*
 * Gives MFA screens a shared error dialog flow: navigateToErrorScreen shows ErrorDialogFragment
 * and registers a result listener under the same request key. That listener maps the flag in the
 * returned bundle to callApiAgain or callStartOver, which subclasses override, or to opening a
 * password reset page.
 */
package com.dornerel.authenticator.util

import androidx.fragment.app.FragmentManager

import com.dornerel.authenticator.oktamfa.ui.ErrorDialogFragment
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper

open class OktaMfaBaseFragment : AndAuthBaseFragment() {
    companion object {
        const val PASSWORD_RESET_URL = "https://www.%s.com/account/forgot-password.html"
    }

    fun navigateToErrorScreen(
        requestKey: String,
        buttonName: String,
        descText: String? = null
    ) {
        // Does nothing when the fragment is detached, since activity is then null.
        activity?.supportFragmentManager?.let { fragmentManager ->
            val errorDialogFragment =
                ErrorDialogFragment.newInstance(
                    requestKey,
                    buttonName,
                    descText
                )
            errorDialogFragment.show(
                fragmentManager,
                "ErrorDialogFragment"
            )
            setFragmentCallbackListner(requestKey)
        }
    }

    fun clearStack() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            for (frag in fragmentManager.fragments) {
                // Each removal commits its own transaction, and commit is asynchronous, so the
                // fragments are gone only once the manager runs its pending transactions.
                fragmentManager.beginTransaction().remove(frag).commit()
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }


    fun setFragmentCallbackListner(requestKey: String) {
        val supportFragmentManager = parentFragmentManager
        supportFragmentManager.setFragmentResultListener(
            requestKey,
            this
        ) { _, bundle ->
            when {
                // Only the first true flag in this order is handled, and a bundle with none of
                // them does nothing.
                bundle.getBoolean("try_again") -> callApiAgain()
                bundle.getBoolean("start_over") -> callStartOver()
                bundle.getBoolean("password_reset") -> {
                    val userData = OktaMfaDataHelper.oktaUserData
                    val lowerCaseBannerName = userData?.bannerName?.lowercase()
                    // Without a stored banner name no page opens.
                    if (lowerCaseBannerName != null) {
                        val passwordResetURL = String.format(
                            PASSWORD_RESET_URL,
                            lowerCaseBannerName
                        )
                        StringUtils.openWebPage(passwordResetURL, requireActivity())
                    }
                }
            }
        }
    }

    open fun callApiAgain() {
        // Meant to be overridden by subclasses
    }

    open fun callStartOver() {
        // Meant to be overridden by subclasses
    }

}

/*
 * Shows the inherited SSO account list with the continue-as-guest control hidden, taking its
 * accounts and settings through an arguments bundle that newInstance builds.
 */
package com.gg.uma.feature.auth

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListBinding
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment

/**
 * SSO account list that hides the "continue as guest" option.
 */
class SSOAccountInfoFragment : SSOAccountListFragment() {

    companion object {

        private const val ACCOUNT_LIST = "ACCOUNT_LIST"
        private const val SSO_CONFIGURATION = "SSO_CONFIGURATION"

        fun newInstance(accountsList: List<AppsAccount>, settings: SSOAccountListSettings): SSOAccountInfoFragment {
            val fragment = SSOAccountInfoFragment()
            val arguments = Bundle()
            // A list that is not an ArrayList is left out of the bundle, so in that case no
            // ACCOUNT_LIST entry exists.
            if (accountsList is ArrayList<AppsAccount>) arguments.putParcelableArrayList(ACCOUNT_LIST, accountsList)
            arguments.putParcelable(SSO_CONFIGURATION, settings)
            fragment.arguments = arguments
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup first, so the hiding below acts on the view as the base class left
        // it.
        super.onViewCreated(view, savedInstanceState)
        // findBinding yields null when the view was not inflated through data binding, and then
        // nothing is hidden.
        val binding = DataBindingUtil.findBinding<AndAuthAppToAppAccountListBinding>(view)
        binding?.contAsGuest?.apply {
            visibility = View.GONE
        }
    }


}

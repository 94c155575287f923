package com.dornerel.authenticator.sso.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListBinding
import com.dornerel.authenticator.signin.ui.SignInActions
import com.dornerel.authenticator.sso.adapter.SSOAccountListAdapter
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel
import com.dornerel.core.component.data.DataWrapper

/**
 * Lists the accounts found in the sibling apps and signs in with the one the user picks, through
 * its refresh token. The host hears of the outcome through [SSOAuthenticateListener] and, when the
 * activity implements it, [SSOActions].
 */
open class SSOAccountListFragment : Fragment() {

    interface SSOAuthenticateListener {
        fun authenticated()
        fun notAuthenticated()
    }

    lateinit var binding: AndAuthAppToAppAccountListBinding
    lateinit var viewModel: SSOAccountListViewModel
    private var authenticateListener: SSOAuthenticateListener? = null

    companion object {
        private const val ACCOUNT_LIST = "ACCOUNT_LIST"
        private const val SSO_CONFIGURATION = "SSO_CONFIGURATION"

        @JvmStatic
        fun newInstance(
            accountsList: List<AppsAccount>,
            settings: SSOAccountListSettings,
            listener: SSOAuthenticateListener?
        ): SSOAccountListFragment = SSOAccountListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ACCOUNT_LIST, ArrayList(accountsList))
                putParcelable(SSO_CONFIGURATION, settings)
            }
            authenticateListener = listener
        }
    }

    private val ssoActions: SSOActions?
        get() = activity as? SSOActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val settings = requireArguments().getParcelable<SSOAccountListSettings>(SSO_CONFIGURATION)!!
        binding = DataBindingUtil.inflate(inflater, R.layout.and_auth_app_to_app_account_list, container, false)
        viewModel = ViewModelProviders.of(this, SSOAccountListViewModel.Factory(requireContext().applicationContext, settings))
            .get(SSOAccountListViewModel::class.java)
        settings.guestUserText?.let { viewModel.guestUserText = it }
        if (viewModel.accounts.isEmpty()) {
            viewModel.accounts.addAll(requireArguments().getParcelableArrayList<AppsAccount>(ACCOUNT_LIST) ?: arrayListOf())
            viewModel.makePreselection()
        }
        val adapter = SSOAccountListAdapter(requireContext(), settings.banner)
        adapter.setClickListener(object : SSOAccountListAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, item: AppsAccount?) {
                viewModel.isAcctSelected = adapter.selectedAccountPosition != -1
            }
        })
        binding.rvAccountList.adapter = adapter
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.accessTokenLiveData.observe(viewLifecycleOwner) { result ->
            viewModel.isProgressBarShown = false
            val token = result.data
            if (result.status == DataWrapper.STATUS.SUCCESS && token != null) {
                val email = viewModel.getSelectedAccount()?.email ?: ""
                val signIn = activity as? SignInActions
                if (ssoActions == null && signIn != null) {
                    // A host without SSOActions (MainActivity) takes the token as a sign-in, which
                    // opens its signed-in home in place of this list.
                    signIn.onLoginSuccess(token, email, "")
                } else {
                    ssoActions?.onAccountSelectedAndLoggedIn(token, email)
                    authenticateListener?.authenticated()
                }
            } else {
                ssoActions?.onLoginFailed()
                authenticateListener?.notAuthenticated()
            }
        }
        return binding.root
    }

    /** Signs in with the selected account. */
    fun onContinueBtnClicked() {
        viewModel.getSelectedAccount()?.let {
            ssoActions?.onAccountSelected(it)
            viewModel.doFetchAccessToken(it)
        }
    }

    fun onContinueAsGuestBtnClicked() {
        ssoActions?.onContinueAsGuestSelected()
        authenticateListener?.notAuthenticated()
    }

    /** Called by the host when its own sign-in work has ended. */
    fun onPostLoginCompleted() {
        viewModel.isProgressBarShown = false
    }
}

/*
 * Shows the user's receipts in a RecyclerView whose adapter and data live in
 * GetAllReceiptsViewModel. The fragment loads receipts each time it resumes or is unhidden. Before
 * loading on resume, it checks the network and refreshes an expired access token through
 * TokenRepository. Events from the view model open receipt details and show or hide a progress
 * dialog.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpReceiptsListFragmentBinding
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.viewmodel.GetAllReceiptsViewModel
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper

class AllReceiptsFragment : BaseFragment() {
    lateinit var viewModel: GetAllReceiptsViewModel
    lateinit var binding: ZtpReceiptsListFragmentBinding
    private val tagName = "AllReceiptsFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.ztp_receipts_list_fragment, container, false)
        // Lets layout bindings follow LiveData, and onResume later uses this owner to observe the
        // token refresh.
        binding.lifecycleOwner = this
        val viewModelFactory = GetAllReceiptsViewModel.Factory(ztpActivity.settings, ztpActivity.application)
        // Scoped to this fragment and built by a factory because the view model needs the
        // activity's settings and application.
        viewModel = ViewModelProvider(this, viewModelFactory)[GetAllReceiptsViewModel::class.java]
        // Must run after the view model is assigned, since initUI reads it.
        initUI()
        return binding.root
    }

    /**
     * Initialize views
     */
    private fun initUI() {
        binding.viewModel = viewModel
        val recyclerView: RecyclerView = binding.rvReceipts
        recyclerView.adapter = viewModel.adapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner, { callback ->
            callback?.let {
                when (callback) {
                    GetAllReceiptsViewModel.CALLBACK.ITEM_CLICKED -> {
                        // Reads the id the view model holds when the event arrives.
                        loadReceiptDetailsFragment(viewModel.transactionId)

                    }
                    GetAllReceiptsViewModel.CALLBACK.SHOW_PROGRESS -> Utils.showProgressDialog(ztpActivity)
                    GetAllReceiptsViewModel.CALLBACK.HIDE_PROGRESS -> Utils.dismissProgressDialog()
                    else -> {}
                }
            }
        })
    }

    override
    fun onResume() {
        activity?.let {
            if (Utils.isInternetActive(it)) {
                // An expired token takes the refresh path, and the fetch waits for its result.
                val isAccessTokenExpired = Utils.isTokenExpired(ztpActivity.settings.accessToken)

                    if (isAccessTokenExpired) {
                        // The stored refresh token is written to OktaPreferences before the
                        // repository is created and asked to fetch.
                        OktaPreferences(ztpActivity).refreshToken = ztpActivity.settings.refreshToken
                        Utils.showProgressDialog(ztpActivity)
                        val tokenRepository = TokenRepository(ztpActivity)
                        tokenRepository.fetchAccessToken(true)
                        binding.lifecycleOwner?.let {
                            // A new repository and observer are created on every resume that finds
                            // the token expired.
                            tokenRepository.liveData.observe(it, Observer<DataWrapper<OktaAccessToken>> { renewTokenAPIResponse ->
                                if (renewTokenAPIResponse.status == DataWrapper.STATUS.SUCCESS) {
                                    // Saves the new raw token, or an empty string if the response
                                    // carries no data, then loads receipts.
                                    ztpActivity.settings.accessToken = renewTokenAPIResponse.data?.getRawValue() ?: ""
                                    viewModel.fetchAllReceipts()
                                } else {
                                    Utils.dismissProgressDialog()
                                    ZTPAnalyticsHelper.appDynamicsLogVerbose(tagName, "Refresh Access Token Failed - ${renewTokenAPIResponse.message}", true)
                                    ZTPLogger.debug("AllReceiptsFragment", "Refresh Access Token Failed \n Response Message: ${renewTokenAPIResponse.message}")
                                    // On failure, no receipts are fetched, and the user gets an
                                    // error message instead.
                                    Utils.showMessage(ztpActivity, "", getString(R.string.ztp_token_refresh_failed), true)
                                }
                            })
                        }
                    } else {
                        viewModel.fetchAllReceipts()
                    }

            } else {
                // Without a connection, no fetch is attempted.
                Utils.showMessage(
                    ztpActivity,
                    getString(R.string.ztp_no_network_title),
                    getString(R.string.ztp_no_network_description),
                    true
                )
            }
        }
        super.onResume()
    }

    /**
     * Showing a hidden fragment does not call onResume, so receipts are reloaded here, without the
     * network or token checks.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.fetchAllReceipts()
        }
    }
}

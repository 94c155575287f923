/*
 * Shows the settings screen through a SettingsViewModel built from the host activity's settings
 * and application, then turns each event the view model emits into navigation: a payment screen
 * chosen by a feature flag, or a web page for the FAQ or the terms of use. A boolean argument,
 * read when the view is created, decides whether a back press shows the fragment tagged "wallet"
 * again. getInstance puts that argument into the fragment's arguments bundle.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpSettingsFragmentBinding
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment() {
    private lateinit var viewModel: SettingsViewModel

    /**
     * Defaults to true, so a fragment with no arguments shows the wallet again on back, while
     * getInstance defaults the flag to false.
     */
    private var loadWalletOnBack: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read on each view creation; if the key is missing, getBoolean returns true.
        getArguments()?.apply {
            loadWalletOnBack = getBoolean("loadWalletOnBack", true)
        }

        val binding: ZtpSettingsFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.ztp_settings_fragment, container, false)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this

        initUI(binding)

        return binding.root
    }

    private fun initUI(binding: ZtpSettingsFragmentBinding) {

        val settingsViewModelFactory = SettingsViewModel.Factory(
            ztpActivity.settings,
            ztpActivity.application
        )
        // Scoped to this fragment, so the same SettingsViewModel survives configuration changes
        // and the factory is only used when none exists yet.
        viewModel = ViewModelProvider(this, settingsViewModelFactory).get(
            SettingsViewModel::class.java
        )
        binding.vm = viewModel

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            when (it) {
                SettingsViewModel.CALLBACK.PAYMENTS -> {
                    // The flag picks between two payment screens.
                    if (Utils.FEATURE_FLAG_TENDER_CARDS) {
                        loadAddPaymentsFragment(false)
                    } else {
                        loadAddPaymentFragmentOld()
                    }
                }

                SettingsViewModel.CALLBACK.FAQ -> {
                    // The URL depends on both the environment and the banner name; the page title
                    // comes from a string resource.
                    val faqUrl = ztpActivity.settings.environment.getFaqUrl(
                        ztpActivity.settings.bannerName
                    )
                    loadWebviewFragment(faqUrl, getString(R.string.ztp_faq))
                }

                SettingsViewModel.CALLBACK.TERMS -> {
                    val faqUrl = ztpActivity.settings.environment.getTermsOfUseUrl(
                        ztpActivity.settings.bannerName
                    )
                    loadWebviewFragment(faqUrl, getString(R.string.ztp_terms))
                }
                else -> {}
            }
        })
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // Runs after the base handling; if no fragment is tagged "wallet", nothing is shown.
        if(loadWalletOnBack) {
            val walletFragment = ztpActivity.supportFragmentManager.findFragmentByTag("wallet")
            if (walletFragment != null) {
                ztpActivity.supportFragmentManager.beginTransaction().show(walletFragment).commit()
            }
        }
    }
    companion object {

        @JvmStatic
        fun getInstance(loadWalletOnBack: Boolean = false): SettingsFragment {
            val frag = SettingsFragment()
            val myBundle = Bundle()
            myBundle.putBoolean("loadWalletOnBack", loadWalletOnBack)
            frag.setArguments(myBundle)
            return frag
        }
    }
}

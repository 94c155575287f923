/*
 * Binds CommunicationPreferencesViewModel to the layout and shows a progress dialog until the
 * subscriptions LiveData first emits. Any result other than SUCCESS, null included, marks a load
 * error. The push-notification state is read again on every resume. The views follow the view
 * model through data binding, refreshed by notifyVariables.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.CommunicationPreferencesBinding
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel

/**
 * Push notifications (the system setting) and the email subscriptions (UCA GET|PATCH
 * /customers/{id}/subscriptions) as switches.
 */
class CommunicationPreferencesFragment : BaseFragment() {
    private lateinit var viewModel: CommunicationPreferencesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommunicationPreferencesBinding>(inflater, R.layout.communication_preferences, container, false)
        // Built with the default factory, so the context is given afterwards. requireContext
        // throws if the fragment is not attached.
        viewModel = ViewModelProvider(this).get(CommunicationPreferencesViewModel::class.java)
        viewModel.injectContext(requireContext())
        binding.viewModel = viewModel
        binding.fragment = this
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closed on the next emission, whatever its status.
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.subscriptions.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            // A null result counts as an error.
            viewModel.setGetApiError(it?.status != DataWrapper.STATUS.SUCCESS)
            viewModel.notifyVariables()
        })
    }

    override fun onResume() {
        super.onResume()
        // Back from the system's notification settings.
        viewModel.updatePushNotification()
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Communication Preferences")
}

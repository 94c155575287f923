/*
 * Shows the local switches from DeveloperSettingsViewModel as a list and saves them on request.
 * The adapter reports the current list back through onAction, and the view model uses it to decide
 * whether the save button shows. The binding calls saveDevSettings, which stores the settings and
 * disables the button.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DevSettingsAdapter
import com.dornerel.mcommerce.android.databinding.DeveloperSettingsBinding
import com.dornerel.mcommerce.android.model.DevSettingsObject
import com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel

/** The local feature-flag switches MainActivity names (drawer case 6); no drawer row offers it. */
class DeveloperSettingsFragment : BaseFragment(), DevSettingsAdapter.OnSettingItemClickListener {
    private lateinit var viewModel: DeveloperSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DeveloperSettingsBinding>(inflater, R.layout.developer_settings, container, false)
        viewModel = ViewModelProvider(this).get(DeveloperSettingsViewModel::class.java)
        // The adapter reports each change to this fragment through onAction.
        binding.settingsListView.adapter = DevSettingsAdapter().also { it.setClickListener(this) }
        binding.viewModel = viewModel
        binding.fragment = this
        // Runs on every view creation, so the list is reloaded each time the view is rebuilt.
        viewModel.setData()
        initViews(binding.root)
        return binding.root
    }

    override fun onAction(list: ArrayList<DevSettingsObject>) {
        viewModel.buttonVisible(list)
    }

    fun saveDevSettings() {
        viewModel.savesettings()
        // Disabled right after saving; only buttonVisible, reached through onAction, can change
        // the button state again.
        viewModel.isButtonEnabled = false
    }
}

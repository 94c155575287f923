/*
 * Shows the scan settings screen. The fragment-scoped ScanSettingViewModel and the activity-shared
 * MainActivityViewModel are created in onCreate, before any view exists. In onViewCreated they are
 * bound to the layout, the cart and toolbar get click handlers, and the settings fetch starts.
 * Cart count changes refresh the cart's content description for as long as the view lives. On back
 * navigation, a flag on MainActivity decides whether the drawer view is relaunched before the base
 * handling runs.
 */
package com.gg.uma.feature.scan.settings

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModel
import com.gg.uma.feature.scan.settings.viewmodel.ScanSettingViewModelFactory
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentScanSettingBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class ScanSettingFragment : BaseFragment(R.layout.fragment_scan_setting) {

    companion object {
        private const val TAG = "ScanSettingFragment"
    }

    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * This is set in onViewCreated and always reached through ?., so binding calls are skipped
     * while it is null.
     */
    private var binding: FragmentScanSettingBinding? = null
    private lateinit var scanSettingViewModel: ScanSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models must exist before onViewCreated assigns them to the binding.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            viewmodel = scanSettingViewModel
            mainViewModel = mainActivityViewModel
            counterContentDescription = mainActivityViewModel.cartItemContentDescription()
            // Tying the binding to the view lifecycle stops layout observers once the view is
            // destroyed, even if the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
            // The cart icon and the count text both open the cart fragment, and this cast requires
            // the host to be MainActivity.
            ivCart.setOnClickListener {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
            tvCartCount.setOnClickListener {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
            // The toolbar close button goes through the activity's normal back handling.
            toolbarScanSettings.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            toolbarScanSettings.setNavigationContentDescription(R.string.close)
        }
        (requireActivity() as? MainActivity)?.closeDrawer()
        (requireActivity() as? MainActivity)?.supportActionBar?.hide()
        // The settings request starts only after the view models are attached to the binding.
        getScanSettingData()
        // The count value itself is ignored here, because each change only recomputes the
        // description from the activity view model.
        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            binding?.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        }
    }

    private fun initViewModel() {
        context?.let {
            // This view model is scoped to this fragment's viewModelStore and built by a factory
            // that receives the context.
            scanSettingViewModel = ViewModelProvider(
                viewModelStore,
                ScanSettingViewModelFactory(it)
            )[ScanSettingViewModel::class.java]
        }
        // This view model is scoped to the activity, so this fragment shares one instance with any
        // other fragment in the same activity.
        mainActivityViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private fun getScanSettingData() {
        scanSettingViewModel.fetchSettingsForScan()
    }

    /**
     * These path segments identify this screen for analytics.
     */
    override fun getAnalyticsScreenName(): PagePath {
        return PagePath(
            "shop",
            "settings",
            "scan-setting"
        )
    }

    override fun onBackPressed(): Boolean {
        // If the screen was opened from a menu item, the drawer view is relaunched and the flag is
        // cleared, so this happens only once.
        if (requireActivity() is MainActivity && (requireActivity() as MainActivity).menuItemClicked) {
            (requireActivity() as MainActivity).launchDrawerViewOnProfileClick()
            (requireActivity() as MainActivity).menuItemClicked = false
        }
        // The base result is returned whether or not the drawer view was relaunched.
        return super.onBackPressed()
    }
}

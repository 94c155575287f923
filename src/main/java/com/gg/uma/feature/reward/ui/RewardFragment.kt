/*
 * Runs the rewards summary screen. It creates RewardViewModel in onCreate, binds it as both the
 * layout's view model and its click listener, and requests reward data once the view exists. Three
 * view model LiveData streams drive it. A navigation event for rewardDetailFragment opens
 * RewardDetailsFragment as a child bottom sheet, and any other target goes through the
 * NavController. An error event opens errorDialog, and the dialog's answer triggers a reload. A
 * progress event shows or hides progress. The fragment also sets the status bar: the primary
 * colour while visible, and white with dark icons when hidden or when its view is destroyed.
 */
package com.gg.uma.feature.reward.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.reward.viewmodel.RewardViewModel
import com.gg.uma.feature.reward.viewmodel.RewardViewModelFactory
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentRewardBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter

class RewardFragment : BaseFragment(R.layout.fragment_reward) {

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentRewardBinding? = null
    private lateinit var rewardViewModel: RewardViewModel

    companion object {
        private val TAG: String = RewardFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(TAG, "onViewCreated")
        // Binds to the view that already exists instead of inflating a new one.
        binding = DataBindingUtil.bind(view)
        binding?.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = rewardViewModel
            toolbarRewardSummary.setNavigationOnClickListener {
                this@RewardFragment.requireActivity().onBackPressed()
            }
            toolbarRewardSummary.setNavigationContentDescription(com.dornerel.andztp.R.string.back)
            listener = rewardViewModel
            position = 0
        }
        // Uses viewLifecycleOwner, so the observers are registered again each time a view is
        // created and are removed when it is destroyed.
        setUpObservers()
        (requireActivity() as MainActivity).stopProgressDialog()
        rewardViewModel.getRewardData()
        AnalyticsReporter.reportAction(AnalyticsAction.UMA_REWARDS_VISIT)

        // The mask clears only the light-status-bar bit (0x2000) and keeps the other flags: 0x2100
        // becomes 0x0100, which gives light icons on the dark primary colour.
        requireActivity().window.decorView.apply {
            // Status bar icons light on the primary colored status bar
            setStatusBarColor(com.dornerel.andztp.R.color.uma_primary_4, (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()))
        }
    }

    /**
     * theme replaces systemUiVisibility as a whole rather than merging with it, so callers that
     * pass only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR drop every other flag.
     */
    private fun setStatusBarColor(color: Int, theme: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), color)
        requireActivity().window.decorView.apply {
            systemUiVisibility = theme
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on every visibility change, both hide and show, and before the isAdded check.
        rewardViewModel.updateSummaryScreenAfterClip()
        // The guard stops requireActivity from throwing while the fragment is detached.
        if (isAdded) {
            if (!hidden) {
                requireActivity().window.decorView.apply {
                    // Status bar icons light on the primary colored status bar
                    setStatusBarColor(com.dornerel.andztp.R.color.uma_primary_4, (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()))
                }
                AnalyticsReporter.reportAction(AnalyticsAction.UMA_REWARDS_VISIT)
            } else {
                // A white bar with dark icons while another screen covers this one.
                setStatusBarColor(com.obrelia.sdk.R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    /**
     * Creates the [RewardViewModel] scoped to this fragment's view model store,
     * provided a context is available.
     */
    private fun initViewModel() {
        context?.let {
            // Calling requireContext is safe from throwing here because the let block runs only
            // when context is non-null.
            val viewModelProvider: ViewModelProvider.Factory = RewardViewModelFactory(requireContext())
            rewardViewModel = ViewModelProvider(
                viewModelStore,
                viewModelProvider
            )[RewardViewModel::class.java]
        }
    }

    fun setUpObservers() {
        rewardViewModel.screenNavigationLiveDataObserver.observe(
            viewLifecycleOwner,
            object : Observer<ScreenNavigation> {
                override fun onChanged(navigation: ScreenNavigation) {
                    // The details target is shown as a dialog in childFragmentManager rather than
                    // through the nav graph; extraData becomes its arguments and must hold
                    // "data_model".
                    if (navigation.screenNavigationAction == R.id.rewardDetailFragment) {
                        RewardDetailsFragment.getInstance().apply {
                            arguments = navigation.extraData
                            show(this@RewardFragment.childFragmentManager, TAG)
                        }
                    } else {
                        // If there is no view, the navigation event is dropped.
                        view?.let { v ->
                            Navigation.findNavController(v).navigate(navigation.screenNavigationAction, navigation.extraData)
                        }
                    }
                }
            }
        )
        rewardViewModel.errorMessageLiveDataObserver.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                // The message text is ignored; any emission shows the same dialog.
                override fun onChanged(it: String) {
                    showErrorDialog()
                }
            }
        )

        rewardViewModel.hideProgressLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(hide: Boolean) {
                    // true hides the progress indicator and false shows it.
                    if (hide) hideProgress() else showProgress()
                }
            }
        )
    }

    private fun showErrorDialog() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // This check keeps a second error dialog from opening on top of one that is already
        // current.
        if (currentDestination == null || currentDestination.id != R.id.errorDialog) {
            val title = getString(R.string.rewards_error_title)
            val description = getString(R.string.rewards_error_dialog_description)
            // The description string is formatted with the app name as its argument.
            val errorDialogDesc = String.format(description, getString(com.dornerel.andztp.R.string.app_name))
            val primaryBtnTxt = getString(R.string.try_again)
            val secondaryBtnTxt = getString(R.string.cancel)
            val data = ErrorDialogInfo(title, errorDialogDesc, primaryBtnTxt, secondaryBtnTxt, true, true)
            val bundle = bundleOf("ErrorDialogInfo" to data)
            // This is the back stack entry for this screen, taken before the navigate call, so any
            // value later stored under "data_model" on it triggers getRewardData again.
            val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
            // Dropping the previous answer detaches its LiveData, so earlier observers stop firing.
            savedStateHandle?.remove<Any>("data_model")
            savedStateHandle?.getLiveData<Any>("data_model")?.observe(
                viewLifecycleOwner,
                object : Observer<Any> {
                    override fun onChanged(it: Any) {
                        rewardViewModel.getRewardData()
                    }
                }
            )
            // Navigation happens only after the result observer is attached, so an answer from the
            // dialog cannot be missed.
            findNavController().navigate(R.id.errorDialog, bundle)
        }
    }

    override fun onDestroyView() {
        // The white status bar is restored before teardown, and binding is cleared so the
        // destroyed view is not held.
        setStatusBarColor(com.obrelia.sdk.R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        binding = null
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): PagePath {
        // Identifies this screen as shop, rewards, home for analytics.
        return PagePath("shop", "rewards", "home")
    }
}

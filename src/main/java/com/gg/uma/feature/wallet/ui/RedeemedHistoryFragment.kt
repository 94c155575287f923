/*
 * Shows the user's redeemed rewards in a two-column grid, with a cart shortcut and a button to
 * browse rewards. The fragment builds its view models in onCreate and binds them to the layout in
 * onViewCreated. It registers every observer before asking the history view model to load, so the
 * loaded list, errors and progress changes reach live views. Navigation events from the view model
 * open either the reward detail dialog or a nav graph destination, and errors open the error
 * dialog destination.
 */
package com.gg.uma.feature.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.deals.ui.AllDealsItemDecorator
import com.gg.uma.feature.reward.ui.RewardDetailsFragment
import com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel
import com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModelFactory
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentRedeemedHistoryBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class RedeemedHistoryFragment : BaseFragment(R.layout.fragment_redeemed_history) {

    /**
     * Holds the binding only between onViewCreated and onDestroyView, so every later access goes
     * through safe calls.
     */
    private var binding: FragmentRedeemedHistoryBinding? = null
    private lateinit var rewardHistoryViewModel: RedeemedHistoryViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(TAG, "onViewCreated")
        binding = DataBindingUtil.bind<FragmentRedeemedHistoryBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = rewardHistoryViewModel
            toolbarRedeemedHistory.setNavigationOnClickListener { requireActivity().onBackPressed() }
            listener = rewardHistoryViewModel
            mainViewModel = mainActivityViewModel
            position = 0
            counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        }
        (binding?.rvRedeemedHistory?.layoutManager as GridLayoutManager).spanCount = SPAN_COUNT
        binding?.rvRedeemedHistory?.addItemDecoration(AllDealsItemDecorator())
        binding?.ivCart?.setOnClickListener { (requireActivity() as MainActivity).launchCartFragment(false) }
        binding?.tvCartCount?.setOnClickListener { (requireActivity() as MainActivity).launchCartFragment(false) }
        binding?.btnRedeemedRewardBrowse?.setOnClickListener { navToRewardsFragment() }
        // Observers must be attached before the load call below, so the first emitted list and
        // progress state are not missed.
        setUpObservers()
        rewardHistoryViewModel.getRedeemedRewardData()
    }

    companion object {
        const val SPAN_COUNT: Int = 2
        private val TAG = RedeemedHistoryFragment::class.java.simpleName
    }

    private fun initViewModel() {
        // The history view model is assigned only while a context is attached, which holds in
        // onCreate.
        context?.let {
            rewardHistoryViewModel = ViewModelProvider(
                this,
                RedeemedHistoryViewModelFactory(requireContext())
            )[RedeemedHistoryViewModel::class.java]
        }

        // Scoped to the activity, so cart count and related state come from the activity rather
        // than this fragment.
        mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private fun setUpObservers() {
        rewardHistoryViewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner, { data ->
            if (data.screenNavigationAction == R.id.rewardDetailFragment) {
                val dialogFragment = RewardDetailsFragment.getInstance()
                    .apply { arguments = data.extraData }
                dialogFragment.show(childFragmentManager, TAG)
            } else {
                view?.let { view ->
                    Navigation.findNavController(view).navigate(data.screenNavigationAction, data.extraData)
                }
            }
        })
        rewardHistoryViewModel.errorMessageLiveDataObserver
            .observe(viewLifecycleOwner, {
                // A null message falls back to the generic error text.
                showErrorDialog(it ?: getString(R.string.generic_error_message))
            })
        rewardHistoryViewModel.hideProgressLiveData.observe(viewLifecycleOwner, {
            // The flag means "hide": true hides the progress indicator and false shows it.
            if (it) hideProgress() else showProgress()
        })
        rewardHistoryViewModel.rewardsHistoryLiveData.observe(viewLifecycleOwner, {
            // Only the list's emptiness is used here: an empty list shows the placeholder and
            // hides the grid, and any item reverses that.
            if (it.isEmpty()) {
                binding?.layoutNoRewardRedeemed?.visibility = View.VISIBLE
                binding?.rvRedeemedHistory?.visibility = View.GONE
            } else {
                binding?.rvRedeemedHistory?.visibility = View.VISIBLE
                binding?.layoutNoRewardRedeemed?.visibility = View.GONE
            }
        })
        // Each cart count change recomputes the description from the view model. The emitted value
        // itself is not read.
        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner, {
            binding?.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        })
    }

    private fun showErrorDialog(title: String) {
        // Skips navigation when the error dialog is already the current destination, so repeated
        // errors do not stack dialogs.
        if (findNavController().currentDestination?.id != R.id.errorDialog) {
            val errBundle = Bundle()
            // Uses the error title, the given text as message, and an OK label, followed by an
            // empty string and two flags.
            val errorInfo = ErrorDialogInfo(
                getString(R.string.title_error),
                title,
                getString(R.string.ok),
                "",
                false, true
            )
            errBundle.putParcelable("ErrorDialogInfo", errorInfo)
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("data_model")
            findNavController().navigate(R.id.errorDialog, errBundle)
        }
    }

    private fun navToRewardsFragment() {
        findNavController().navigate(R.id.action_walletFragment_to_rewardFragment)
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Reports this screen to analytics under the shop, wallet and clipped-rewards path.
     */
    override fun getAnalyticsScreenName(): PagePath = PagePath("shop", "wallet", "clipped-rewards")
}

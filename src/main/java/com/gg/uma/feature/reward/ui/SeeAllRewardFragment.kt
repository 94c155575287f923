/*
 * Shows the full rewards screen. The view model is created once in onCreate from this fragment's
 * own store, and onViewCreated binds it to the layout along with the back and chevron clicks. Two
 * LiveData streams from the view model then drive the screen. Navigation events either open the
 * reward detail sheet as a child dialog or go through the nav graph, and error events open the
 * shared error dialog. Both observers use viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package com.gg.uma.feature.reward.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardViewModelFactory
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardsViewModel
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSeeAllRewardBinding

class SeeAllRewardFragment : BaseFragment(R.layout.fragment_see_all_reward) {

    private lateinit var viewModel: SeeAllRewardsViewModel
    private var binding: FragmentSeeAllRewardBinding? = null
    companion object {
        private val TAG = SeeAllRewardFragment::class.java.simpleName
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(TAG, "onViewCreated")

        // Binds to the view passed in rather than inflating a second copy of the layout.
        binding = DataBindingUtil.bind(view)
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = viewModel
            ivBack.setOnClickListener { requireActivity().onBackPressed() }
            // Moves to the next tab. When no tab exists at the next index, getTabAt yields null
            // and the click does nothing.
            chevron.setOnClickListener { rewardsTabBar.getTabAt(rewardsTabBar.selectedTabPosition + 1)?.let { rewardsTabBar.selectTab(it) } }
        }
        observeScreenNavigation()
        // Any error event, whatever its value, shows the error dialog.
        viewModel.errorMessageLiveDataObserver.observe(viewLifecycleOwner, Observer { showErrorDialog() })
    }

    private fun initViewModel() {
        context?.let {
            // Scoped to this fragment's own store, so the same instance is returned after a
            // configuration change.
            viewModel = ViewModelProvider(viewModelStore, SeeAllRewardViewModelFactory(requireContext())).get(
                SeeAllRewardsViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        // The binding refers to the destroyed views, so it is dropped while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }
    private fun observeScreenNavigation() {
        viewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner, Observer { nav ->
            view?.let {
                // The detail action is not run through the nav graph. It opens as a child dialog,
                // with the extras as its arguments and the action id as its tag.
                if (nav.screenNavigationAction == R.id.see_all_reward_to_detail_cta) {
                    val details = RewardDetailsFragment.getInstance()
                    details.arguments = nav.extraData
                    details.show(childFragmentManager, nav.screenNavigationAction.toString())
                } else {
                    Navigation.findNavController(it).navigate(nav.screenNavigationAction, nav.extraData)
                }
            }
        })
    }

    private fun showErrorDialog() {
        // Skips navigation when the error dialog is already the current destination, so repeated
        // errors open only one dialog.
        if(findNavController().currentDestination?.id != R.id.errorDialog) {
            val title = getString(R.string.rewards_error_title)
            val description = String.format(
                getString(R.string.rewards_error_dialog_description),
                getString(com.dornerel.andztp.R.string.app_name)
            )
            val positiveButton = getString(R.string.ok)
            val negativeButton = getString(R.string.try_again)
            val errorDialogInfo = ErrorDialogInfo(
                title, description,
                positiveButton, negativeButton,
                false, true)

            val args = Bundle()
            args.putParcelable("ErrorDialogInfo", errorDialogInfo)
            findNavController().navigate(R.id.errorDialog, args)
        }
    }
}

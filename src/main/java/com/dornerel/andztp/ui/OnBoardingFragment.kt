/*
 * Inflates the onboarding layout, gets a view model built from the host activity's settings and
 * application, and wires the layout, a paged adapter and a dots indicator to it. The view model's
 * event stream drives navigation: NEXT moves the pager forward one page and SUCCESS hands off to
 * the wallet screen. The view model must exist before initUI runs, because initUI binds and
 * observes it.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.andztp.R
import com.dornerel.andztp.adapter.OnBoardingAdapter
import com.dornerel.andztp.databinding.ZtpOnboardingFragmentBinding
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.viewmodel.OnBoardingViewModel
import com.dornerel.andztp.viewmodel.OnBoardingViewModel.CALLBACK

class OnBoardingFragment : BaseFragment() {
    lateinit var viewModel: OnBoardingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ZtpOnboardingFragmentBinding>(
            inflater, R.layout.ztp_onboarding_fragment, container, false
        )
        // bind the layout to this fragment's lifecycle
        binding.setLifecycleOwner(this)

        // Scoped to this fragment, so the provider returns the same instance for as long as the
        // fragment's view model store lives; the factory supplies the settings and application.
        viewModel = ViewModelProvider(
            this, OnBoardingViewModel.Factory(ztpActivity.settings, ztpActivity.application)
        )[OnBoardingViewModel::class.java]

        ZTPAnalyticsHelper.track(state = "onboarding-1")
        initUI(binding)

        return binding.root
    }

    private fun initUI(binding: ZtpOnboardingFragmentBinding) {

        // view model handling for layout
        binding.viewModel = viewModel

        // view model for callbacks
        viewModel.event.observe(viewLifecycleOwner) {
            // Events are matched by identity with ===, so only these two exact CALLBACK values act
            // and any other event is ignored.
            when {
                // Advances by one from the current page, for example from page 0 to page 1.
                it === CALLBACK.NEXT -> binding.onboardingViewPager.setCurrentItem(binding.onboardingViewPager.currentItem + 1)
                it === CALLBACK.SUCCESS -> ztpActivity.loadWalletFragment()
            }
        }

        // set up view pager
        binding.onboardingViewPager.adapter = activity?.let { OnBoardingAdapter(it) }

        // set up dots indicator
        binding.indicator.setupWithViewPager(binding.onboardingViewPager, true)
    }
}

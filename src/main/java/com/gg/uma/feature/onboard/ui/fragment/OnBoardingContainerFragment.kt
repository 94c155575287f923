/*
 * Hosts the onboarding navigation graph and keeps a two-step progress bar, the toolbar back icon,
 * the skip button and system back handling in sync with the child screen being shown. The start
 * destination comes from a stored preference and the device's location state. Choosing the aisle
 * screen sets a flag that later changes how back behaves. Screen changes are observed in two ways:
 * through the child back stack listener, and through a NavController listener added once the
 * NavHostFragment's activity is created. Both paths end in handleStepOneAction or
 * handleStepTwoAction, which set the back callback, the radio buttons and the view model's skip
 * and toolbar visibility.
 */
package com.gg.uma.feature.onboard.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.BaseContainerFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.onboard.MainActivity
import com.gg.uma.feature.onboard.aisle.ui.AisleDataSelectionFragment
import com.gg.uma.feature.onboard.selectstore.ui.SelectStoreFragment
import com.gg.uma.feature.onboard.selectstore.viewmodel.OnboardingContainerViewModel
import com.gg.uma.feature.onboard.selectstore.viewmodel.OnboardingContainerViewModelFactory
import com.gg.uma.util.LocationUtils
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentOnboardingContainerBinding

class OnBoardingContainerFragment : BaseContainerFragment(R.layout.fragment_onboarding_container){
    private var binding: FragmentOnboardingContainerBinding? = null
    private var onBoardingNavController: NavController? = null
    private lateinit var viewModel : OnboardingContainerViewModel
    /**
     * Set to true only in getStartDestination, when onboarding starts on the aisle screen. After
     * that, step two disables the back callback, and back on store selection finishes the
     * activity.
     */
    private var changeDestinationToAislesFragment : Boolean = false
    /**
     * Enabled from the start. Back on ShareLocationFragment, or on SelectStoreFragment when the
     * aisle screen was the start, closes the activity instead of popping the onboarding stack.
     */
    private var onBackPressedCallback : OnBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            LogUtil.d(TAG,"handleOnBackPressed")
            if(navigator?.currentFragment is ShareLocationFragment || (navigator?.currentFragment is SelectStoreFragment && changeDestinationToAislesFragment)) {
                requireActivity().finish()
            }else{
                onBackPressed()
            }
        }
    }

    companion object {
        private val TAG: String = OnBoardingContainerFragment::class.java.simpleName
        /**
         * The toolbar fades in over 150 ms and fades out over a slower 400 ms. Alpha animates
         * between the two state values below.
         */
        private const val VIEW_VISIBLE_ANIMATION_DURATION: Long = 150
        private const val VIEW_HIDDEN_ANIMATION_DURATION: Long = 400
        private const val VIEW_VISIBLE_STATE: Float = 1.0f
        private const val VIEW_HIDDEN_STATE: Float = 0.0f
    }

    override fun getGraphId(): Int = R.xml.nav_graph_onboarding

    override fun getContainerId(): Int = R.id.onboarding_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment's own viewModelStore, so it lives as long as
        // this fragment and not the activity.
        context?.let {
            viewModel =
                ViewModelProvider(viewModelStore, OnboardingContainerViewModelFactory()).get(
                    OnboardingContainerViewModel::class.java
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        childFragmentManager.addOnBackStackChangedListener {
            navigator?.currentFragment?.let { currentFragment ->
                (currentFragment as? BaseFragment)?.let {
                    LogUtil.d(TAG,"backstacklistener $it")
                    when(currentFragment){
                        is SelectStoreFragment -> handleStepOneAction(R.id.selectStoreFragment)
                        is AisleDataSelectionFragment -> handleStepTwoAction()
                        is ShareLocationFragment -> requireActivity().finish()
                    }
                }

            }

        }
        // With recursive set to false, only direct children of childFragmentManager are reported,
        // which includes the NavHostFragment.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentActivityCreated(
                    fm: FragmentManager,
                    fragment: Fragment,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentActivityCreated(fm, fragment, savedInstanceState)
                    registerNavigationChangeListener(fragment)
                }
            },
            false
        )
        registerNavigationActionListener()
        registerSkipAction()
        registerBackButtonChangeListener()

    }

    private fun registerSkipAction() {
        binding?.llSkip?.setOnClickListener {
            if (activity is MainActivity) {
                // The aisle-visited flag is written before leaving for the dashboard. If the host
                // is not MainActivity, the click does nothing.
                UMASystemPreference.getInstance(requireContext())
                    .writeBoolean(
                        "ONBOARDING_AISLE_SCREEN_VISITED",
                        true
                    )
                (activity as MainActivity).moveToDashBoard()
            }
        }
    }

    private fun registerNavigationActionListener() {
        binding?.onboardingToolBar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun registerNavigationChangeListener(fragment: Fragment) {
        if (fragment is NavHostFragment) {
            onBoardingNavController = fragment.navController
            // Each new destination adds no new callback here, because the listener is added only
            // when a NavHostFragment is reported. On store details, only the back callback is
            // re-enabled; the step bar and toolbar stay as they were.
            onBoardingNavController?.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.selectStoreFragment, R.id.shareLocationFragment -> handleStepOneAction(destination.id)
                    R.id.storeDetailsFragment -> onBackPressedCallback.isEnabled = true
                    R.id.aisleDataSelectionFragment -> handleStepTwoAction()
                }
            }
        }
    }

    private fun handleStepTwoAction() {
        binding?.rbStepTwo?.isChecked = true
        // When onboarding started on the aisle screen, this is false. System back is then left to
        // other dispatcher handlers rather than onBackPressed.
        onBackPressedCallback.isEnabled = !changeDestinationToAislesFragment
        binding?.onboardingToolBar?.setNavigationIcon(R.drawable.ic_back)
        binding?.viewmodel?.updateSkipVisibility(View.VISIBLE)
        setOnBoardingToolbarVisibility(View.VISIBLE)
    }

    private fun handleStepOneAction(id: Int) {
        onBackPressedCallback.isEnabled = true
        binding?.rbStepOne?.isChecked = true
        binding?.onboardingToolBar?.navigationIcon = null
        binding?.viewmodel?.updateSkipVisibility(View.GONE)
        // selectStoreFragment fades the step bar out over 400 ms. shareLocationFragment fades it
        // in over 150 ms.
        setOnBoardingToolbarVisibility(if(id == R.id.selectStoreFragment) View.GONE else View.VISIBLE)
    }

    override fun onDestroyView() {
        // Cleared before super so that a fade whose end action runs later finds no binding and
        // skips the view model update.
        binding = null
        super.onDestroyView()
    }

    private fun setOnBoardingToolbarVisibility(visibility: Int) {
        val alphaValue: Float = if (View.VISIBLE == visibility) VIEW_VISIBLE_STATE else VIEW_HIDDEN_STATE
        val durationTime: Long =
            if (View.VISIBLE == visibility) VIEW_VISIBLE_ANIMATION_DURATION else VIEW_HIDDEN_ANIMATION_DURATION
        // The view model's visibility changes only in the end action, so the bar finishes fading
        // before it is shown or hidden through binding.
        binding?.rlStepbarLayout
            ?.animate()
            ?.alpha(alphaValue)
            ?.setDuration(durationTime)
            ?.withEndAction {
                binding?.viewmodel?.updateOnboardingToolBarVisibility(visibility)
            }?.start()
    }

    private fun registerBackButtonChangeListener() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
    }

    override fun getStartDestination(): Int {
        // Start at the aisle screen once share location was visited, otherwise at store selection when location is available
        if(UMASystemPreference.getInstance(requireContext()).getBoolean(
                "ONBOARDING_SHARE_LOCATION_VISITED"
            )){
            // The flag is set as a side effect of choosing the start, so back handling depends on
            // this method having run.
            changeDestinationToAislesFragment = true
            return R.id.aisleDataSelectionFragment
        }else if (LocationUtils.hasLocationPermission(requireContext()) && LocationUtils.isDeviceLocationEnabled(requireContext())) {
            return R.id.selectStoreFragment
        }
        // Returned when share location was not visited and location permission or device location
        // is missing. No flag is set in that case.
        return -1
    }
}

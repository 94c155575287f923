/*
 * Shows a four-page onboarding carousel of images and descriptions, then hands off to the host
 * activity's onboarding flow when clicked. onCreateView inflates the binding and builds the pager,
 * and onActivityCreated later connects the binding's lifecycle owner and click listener. A click
 * writes SHOW_ONBOARDING_UI as false, clears the parent fragment manager and calls
 * MainActivity.launchUnifiedOnboardingFlow, in that order. When a screen reader with touch
 * exploration is on, each page change moves accessibility focus to that page's image.
 */
package com.gg.uma.feature.onboard.unified

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.gg.uma.common.UMASystemPreference
import com.dornerel.andztp.R
import com.dornerel.authenticator.oktamfa.adapter.OktaMfaViewPagerAdapter
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData
import com.dornerel.mcommerce.android.databinding.FragmentUnifiedOnboardingBinding
import com.dornerel.mcommerce.android.ui.BaseFragment
import com.dornerel.mcommerce.android.ui.MainActivity

class UnifiedOnboardingFragment : BaseFragment(), View.OnClickListener {

    companion object {
        private val TAG: String = UnifiedOnboardingFragment::class.java.simpleName
    }

    private var binding: FragmentUnifiedOnboardingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerel.mcommerce.android.R.layout.fragment_unified_onboarding,
            container,
            false
        )
        // The pager is built before the root is returned, so binding must already be assigned
        // here; with a null binding every binding?. call does nothing.
        initViewPager()
        return binding?.root
    }

    /**
     * Initializes the authentication carousel using ViewPager2 and OktaMfaViewPagerAdapter,
     * which shows static images and descriptions for onboarding.
     */
    private fun initViewPager() {
        val onboardingDescriptionCarousel1 = getString(R.string.auth_carousel_one_desc)
        val onboardingDescriptionCarousel2 = getString(R.string.auth_carousel_two_desc)
        val onboardingDescriptionCarousel3 = getString(R.string.auth_carousel_three_desc)
        val onboardingDescriptionCarousel4 = getString(R.string.auth_carousel_four_desc)
        // Pages appear in list order, and each entry pairs one carousel drawable with its
        // description string.
        val data = listOf(
            OktaMfaSignUpCarouselData(R.drawable.ic_img_sign_up_carousel_1, onboardingDescriptionCarousel1),
            OktaMfaSignUpCarouselData(R.drawable.ic_img_sign_up_carousel_2, onboardingDescriptionCarousel2),
            OktaMfaSignUpCarouselData(R.drawable.ic_img_sign_up_carousel_3, onboardingDescriptionCarousel3),
            OktaMfaSignUpCarouselData(R.drawable.ic_img_sign_up_carousel_4, onboardingDescriptionCarousel4)
        )

        val adapter = OktaMfaViewPagerAdapter(data)

        binding?.onboardingViewPager?.run {
            this.adapter = adapter
            // Keeping one page on each side of the current one laid out lets the neighbours show
            // inside the side padding set below.
            offscreenPageLimit = 1

            // ViewPager2 hosts its pages in a RecyclerView child; if the cast fails, padding and
            // accessibility focus are both skipped.
            val recyclerView = getChildAt(0) as? RecyclerView
            recyclerView?.let {
                val padding = resources.getDimensionPixelOffset(R.dimen.margin_35)
                // Equal left and right padding with clipToPadding false lets adjacent pages peek
                // into the padded area instead of being clipped.
                it.setPadding(padding, 0, padding, 0)
                it.clipToPadding = false
            }

            // Register page change callback to focus the current item when in accessibility mode
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (isAccessibilityEnabled()) {
                        // This returns null when the selected page is not laid out yet, and focus
                        // is then left where it is.
                        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
                        val imageView = viewHolder?.itemView?.findViewById<ImageView>(R.id.appCompatImageView)
                        imageView?.let {
                            // Post accessibility focus to the image of the current item
                            view?.handler?.post {
                                it.requestFocus()
                                it.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Checks if accessibility is enabled or not
     */
    override fun isAccessibilityEnabled(): Boolean {
        val accessibilityManager =
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // Both checks must pass, so accessibility being on without touch exploration returns
        // false, and a missing manager also returns false.
        return accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.run {
            // The lifecycle owner lets the binding observe LiveData, and the listener routes the
            // layout's clicks to onClick.
            lifecycleOwner = viewLifecycleOwner
            listener = this@UnifiedOnboardingFragment
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // The flag is written before the stack is cleared and the new flow launched.
        UMASystemPreference.getInstance(requireContext()).writeBoolean("SHOW_ONBOARDING_UI", false)

        // Clearing first means the new flow starts with no fragments or back stack entries left in
        // the parent manager.
        clearStack()
        (requireActivity() as MainActivity).launchUnifiedOnboardingFlow()
    }

    private fun clearStack() {
        // Every fragment in the parent manager, this one included, is removed in its own
        // transaction, and commit runs asynchronously.
        for (fragment: Fragment in parentFragmentManager.fragments) {
            parentFragmentManager.beginTransaction().remove(fragment).commit()
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

/*
 * A fragment that shows only the fragment_placeholder_reward layout through BaseFragment.
 */
package com.gg.uma.feature.reward.ui

import com.gg.uma.base.BaseFragment
import com.dornerel.mcommerce.android.R

class PlaceholderRewardFragment : BaseFragment(R.layout.fragment_placeholder_reward)

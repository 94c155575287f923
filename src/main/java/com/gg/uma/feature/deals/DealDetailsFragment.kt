/*
 * Fragment for the deal details screen; its only code passes the fragment_deals_details layout id
 * to BaseFragment and keeps its simple class name as a private tag.
 */
package com.gg.uma.feature.deals

import com.gg.uma.base.BaseFragment
import com.dornerel.mcommerce.android.R

class DealDetailsFragment :
    BaseFragment(R.layout.fragment_deals_details) {

    companion object {
        private val TAG: String = DealDetailsFragment::class.java.simpleName
    }
}

/*
 * Shows the pickup error screen and chooses between two data-binding layouts using the
 * isUMAPhase2Enabled flag from the DugArrivalRepository settings. Both layouts receive this
 * fragment as their click handler and as their fragment variable. The back-to-home action goes
 * through the activity's back press.
 */
package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.databinding.FragmentDugPickUpErrorUmaBinding
import com.dornerel.fulfillment.databinding.FragmentDugPickupErrorBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler

class DugPickUpErrorFragment : BaseFragment(), DugArrivalSuccessAndErrorClickHandler {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A null settings object counts as disabled and selects the older layout.
        return if(DugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            FragmentDugPickUpErrorUmaBinding.inflate(inflater, container, false).apply {
                handler = this@DugPickUpErrorFragment
                fragment = this@DugPickUpErrorFragment
                // Only the UMA layout turns off all-caps on its shared submit button, so the label
                // keeps its written casing.
                cardViewButtonLayout.commonSubmitBtn.isAllCaps = false
            }.root
        } else {
            FragmentDugPickupErrorBinding.inflate(inflater, container, false).apply {
                handler = this@DugPickUpErrorFragment
                fragment = this@DugPickUpErrorFragment
            }.root
        }
    }

    override fun onClickBackToHome() {
        activity?.onBackPressed()
    }

    /**
     * Returns false so this screen does not ask for a back arrow.
     */
    override fun showBackArrow(): Boolean =
        false


}

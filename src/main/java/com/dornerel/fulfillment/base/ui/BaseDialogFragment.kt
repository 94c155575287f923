/*
 * Base for bottom-sheet dialogs. On creation it registers itself in FulfillmentDialogProvider as
 * the current dialog and tints the shared enabled-button drawable with the current banner's
 * primary button color. On destruction it clears that registration. Sheet behavior is applied once
 * the activity is created and again on every configuration change, so rotating into landscape
 * re-applies the expanded state. Subclasses also get helpers for the location permission check and
 * the isUMAEnabled setting.
 */
package com.dornerel.fulfillment.base.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerel.coreui.util.Banners
import com.dornerel.coreui.util.updateColorIntoDrawable
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.PermissionUtils

abstract class BaseDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FulfillmentDialogProvider.currentDialog = this
        updateColorIntoDrawable(
            requireContext(),
            R.drawable.common_button_enabled_background,
            Banners.getCurrentBanner().primaryButtonColor
        )
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setTitle(getString(R.string.empty_string))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Take care of the updating the bottom sheet state when the orientation changes
        configureLandscapeSettings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        configureLandscapeSettings()
    }

    private fun configureLandscapeSettings() {
        // When isUMAPhase2Enabled is true, only landscape is changed: the sheet expands, skips the
        // collapsed state and ignores the bottom gesture inset, while cancelability is left as it
        // was.
        if (DugArrivalRepository.settings != null && DugArrivalRepository.settings?.isUMAPhase2Enabled == true){
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // BottomSheetBehavior.from needs the parent container that holds the behavior, not
                // the fragment's own view, and it throws if that parent has none.
                val bottomSheetLayout = requireView().parent as View
                val behavior = BottomSheetBehavior.from(bottomSheetLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isGestureInsetBottomIgnored = true
                behavior.skipCollapsed = true
            }
        } else {
            // Without phase 2, the dialog is made non-cancelable in both orientations, and in
            // landscape it is also expanded and cannot be dragged.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val bottomSheetLayout = requireView().parent as View
                val behavior = BottomSheetBehavior.from(bottomSheetLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                isCancelable = false
                behavior.isDraggable = false
            } else {
                isCancelable = false
            }
        }
    }

    fun closeBottomSheet(){
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A newer dialog may already have replaced the shared reference, so it is cleared only
        // while it still points at this instance.
        if (this == FulfillmentDialogProvider.currentDialog) FulfillmentDialogProvider.currentDialog = null
    }

    fun isLocationPermissionEnabled() = PermissionUtils.hasLocationPermission(activity as Activity)

    fun isUMAEnabled(): Boolean {
        return DugArrivalRepository.settings?.isUMAEnabled ?: false
    }
}

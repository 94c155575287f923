/*
 * Base for full-screen fragments that tints the shared enabled-button drawable with the current
 * banner color on creation and hands action bar setup to the host activity. When the isUMAEnabled
 * setting is false, an activity implementing DugArrivalActionBarListener receives this fragment,
 * its title and its back-arrow choice three times: after the view is created, with the menu
 * whenever the options menu is prepared, and each time the fragment is shown again. When the
 * setting is true, the activity's support action bar is hidden instead.
 */
package com.dornerel.fulfillment.base.ui

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornerel.coreui.util.Banners
import com.dornerel.coreui.util.updateColorIntoDrawable
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.PermissionUtils

abstract class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateColorIntoDrawable(
            requireContext(),
            R.drawable.common_button_enabled_background,
            Banners.getCurrentBanner().primaryButtonColor
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isUMAEnabled()) {
            setupActionBar(null)
        } else {
            (activity as AppCompatActivity?)?.supportActionBar?.let { actionBar ->
                actionBar.hide()
            }
        }
    }

    /**
     * Subclasses override this and getTitle to change what the activity shows.
     */
    open fun showBackArrow() = true

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (!isUMAEnabled()) {
            setupActionBar(menu)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isUMAEnabled()) {
            if (!hidden) {
                setupActionBar(null)
            }
        }
    }

    private fun setupActionBar(menu: Menu?) {
        // Gives the activity control over the ActionBar
        (activity as? DugArrivalActionBarListener)?.setupActionBar(
            fragment = this,
            menu = menu,
            title = getTitle(),
            showBackArrow = showBackArrow()
        )
    }

    open fun getTitle(): String {
        return requireContext().getString(R.string.dug_arrival_page_title)
    }

    fun isLocationPermissionEnabled() = PermissionUtils.hasLocationPermission(activity as Activity)

    fun isUMAEnabled(): Boolean {
        return DugArrivalRepository.settings?.isUMAEnabled ?: false
    }

    fun onCustomBackArrowPressed() {
        activity?.onBackPressed()
    }
}

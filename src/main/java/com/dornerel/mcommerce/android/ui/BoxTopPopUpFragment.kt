package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dornerel.mcommerce.android.R

/**
 * Shown instead of a Box Tops offer's details while the profile has no linked Box Tops account
 * (UserPreferences' box-top opt-in flag, set from the profile): it tells so and closes.
 */
class BoxTopPopUpFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_box_top_pop_up, container, false)
        root.findViewById<Button>(R.id.box_top_close).setOnClickListener { parentFragmentManager.popBackStack() }
        initViews(root)
        return root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, "Box Tops"))
    }
}

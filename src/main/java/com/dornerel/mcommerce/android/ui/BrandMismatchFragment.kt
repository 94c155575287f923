/*
 * Explains that the chosen store belongs to another banner and sends the user to the home screen.
 * The button and the back key both go through onBackPressed, so there is a single exit path.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dornerel.mcommerce.android.R

/** The store chosen belongs to another banner: says so; back and the button lead home. */
class BrandMismatchFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.shop_message_screen, container, false)
        root.findViewById<TextView>(R.id.messageTitle).setText(R.string.brand_mismatch_title)
        root.findViewById<TextView>(R.id.messageText).setText(R.string.brand_mismatch_message)
        root.findViewById<Button>(R.id.messageAction).apply {
            setText(R.string.brand_mismatch_home)
            // The button reuses the back handling, so both exits lead to the same home screen.
            setOnClickListener { onBackPressed() }
        }
        initViews(root)
        setHasOptionsMenu(true)
        return root
    }

    /**
     * Back does not pop to the previous screen, which holds the mismatched store; it launches home
     * instead.
     */
    override fun onBackPressed() {
        activity.launchHomeFragment()
    }

    /**
     * The bar shows the title and back only, with the same title as the message.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.brand_mismatch_title)))
    }
}

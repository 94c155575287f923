/*
 * Tells the user that the zip code they entered is not served, showing that zip code in the
 * message. Its button reopens service-type selection prefilled with the same zip code. The zip
 * code travels in the fragment arguments under ARG_ZIP, so the fragment must be created through
 * newInstance.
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

/** The zip code entered is outside every store's area: says so and lets the user try another. */
class AreaNotFoundFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.shop_message_screen, container, false)
        // A missing argument becomes an empty string, so the formatted message never shows "null".
        val zip = arguments?.getString(ARG_ZIP).orEmpty()
        root.findViewById<TextView>(R.id.messageTitle).setText(R.string.area_not_found_title)
        root.findViewById<TextView>(R.id.messageText).text = getString(R.string.area_not_found_message, zip)
        root.findViewById<Button>(R.id.messageAction).apply {
            setText(R.string.area_not_found_change_zip)
            // The rejected zip code is passed back so that the user can edit it rather than retype
            // it.
            setOnClickListener { activity.launchSelectServiceTypeFragment(zip, false) }
        }
        initViews(root)
        setHasOptionsMenu(true)
        return root
    }

    /**
     * The action bar shows only the back button and the screen title.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.area_not_found_title)))
    }

    companion object {
        private const val ARG_ZIP = "zipCode"

        @JvmStatic
        fun newInstance(zipCode: String?) = AreaNotFoundFragment().apply {
            arguments = Bundle().apply { putString(ARG_ZIP, zipCode) }
        }
    }
}

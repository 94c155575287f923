package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Settings

/**
 * Asks how to shop (delivery or drive up and go) when the drive-up edit screen is left without a
 * choice; the choice is made on the service type screen for the zip code on file. MainActivity's
 * back handling reads isProgramaticallyBackPress and isFromDrawer.
 */
class SelectOrderTypeFragment : BaseFragment() {

    @JvmField
    var isProgramaticallyBackPress = false

    @JvmField
    var isFromDrawer = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.shop_message_screen, container, false)
        root.findViewById<TextView>(R.id.messageTitle).setText(R.string.select_order_type_title)
        root.findViewById<TextView>(R.id.messageText).setText(R.string.select_order_type_message)
        root.findViewById<Button>(R.id.messageAction).apply {
            setText(R.string.select_order_type_choose)
            setOnClickListener {
                activity.launchSelectServiceTypeFragment(
                    DeliveryTypePreferences(Settings.GetSingltone().appContext).homeAddressZipCode, false)
            }
        }
        initViews(root)
        setHasOptionsMenu(true)
        return root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.select_order_type_title)))
    }
}

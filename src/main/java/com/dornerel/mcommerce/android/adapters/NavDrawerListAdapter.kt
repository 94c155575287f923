package com.dornerel.mcommerce.android.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.model.NavDrawerItem
import com.dornerel.mcommerce.android.preferences.LoginPreferences

/**
 * The side drawer's menu list; the host activity replaces its items (setNavDrawerItems) when the
 * menu changes, and subclasses lay the rows out.
 */
abstract class NavDrawerListAdapter(context: Context, var navDrawerItems: ArrayList<NavDrawerItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Tells the rows whether a user is signed in. */
    protected val loginPrefs: LoginPreferences? = LoginPreferences(context)

    /** The rows' types as the subclasses lay them out: 0 the header (first), 2 the footer (last), 1 a menu item. */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 0
        itemCount - 1 -> 2
        else -> 1
    }
}

/*
 * Lets map code get the fragment manager, the scrolling list and the map listener from whatever
 * hosts it.
 */
package com.dornerel.pharmacy.listener

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.pharmacy.pharmacylist.map.CustomMapListener

interface MapComponents {

    fun fragmentManager(): FragmentManager

    fun rootScrollView(): RecyclerView

    fun mapListener(): CustomMapListener
}

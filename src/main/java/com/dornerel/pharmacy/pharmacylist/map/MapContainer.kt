package com.dornerel.pharmacy.pharmacylist.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame in the store list's header that holds the map of the pharmacies found. */
class MapContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

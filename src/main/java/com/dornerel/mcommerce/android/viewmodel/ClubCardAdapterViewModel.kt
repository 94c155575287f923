/*
 * Exposes an aisle's name and image URL as bindable properties, reading the wrapped AisleObject on
 * every access.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable

import com.dornerel.mcommerce.android.model.AisleObject

class ClubCardAdapterViewModel(private val aisleObject: AisleObject) : BaseObservableViewModel() {

    @get:Bindable
    val name: String?
        get() = aisleObject.name

    @get:Bindable
    val image: String?
        get() = aisleObject.imageUrl
}

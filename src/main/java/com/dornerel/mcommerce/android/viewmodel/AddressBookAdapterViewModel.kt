/*
 * Wraps one Address for an address-book row and derives its displayed text, banner image and
 * accessibility descriptions through bindable getters. Each getter recomputes from addressObject
 * on every read. Banner values come only from the first store.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.util.BannerUtils

class AddressBookAdapterViewModel(val addressObject: Address) : BaseObservableViewModel() {
    @get:Bindable
    val userFullAddress: String
        get() = addressObject.fullAddress

    /**
     * A null addressType gives a null name, which is not equal to "2", so it falls back to
     * "Residential".
     */
    @get:Bindable
    val userFullAddressType: String
        get() = if (addressObject.addressType?.name.equals("2"))
            "Business"
        else
            "Residential"

    /**
     * A null or empty store list, or a null or empty banner, gives the default drawable. Otherwise
     * the trimmed banner is resolved by BannerUtils.
     */
    @get:Bindable
    val storeBannerImage: Int
        get() = if (addressObject.stores?.firstOrNull()?.banner.isNullOrEmpty())
            R.drawable.logo_w_color_banner
        else
            addressObject.stores?.firstOrNull()?.banner.toString().trim().let {
                BannerUtils.getBannerImage(it)
            }

    /**
     * Only a null banner falls back to the resource string. An empty banner stays "", unlike
     * storeBannerImage.
     */
    @get:Bindable
    val storeBannerName: String
        get() = addressObject.stores?.firstOrNull()?.banner ?: getString(R.string.safeway)

    @get:Bindable
    val selectAddress: Boolean?
        get() = addressObject.isSelectedAddress

    /**
     * Joins the prefix, type, address, fulfilment text and banner name with no separators. A null
     * isSelectedAddress counts as not selected.
     */
    @get:Bindable
    val contentDescriptionForItem: String
        get() = if (addressObject.isSelectedAddress == true) "${getString(R.string.address_already_selected)}$userFullAddressType$userFullAddress${getString(R.string.delivery_fulfilled)}$storeBannerName" else "${getString(R.string.delivery_addr_txt)}$userFullAddressType$userFullAddress${getString(R.string.delivery_fulfilled)}$storeBannerName"

    @get:Bindable
    val editAddressContentDescription: String
        get() = if (addressObject.isSelectedAddress == true) "${getString(R.string.edit_selected_address)}${addressObject.fullAddress}" else "${getString(R.string.edit_address)}${addressObject.fullAddress}"
}

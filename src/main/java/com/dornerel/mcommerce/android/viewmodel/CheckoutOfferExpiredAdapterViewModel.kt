package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.CartItem
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.util.Settings

/**
 * Presents one cart item's expired offer as read-only bindable strings. Each getter reads cartItem
 * at the time it is called, so assigning a new item changes every value the next time bindings
 * refresh. contentDescription joins localized headers with the same values into one accessibility
 * string.
 */
class CheckoutOfferExpiredAdapterViewModel(var cartItem: CartItem) : BaseObservableViewModel() {

    @get:Bindable
    val itemDescription: String
        get() = cartItem.name ?: ""

    @get:Bindable
    val promoType: String
        get() = cartItem.promoTypeText ?: ""

    @get:Bindable
    val promoDescription: String
        get() = cartItem.promoText ?: ""
    @get:Bindable
    val promoEndDate: String
        get() = ProductParser.getmonthDateYearFormat(cartItem.promoEndDate) ?: ""

    @get:Bindable
    val quantity: String
        get() = cartItem.qty.toString()

    /**
     * The order is item header, name, promo type, description, end-date header, date, quantity
     * header, quantity, separated by spaces.
     */
    @get:Bindable
    val contentDescription: String
        get() = Settings.GetSingltone().getAppContext().getString(R.string.item_desc) +
            " ${cartItem.name} $promoType $promoDescription ${Settings.GetSingltone().getAppContext().getString(
                R.string.checkout_offer_expired_offer_end_date_header)} $promoEndDate ${Settings.GetSingltone().getAppContext().getString(
                R.string.checkout_offer_expired_quantity_header)} $quantity"
}

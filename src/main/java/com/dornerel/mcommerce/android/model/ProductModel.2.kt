package com.dornerel.mcommerce.android.model

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.databinding.BindingAdapter

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.ServiceTypeUtils
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.squareup.picasso.Picasso

@BindingAdapter("bind.productOfferImageUrl", "bind.cmsBogo")
fun setProductOfferImageUrl(imageView: ImageView, path: String?, cmsBogo: Boolean? = false) {

    val placeholder =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_coming_soon
    val errorDrawable =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_not_available
    Picasso.with(imageView.context)
        .load(if (cmsBogo == false) Settings.getJ4UImageUrl() + "/" + path else path)
        .placeholder(placeholder)
        .error(errorDrawable)
        .into(imageView)
}

@BindingAdapter("productCardImageUrl")
fun setProductCardImageUrl(imageView: ImageView, path: String?) {

    val placeholder =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_coming_soon
    val errorDrawable =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_not_available

    // A null or blank path shows the placeholder rather than the error drawable.
    if(path.isNullOrBlank())
        Picasso.with(imageView.context).load(placeholder).into(imageView)
    else
        Picasso.with(imageView.context)
            .load(path)
            .placeholder(placeholder)
            .error(errorDrawable)
            .into(imageView)
}

@BindingAdapter(value = ["preferenceCheck"])
fun setPreferenceInCart(radioGroup: RadioGroup, preferenceChoice: String?) {
    // Matches against localized resource text, so preferenceChoice must be in the current locale.
    // Null or unknown values fall back to same brand.
    when (preferenceChoice) {
        radioGroup.context.getString(R.string.same_brand) -> {
            radioGroup.check(R.id.rb_same_brand)
        }
        radioGroup.context.getString(R.string.same_size) -> {
            radioGroup.check(R.id.rb_same_size)
        }
        radioGroup.context.getString(R.string.no_substitution) -> {
            radioGroup.check(R.id.rb_no_sub)
        }
        else -> {
            radioGroup.check(R.id.rb_same_brand)
        }
    }
}

val ProductModel.recommendations: String
    get() = mutableListOf<String>().apply {
        // Joined in fixed order, e.g. "sponsored:recs". "not-recommended" appears only when no
        // flag is set.
        if (this@recommendations.showSponsored) add("sponsored")
        if (this@recommendations.showBuyItAgain) add("past-purchase")
        if (this@recommendations.productModelForAnalytics.isAdobeRecs) add("recs")
        if (isEmpty()) add("not-recommended")
    }.joinToString(":")


fun ProductModel.getCoordinatesFrom(list: List<ProductModel>): String {
    //first collect all items
    val products = list.filter { product -> product.isProduct && !product.id.isNullOrEmpty() }
    val index = products.indexOf(this)
    val coordinates = if (index != -1) {
        val settings: Settings = Settings.GetSingltone()
        val activity: Activity = settings.uiContext as Activity
        val itemsInARow: Int = Utils.getItemsInARow(activity)
        // With 3 items per row, index 4 gives row 2, sequence 2, which formats as "#r02#s02".
        val row: Int = index / itemsInARow + 1
        val sequence: Int = index % itemsInARow + 1
        val formatRow: String = String.format("%02d", row)
        val formatSequence: String = String.format("%02d", sequence)
        "#r$formatRow#s$formatSequence"
    } else {
        //when it is not visible to user
        ""
    }
    return coordinates
}

val ProductModel.search: String?
    get() = if (productModelForAnalytics.search.isNullOrBlank()) "non-search" else productModelForAnalytics.search

fun ProductModel.dealAvailable(): Boolean =
    price != 0.0 && (offers.isNotEmpty() || bogoAvailable || price < originalPrice ?: 0.0)

val ProductModel.isProduct: Boolean
    get() = (productModelForView.layoutRes ?: itemType) == 0

val ProductModel.unavailabilityMessage: String
    get() {
        val serviceTypePreferences =
            DeliveryTypePreferences(Settings.GetSingltone().appContext).selectedDeliveryPreferenceType
        // Out of stock wins over everything. Otherwise the channel checks apply, and an empty
        // string means no message.
        val msgId = if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()) {
            //Priority1 - out of stock
            //Priority2 - in store
            // Priority 3- delivery and pickup
            if (this.isItemOutOfStock) {
                R.string.oos_out_of_stock //Item Out of Stock
            } else {
                // Only the channel-availability view type gets channel messages. Other view types
                // get none.
                if (viewType == ProductModel.ViewType.PRODUCT_WITH_CHANNEL_AVAILABILITY) {
                    // service types: 2 = delivery, 3 = in store, 6 = pickup
                    when {
                        // Legacy cards check pickup for preference 6 and delivery for every other
                        // preference.
                        !Features.UMA_PRODUCT_CARDS ->
                            when {
                                serviceTypePreferences == 6 && !this.isAvailableForPickup -> {
                                    R.string.item_not_offered_for_pickup
                                }
                                serviceTypePreferences != 6 && !this.isAvailableForDelivery -> {
                                    R.string.item_not_offered_for_delivery
                                }
                                else -> 0 //Product is available
                            }

                        // If the preferred channel is missing but the other remote channel exists,
                        // that channel is named. Otherwise the item is in store only.
                        this.isAvailableForInStore ->
                            when {
                                serviceTypePreferences == 2 && !this.isAvailableForDelivery -> {
                                    if (this.isAvailableForPickup) {
                                        R.string.uma_txt_delivery_unavailable
                                    } else {
                                        R.string.uma_txt_in_store_only
                                    }
                                }
                                serviceTypePreferences == 6 && !this.isAvailableForPickup -> {
                                    if (this.isAvailableForDelivery) {
                                        R.string.uma_txt_pickup_unavailable
                                    } else {
                                        R.string.uma_txt_in_store_only
                                    }
                                }
                                else -> 0
                            }
                        else -> when {
                            // Without in-store availability, each preference checks only its own
                            // channel.
                            serviceTypePreferences == 2 && !this.isAvailableForDelivery -> {
                                R.string.uma_txt_delivery_unavailable
                            }
                            serviceTypePreferences == 6 && !this.isAvailableForPickup -> {
                                R.string.uma_txt_pickup_unavailable
                            }
                            serviceTypePreferences == 3 && !this.isAvailableForInStore -> {
                                R.string.uma_txt_in_store_unavailable
                            }
                            else -> 0
                        }


                    }
                } else {
                    0
                }
            }
        } else {
            // With the flag off, only a zero price produces a message.
            if (price == 0.toDouble()) {
                R.string.txt_item_not_available
            } else {
                0
            }
        }
        // A zero msgId means available.
        return if (msgId != 0) {
            Settings.GetSingltone().appContext.getString(msgId)
        } else {
            ""
        } // No error message
    }


val ProductModel.unavailabilityMessageForCart: String
    get() {
        val msgId = if (itemAvailabilityEnabledForCart) {
            if (this.isItemOutOfStock) {
                R.string.oos_out_of_stock
            } else {
                // Every in-stock item returns this service-type text directly. Whether it shows is
                // decided by unavailabilityMessageVisibilityForCart.
                return ServiceTypeUtils.getServiceTypeString(R.string.item_not_available)
            }
        } else {
            if (price == 0.toDouble()) {
                R.string.txt_item_not_available
            } else {
                0
            }
        }
        return if (msgId != 0) {
            Settings.GetSingltone().appContext.getString(msgId)
        } else {
            ""
        } // No error message
    }

val ProductModel.unavailabilityMessageVisibilityForCart: Int
    get() = if (this.viewType != null && this.viewType != ProductModel.ViewType.NON_SNAP_CART_ITEM && (price == 0.toDouble() || (itemAvailabilityEnabledForCart && this.isItemOutOfStock))) View.VISIBLE else View.GONE

val ProductModel.unavailabilityMessageVisibility: Int
    get() = if (this.unavailabilityMessage.isEmpty()) View.GONE else View.VISIBLE

val ProductModel.isToShowSubstitutionAndPrefs: Boolean
    get() = !Utils.isInStoreDeliveryPreferenceSelected() && this.viewType != null && this.viewType != ProductModel.ViewType.NON_SNAP_CART_ITEM && price != 0.toDouble()

val ProductModel.textColorForInStoreCTA: Int
    get() {
        val txtColor: Int
        // Compares the rendered text, so this depends on unavailabilityMessage using the same
        // resource.
        if (this.unavailabilityMessage == Settings.GetSingltone().appContext.getString(R.string.uma_txt_in_store_only)) {
            txtColor = Settings.GetSingltone().appContext.getColor(R.color.uma_primary_4)
        } else {
            txtColor = Settings.GetSingltone().appContext.getColor((R.color.uma_secondary_2))
        }
        return txtColor
    }

fun ProductModel.shouldProductCardBeClickable(): Boolean =
    this.unavailabilityMessage != Settings.GetSingltone().appContext.getString(R.string.uma_txt_in_store_only)

fun MutableList<ProductModel>.setCarouselSectionTitle(title: String?) {
    // A null or empty title leaves analytics untouched. A title of "Deals" gives pfm "home:Deals".
    if(!title.isNullOrEmpty()) {
        forEach { model ->
            model.productModelForAnalytics.apply {
                carouselSection = title
                pfm = "home:$title"
            }
        }
    }
}

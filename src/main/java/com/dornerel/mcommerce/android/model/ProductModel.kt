/*
 * Converts catalog products, ProductObject and BaseProduct into ProductModel, the item model that
 * product cards and cart rows bind to. It also holds the data-binding adapters and extension
 * properties those layouts read. Data flows one way: a CatalogProduct can become a ProductObject,
 * and a ProductObject or BaseProduct becomes a ProductModel whose price, promo, offer and
 * availability fields are fixed at parse time. The extensions then read the model together with
 * shared state: the Settings singleton, the selected delivery type and the
 * channel-and-item-availability feature flag. Because that state is read on every access, the same
 * model can show a different message after the flag or the service type changes.
 */
package com.dornerel.mcommerce.android.model

import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.TimeUtil
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.ServiceTypeUtils
import com.dornerel.mcommerce.android.util.Utils
import com.squareup.picasso.Picasso

/**
 * Each instance is one list row. The quantity fields, substitution choice, comment, offers and
 * display flags are mutable so the UI can update the row in place. channelEligibility is a bit
 * field read by the isAvailableFor helpers. uiType defaults to the standard product item layout.
 * equals, hashCode and toString are written out by hand over every constructor property, so adding
 * a property means updating all three.
 */
data class ProductModel(
    val id: String?=null,
    val imageUrl: String?=null,
    var qty: Int=0,
    var maxQty: Int=10,
    var previousQty: Int=0,
    val price: Double=0.0,
    val originalPrice: Double?=0.0,
    val priceUnit: String?=null,
    val showApprox: Boolean = false,
    val restricted: Boolean = false,
    val description: String?=null,
    var substitutionValue: String?=null,
    var noSubstitutionChecked: Boolean = false,
    var comment: String?=null,
    val weightString: String?=null,
    val weightDescription: String?=null,
    val showSponsored: Boolean = false,
    val showBuyItAgain: Boolean = false,
    val bogoAvailable: Boolean=false,
    val aisleId: String?=null,
    val shelfName: String?=null,
    var offers: List<OfferObject> = emptyList(),
    val upc: String?=null,
    var itemType: Int = 0,
    val departmentName: String?=null,
    val aisleName: String?=null,
    var showDivider: Boolean=false,
    var showProp65Text: Boolean? = false,
    var showProp65Icon: Boolean? = false,
    var viewType: ViewType? = null,
    var preferenceViewExpanded: Boolean = false,
    val promoEndDate: String?=null,
    val productModelForAnalytics: ProductModelForAnalytics = ProductModelForAnalytics(),
    val productModelForView: ProductModelForView = ProductModelForView(),
    var clippedOffers: List<ClippedOffer>?=null,
    var appliedOffers: List<AppliedOffer>?=null,
    var displayEstimateText: String? = null,
    var linkPluNumber: String? = null,
    var facets: ProductFacets? = null,
    var isItemOutOfStock: Boolean = false,
    var productIdList:  List<String> = ArrayList(),
    var subheader: String? = null,
    var itemAvailabilityEnabledForCart: Boolean = false,
    val isAvailable: Boolean = true,
    var channelEligibility: Int = CHANNEL_ELIGIBILITY,
    var productCount: Int = 0,
    override var uiType: Int = R.layout.product_item_v2
): BaseUiModel {
    companion object {

        /**
         * These values are bit positions, not masks. getChannelAvailability shifts 1 left by them,
         * so delivery tests bit 1 (value 2), pickup bit 2 (value 4) and in-store bit 4 (value 16).
         */
        const val CHANNEL_ELIGIBILITY = 0 //Default
        const val CHANNEL_ELIGIBILITY_DELIVERY = 1
        const val CHANNEL_ELIGIBILITY_PICKUP = 2
        const val CHANNEL_ELIGIBILITY_INSTORE = 4

        @JvmOverloads
        @JvmStatic
        fun parse(productList: List<ProductObject>, viewType: ViewType =  ViewType.PRODUCT): List<ProductModel> {
            // map keeps input order, so the result lines up index by index with productList.
            return productList.map { productObject ->
                parse(productObject, viewType)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun parse(cp: CatalogProduct, viewType: ViewType = ViewType.PRODUCT) : ProductObject {
            // Builds a ProductObject and returns it, not a ProductModel. Callers pass the result
            // to parse(ProductObject) to get a row model.
            val productObject = ProductObject()

            productObject.productId = cp.bpnId
            cp.priceInfo?.price?.let {
                productObject.price = it.toDouble()
            }

            // The quantity comes from the cart held in Settings, not from the catalog item, so an
            // item already in the cart shows its cart count.
            val qty = Settings.getCartQtyByProductId(productObject.productId)
            productObject.quantity = qty.toDouble().toFloat()
            // Asks the new object for its details-size image URL, which uses the productId set
            // above. Any "100x100" in that URL becomes "200x200". If there is no URL, the catalog
            // imageUrl is used, and then an empty string.
            productObject.imageLink = productObject.getImageUrl(ProductObject.ProductImageDimensions.DETAILS)
                ?.replace("100x100","200x200") ?: cp.imageUrl ?: ""
            productObject.promoEndDate = ProductParser.getmonthDateYearFormat(cp.promotion?.promoEndDate)
            productObject.promoPrice = cp.priceInfo?.basePrice?.toDoubleOrNull() ?: 0.0
            productObject.pricePer = cp.priceInfo?.pricePer?.toDoubleOrNull() ?: 0.0
            // price is set again here with a 0.0 fallback for unparsable text, so this value
            // replaces the one set from cp.priceInfo above.
            productObject.price = cp.priceInfo?.price?.toDoubleOrNull() ?: 0.0
            productObject.displayType = cp.displayType?.toIntOrNull() ?: 0
            productObject.displayUnitQuantityText = cp.displayUnitQuantityText
            productObject.averageWeight = cp.priceInfo?.averageWeight
            productObject.displayEstimateText = cp.displayEstimateText
            productObject.sellByWeight = cp.priceInfo?.sellByWeight
            productObject.maxWeight = cp.priceInfo?.maxWeight
            productObject.promoType = cp.promotion?.promoType
            productObject.promoText = cp.promotion?.promoText
            productObject.unitOfMeasure = cp.unitQuantity
            productObject.productUpc = cp.primaryUpc
            productObject.aisleId = cp.shelf?.id
            productObject.name = cp.name
            productObject.isItemOutOfStock = cp.isItemOutOfStock()
            productObject.aisleName = cp.aisleName()
            productObject.shelfName = cp.shelfName()
            productObject.availableOffers = cp.offers() as ArrayList<OfferObject>?
            productObject.promoType = cp.promoType()
            return productObject
        }

        @JvmOverloads
        @JvmStatic
        fun parse(productObject: ProductObject, viewType: ViewType =  ViewType.PRODUCT): ProductModel {

            // A zero quantity is priced as one unit, so a product not yet in the cart still shows
            // a unit price. For example, quantity 0f gives qty 1.0, and quantity 3f gives 3.0.
            val qty = if (productObject.quantity == 0f) 1.0 else productObject.quantity.toDouble()
            // The price wrapper exists only when isUnAvailable() returns 0 and price is positive.
            // Otherwise the price and weight fields below fall back to 0.0 or null.
            val displayPriceWrapper: PriceWrapper? = if (productObject.isUnAvailable() == 0 && productObject.price > 0) {
                productObject.displayPriceForQty(qty) } else { null }

            // true while the promotion end date is still ahead
            val isPromoActive = TimeUtil.checkDateIsFutureDate(productObject.promoEndDate ?: "")
            // Case-insensitive, so "p" and "P" both mark a promo item.
            val ifPromoItem = productObject.promoType?.equals("P", true) ?: false

            return ProductModel(
                id = productObject.productId,
                imageUrl = productObject.getImageUrl(ProductObject.ProductImageDimensions.CARD),
                qty =  productObject.quantity.toInt(),
                maxQty =  Settings.getMaxQtyByProductId(productObject.productId),
                previousQty =  productObject.previousQuantity.toInt(),
                price = if (productObject.isUnAvailable() != 1 && displayPriceWrapper != null) {
                    // For a "P" promo whose end date has passed, the stored promoPrice is shown.
                    // Otherwise the wrapper price is shown. While the promo is active,
                    // originalPrice holds promoPrice, so the card can show both. Example: wrapper
                    // 2.50, promoPrice 3.00, promo still active: price 2.50, originalPrice 3.00.
                    // The same promo after it ends: price 3.00, originalPrice 0.0.
                    if (ifPromoItem && !isPromoActive) productObject.promoPrice else displayPriceWrapper.priceWithoutSymbol }else{ 0.0 },
                originalPrice = if(ifPromoItem && isPromoActive){ productObject.promoPrice }else{ 0.0 },
                priceUnit = productObject.displayUnitQuantityText ?: "",
                showApprox = !productObject.displayEstimateText.isNullOrEmpty(),
                restricted = productObject.isRestricted ?: false,
                description =  productObject.name,
                substitutionValue =  productObject.substitutionValue,
                noSubstitutionChecked =  false,
                comment = productObject.comment,
                weightString =  if (!displayPriceWrapper?.perUnitPrice.isNullOrBlank()) displayPriceWrapper?.perUnitPrice else null,
                weightDescription =  displayPriceWrapper?.pricePerUnitDescription,
                showSponsored =  productObject.isFeatured ?: false,
                showBuyItAgain =  productObject.isPastPurchased ?:  false,
                bogoAvailable =  if (productObject.promoType != null) productObject.promoType.equals("B", true) || productObject.promoType.equals("M", true) else false,
                aisleId =  productObject.aisleId,
                shelfName =  productObject.shelfName,
                offers =  productObject.availableOffers ?:  emptyList(),
                upc =  productObject.productUpc,
                itemType =  if (productObject.itemType in listOf(5, 6)
                )   0 else if (productObject.itemType in listOf(3, 4, 2, 8, 7)
                )   2 else 0,
                departmentName =  productObject.departmentName,
                aisleName =  productObject.aisleName,
                showDivider = false,
                viewType = viewType,
                preferenceViewExpanded = false,
                promoEndDate = productObject.promoEndDate,
                productModelForAnalytics = ProductModelForAnalytics(
                        productObject.pageImpressionId,
                        productObject.carouselSection,
                        agreementId = productObject.agreementId,
                        featuredProductId = productObject.featuredProductId,
                        departmentName =  productObject.departmentName,
                        search = productObject.searchTerm,
                ),
                clippedOffers = null,
                appliedOffers = null,
                displayEstimateText = productObject.displayEstimateText,
                linkPluNumber = null,
                facets = ProductFacets(
                        actualPrice = productObject.price,
                        promoType = productObject.promoType,
                        displayType = productObject.displayType.toString(),
                        salesRank = productObject.salesRank
                ),
                isItemOutOfStock = (if(productObject.isItemOutOfStock) FeaturesFlagRetriever(
                    Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled() else false),
                channelEligibility = productObject.channelEligibility
                )
        }

        /**
         * The optional iterator is called once per model, in list order, right after that model is
         * built. Callers can use it to adjust or collect each row during the mapping.
         */
        @JvmOverloads
        @JvmStatic
        fun parseProducts(productList: List<BaseProduct>, viewType: ViewType =  ViewType.PRODUCT, iterator: ((ProductModel) -> Unit)? = null) : List<ProductModel> {
            return productList.map { product ->
                parseProduct(product,viewType, iterator)
            }
        }

        @JvmOverloads
        @JvmStatic
        fun parseProduct(productObject: BaseProduct, viewType: ViewType =  ViewType.PRODUCT, iterator: ((ProductModel) -> Unit)? = null): ProductModel {

            // Same rule as parse(ProductObject): a zero cart quantity is priced as one unit.
            val qty = if (productObject.qty() == 0) 1.0 else productObject.qty().toDouble()
            // Gates the price wrapper, the bogo flag and the offers below. An unavailable or
            // zero-priced item gets no offers and no bogo badge.
            val isPriceAvailable = productObject.available() && productObject.price() > 0
            val displayPriceWrapper: PriceWrapper? = if (isPriceAvailable) {
                productObject.getPriceWrapper(qty) } else{ null }

            val ifPromoItem = productObject.promoType()?.equals("P", true) ?: false

            // true while the promotion end date is still ahead
            val isPromoActive = TimeUtil.checkDateIsFutureDate(if (productObject.promoEndDate() !=null) productObject.promoEndDate() as String else "")

            // Cart view types use the cart image size and itemType 1, and all other types use the
            // card image size and itemType 0. When productModelForView.layoutRes is null, itemType
            // 1 makes isProduct false for cart rows.
            val productModelItem = ProductModel(
                id = productObject.id(),
                imageUrl = if (listOf(ViewType.CART_ITEM, ViewType.NON_SNAP_CART_ITEM).contains(viewType)) { ProductImageDimension.CART.getImageUrl(productObject.id()) } else { ProductImageDimension.CARD.getImageUrl(productObject.id()) },
                qty = productObject.qty(),
                maxQty = productObject.maxQty(),
                previousQty = productObject.previousQty(),
                price =  if (productObject.available() && displayPriceWrapper != null) { if (ifPromoItem && !isPromoActive) { if (productObject.originalPrice() != null) productObject.originalPrice()!! else 0.0 } else { displayPriceWrapper.priceWithoutSymbol }} else{ 0.0 },
                originalPrice = if(ifPromoItem && isPromoActive){ productObject.originalPrice() } else {0.0},
                priceUnit = if (productObject.displayUnitQuantityText() !=null) productObject.displayUnitQuantityText()!! else "",
                showApprox = productObject.showApprox(),
                restricted = productObject.restricted(),
                description = productObject.name(),
                substitutionValue = productObject.substitutionValue(),
                noSubstitutionChecked = productObject.isNoSubstitutionChecked(),
                comment = productObject.comment(),
                weightString = if (!displayPriceWrapper?.perUnitPrice.isNullOrBlank()) displayPriceWrapper?.perUnitPrice else null,
                weightDescription = displayPriceWrapper?.pricePerUnitDescription,
                showSponsored = productObject.sponsored(),
                showBuyItAgain = productObject.pastPurchased(),
                bogoAvailable = if (isPriceAvailable && productObject.promoType() != null) productObject.promoType().equals("B", true) || productObject.promoType().equals("M", true) else false,
                aisleId = productObject.aisleId(),
                shelfName = productObject.shelfName(),
                offers = if(isPriceAvailable) productObject.offers() else emptyList(),
                upc = productObject.upc(),
                itemType = if (setOf(ViewType.CART_ITEM, ViewType.NON_SNAP_CART_ITEM).contains(viewType)) 1 else 0,
                departmentName = productObject.departmentName(),
                aisleName = productObject.aisleName(),
                showDivider = false,
                showProp65Text = productObject.showProp65Text(),
                showProp65Icon = productObject.showProp65Icon(),
                viewType = viewType,
                preferenceViewExpanded = false,
                promoEndDate = productObject.promoEndDate(),
                productModelForAnalytics = ProductModelForAnalytics(
                    productObject.pageImpressionId(),
                    agreementId = productObject.agreementId(),
                    featuredProductId = productObject.featuredProductId(),
                    departmentName = productObject.departmentName()
                ),
                clippedOffers = productObject.clippedOffers(),
                appliedOffers = productObject.appliedOffers(),
                displayEstimateText = productObject.displayEstimateText(),
                linkPluNumber = productObject.linkPluNumber(),
                facets = ProductFacets(
                    actualPrice = productObject.price(),
                    promoType = productObject.promoType(),
                    displayType = productObject.displayType(),
                    salesRank = productObject.salesRank()
                ),
                isItemOutOfStock = if(productObject.isItemOutOfStock() == true) FeaturesFlagRetriever(
                    Settings.GetSingltone().appContext
                ).channelAndItemAvailabilityEnabled() else false,
                isAvailable = productObject.available(),
                channelEligibility = productObject.getChannelEligibility()
            )
            // Called after construction, so the callback sees the full model and may change its
            // mutable fields before it is returned.
            iterator?.invoke(productModelItem)
            return productModelItem
        }

    }

    // Compares every constructor property. price uses compareTo, so two NaN prices count as equal
    // while 0.0 and -0.0 do not. This matches Double.hashCode used in hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductModel) return false

        return id == other.id &&
                imageUrl == other.imageUrl &&
                qty == other.qty &&
                maxQty == other.maxQty &&
                previousQty == other.previousQty &&
                price.compareTo(other.price) == 0 &&
                originalPrice == other.originalPrice &&
                priceUnit == other.priceUnit &&
                showApprox == other.showApprox &&
                restricted == other.restricted &&
                description == other.description &&
                substitutionValue == other.substitutionValue &&
                noSubstitutionChecked == other.noSubstitutionChecked &&
                comment == other.comment &&
                weightString == other.weightString &&
                weightDescription == other.weightDescription &&
                showSponsored == other.showSponsored &&
                showBuyItAgain == other.showBuyItAgain &&
                bogoAvailable == other.bogoAvailable &&
                aisleId == other.aisleId && shelfName == other.shelfName
                && offers == other.offers
                && upc == other.upc
                && itemType == other.itemType &&
                departmentName == other.departmentName &&
                aisleName == other.aisleName &&
                showDivider == other.showDivider &&
                showProp65Text == other.showProp65Text &&
                showProp65Icon == other.showProp65Icon &&
                viewType == other.viewType &&
                preferenceViewExpanded == other.preferenceViewExpanded &&
                promoEndDate == other.promoEndDate &&
                productModelForAnalytics == other.productModelForAnalytics &&
                productModelForView == other.productModelForView &&
                clippedOffers == other.clippedOffers &&
                appliedOffers == other.appliedOffers &&
                displayEstimateText == other.displayEstimateText &&
                linkPluNumber == other.linkPluNumber && facets == other.facets &&
                isItemOutOfStock == other.isItemOutOfStock &&
                productIdList == other.productIdList &&
                subheader == other.subheader &&
                itemAvailabilityEnabledForCart == other.itemAvailabilityEnabledForCart &&
                isAvailable == other.isAvailable  &&
                channelEligibility == other.channelEligibility &&
                productCount == other.productCount && uiType == other.uiType
    }

    // Combines the same properties as equals, in the same order, with the usual 31 multiplier.
    // Booleans count as 1 or 0 and null counts as 0. Int overflow wraps without error.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + qty.hashCode()
        result = 31 * result + maxQty.hashCode()
        result = 31 * result + previousQty.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (priceUnit?.hashCode() ?: 0)
        result = 31 * result + (if (showApprox) 1 else 0)
        result = 31 * result + (if (restricted) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (substitutionValue?.hashCode() ?: 0)
        result = 31 * result + (if (noSubstitutionChecked) 1 else 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (weightString?.hashCode() ?: 0)
        result = 31 * result + (weightDescription?.hashCode() ?: 0)
        result = 31 * result + (if (showSponsored) 1 else 0)
        result = 31 * result + (if (showBuyItAgain) 1 else 0)
        result = 31 * result + (if (bogoAvailable) 1 else 0)
        result = 31 * result + (aisleId?.hashCode() ?: 0)
        result = 31 * result + (shelfName?.hashCode() ?: 0)
        result = 31 * result + offers.hashCode()
        result = 31 * result + (upc?.hashCode() ?: 0)
        result = 31 * result + itemType.hashCode()
        result = 31 * result + (departmentName?.hashCode() ?: 0)
        result = 31 * result + (aisleName?.hashCode() ?: 0)
        result = 31 * result + (if (showDivider) 1 else 0)
        result = 31 * result + (showProp65Text?.hashCode() ?: 0)
        result = 31 * result + (showProp65Icon?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (if (preferenceViewExpanded) 1 else 0)
        result = 31 * result + (promoEndDate?.hashCode() ?: 0)
        result = 31 * result + productModelForAnalytics.hashCode()
        result = 31 * result + productModelForView.hashCode()
        result = 31 * result + (clippedOffers?.hashCode() ?: 0)
        result = 31 * result + (appliedOffers?.hashCode() ?: 0)
        result = 31 * result + (displayEstimateText?.hashCode() ?: 0)
        result = 31 * result + (linkPluNumber?.hashCode() ?: 0)
        result = 31 * result + (facets?.hashCode() ?: 0)
        result = 31 * result + (if (isItemOutOfStock) 1 else 0)
        result = 31 * result + productIdList.hashCode()
        result = 31 * result + (subheader?.hashCode() ?: 0)
        result = 31 * result + (if (itemAvailabilityEnabledForCart) 1 else 0)
        result = 31 * result + (if (isAvailable) 1 else 0)
        result = 31 * result + channelEligibility.hashCode()
        result = 31 * result + productCount.hashCode()
        result = 31 * result + uiType.hashCode()
        return result
    }

    // Lists every constructor property in declaration order, as a generated data class toString
    // would.
    override fun toString(): String {
        return "ProductModel(id=$id, imageUrl=$imageUrl, qty=$qty, maxQty=$maxQty, " +
                "previousQty=$previousQty, price=$price, originalPrice=$originalPrice, " +
                "priceUnit=$priceUnit, showApprox=$showApprox, restricted=$restricted, " +
                "description=$description, substitutionValue=$substitutionValue, " +
                "noSubstitutionChecked=$noSubstitutionChecked, comment=$comment, " +
                "weightString=$weightString, weightDescription=$weightDescription, " +
                "showSponsored=$showSponsored, showBuyItAgain=$showBuyItAgain, " +
                "bogoAvailable=$bogoAvailable, aisleId=$aisleId, shelfName=$shelfName, " +
                "offers=$offers, upc=$upc, itemType=$itemType, departmentName=$departmentName, " +
                "aisleName=$aisleName, showDivider=$showDivider, showProp65Text=$showProp65Text, " +
                "showProp65Icon=$showProp65Icon, viewType=$viewType, " +
                "preferenceViewExpanded=$preferenceViewExpanded, promoEndDate=$promoEndDate, " +
                "productModelForAnalytics=$productModelForAnalytics, " +
                "productModelForView=$productModelForView, clippedOffers=$clippedOffers, " +
                "appliedOffers=$appliedOffers, displayEstimateText=$displayEstimateText, " +
                "linkPluNumber=$linkPluNumber, facets=$facets, " +
                "isItemOutOfStock=$isItemOutOfStock, productIdList=$productIdList, " +
                "subheader=$subheader, " +
                "itemAvailabilityEnabledForCart=$itemAvailabilityEnabledForCart, " +
                "isAvailable=$isAvailable, channelEligibility=$channelEligibility, " +
                "productCount=$productCount, uiType=$uiType)"
    }

    // Each channel check tests one bit of channelEligibility. Example: eligibility 6 (binary 110)
    // is available for delivery (bit 1) and pickup (bit 2) but not in-store (bit 4). The default 0
    // fails all three checks.
    fun isAvailableForDelivery() : Boolean = getChannelAvailability(CHANNEL_ELIGIBILITY_DELIVERY)

    fun isAvailableForPickup() : Boolean = getChannelAvailability(CHANNEL_ELIGIBILITY_PICKUP)

    fun isAvailableForInStore() : Boolean = getChannelAvailability(CHANNEL_ELIGIBILITY_INSTORE)


    // OR-ing the tested bit into the value leaves it unchanged only if that bit was already set.
    // For example, 18 (binary 10010) OR 16 is still 18, so in-store is available, but 18 OR 4 is
    // 22, so pickup is not.
    private fun getChannelAvailability(channelEligibility: Int) : Boolean {
        return ((this.channelEligibility or (0x01 shl channelEligibility)) == this.channelEligibility)
    }

    // True only when exactly one offer is attached. No offers or several both return false.
    fun hasSingleCoupon(): Boolean {
        return offers.size == 1
    }

    // PRODUCT_WITH_CHANNEL_AVAILABILITY is the only type for which unavailabilityMessage checks
    // channels. NON_SNAP_CART_ITEM hides the cart unavailability message and the substitution
    // controls.
    enum class ViewType {
        PRODUCT,
        PRODUCT_WITH_CHANNEL_AVAILABILITY,
        CART_ITEM,
        NON_SNAP_CART_ITEM
    }

}


/**
 * When cmsBogo is false, which is the default, the path is joined to the configured image base
 * with a slash. When cmsBogo is true or null, the path is loaded as given. The feature flag picks
 * both the placeholder and the error image.
 */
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

/**
 * A null or blank path loads only the placeholder drawable, with no error image. Any other path
 * loads with a placeholder while loading and an error image on failure.
 */
@BindingAdapter("productCardImageUrl")
fun setProductCardImageUrl(imageView: ImageView, path: String?) {

    val placeholder =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_coming_soon
    val errorDrawable =
        if (Features.UMA_PRODUCT_CARDS) R.drawable.uma_ic_product_card_image_camera_shy
        else R.drawable.product_card_image_not_available

    if(path.isNullOrBlank())
        Picasso.with(imageView.context).load(placeholder).into(imageView)
    else
        Picasso.with(imageView.context)
            .load(path)
            .placeholder(placeholder)
            .error(errorDrawable)
            .into(imageView)
}

/**
 * Matches the stored choice against localized string resources, so the saved value must equal the
 * text in the current locale. A null or unknown choice selects same brand.
 */
@BindingAdapter(value = ["preferenceCheck"])
fun setPreferenceInCart(radioGroup: RadioGroup, preferenceChoice: String?) {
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

/**
 * Tags joined with ":". Example: a sponsored past purchase gives "sponsored:past-purchase". A
 * model with no tag gives "not-recommended".
 */
val ProductModel.recommendations: String
    get() = mutableListOf<String>().apply {
        if (this@recommendations.showSponsored) add("sponsored")
        if (this@recommendations.showBuyItAgain) add("past-purchase")
        if (this@recommendations.productModelForAnalytics.isAdobeRecs()) add("recs")
        if (isEmpty()) add("not-recommended")
    }.joinToString(":")


/**
 * Returns the position as "#r<row>#s<seat>", counting only product rows with a non-empty id.
 * Example: 2 items per row and index 5 give row 3 and sequence 2, so "#r03#s02". %02d sets a
 * minimum width, so index 100 or more can give three digits.
 */
fun ProductModel.getCoordinatesFrom(list: List<ProductModel>): String {
    //first collect all items
    val products = list.filter { product -> product.isProduct && !product.id.isNullOrEmpty() }
    // indexOf uses the full-field equals above, so it returns the first model equal to this one,
    // not only the same instance.
    val index = products.indexOf(this)
    val coordinates = if (index != -1) {
        val settings: Settings = Settings.GetSingltone()
        // The UI context held in Settings must be an Activity here, because the cast throws
        // otherwise. Utils uses it to get the column count.
        val activity: Activity = settings.uiContext as Activity
        val itemsInARow: Int = Utils.getItemsInARow(activity)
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

/**
 * A null or blank search term reports as "non-search".
 */
val ProductModel.search: String?
    get() = if (productModelForAnalytics.search.isNullOrBlank()) "non-search" else productModelForAnalytics.search

/**
 * Elvis binds tighter than <, so this reads price < (originalPrice ?: 0.0). A zero price never
 * counts as a deal. Example: price 2.99 with originalPrice 3.49 is a deal even with no offers.
 */
fun ProductModel.dealAvailable(): Boolean =
    price != 0.0 && (offers.isNotEmpty() || bogoAvailable || price < originalPrice ?: 0.0)

/**
 * When layoutRes is set it decides the result, and itemType is used only when layoutRes is null.
 * Either way, only the value 0 counts as a product.
 */
val ProductModel.isProduct: Boolean
    get() = (productModelForView.layoutRes ?: itemType) == 0

/**
 * Resolved again on every access from the current delivery preference and feature flag, and
 * returns an empty string when there is nothing to show. With the flag off, only a zero price
 * produces a message.
 */
val ProductModel.unavailabilityMessage: String
    get() {
        val serviceTypePreferences =
            DeliveryTypePreferences(Settings.GetSingltone().appContext).selectedDeliveryPreferenceType
        val msgId = if (FeaturesFlagRetriever(Settings.GetSingltone().appContext).channelAndItemAvailabilityEnabled()) {
            //Priority1 - out of stock
            //Priority2 - in store
            // Priority 3- delivery and pickup
            if (this.isItemOutOfStock) {
                // Out of stock takes priority over every channel message.
                R.string.oos_out_of_stock //Item Out of Stock
            } else {
                if (viewType == ProductModel.ViewType.PRODUCT_WITH_CHANNEL_AVAILABILITY) {
                    // service types: 2 = delivery, 3 = in store, 6 = pickup
                    when {
                        // Without the newer product cards, only pickup and delivery are checked.
                        // Any preference other than 6 is treated as delivery.
                        !Features.UMA_PRODUCT_CARDS ->
                            when {
                                serviceTypePreferences == 6 && !this.isAvailableForPickup() -> {
                                    R.string.item_not_offered_for_pickup
                                }
                                serviceTypePreferences != 6 && !this.isAvailableForDelivery() -> {
                                    R.string.item_not_offered_for_delivery
                                }
                                else -> 0 //Product is available
                            }

                        // The item can be bought in store. A missing delivery or pickup channel
                        // names the other online channel if it exists, and otherwise says the item
                        // is in-store only.
                        this.isAvailableForInStore() ->
                            when {
                                // Example: eligibility 16 with preference 2 gives no delivery and
                                // no pickup, so the message is in-store only. Eligibility 20
                                // (in-store plus pickup) gives delivery unavailable.
                                serviceTypePreferences == 2 && !this.isAvailableForDelivery() -> {
                                    if (this.isAvailableForPickup()) {
                                        R.string.uma_txt_delivery_unavailable
                                    } else {
                                        R.string.uma_txt_in_store_only
                                    }
                                }
                                serviceTypePreferences == 6 && !this.isAvailableForPickup() -> {
                                    if (this.isAvailableForDelivery()) {
                                        R.string.uma_txt_pickup_unavailable
                                    } else {
                                        R.string.uma_txt_in_store_only
                                    }
                                }
                                else -> 0
                            }
                        else -> when {
                            // The item is not eligible in store, so each preference checks only
                            // its own channel.
                            serviceTypePreferences == 2 && !this.isAvailableForDelivery() -> {
                                R.string.uma_txt_delivery_unavailable
                            }
                            serviceTypePreferences == 6 && !this.isAvailableForPickup() -> {
                                R.string.uma_txt_pickup_unavailable
                            }
                            serviceTypePreferences == 3 && !this.isAvailableForInStore() -> {
                                R.string.uma_txt_in_store_unavailable
                            }
                            else -> 0
                        }


                    }
                } else {
                    // Other view types never show a channel message when the flag is on.
                    0
                }
            }
        } else {
            if (price == 0.toDouble()) {
                R.string.txt_item_not_available
            } else {
                0
            }
        }
        // 0 is the "no message" value in every branch above and maps to an empty string.
        return if (msgId != 0) {
            Settings.GetSingltone().appContext.getString(msgId)
        } else {
            ""
        } // No error message
    }


/**
 * With the cart availability flag set on the model, an out-of-stock item shows the out-of-stock
 * text. Any other item returns the service-type string at once, skipping the resource lookup
 * below.
 */
val ProductModel.unavailabilityMessageForCart: String
    get() {
        val msgId = if (itemAvailabilityEnabledForCart) {
            if (this.isItemOutOfStock) {
                R.string.oos_out_of_stock
            } else {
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

/**
 * The message shows only for a row with a view type that is not NON_SNAP_CART_ITEM. It also needs
 * either a zero price, or the cart availability flag together with out of stock.
 */
val ProductModel.unavailabilityMessageVisibilityForCart: Int
    get() = if (this.viewType != null && this.viewType != ProductModel.ViewType.NON_SNAP_CART_ITEM && (price == 0.toDouble() || (itemAvailabilityEnabledForCart && this.isItemOutOfStock))) View.VISIBLE else View.GONE

/**
 * Builds the full message on each call, so it reads the same preferences and flag as
 * unavailabilityMessage.
 */
val ProductModel.unavailabilityMessageVisibility: Int
    get() = if (this.unavailabilityMessage.isEmpty()) View.GONE else View.VISIBLE

/**
 * All conditions must hold: in-store delivery not selected, a view type set and not
 * NON_SNAP_CART_ITEM, and a non-zero price.
 */
val ProductModel.isToShowSubstitutionAndPrefs: Boolean
    get() = !Utils.isInStoreDeliveryPreferenceSelected() && this.viewType != null && this.viewType != ProductModel.ViewType.NON_SNAP_CART_ITEM && price != 0.toDouble()

val ProductModel.textColorForInStoreCTA: Int
    get() {
        val txtColor: Int
        // Decided by comparing resolved text. A row showing the in-store-only message gets
        // uma_primary_4, and every other row, including one with no message, gets uma_secondary_2.
        if (this.unavailabilityMessage == Settings.GetSingltone().appContext.getString(R.string.uma_txt_in_store_only)) {
            txtColor = Settings.GetSingltone().appContext.getColor(R.color.uma_primary_4)
        } else {
            txtColor = Settings.GetSingltone().appContext.getColor((R.color.uma_secondary_2))
        }
        return txtColor
    }

/**
 * Only the in-store-only message makes a card not clickable. Every other message, or none, leaves
 * it clickable.
 */
fun ProductModel.shouldProductCardBeClickable(): Boolean =
    this.unavailabilityMessage != Settings.GetSingltone().appContext.getString(R.string.uma_txt_in_store_only)

/**
 * A null or empty title leaves the models untouched. Otherwise each model's shared analytics
 * object gets the section title and "home:<title>". Example: title "Deals" gives "home:Deals".
 */
fun MutableList<ProductModel>.setCarouselSectionTitle(title: String?) {
    if(!title.isNullOrEmpty()) {
        forEach { model ->
            model.productModelForAnalytics.apply {
                carouselSection = title
                pfm = "home:$title"
            }
        }
    }
}

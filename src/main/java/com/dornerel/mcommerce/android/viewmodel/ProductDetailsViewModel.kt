/*
 * Backs a product detail screen by holding one mutable ProductObject and asking repositories to
 * fill three LiveData holders with catalog details, offers and related products. syncProduct
 * copies the latest catalog details and the cart quantity onto that product and recomputes the
 * price wrapper. The bindable getters then derive labels, prices and prop 65 flags from the
 * product, the wrapper and whatever the details LiveData holds at call time. Before any data
 * arrives they fall back to empty strings, zero or false. getProductDetails turns the loaded
 * detail entries into named section groups.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.PriceWrapper
import com.dornerel.mcommerce.android.model.ProductDetail
import com.dornerel.mcommerce.android.model.ProductDetailGroup
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.model.catalog.Detail
import com.dornerel.mcommerce.android.model.catalog.NutritionFact
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.ProductRepository
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.ProductUIUtil
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.TimeUtil

class ProductDetailsViewModel(
    private val productRepository: ProductListRepository,
    private val legacyProductRepository: ProductRepository,
    private val cartRepository: CartRepository,
    private val dealsRepository: DealsRepository,
    private val featuresFlagRetriever: FeaturesFlagRetriever
) : BaseObservableViewModel() {

    /**
     * Time in milliseconds of the last add click, written only by updateAddBtnTs; at 0 the first
     * handleAddBtnClick check always passes.
     */
    var addBtnClickTs: Long = 0
    /**
     * Filled by productRepository from fetch; read by syncProduct, the prop 65 getters,
     * getProductDetails and getTitle.
     */
    val productDetailsLiveData = MutableLiveData<DataWrapper<CatalogProduct?>>()
    /**
     * Filled from dealsRepository by fetchOffers; read by getOffers, getGsonOffers and
     * updateClippedOffersCount.
     */
    val productOffersLiveData = MutableLiveData<DataWrapper<List<OfferObject>>>()
    val productsRelatedLiveData = MutableLiveData<DataWrapper<List<ProductModel>>>()

    /**
     * Model read by every bindable getter; fetch, fetchOffers and fetchRelatedProducts need its
     * productId, productUpc or aisleId set first, and syncProduct overwrites most fields.
     */
    var product: ProductObject = ProductObject()

    /**
     * Null until syncProduct runs, so the per-unit getters return empty strings and
     * discountAvailable compares against 0.0.
     */
    var productWrapper: PriceWrapper? = null
    var programmaticallyUpdateQty: Boolean = false

    /**
     * Index of the "More" group from the last getProductDetails call, or -1 when that group is
     * absent or the method has not run.
     */
    var moreSectionPosition: Int = -1

    @get:Bindable
    var layoutVisibility: Boolean = true
        set(value) {
            // Storing before notifying lets bound views read the new value when they refresh.
            field = value
            notifyProperties(BR.layoutVisibility)
        }

    @get:Bindable
    var productOutOfStock: Boolean = false
        get() = product.isItemOutOfStock && featuresFlagRetriever.channelAndItemAvailabilityEnabled()

    @get:Bindable
    val estText: String? get() = product.displayEstimateText

    @get:Bindable
    val productName: String get() = product.name.orEmpty()

    @get:Bindable
    val productImageUrl: String get() = product.imageLink.orEmpty()

    /**
     * Passed through StringUtils.lowerCaseWords; empty when productWrapper is null.
     */
    @get:Bindable
    val productPricePerUnit: String
        get() = StringUtils.lowerCaseWords(productWrapper?.perUnitPrice.orEmpty())

    @get:Bindable
    val productPricePerUnitDesc: String
        get() =
            productWrapper?.pricePerUnitDescription.orEmpty()

    /**
     * True only with loaded details that carry prop65, an icon-required flag of true (null counts
     * as false) and a warning type code equal to "C" ignoring case.
     */
    @get:Bindable
    val warningIconVisible: Boolean
        get() = productDetailsLiveData.value?.data?.prop65?.let {
            (it.prop65WarningIconRequired ?: false) && it.prop65WarningTypeCD.equals(PROP65_C, ignoreCase = true)
        } ?: false

    @get:Bindable
    val warningTextVisible: Boolean
        get() = productDetailsLiveData.value?.data?.prop65?.prop65WarningTypeCD.equals(PROP65_C, ignoreCase = true)

    @get:Bindable
    val productDeal: String
        get() = with(product) {
            val hasPromoPrice = promoPrice != 0.0
            val isPrice = price < promoPrice
            val isPromoTypeP = promoType.equals(PROMO_TYPE_P, ignoreCase = true)
            if (hasPromoPrice && isPrice && isPromoTypeP && TimeUtil.checkDateIsFutureDate(
                    this@ProductDetailsViewModel.product.promoEndDate.orEmpty()
                )
            ) {
                return@with getString(R.string.reward_card_price)
            }
            return@with if (promoType.equals(PROMO_TYPE_B, ignoreCase = true) ||
                promoType.equals(PROMO_TYPE_M, ignoreCase = true)
            ) {
                getString(R.string.pod_bogo_txt)
            } else {
                ""
            }
        }

    @get:Bindable
    val productPrice: Double
        get() = if (TimeUtil.checkDateIsFutureDate(product.promoEndDate.orEmpty())) {
            product.price
        } else {
            product.promoPrice
        }

    @get:Bindable
    val productBasePrice: Double
        get() = if (TimeUtil.checkDateIsFutureDate(product.promoEndDate.orEmpty())) {
            product.promoPrice
        } else {
            0.0
        }

    /**
     * Forwards each id to notifyPropertyChanged in the order given.
     */
    private fun notifyProperties(vararg fieldIds: Int) {
        fieldIds.forEach(this::notifyPropertyChanged)
    }

    override fun notifyVariables() {
        // The base class notifications run before the ids listed here.
        super.notifyVariables()
        // Data binding ids of the bindable properties refreshed together
        notifyProperties(
            634, 734, 543, 494, 748, 475, 324, 718, 628, 717, 483, 673, 682, 559
        )
    }

    @get:Bindable
    val discountAvailable: Boolean
        get() = with(product) {
            return@with (promoPrice != 0.0 &&
                (productWrapper?.priceWithoutSymbol ?: 0.0) < promoPrice &&
                promoType.equals(PROMO_TYPE_P, ignoreCase = true))
        }

    @get:Bindable
    var offerStatus: String = ""
        set(value) {
            field = value
            notifyProperties(BR.offerStatus)
        }

    @get:Bindable
    val dealDescription: String
        get() = with(product) {
            return@with if (
                !productDeal.isNullOrBlank() &&
                !getPromoEndDate(true).isNullOrBlank() &&
                !promoText.isNullOrBlank() &&
                promoType.equals(PROMO_TYPE_P, ignoreCase = true) &&
                TimeUtil.checkDateIsFutureDate(this@ProductDetailsViewModel.product.promoEndDate.orEmpty())
            ) {
                String.format(
                    getString(R.string.expired_reward_card_string),
                    promoText, getPromoEndDate(true)
                )
            } else if (!productDeal.isNullOrBlank() &&
                !getPromoEndDate(true).isNullOrBlank() &&
                (promoType.equals(PROMO_TYPE_B, ignoreCase = true) ||
                    promoType.equals(PROMO_TYPE_M, ignoreCase = true))
            ) {
                String.format(
                    getString(R.string.expired_bogo_string),
                    getPromoEndDate(true)
                )
            } else {
                ""
            }
        }

    fun fetch(): Boolean {
        // Hides the layout before asking the repository to post into productDetailsLiveData;
        // returns true when the request was issued, and logs and returns false when productId is
        // null.
        return product.productId?.let {
            layoutVisibility = false
            productRepository.getProductDetailsById(productDetailsLiveData, it)
            true
        } ?: run {
            LogAdapter.warning(
                TAG, "Product Id does not exist. " +
                    "Product details API call is ignored!"
            )
            false
        }
    }

    fun fetchOffers(): Boolean {
        // productUpc only guards the call; the repository receives the whole product.
        return product.productUpc?.let {
            dealsRepository.fetchOffersByUpcFromDb(productOffersLiveData, product)
            true
        } ?: run {
            LogAdapter.warning(
                TAG, "Product Upc does not exist." +
                    " showing offers will be ignored"
            )
            return@run false
        }
    }

    fun fetchRelatedProducts(): Boolean {
        // Features.SUBSTITUTION_API picks similar products by productId, otherwise aisle products
        // by aisleId. Both pass 0 and MAX_RELATED_ITEM_COUNT (10) and return false with a warning
        // when the id is null. aisleId is set by syncProduct from the shelf id.
        return if (Features.SUBSTITUTION_API) {
            product.productId?.let {
                productRepository
                    .getSimilarProducts(
                        productsRelatedLiveData,
                        it,
                        0,
                        MAX_RELATED_ITEM_COUNT
                    )
                true
            } ?: run {
                LogAdapter.warning(
                    TAG, "Product ID does not exist." +
                        " showing Related products will be ignored"
                )
                return@run false
            }
        } else {
            product.aisleId?.let {
                productRepository
                    .getProductsByAisleByBloomReach(
                        productsRelatedLiveData,
                        it,
                        0,
                        MAX_RELATED_ITEM_COUNT,
                        false,
                        ""
                    )
                true
            } ?: run {
                LogAdapter.warning(
                    TAG, "Product AisleId does not exist." +
                        " showing Related products will be ignored"
                )
                return@run false
            }
        }
    }

    fun syncProduct() {
        // Quantity is refreshed from the cart on every call; the other fields change only when
        // details data is present.
        with(product) {
            quantity = getQuantityFromCart().toFloat()
            // The product's DETAILS image URL wins, with "100x100" swapped for "200x200"; the
            // catalog imageUrl is used only when that URL is null. Numeric strings that are
            // missing or unparsable become 0.0, and displayType becomes 0.
            productDetailsLiveData.value?.data?.let { data ->
                imageLink = product.getImageUrl(ProductObject.ProductImageDimensions.DETAILS)?.replace(
                    "100x100",
                    "200x200"
                ) ?: data.imageUrl.orEmpty()
                promoEndDate = ProductParser.getmonthDateYearFormat(data.promotion?.promoEndDate)
                promoPrice = data.priceInfo?.basePrice?.toDoubleOrNull() ?: 0.0
                pricePer = data.priceInfo?.pricePer?.toDoubleOrNull() ?: 0.0
                price = data.priceInfo?.price?.toDoubleOrNull() ?: 0.0
                displayType = data.displayType?.toIntOrNull() ?: 0
                displayUnitQuantityText = data.displayUnitQuantityText
                averageWeight = data.priceInfo?.averageWeight
                displayEstimateText = data.displayEstimateText
                sellByWeight = data.priceInfo?.sellByWeight
                maxWeight = data.priceInfo?.maxWeight
                promoType = data.promotion?.promoType
                promoText = data.promotion?.promoText
                unitOfMeasure = data.unitQuantity
                productUpc = data.primaryUpc
                aisleId = data.shelf?.id
                name = data.name
                isItemOutOfStock = data.isItemOutOfStock()
            }
        }

        // A quantity of 0 is priced as one unit, so an item not in the cart still gets per-unit
        // text; a cart quantity of 3 is priced as 3.
        productWrapper = product.displayPriceForQty(
            if (product.quantity == 0f) 1.0 else product.quantity.toDouble()
        )
    }

    fun getProductDetails(): List<ProductDetailGroup> {
        // Keeps only entries whose header and value are both non-blank. The Nutrition entry is
        // inserted after this filter, so its empty value survives.
        val detailList = productDetailsLiveData.value?.data?.details.orEmpty()
            .filter { !it.header.isNullOrBlank() && !it.value.isNullOrBlank() }
            .toMutableList()

        getNutritionFacts()?.takeIf { it.isNotEmpty() }?.let {
            detailList.add(0, Detail(NUTRITION, ""))
        }

        // The prop 65 entry is appended last. Its header must equal the localized string for the
        // icon flag to be copied onto it below.
        if (warningTextVisible) {
            detailList += Detail(getString(R.string.prop_65_warning), getProp65Text())
        }

        return detailList
            .map { detail ->
                ProductDetail(detail.header, detail.value)
                    .apply {
                        if (detail.header == getString(R.string.prop_65_warning)) {
                            warningIconEnabled = warningIconVisible
                        }
                    }
            }
            .groupBy {
                when (it.title) {
                    INGREDIENTS, NUTRITION -> INGREDIENTS
                    DESCRIPTION, PRODUCT_DETAILS -> DETAILS
                    else -> MORE
                }
            }.map { group ->
                ProductDetailGroup(
                    group.key,
                    group.value
                )
            }.also {
                moreSectionPosition = it.indexOfFirst { group ->
                    group.groupName == MORE
                }
            }

    }

    /**
     * Null when no details have loaded; getProductDetails treats null and empty alike.
     */
    fun getNutritionFacts(): List<List<NutritionFact>>? = productDetailsLiveData.value?.data?.nutritionFacts

    fun getProp65Text() = productDetailsLiveData.value?.data?.prop65?.prop65WarningText.orEmpty()

    /**
     * With more than 30 offers, the first 30 are kept and an OfferObject with itemType 1 is
     * appended, so 45 offers give 31 entries. Exactly 30 pass unchanged, and no data gives an
     * empty list.
     */
    fun getOffers(): List<OfferObject> {
        return productOffersLiveData.value?.data.let {
            if (it != null && it.size > MAX_OFFER_COUNT) {
                it.subList(0, MAX_OFFER_COUNT).toMutableList().apply {
                    add(OfferObject().apply { itemType = 1 })
                }
            } else it
        } ?: arrayListOf()
    }

    /**
     * Serializes the full uncapped list; with no data Gson writes an empty JSON array.
     */
    fun getGsonOffers(): String = Gson().toJson(productOffersLiveData.value?.data ?: arrayListOf<OfferObject>())

    fun getQuantityFromCart(): Double {
        // Reads the quantity stored in Settings for this product id; returns 0.0 when productId is
        // null.
        return product.productId?.let {
            Settings.getCartQtyByProductId(it).toDouble()
        } ?: 0.0
    }

    fun getTitle(): String {
        // First non-null of the shelf, aisle and department names; "" when none exists or no
        // details have loaded.
        return productDetailsLiveData.value?.data?.run {
            shelf?.name ?: aisle?.name ?: department?.name
        }.orEmpty()
    }

    fun updateAddBtnTs() {
        addBtnClickTs = System.currentTimeMillis()
    }

    fun updateClippedOffersCount(): Unit? {
        // Returns null without touching offerStatus when no offers are loaded. Otherwise it
        // formats the total, clipped and total counts with the application context from Settings.
        return productOffersLiveData.value?.data?.run {
            val clippedOfferCount = ProductUIUtil.getClippedOffersCount(this)
            val unClipedOfferCount = this.size
            offerStatus = Settings.GetSingltone().appContext.getString(
                R.string.prod_detail_no_of_coupons_clipped,
                unClipedOfferCount.toString(),
                clippedOfferCount.toString(),
                unClipedOfferCount.toString()
            )
        }
    }

    fun handleAddBtnClick(): Boolean {
        // True only when more than 400 ms have passed since updateAddBtnTs. It does not update the
        // stamp itself: with a stamp of 10000, 10300 gives false and 10401 gives true.
        return ((System.currentTimeMillis()) - addBtnClickTs) > 400
    }

    fun canAddToCart(): Boolean = cartRepository.canAddToCart()

    fun updateLocalQuantity(quantityString: String?) {
        // Trims characters up to a space, including control characters, so " 2.5\n" gives 2.5f;
        // null, blank or unparsable input gives 0f.
        product.localChangeQty = quantityString?.trim { it <= ' ' }?.toFloatOrNull() ?: 0f
    }

    fun getMaxItemInCart(): Int {
        return Settings.getMaxQtyByProductId(product.productId)
    }

    fun getQuantityToAdd(): Int {
        // Two units only for B or M promo types when Features.ADD_TWO_BOGO_ENABLED is on,
        // otherwise one.
        return if (Features.ADD_TWO_BOGO_ENABLED &&
            (product.promoType.equals(PROMO_TYPE_B, ignoreCase = true) ||
                product.promoType.equals(PROMO_TYPE_M, ignoreCase = true))
        ) {
            2
        } else {
            1
        }
    }

    fun getFloatValue(): Boolean {
        // True only when displayType is 2 and sellByWeight equals "W" ignoring case.
        return product.displayType == 2 && product.sellByWeight.equals(SELL_BY_WEIGHT_W, ignoreCase = true)
    }

    fun updateProductSubstitution() {
        // When global substitution is off, substitutionValue is left unchanged.
        if (cartRepository.globalSubsEnabled()) {
            product.substitutionValue =
                getString(R.string.no_substitution)
        }
    }

    /**
     * Loading carousel with placeholder animation and layout and view-all shown; getCarousel
     * builds the finished DONE carousel with the same padding.
     */
    fun getCarouselPlaceholder(id: String): Carousel {
        return Carousel(
            id = id,
            viewAllVisible = true,
            listPadding = R.dimen.padding_8,
            status = Carousel.Status.LOADING,
            loadingSettings = Carousel.LoadingSettings(
                placeHolderAnimationRes = R.animator.core_ui_placeholder_animation,
                placeHolderListRes = R.layout.carousel_item_placeholder_layout
            )
        )
    }

    fun getCarousel(
        id: String,
        title: String,
        list: List<Any>,
        viewAllVisible: Boolean,
        adapterSettings: Carousel.AdapterSettings,
        viewAllAction: (() -> Unit)?
    ): Carousel {
        return Carousel(
            id = id,
            title = title,
            viewAllVisible = viewAllVisible,
            viewAllAction = viewAllAction,
            list = list,
            listPadding = R.dimen.padding_8,
            adapterSettings = adapterSettings,
            status = Carousel.Status.DONE
        )
    }

    @Bindable
    fun getDisplayUnitQuantityText(): String? {
        // Reads the product directly; null until it is set, for example by syncProduct.
        return product.displayUnitQuantityText
    }

    fun updateProductEvar14() {
        with(product) {
            // Recommendations are joined with ":", so ["a","b"] gives
            // "#pdp-landing#non-search#a:b#r00#s00" and an empty list leaves "##" before "r00".
            evar14 = "#pdp-landing#non-search#" +
                recommendations.joinToString(":") + "#r00#s00"
        }
    }

    fun addButtonLabel(): String {
        // Reads the delivery preference afresh on every call; type 3 gets the add-to-cart label,
        // and every other value gets the plain add label.
        return if (DeliveryTypePreferences(Settings.GetSingltone().appContext).selectedDeliveryPreferenceType == 3) {
            getString(R.string.uma_coreui_add_to_cart)
        } else
            getString(R.string.add)
    }

    /**
     * Group names here are compared exactly against detail headers in getProductDetails; the
     * carousel ids and MAX_RELATED_ITEM_COUNT are public for callers.
     */
    companion object {
        private const val TAG = "ProductDetailsViewModel"
        const val CAROUSEL_PRODUCTS = "CAROUSEL_PRODUCTS"
        const val CAROUSEL_OFFERS = "CAROUSEL_OFFERS"
        private const val INGREDIENTS = "Ingredients"
        private const val NUTRITION = "Nutrition"
        private const val DETAILS = "Details"
        private const val DESCRIPTION = "Description"
        private const val PRODUCT_DETAILS = "Product Details"
        private const val MORE = "More"
        private const val PROMO_TYPE_P = "P"
        private const val PROP65_C = "C"
        private const val PROMO_TYPE_M = "M"
        private const val PROMO_TYPE_B = "B"
        const val MAX_RELATED_ITEM_COUNT = 10
        private const val MAX_OFFER_COUNT = 30
        private const val SELL_BY_WEIGHT_W = "W"
        private const val SELL_BY_WEIGHT_TYPE_P = "P"
        private const val SELL_BY_WEIGHT_TYPE_W = "W"
    }

    /**
     * Holds the same five dependencies and builds a new ProductDetailsViewModel on every create,
     * whatever class is requested, cast to T.
     */
    class Factory(
        private val productRepository: ProductListRepository,
        private val legacyProductRepository: ProductRepository,
        private val cartRepository: CartRepository,
        private val dealsRepository: DealsRepository,
        private val featuresFlagRetriever: FeaturesFlagRetriever
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductDetailsViewModel(
                productRepository, legacyProductRepository, cartRepository,
                dealsRepository, featuresFlagRetriever
            ) as T
        }
    }
}

/*
 * Holds one product's values in mutable fields with plain getters and setters, and adds a few
 * derived views on top. For pricing and BOGO checks it wraps itself in an anonymous BaseProduct,
 * whose methods read this object's fields at call time, and passes that to the shared BaseProduct
 * helpers. Image URLs come from ProductImageDimension by preset name, and database values come
 * from BaseDBManager. Nothing here checks or links the fields, so callers must set each one the
 * derived views read, such as unAvailable, price and promoType.
 */
package com.dornerel.mcommerce.android.model;

import android.content.ContentValues;
import android.text.TextUtils;

import com.dornerel.mcommerce.android.db.BaseDBManager;

import com.dornerel.mcommerce.android.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One product row as the db managers read it from and write it to their product tables
 * (EcommDBConstants' shared product columns) and as the search and catalog handlers fill it.
 * itemType tells list rows apart: 1 a product, 2 a department or aisle header, 3 and 4 the cart's
 * header and footer rows.
 */
public class ProductObject {

    /**
     * The image presets of ProductImageDimension, by the names the callers use here.
     */
    public enum ProductImageDimensions {
        /**
         * getImageUrl maps each constant to ProductImageDimension through name() and valueOf, so
         * every name here must also exist there, spelled the same.
         */
        CARD, DETAILS, CART
    }

    /**
     * Promotion types of a product with the label shown for each.
     */
    public enum PromoType {
        /**
         * Each constant's name is a one-letter promo code, and getPromoText returns its fixed
         * label. The promoType field itself is a String and is never converted to this enum here.
         */
        P("Promotional price"),
        B("Buy one, get one"),
        M("Multi-buy");

        private final String promoText;

        PromoType(String promoText) {
            this.promoText = promoText;
        }

        /**
         * Returns the label given with the constant, for example M gives "Multi-buy".
         */
        public String getPromoText() {
            return promoText;
        }
    }

    private String productId;
    private String name;
    private String imageLink;
    private String aisleId;
    private String aisleName;
    private String shelfName;
    private String departmentName;
    /**
     * dbId and itemType are primitives, so an object never given them reads as 0, which is none of
     * the listed item types.
     */
    private int dbId;
    private int itemType;
    /**
     * Prices are primitive doubles, so an unset price, pricePer or promoPrice reads as 0.0.
     */
    private double price;
    private double pricePer;
    private double promoPrice;
    private String unitOfMeasure;
    /**
     * Weights are kept as Strings and handed to BaseProduct unchanged.
     */
    private String sellByWeight;
    private String averageWeight;
    private String maxWeight;
    /**
     * An int here, but asBaseProduct hands it over as text: 3 becomes "3", and an unset value
     * becomes "0".
     */
    private int displayType;
    private int salesRank;
    /**
     * The raw promo code string that BaseProduct's BOGO and price rules receive; null when never
     * set.
     */
    private String promoType;
    private String promoDesc;
    private String promoText;
    private String promoEndDate;
    private String inlinePromoId;
    private int triggerQty;
    private String productUpc;
    /**
     * Four separate quantity fields stored as floats, so fractional amounts fit. Nothing in this
     * class keeps them in step, because each setter writes only its own field.
     */
    private float quantity;
    private float oldQuantity;
    private float previousQuantity;
    private float localChangeQty;
    private String comment;
    private String commentTemp;
    private String substitutionValue;
    /**
     * Int flags rather than booleans: unAvailable counts as available only when exactly 0, and
     * restrictedValue counts as restricted only when above 0.
     */
    private int isClubSpecials;
    private int isBogoSpecials;
    private int unAvailable;
    private int restrictedValue;
    /**
     * Read by both isItemOutOfStock and getItemOutOfStock.
     */
    private boolean itemOutOfStock;
    private int channelEligibility;
    private String prop65WarningTypeCD;
    private String displayEstimateText;
    private String displayUnitQuantityText;
    private String productDetails;
    private String nutritionDetails;
    /**
     * Has no initial value, so getAvailableOffers returns null until a list is set.
     */
    private ArrayList<OfferObject> availableOffers;
    private int expandCollapseState;
    private boolean itemUpdating;
    private String actionName;
    private boolean featured;
    private boolean pastPurchased;
    private String featuredProductId;
    private String pageImpressionId;
    private String agreementId;
    private String searchTerm;
    private String carouselSection;
    private String pfm;
    private String pageName;
    private String evar14;
    /**
     * Starts as an empty list, so getRecommendations returns a non-null list unless
     * setRecommendations is given null.
     */
    private List<String> recommendations = new ArrayList<>();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getAisleId() {
        return aisleId;
    }

    public void setAisleId(String aisleId) {
        this.aisleId = aisleId;
    }

    public String getAisleName() {
        return aisleName;
    }

    public void setAisleName(String aisleName) {
        this.aisleName = aisleName;
    }

    public String getShelfName() {
        return shelfName;
    }

    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPricePer() {
        return pricePer;
    }

    public void setPricePer(double pricePer) {
        this.pricePer = pricePer;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getSellByWeight() {
        return sellByWeight;
    }

    public void setSellByWeight(String sellByWeight) {
        this.sellByWeight = sellByWeight;
    }

    public String getAverageWeight() {
        return averageWeight;
    }

    public void setAverageWeight(String averageWeight) {
        this.averageWeight = averageWeight;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getSalesRank() {
        return salesRank;
    }

    public void setSalesRank(int salesRank) {
        this.salesRank = salesRank;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public String getPromoEndDate() {
        return promoEndDate;
    }

    public void setPromoEndDate(String promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    public String getInlinePromoId() {
        return inlinePromoId;
    }

    public void setInlinePromoId(String inlinePromoId) {
        this.inlinePromoId = inlinePromoId;
    }

    public int getTriggerQty() {
        return triggerQty;
    }

    public void setTriggerQty(int triggerQty) {
        this.triggerQty = triggerQty;
    }

    public String getProductUpc() {
        return productUpc;
    }

    public void setProductUpc(String productUpc) {
        this.productUpc = productUpc;
    }

    public float getQuantity() {
        return quantity;
    }

    /**
     * Stores the value as given, with no check for zero, negative values or the other quantity
     * fields.
     */
    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(float oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public float getPreviousQuantity() {
        return previousQuantity;
    }

    public void setPreviousQuantity(float previousQuantity) {
        this.previousQuantity = previousQuantity;
    }

    public float getLocalChangeQty() {
        return localChangeQty;
    }

    public void setLocalChangeQty(float localChangeQty) {
        this.localChangeQty = localChangeQty;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentTemp() {
        return commentTemp;
    }

    public void setCommentTemp(String commentTemp) {
        this.commentTemp = commentTemp;
    }

    public String getSubstitutionValue() {
        return substitutionValue;
    }

    public void setSubstitutionValue(String substitutionValue) {
        this.substitutionValue = substitutionValue;
    }

    public int getIsClubSpecials() {
        return isClubSpecials;
    }

    public void setIsClubSpecials(int isClubSpecials) {
        this.isClubSpecials = isClubSpecials;
    }

    public int getIsBogoSpecials() {
        return isBogoSpecials;
    }

    public void setIsBogoSpecials(int isBogoSpecials) {
        this.isBogoSpecials = isBogoSpecials;
    }

    public int getUnAvailable() {
        return unAvailable;
    }

    public void setUnAvailable(int unAvailable) {
        this.unAvailable = unAvailable;
    }

    public int getRestrictedValue() {
        return restrictedValue;
    }

    public void setRestrictedValue(int restrictedValue) {
        this.restrictedValue = restrictedValue;
    }

    public boolean isItemOutOfStock() {
        return itemOutOfStock;
    }

    public void setItemOutOfStock(boolean itemOutOfStock) {
        this.itemOutOfStock = itemOutOfStock;
    }

    public int getChannelEligibility() {
        return channelEligibility;
    }

    public void setChannelEligibility(int channelEligibility) {
        this.channelEligibility = channelEligibility;
    }

    public String getProp65WarningTypeCD() {
        return prop65WarningTypeCD;
    }

    public void setProp65WarningTypeCD(String prop65WarningTypeCD) {
        this.prop65WarningTypeCD = prop65WarningTypeCD;
    }

    public String getDisplayEstimateText() {
        return displayEstimateText;
    }

    public void setDisplayEstimateText(String displayEstimateText) {
        this.displayEstimateText = displayEstimateText;
    }

    public String getDisplayUnitQuantityText() {
        return displayUnitQuantityText;
    }

    public void setDisplayUnitQuantityText(String displayUnitQuantityText) {
        this.displayUnitQuantityText = displayUnitQuantityText;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public String getNutritionDetails() {
        return nutritionDetails;
    }

    public void setNutritionDetails(String nutritionDetails) {
        this.nutritionDetails = nutritionDetails;
    }

    /**
     * Returns the stored list itself, so adding or removing offers through it changes this
     * product.
     */
    public ArrayList<OfferObject> getAvailableOffers() {
        return availableOffers;
    }

    public void setAvailableOffers(ArrayList<OfferObject> availableOffers) {
        this.availableOffers = availableOffers;
    }

    public int getExpandCollapseState() {
        return expandCollapseState;
    }

    public void setExpandCollapseState(int expandCollapseState) {
        this.expandCollapseState = expandCollapseState;
    }

    public boolean isItemUpdating() {
        return itemUpdating;
    }

    public void setItemUpdating(boolean itemUpdating) {
        this.itemUpdating = itemUpdating;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isPastPurchased() {
        return pastPurchased;
    }

    public void setPastPurchased(boolean pastPurchased) {
        this.pastPurchased = pastPurchased;
    }

    public String getFeaturedProductId() {
        return featuredProductId;
    }

    public void setFeaturedProductId(String featuredProductId) {
        this.featuredProductId = featuredProductId;
    }

    public String getPageImpressionId() {
        return pageImpressionId;
    }

    public void setPageImpressionId(String pageImpressionId) {
        this.pageImpressionId = pageImpressionId;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getCarouselSection() {
        return carouselSection;
    }

    public void setCarouselSection(String carouselSection) {
        this.carouselSection = carouselSection;
    }

    public String getPfm() {
        return pfm;
    }

    public void setPfm(String pfm) {
        this.pfm = pfm;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getEvar14() {
        return evar14;
    }

    public void setEvar14(String evar14) {
        this.evar14 = evar14;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change this product's
     * recommendations.
     */
    public List<String> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<String> recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * Declared apart from the other fields. It defaults to false and changes only through its
     * setter; it is never derived from prop65WarningTypeCD here.
     */
    private boolean prop65WarningIconRequired;

    public boolean getProp65WarningIconRequired() {
        return prop65WarningIconRequired;
    }

    public void setProp65WarningIconRequired(boolean prop65WarningIconRequired) {
        this.prop65WarningIconRequired = prop65WarningIconRequired;
    }

    /**
     * Returns the same field as isItemOutOfStock.
     */
    public boolean getItemOutOfStock() {
        return itemOutOfStock;
    }

    /**
     * 1 when the item is unavailable in the selected store, 0 when it can be bought.
     */
    public int isUnAvailable() {
        // asBaseProduct tests for exactly 0, so any nonzero value, such as 2, also counts as
        // unavailable for pricing and BOGO.
        return unAvailable;
    }

    /**
     * A positive restricted value marks an age-restricted item.
     */
    public boolean isRestricted() {
        // A value of 0 or any negative number gives false; 1 or more gives true.
        return restrictedValue > 0;
    }

    /**
     * With onlyWhileActive the end date is returned only while the promotion runs (today
     * included), else null; without it the stored date is returned as it is.
     */
    public String getPromoEndDate(boolean onlyWhileActive) {
        // Two cases skip the date check. When onlyWhileActive is false, the stored date comes back
        // even if it has passed. A null or empty date also comes back as it is, so TimeUtil never
        // sees an empty string.
        if (!onlyWhileActive || TextUtils.isEmpty(promoEndDate)) {
            return promoEndDate;
        }
        // Example: with onlyWhileActive true, a stored date that TimeUtil reports as in the future
        // is returned unchanged, and one it rejects gives null, so callers must handle null.
        return TimeUtil.INSTANCE.checkDateIsFutureDate(promoEndDate) ? promoEndDate : null;
    }

    /**
     * The product's image in the given preset, or null without a product id.
     */
    public String getImageUrl(ProductImageDimensions dimension) {
        // TextUtils.isEmpty covers both null and "", so neither reaches the preset lookup.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        // The preset is found by matching the enum name, for example CARD looks up
        // ProductImageDimension's CARD, which then builds the URL from productId.
        return ProductImageDimension.valueOf(dimension.name()).getImageUrl(productId);
    }

    /**
     * Display price and per-unit price for the given quantity, by the sell-by-weight rules of
     * BaseProduct.getPriceWrapper.
     */
    public PriceWrapper displayPriceForQty(double qty) {
        // A new adapter is built for every call. qty is passed through unchanged, and the adapter
        // exposes no quantity, so the product's own quantity field plays no part here.
        return BaseProductKtKt.getPriceWrapper(asBaseProduct(), qty);
    }

    /**
     * This product's row as the product tables store it, for writing cart items back to them.
     */
    public ContentValues getCartItemDbValues() {
        // Creates a new BaseDBManager for each call and lets it map this object; that class, not
        // this one, decides which columns and values appear.
        return new BaseDBManager().getProductContentValues(this);
    }

    /**
     * BOGO needs an available, priced product with promo type "B" or "M".
     */
    public static boolean isBogoAvailable(ProductObject product) {
        // A null product returns false before any adapter is built; otherwise the answer comes
        // from BaseProduct.isBogoAvailable applied to this product's current fields.
        return product != null && product.asBaseProduct().isBogoAvailable();
    }

    /**
     * This product's values seen through BaseProduct, whose pricing and BOGO rules apply to it.
     */
    private BaseProduct asBaseProduct() {
        // The final local names this object for the anonymous class. Each method reads product's
        // fields when it is called, so the adapter reflects setter calls made after it was built.
        final ProductObject product = this;
        return new BaseProduct() {
            @Override
            public String id() {
                // Returns productId as is, or null when it was never set.
                return product.productId;
            }

            @Override
            public boolean available() {
                // Turns the int flag into a boolean, where only 0 means available.
                return product.unAvailable == 0;
            }

            @Override
            public double price() {
                // The base price only; promoPrice is not given to BaseProduct by this adapter.
                return product.price;
            }

            @Override
            public Double unitPrice() {
                // pricePer is a primitive double, autoboxed here, so this never returns null; an
                // unset per-unit price arrives as 0.0.
                return product.pricePer;
            }

            @Override
            public String unitQuantity() {
                // The unit-of-measure string serves as BaseProduct's unit quantity and is passed
                // as is.
                return product.unitOfMeasure;
            }

            @Override
            public String sellByWeight() {
                return product.sellByWeight;
            }

            @Override
            public String displayType() {
                return String.valueOf(product.displayType);
            }

            @Override
            public String averageWeight() {
                return product.averageWeight;
            }

            @Override
            public String promoType() {
                // Returned as stored, including null.
                return product.promoType;
            }
        };
    }
}

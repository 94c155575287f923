package com.dornerel.client.android.model;

import android.text.TextUtils;

/**
 * Keeps its own description and offerPrice fields alongside Offer's. The overrides below read and
 * write only these, so Offer's own copies keep their defaults.
 */
public class ManufacturerCouponItem extends Offer {

    private String offerPrice = "";
    private String description = "";

    /**
     * Ranks default to 0 and are stored without range checks.
     */
    private int arrivalRank = 0;

    private int purchaseRank = 0;

    private int expiryRank = 0;

    /**
     * Separate from offerPrice and from Offer's price; only getPrice and setPrice use it.
     */
    private String price = "";

    public void setVendorBannerCode(String vendorBannerCode) {
        this.vendorBannerCode = vendorBannerCode;
    }

    public String getVendorBannerCode() {
        return vendorBannerCode;
    }

    /**
     * The field is declared after its accessors, but its "" initializer still runs at
     * construction, before any setter call.
     */
    private String vendorBannerCode = "";
    
    private String externalId = "";

    private int storeID = 0;

    private String manufacturerDisclaimer = "";

    private String zipCodes = "";

    public String getZipCodes() {
        return zipCodes;
    }

    public void setZipCodes(String codes) {
        zipCodes = codes;

        // TextUtils.isEmpty is true for both null and "", so after this setter getZipCodes never
        // returns null.
        if (TextUtils.isEmpty(zipCodes)) {
            zipCodes = "";
        }
    }

    public String getManufacturerDisclaimer() {
        return manufacturerDisclaimer;
    }

    public void setManufacturerDisclaimer(String manufacturerDisclaimer) {

        this.manufacturerDisclaimer = manufacturerDisclaimer;

        if (TextUtils.isEmpty(this.manufacturerDisclaimer)) {
            this.manufacturerDisclaimer = "";
        }
    }

    public int getStoreID() {
        return storeID;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {

        this.externalId = externalId;

        if (TextUtils.isEmpty(this.externalId)) {
            this.externalId = "";
        }
    }

    public String getPrice() {
        return price;
    }

    /**
     * Set the price of the offer If price value is null value
     * to be set as blank string
     * 
     * @param price
     */
    public void setPrice(String price) {

        this.price = price;

        // Same null-to-"" rule as the other setters in this class.
        if (TextUtils.isEmpty(this.price)) {
            this.price = "";
        }
    }

    /**
     *  get description
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Set the short description of the offer If description value is null value
     * to be set as blank string
     * 
     * @param description
     */
    @Override
    public void setDescription(String description) {

        this.description = description;

        if (TextUtils.isEmpty(this.description)) {
            this.description = "";
        }
    }

    /**
     *  get price
     */
    @Override
    public String getOfferPrice() {
        return offerPrice;
    }

    /**
     * Set the short price of the offer If price value is null value to be set
     * as blank string
     * 
     * @param price
     */
    @Override
    public void setOfferPrice(String price) {

        // Writes this class's offerPrice, not Offer's price, so Offer.getOfferPrice on a plain
        // Offer is unaffected.
        this.offerPrice = price;

        if (TextUtils.isEmpty(this.offerPrice)) {
            this.offerPrice = "";
        }
    }

    public int getArrivalRank() {
        return arrivalRank;
    }

    public void setArrivalRank(int arrivalRank) {
        this.arrivalRank = arrivalRank;
    }

    public int getPurchaseRank() {
        return purchaseRank;
    }

    public void setPurchaseRank(int purchaseRank) {
        this.purchaseRank = purchaseRank;
    }

    public int getExpiryRank() {
        return expiryRank;
    }

    public void setExpiryRank(int expiryRank) {
        this.expiryRank = expiryRank;
    }

}

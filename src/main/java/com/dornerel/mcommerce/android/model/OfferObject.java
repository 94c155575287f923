/*
 * Carries one offer's values between screens. Plain getters and setters hold the fields, and
 * isClipped reads the status code. The Parcelable members flatten every field into a Parcel and
 * rebuild it. writeToParcel writes the fields in one fixed order and the protected Parcel
 * constructor reads them back in that same order, so those two lists together form the format and
 * must change together. CREATOR is what Android's Parcel calls to rebuild single objects and
 * arrays from that format.
 */
package com.dornerel.mcommerce.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One offer (coupon) as the offers table (EcommDBConstants' offer columns) stores it, with
 * applied taken from offers_upc; the product fields tie it to the product card it was opened from.
 * Parcelable so that a list of offers travels in a fragment's arguments.
 */
public class OfferObject implements Parcelable {

    private String id;
    private String ts;
    private String title;
    private String desc;
    private String disclaimer;
    private String startDate;
    private String endDate;
    private String status;
    private String price;
    private String priceType;
    private String couponType;
    private String usageType;
    private String offerPgm;
    private String offerSubPgm;
    private String subPgm;
    private String brand;
    private String purchaseInd;
    private String category;
    private String offerProvider;
    private String extlOfferId;
    private String hireCategories;
    private String hireEvents;
    private String image;
    private String vndrBannerCd;
    /**
     * The three BOGO counts are primitives, so they read as 0 until set and travel through the
     * Parcel as ints.
     */
    private int bogoMin;
    private int bogoMax;
    private int bogoAdded;
    /**
     * Not stored in the Parcel as a boolean: it is written as a byte, 1 or 0.
     */
    private boolean applied;
    /**
     * A String, though itemType below is an int; each travels with its own Parcel type, so
     * changing either type means changing both the write and the read.
     */
    private String quantity;
    private String offerItemType;
    private int itemType;
    private String productId;
    private String productUpc;
    private String productImageUrl;
    private String cmsBogoEndDate;
    private boolean cmsBogo;

    /**
     * Leaves every String null, every int 0 and both booleans false; callers fill the object
     * through the setters.
     */
    public OfferObject() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so two swapped reads put values into the wrong fields with no error. A read of the
     * wrong type shifts every value after it.
     */
    protected OfferObject(Parcel in) {
        // readString gives back null for a string written as null, so unset text fields come
        // through the round trip as null.
        id = in.readString();
        ts = in.readString();
        title = in.readString();
        desc = in.readString();
        disclaimer = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        status = in.readString();
        price = in.readString();
        priceType = in.readString();
        couponType = in.readString();
        usageType = in.readString();
        offerPgm = in.readString();
        offerSubPgm = in.readString();
        subPgm = in.readString();
        brand = in.readString();
        purchaseInd = in.readString();
        category = in.readString();
        offerProvider = in.readString();
        extlOfferId = in.readString();
        hireCategories = in.readString();
        hireEvents = in.readString();
        image = in.readString();
        vndrBannerCd = in.readString();
        // The first non-string values; these ints sit between strings in the stream, at the same
        // positions as in writeToParcel.
        bogoMin = in.readInt();
        bogoMax = in.readInt();
        bogoAdded = in.readInt();
        // Booleans arrive as a byte, and any nonzero byte reads as true, matching the 1 that
        // writeToParcel writes for true.
        applied = in.readByte() != 0;
        quantity = in.readString();
        offerItemType = in.readString();
        itemType = in.readInt();
        productId = in.readString();
        productUpc = in.readString();
        productImageUrl = in.readString();
        cmsBogoEndDate = in.readString();
        // The last read matches the last write. A new field needs its read appended here and its
        // write appended at the same position in writeToParcel.
        cmsBogo = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getTs() {
        return ts;
    }
    public void setTs(String ts) {
        this.ts = ts;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDisclaimer() {
        return disclaimer;
    }
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getPriceType() {
        return priceType;
    }
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
    public String getCouponType() {
        return couponType;
    }
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
    public String getUsageType() {
        return usageType;
    }
    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }
    public String getOfferPgm() {
        return offerPgm;
    }
    public void setOfferPgm(String offerPgm) {
        this.offerPgm = offerPgm;
    }
    public String getOfferSubPgm() {
        return offerSubPgm;
    }
    public void setOfferSubPgm(String offerSubPgm) {
        this.offerSubPgm = offerSubPgm;
    }
    public String getSubPgm() {
        return subPgm;
    }
    public void setSubPgm(String subPgm) {
        this.subPgm = subPgm;
    }
    public String getBrand() {
        return brand;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }
    public String getPurchaseInd() {
        return purchaseInd;
    }
    public void setPurchaseInd(String purchaseInd) {
        this.purchaseInd = purchaseInd;
    }
    public String getCategory() {
        return category;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public String getOfferProvider() {
        return offerProvider;
    }
    public void setOfferProvider(String offerProvider) {
        this.offerProvider = offerProvider;
    }
    public String getExtlOfferId() {
        return extlOfferId;
    }
    public void setExtlOfferId(String extlOfferId) {
        this.extlOfferId = extlOfferId;
    }
    public String getHireCategories() {
        return hireCategories;
    }
    public void setHireCategories(String hireCategories) {
        this.hireCategories = hireCategories;
    }
    public String getHireEvents() {
        return hireEvents;
    }
    public void setHireEvents(String hireEvents) {
        this.hireEvents = hireEvents;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getVndrBannerCd() {
        return vndrBannerCd;
    }
    public void setVndrBannerCd(String vndrBannerCd) {
        this.vndrBannerCd = vndrBannerCd;
    }
    public int getBogoMin() {
        return bogoMin;
    }
    public void setBogoMin(int bogoMin) {
        this.bogoMin = bogoMin;
    }
    public int getBogoMax() {
        return bogoMax;
    }
    public void setBogoMax(int bogoMax) {
        this.bogoMax = bogoMax;
    }
    public int getBogoAdded() {
        return bogoAdded;
    }
    public void setBogoAdded(int bogoAdded) {
        this.bogoAdded = bogoAdded;
    }
    public boolean isApplied() {
        return applied;
    }
    public void setApplied(boolean applied) {
        this.applied = applied;
    }
    public String getQuantity() {
        return quantity;
    }
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
    public String getOfferItemType() {
        return offerItemType;
    }
    public void setOfferItemType(String offerItemType) {
        this.offerItemType = offerItemType;
    }
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductUpc() {
        return productUpc;
    }
    public void setProductUpc(String productUpc) {
        this.productUpc = productUpc;
    }
    public String getProductImageUrl() {
        return productImageUrl;
    }
    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }
    public String getCmsBogoEndDate() {
        return cmsBogoEndDate;
    }
    public void setCmsBogoEndDate(String cmsBogoEndDate) {
        this.cmsBogoEndDate = cmsBogoEndDate;
    }

    /**
     * A CMS BOGO offer comes from the content pages, not from the offers table.
     */
    public boolean isCMSBogo() {
        return cmsBogo;
    }

    /**
     * The accessor pair isCMSBogo/setCMSBogo spells CMS in capitals, unlike the field cmsBogo they
     * read and write.
     */
    public void setCMSBogo(boolean cmsBogo) {
        this.cmsBogo = cmsBogo;
    }

    /**
     * Status "C" marks a clipped offer, "U" an unclipped one.
     */
    public boolean isClipped() {
        // The literal comes first, so a null status gives false instead of throwing. Matching
        // ignores case, so "c" also counts as clipped, and every other value gives false.
        return "C".equalsIgnoreCase(status);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors; only strings, ints and bytes
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; flags are never
        // consulted because no nested Parcelable is written.
        dest.writeString(id);
        dest.writeString(ts);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(disclaimer);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(status);
        dest.writeString(price);
        dest.writeString(priceType);
        dest.writeString(couponType);
        dest.writeString(usageType);
        dest.writeString(offerPgm);
        dest.writeString(offerSubPgm);
        dest.writeString(subPgm);
        dest.writeString(brand);
        dest.writeString(purchaseInd);
        dest.writeString(category);
        dest.writeString(offerProvider);
        dest.writeString(extlOfferId);
        dest.writeString(hireCategories);
        dest.writeString(hireEvents);
        dest.writeString(image);
        dest.writeString(vndrBannerCd);
        dest.writeInt(bogoMin);
        dest.writeInt(bogoMax);
        dest.writeInt(bogoAdded);
        // true becomes byte 1 and false byte 0; the constructor reads it back with != 0.
        dest.writeByte(applied ? (byte) 1 : (byte) 0);
        dest.writeString(quantity);
        dest.writeString(offerItemType);
        dest.writeInt(itemType);
        dest.writeString(productId);
        dest.writeString(productUpc);
        dest.writeString(productImageUrl);
        dest.writeString(cmsBogoEndDate);
        // Last value written; it must stay aligned with the constructor's last read, which is
        // cmsBogo.
        dest.writeByte(cmsBogo ? (byte) 1 : (byte) 0);
    }

    /**
     * Android's Parcel finds this public static final field by its exact name CREATOR when
     * unparceling; renaming or removing it stops offers from being rebuilt.
     */
    public static final Creator<OfferObject> CREATOR = new Creator<OfferObject>() {
        @Override
        public OfferObject createFromParcel(Parcel in) {
            // Each call reads the next object's fields from the Parcel's current position through
            // the constructor above.
            return new OfferObject(in);
        }

        @Override
        public OfferObject[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the Parcel to fill when
            // it rebuilds an array of offers.
            return new OfferObject[size];
        }
    };
}

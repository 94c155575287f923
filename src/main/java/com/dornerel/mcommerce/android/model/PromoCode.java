/*
 * Holds one promotional offer that is stored as a Room row in promo_code_entity, keyed by dealID,
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * are a pair that must write and read the same fields in the same order, and the enum travels as
 * its name string. Instances are built either through the full-argument constructor or through the
 * empty one followed by setters. The nested enum maps each offer kind to an int code, with
 * conversion in both directions.
 */
package com.dornerel.mcommerce.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.gg.uma.room.promo.PromoTypeConverter;

/**
 * Room applies the converters in PromoTypeConverter to this entity's fields.
 */
@Entity(tableName = "promo_code_entity")
@TypeConverters({PromoTypeConverter.class})
public class PromoCode implements Parcelable {

    private String imageLink, buttonTitle, title, subTitle;
    private OFFER_TYPES offerType;
    // The full-argument constructor does not set itemType, so it stays 0 unless setItemType is
    // called.
    private int itemType;

    // dealID identifies the row and must be non-null before the object is stored.
    @PrimaryKey @NonNull
    private String dealID;
    private String promoCode, offerDescription, startDate, endDate, bgColor, romanceCopy;
    private int displayOrder, mobileOrder;
    private String mobileTargets, secondaryImage, secondaryTextColor, ctaText;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    // The write order here is a contract with PromoCode(Parcel). Adding, removing or moving any
    // write without the matching read there shifts every later field. itemType is written after
    // mobileTargets, not where it is declared.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageLink);
        parcel.writeString(buttonTitle);
        parcel.writeString(title);
        parcel.writeString(subTitle);
        // The enum is written as its name, and null is written for a missing type so the reader
        // can restore null.
        parcel.writeString(offerType == null ? null : offerType.name());
        parcel.writeString(dealID);
        parcel.writeString(promoCode);
        parcel.writeString(offerDescription);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(bgColor);
        parcel.writeString(romanceCopy);
        parcel.writeInt(displayOrder);
        parcel.writeInt(mobileOrder);
        parcel.writeString(mobileTargets);
        parcel.writeInt(itemType);
        parcel.writeString(secondaryImage);
        parcel.writeString(secondaryTextColor);
        parcel.writeString(ctaText);
    }

    // Android uses CREATOR to rebuild single instances and typed arrays when unparceling.
    public static final Creator<PromoCode> CREATOR = new Creator<PromoCode>() {
        @Override
        public PromoCode createFromParcel(Parcel in) {
            return new PromoCode(in);
        }

        @Override
        public PromoCode[] newArray(int size) {
            return new PromoCode[size];
        }
    };

    // Reads fields in exactly the order writeToParcel wrote them, including itemType between
    // mobileTargets and secondaryImage.
    protected PromoCode(Parcel in) {
        imageLink = in.readString();
        buttonTitle = in.readString();
        title = in.readString();
        subTitle = in.readString();
        String offerTypeName = in.readString();
        // valueOf throws IllegalArgumentException if the name matches no constant, e.g. when a
        // constant is renamed while parceled data still holds the old name.
        offerType = offerTypeName == null ? null : OFFER_TYPES.valueOf(offerTypeName);
        dealID = in.readString();
        promoCode = in.readString();
        offerDescription = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        bgColor = in.readString();
        romanceCopy = in.readString();
        displayOrder = in.readInt();
        mobileOrder = in.readInt();
        mobileTargets = in.readString();
        itemType = in.readInt();
        secondaryImage = in.readString();
        secondaryTextColor = in.readString();
        ctaText = in.readString();
    }

    // Leaves every field null or 0, including dealID, which must be set before the object is
    // stored.
    public PromoCode() {
    }

    // Sets every field except itemType, which keeps its default of 0.
    public PromoCode(String imageLink, String buttonTitle, String title, String subTitle, OFFER_TYPES offerType, String dealID, String promoCode, String offerDescription, String startDate, String endDate, String bgColor, String romanceCopy, int displayOrder, int mobileOrder, String mobileTargets, String secondaryImage, String secondaryTextColor, String ctaText) {
        this.imageLink = imageLink;
        this.buttonTitle = buttonTitle;
        this.title = title;
        this.subTitle = subTitle;
        this.offerType = offerType;
        this.dealID = dealID;
        this.promoCode = promoCode;
        this.offerDescription = offerDescription;
        this.startDate = startDate;
        this.endDate = endDate;
        this.bgColor = bgColor;
        this.romanceCopy = romanceCopy;
        this.displayOrder = displayOrder;
        this.mobileOrder = mobileOrder;
        this.mobileTargets = mobileTargets;
        this.secondaryImage = secondaryImage;
        this.secondaryTextColor = secondaryTextColor;
        this.ctaText = ctaText;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public OFFER_TYPES getOfferType() {
        return offerType;
    }

    public void setOfferType(OFFER_TYPES offerType) {
        this.offerType = offerType;
    }

    public String getDealID() {
        return dealID;
    }

    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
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

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getRomanceCopy() {
        return romanceCopy;
    }

    public void setRomanceCopy(String romanceCopy) {
        this.romanceCopy = romanceCopy;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getMobileOrder() {
        return mobileOrder;
    }

    public void setMobileOrder(int mobileOrder) {
        this.mobileOrder = mobileOrder;
    }

    public String getMobileTargets() {
        return mobileTargets;
    }

    public void setMobileTargets(String mobileTargets) {
        this.mobileTargets = mobileTargets;
    }

    public String getSecondaryImage() {
        return secondaryImage;
    }

    public void setSecondaryImage(String secondaryImage) {
        this.secondaryImage = secondaryImage;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public void setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public enum OFFER_TYPES {
        NEW_THIS_WEEK(0), LIMITED_TIME_OFFER(1);

        /**
         * The numeric code for each constant; fromIntValue maps it back.
         */
        private final int intVal;

        OFFER_TYPES(int intVal) {
            this.intVal = intVal;
        }

        public int getIntVal() {
            return intVal;
        }

        /**
         * Only 0 maps to NEW_THIS_WEEK. Every other value, e.g. 1, 7 or -1, falls through to
         * LIMITED_TIME_OFFER, so an unknown code never throws.
         */
        public static OFFER_TYPES fromIntValue(int intVal) {
            if (intVal == NEW_THIS_WEEK.getIntVal()) {
                return NEW_THIS_WEEK;
            } else {
                return LIMITED_TIME_OFFER;
            }
        }
    }
}

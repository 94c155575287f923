/*
 * Holds one deal-match offer as plain strings and numbers, with empty-string and zero defaults.
 * The setters store the argument as given, so passing null replaces a default with null. status
 * has no initializer and stays null until setStatus, setIsClipped or setIsMylist runs. The two
 * flag setters derive status from the flags, and the last call wins.
 */
package com.dornerel.client.android.model;

public class DealMatchEntity {

    /**
     * offerId is an int here, while Offer keeps its offerId as a String, so copying between the
     * two needs a conversion.
     */
    private int offerId = 0;
    private int competitorId = 0;
    private String competitorName = "";
    private String category = "";
    private String offerTitleDesc1 = "";
    private String offerTitleDesc2 = "";
    private String offerTitleDesc3 = "";
    private String offerProdDesc1 = "";
    private String offerProdDesc2 = "";
    private String substituteProd1 = "";
    private String substituteProd2 = "";
    private String offerDetails = "";
    private String shoppingListPrice = "";
    private String shoppingListOfferTitle = "";
    private String shoppingListOfferProd = "";
    private String displayDate = "";
    private String removeDate = "";
    private String usageType = "";

    /**
     * offerTs is a primitive long defaulting to 0, unlike the nullable Long in Offer.
     */
    private long offerTs = 0;
    /**
     * Dates are kept as strings, unlike the Long start and end dates in Offer, so no parsing
     * happens in this class.
     */
    private String startDate = "";
    private String endDate = "";
    private String offerType = "";
    private String image = "";
    private String offerPrice = "";

    private String description = "";
    /**
     * status stays null until one of its three setters runs, so callers that switch on it must
     * handle null.
     */
    private Offer.OfferStatus status;
    public String getOfferTitleDesc1() {
        return offerTitleDesc1;
    }

    public void setOfferTitleDesc1(String offerTitleDesc1) {
        this.offerTitleDesc1 = offerTitleDesc1;
    }

    public String getOfferTitleDesc2() {
        return offerTitleDesc2;
    }

    public void setOfferTitleDesc2(String offerTitleDesc2) {
        this.offerTitleDesc2 = offerTitleDesc2;
    }

    public String getOfferTitleDesc3() {
        return offerTitleDesc3;
    }

    public void setOfferTitleDesc3(String offerTitleDesc3) {
        this.offerTitleDesc3 = offerTitleDesc3;
    }

    public String getOfferProdDesc2() {
        return offerProdDesc2;
    }

    public void setOfferProdDesc2(String offerProdDesc2) {
        this.offerProdDesc2 = offerProdDesc2;
    }

    public String getOfferProdDesc1() {
        return offerProdDesc1;
    }

    public void setOfferProdDesc1(String offerProdDesc1) {
        this.offerProdDesc1 = offerProdDesc1;
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public int getCompetitorId() {
        return competitorId;
    }

    public void setCompetitorId(int competitorId) {
        this.competitorId = competitorId;
    }

    public String getCompetitorName() {
        return competitorName;
    }

    public void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubstituteProd1() {
        return substituteProd1;
    }

    public void setSubstituteProd1(String substituteProd1) {
        this.substituteProd1 = substituteProd1;
    }

    public String getSubstituteProd2() {
        return substituteProd2;
    }

    public void setSubstituteProd2(String substituteProd2) {
        this.substituteProd2 = substituteProd2;
    }

    /**
     * getOfferDeatils and setOfferDeatils read and write offerDetails.
     */
    public String getOfferDeatils() {
        return offerDetails;
    }

    public void setOfferDeatils(String offerDetails) {
        this.offerDetails = offerDetails;
    }

    public String getShoppingListPrice() {
        return shoppingListPrice;
    }

    public void setShoppingListPrice(String shoppingListPrice) {
        this.shoppingListPrice = shoppingListPrice;
    }

    public String getShoppingListOfferTitle() {
        return shoppingListOfferTitle;
    }

    public void setShoppingListOfferTitle(String shoppingListOfferTitle) {
        this.shoppingListOfferTitle = shoppingListOfferTitle;
    }

    public String getShoppingListOfferProd() {
        return shoppingListOfferProd;
    }

    public void setShoppingListOfferProd(String shoppingListOfferProd) {
        this.shoppingListOfferProd = shoppingListOfferProd;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getRemoveDate() {
        return removeDate;
    }

    public void setRemoveDate(String removeDate) {
        this.removeDate = removeDate;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public long getOfferTs() {
        return offerTs;
    }

    public void setOfferTs(long offerTs) {
        this.offerTs = offerTs;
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

    /**
     * @return the offerType
     */
    public String getOfferType() {
        return offerType;
    }

    /**
     * @param offerType the offerType to set
     */
    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    /**
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image the image to set
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return the offerPrice
     */
    public String getOfferPrice() {
        return offerPrice;
    }

    /**
     * @param offerPrice the offerPrice to set
     */
    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }
    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    public Offer.OfferStatus getStatus() {
        return status;
    }

    /**
     * This sets status directly without touching isClipped or isMylist, so status and the flags
     * can disagree afterwards.
     */
    public void setStatus(Offer.OfferStatus status) {
        this.status = status;
    }

    /**
     * Only the exact value 1 counts as clipped when status is derived. Any other value, such as 2,
     * gives NotAdded.
     */
    private int isClipped = 0;

    public int getIsClipped() {
        return isClipped;
    }

    /**
     * status is rebuilt from isClipped alone, ignoring isMylist. So setIsMylist(1) followed by
     * setIsClipped(1) ends with AddedToCard, while the reverse order ends with AddedToList.
     */
    public void setIsClipped(int isClipped) {
        this.isClipped = isClipped;
        // Example: setIsClipped(0) after setIsMylist(1) gives NotAdded even though isMylist is
        // still 1.
        if (isClipped == 1) {
            status = Offer.OfferStatus.AddedToCard;
        } else {
            status = Offer.OfferStatus.NotAdded;
        }
    }

    private int isMylist = 0;

    public int getIsMylist() {
        return isMylist;
    }

    /**
     * The list flag takes priority, and the clipped flag decides status only when isMylist is not
     * 1.
     */
    public void setIsMylist(int isMylist) {
        this.isMylist = isMylist;
        if (isMylist == 1) {
            status = Offer.OfferStatus.AddedToList;
        } else {
            // This reads the stored isClipped, so its outcome depends on whether setIsClipped ran
            // earlier.
            if (isClipped == 1) {
                status = Offer.OfferStatus.AddedToCard;
            } else {
                status = Offer.OfferStatus.NotAdded;
            }
        }
    }

}

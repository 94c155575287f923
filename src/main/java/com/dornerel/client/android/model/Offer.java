package com.dornerel.client.android.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Model class for various offers e.g. Weekly specials Offers
 */
public class Offer {
	
	/**
	 * enum for type
	 */
	public enum Type {
		/**
		 * The type is null until setType is called; no default is assigned.
		 */
		WeeklySpecial, ManufacturerCoupon, ExclusiveOffer,AllOffers,MyCardOffers,RedeemedOffers,MyList, DealMatch
	}

	/**
	 * status
	 */
	public OfferStatus getStatus() {
		return status;
	}

	/**
	 * status - set
	 */
	public void setStatus(OfferStatus status) {
		this.status = status;
	}

	/**
	 * type - get
	 */
	public Type getType() {
		return type;
	}

	/**
	 * type - set
	 */
	public void setType(Type type) {
		this.type = type;
	}

	public enum OfferStatus {
		/**
		 * Derived by the flag setters, where AddedToList outranks AddedToCard, and AddedToCard
		 * outranks NotAdded.
		 */
		NotAdded, AddedToCard, AddedToList;
	}

	/**
	 * offer timestamp
	 */
	private Long offerTs;

	/**
	 * offer timestamp- get
	 * 
	 * @return
	 */
	public Long getOfferTs() {
		// A boxed Long that stays null until setOfferTs is called.
		return offerTs;
	}

	/**
	 * offer timestamp - set
	 * 
	 * @param offerTs
	 */
	public void setOfferTs(Long offerTs) {
		this.offerTs = offerTs;
	}

	/**
	 * enum for type
	 */
	private Type type;

	/**
	 * enum for status
	 */
	private OfferStatus status;

	/**
	 * offer id
	 */
	private String offerId;

	/**
	 * startDate for offer
	 */
	private Long startDate;

	/**
	 * endDate for offer
	 */
	private Long endDate;

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}
	/**
	 * Keeps every category added through setCategories, in order, duplicates included.
	 * getCategories returns this same list, so changes a caller makes to it change this offer.
	 */
	private ArrayList<String> categories = new ArrayList<String>();

	/**
	 * offer update status
	 */
	public boolean getUpdateStatus() {
		return isUpdate;
	}

	/**
	 * offer update status - set
	 * 
	 * @param isUpadate
	 */
	public void setUpdateStatus(boolean isUpadate) {
		this.isUpdate = isUpadate;
	}

	/**
	 * False until setUpdateStatus(true) is called.
	 */
	private boolean isUpdate = false;

	/**
	 * price for offer
	 */
	private String price;
	
	/**
	 * competitor offer price
	 */
	private String competitorPrice = "";
	
	/**
	 * competitor name
	 */
	private String competitorName = "";
	
	/**
	 * usage type
	 */
	private String usageType = "";

	/**
	 * disclaimer
	 */
	private String disclaimer = "";

	/**
	 * category name
	 */
	private String category = "";

	/**
	 * get category
	 * 
	 * @return
	 */
	public String getCategory() {
		return category;
	}

	private String categoryMyList;

	public String getCategoryMyList() {
		return categoryMyList;
	}

	public void setCategoryMyList(String categoryMyList) {
		this.categoryMyList = categoryMyList;
	}

	/**
	 * set Category
	 */
	public void setMyListCategory() {

	}

	/**
	 * set Category
	 */
	public void setMyCardCategory() {

	}

	/**
	 * category - set
	 * 
	 * @param category
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * category Id
	 */
	private int categoryID = 0;

	/**
	 * add a category to the list and make it the current category
	 * 
	 * @param category
	 */
	public void setCategories(String category) {

		// setCategories("A") then setCategories("B") gives categories [A, B] and current category
		// "B". emptyCategory clears the list but leaves the current category as it is.
		this.categories.add(category);
		setCategory(category);
	}

	/**
	 * category Id
	 */
	public int getCategoryID() {
		return categoryID;
	}

	/**
	 * category Id set
	 */
	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}

	/**
	 * categories - get
	 */
	public ArrayList<String> getCategories() {
		return categories;
	}

	/**
	 * empty categories
	 */
	public void emptyCategory() {
		this.categories.clear();
	}

	/**
	 * name of the current offer
	 */
	private String name = "";

	/**
	 * get name of the offer
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name of the offer If name value is null,then set blank string
	 * 
	 * @param name
	 */
	public void setName(String name) {

		this.name = name;

		// TextUtils.isEmpty treats null and "" alike, so after this setter getName returns ""
		// rather than null. The setters below follow the same rule.
		if (TextUtils.isEmpty(this.name)) {
			this.name = "";
		}
	}

	/**
	 * Description for current offer
	 */
	private String description = "";

	/**
	 * Price for current offer
	 */
	private String morePrice = "";

	/**
	 * competitor name
	 */
	public String getCompetitorName() {
		return competitorName;
	}

	/**
	 * Set the competitor name If name value is null,then set blank string
	 * 
	 * @param competitorName
	 */
	public void setCompetitorName(String competitorName) {

		this.competitorName = competitorName;

		if (TextUtils.isEmpty(this.competitorName)) {
			this.competitorName = "";
		}
	}
	
	/**
	 * competitor price
	 */
	public String getCompetitorPrice() {
		return competitorPrice;
	}

	/**
	 * Set the competitor price If price value is null,then set blank string
	 * 
	 * @param price
	 */
	public void setCompetitorPrice(String price) {

		this.competitorPrice = price;

		if (TextUtils.isEmpty(this.competitorPrice)) {
			this.competitorPrice = "";
		}
	}
	
	/**
	 * more price
	 */
	public String getMorePrice() {
		return morePrice;
	}

	/**
	 * Set the price of the offer If price value is null,then set blank string
	 * 
	 * @param price
	 */
	public void setMorePrice(String price) {

		this.morePrice = price;

		if (TextUtils.isEmpty(this.morePrice)) {
			this.morePrice = "";
		}
	}

	/**
	 * price - get
	 */
	public String getOfferPrice() {
		// The price field has no initializer, so this returns null until setOfferPrice is called.
		return price;
	}

	/**
	 * price - set
	 * 
	 * @param price
	 */
	public void setOfferPrice(String price) {

		this.price = price;

		if (TextUtils.isEmpty(this.price)) {
			this.price = "";
		}
	}

	/**
	 * usage type - get
	 */
	public String getUsageType() {
		return usageType;
	}

	/**
	 * usage type - set
	 * 
	 * @param usageType
	 */
	public void setUsageType(String usageType) {

		this.usageType = usageType;

		if (TextUtils.isEmpty(this.usageType)) {
			this.usageType = "";
		}
	}

	/**
	 * description - get
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * description - set
	 * 
	 * @param description
	 */
	public void setDescription(String description) {

		this.description = description;

		if (TextUtils.isEmpty(this.description)) {
			this.description = "";
		}
	}

	/**
	 * offer image data.
	 */
	private String image_data;

	/**
	 * image link - get
	 */
	public String getImageLink() {
		return link;
	}

	/**
	 * image link - set
	 * 
	 * @param link
	 */
	public void setImageLink(String link) {

		this.link = link;

		if (TextUtils.isEmpty(this.link)) {
			this.link = "";
		}
	}

	/**
	 * offer image link.
	 */
	private String link = "";
	/**
	 * Defaults to 0 and is stored without any check.
	 */
	private int couponType = 0;

	/**
	 * image data - get
	 */
	public String getImageData() {
		return image_data;
	}

	/**
	 * image data - set
	 * 
	 * @param image_data
	 */
	public void setImageData(String image_data) {

		// Unlike the other string setters, this one stores null as given, so getImageData can
		// return null.
		this.image_data = image_data;
	}

	/**
	 * disclaimer - set
	 * 
	 * @param disclaimer
	 */
	public void setDisclaimer(String disclaimer) {

		this.disclaimer = disclaimer;

		if (TextUtils.isEmpty(this.disclaimer)) {
			this.disclaimer = "";
		}
	}

	/**
	 * Returns Disclaimer value
	 * 
	 * @return disclaimer
	 */
	public String getDisclaimer() {
		return disclaimer;
	}

	/**
	 * coupon type - set
	 * 
	 * @param couponType
	 */
	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	/**
	 * coupon type - get
	 */
	public int getCouponType() {
		return couponType;
	}

	/**
	 * clipped flag
	 */
	private int isClipped = 0;

	/**
	 * is clipped - get
	 * 
	 * @return
	 */
	public int getIsClipped() {
		return isClipped;
	}

	/**
	 * is clipped - set
	 * 
	 * @param isClipped
	 */
	public void setIsClipped(int isClipped) {
		this.isClipped = isClipped;

		// Only a value of exactly 1 counts as clipped. This overwrites status even when isMylist
		// is 1, so call setIsMylist after setIsClipped to keep AddedToList.
		if (isClipped == 1) {

			status = OfferStatus.AddedToCard;

		} else {

			status = OfferStatus.NotAdded;
		}
	}

	/**
	 * in mylist/one list flag
	 */
	private int isMylist = 0;

	/**
	 * is in mylist/one list - get
	 */
	public int getIsMylist() {
		return isMylist;
	}

	/**
	 * is in mylist/one list - set
	 * 
	 * @param isMylist
	 */
	public void setIsMylist(int isMylist) {
		this.isMylist = isMylist;

		// Reads the current isClipped, so the order of the two flag setters decides the final
		// status.
		if (isMylist == 1) {

			status = OfferStatus.AddedToList;

		} else if (isClipped == 1) {

			status = OfferStatus.AddedToCard;

		} else {

			status = OfferStatus.NotAdded;
		}
	}

	/**
	 * This returns Base utem for all offers
	 * 
	 * @return Offer
	 */
	public Offer getBaseModel() {

		// Returns this same instance rather than a copy, so subclass overrides still apply to
		// calls made through it.
		return this;
	}

}

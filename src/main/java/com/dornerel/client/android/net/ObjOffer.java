/*
 * Pairs an offer id with an integer offer type. The constructor sets both, and each has a plain
 * getter and setter. Nothing checks that the type matches one of the ITEM_TYPE constants 0 to 4.
 */
package com.dornerel.client.android.net;

public class  ObjOffer{
	public static final int ITEM_TYPE_TEXT = 0;
	public static final int ITEM_TYPE_WEEKLY_SPECIAL = 1;
	public static final int ITEM_TYPE_MANUFACTURERS_COUPON = 2;
	public static final int ITEM_TYPE_PERSONALIZED = 3;
	public static final int ITEM_TYPE_DEAL_MATCH = 4;
	
	protected String offerId = null;
	protected int offerType;
	
	public ObjOffer(String offerId, int offerType) {
		this.offerId = offerId;
		this.offerType  = offerType;
	}

	public int getOfferType() {
		return offerType;
	}

	public void setOfferType(int offerType) {
		this.offerType = offerType;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
	
}

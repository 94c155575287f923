/*
 * Holds one personalized deal. All of its string fields start as "" and every string setter turns
 * null or empty input into "", so the string getters never return null. The two int fields, rankId
 * and displayRank, are stored as given with no range check.
 */
package com.dornerel.client.android.model;

import android.text.TextUtils;

/**
 * Extends Offer, and overrides the name accessors so that this class keeps the name itself.
 */
public class PersonalizedDealItem extends Offer {

	/**
	 * Stays 0 until setRankId is called; there is no range check, so negative values are kept.
	 */
	private int rankId = 0;

	/**
	 * Price is kept as text, not as a number, so no parsing or rounding happens here.
	 */
	private String regularPrice = "";
	private String name = "";
	private int displayRank = 0;
	private String groupID = "";
	private String competitorPriceZone = "";
	private String mixMatchLimit = "";
	private String competitorPricingDisclaimer = "";
	private String couponId = "";
	private String limits = "";
	private String departmentID = "";

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;

		// TextUtils.isEmpty is true for both null and "", so setGroupID(null) leaves groupID equal
		// to "". The same check follows each string setter below.
		if (TextUtils.isEmpty(this.groupID)) {
			this.groupID = "";
		}
	}

	public String getCompetitorPriceZone() {
		return competitorPriceZone;
	}

	public void setCompetitorPriceZone(String competitorPriceZone) {
		this.competitorPriceZone = competitorPriceZone;

		if (TextUtils.isEmpty(this.competitorPriceZone)) {
			this.competitorPriceZone = "";
		}
	}

	public String getMixMatchLimit() {
		return mixMatchLimit;
	}

	public void setMixMatchLimit(String mixMatchLimit) {
		this.mixMatchLimit = mixMatchLimit;

		if (TextUtils.isEmpty(this.mixMatchLimit)) {
			this.mixMatchLimit = "";
		}
	}

	public String getCompetitorPricingDisclaimer() {
		return competitorPricingDisclaimer;
	}

	public void setCompetitorPricingDisclaimer(String competitorPricingDisclaimer) {
		this.competitorPricingDisclaimer = competitorPricingDisclaimer;

		if (TextUtils.isEmpty(this.competitorPricingDisclaimer)) {
			this.competitorPricingDisclaimer = "";
		}
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;

		if (TextUtils.isEmpty(this.couponId)) {
			this.couponId = "";
		}
	}
	
	public String getLimits() {
		return limits;
	}

	public void setLimits(String limits) {
		this.limits = limits;

		if (TextUtils.isEmpty(this.limits)) {
			this.limits = "";
		}
	}

	public String getDepartmentID() {
		return departmentID;
	}

	public void setDepartmentID(String departmentID) {
		this.departmentID = departmentID;

		if (TextUtils.isEmpty(this.departmentID)) {
			this.departmentID = "";
		}
	}
	/**
	 * Reads this class's own name field instead of calling super, so the value passed to setName
	 * is the one returned here.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;

		// Normalizes null to "", just as the other string setters do.
		if (TextUtils.isEmpty(this.name)) {
			this.name = "";
		}
	}

	public int getRankId() {
		return rankId;
	}

	public void setRankId(int rankId) {
		this.rankId = rankId;
	}

	public String getRegularPrice() {
		return regularPrice;
	}

	public void setRegularPrice(String regularPrice) {
		this.regularPrice = regularPrice;
		if (TextUtils.isEmpty(this.regularPrice)) {
			this.regularPrice = "";
		}
	}

	public int getDisplayRank() {
		return displayRank;
	}

	/**
	 * Stored unchanged; nothing here relates this value to rankId.
	 */
	public void setDisplayRank(int displayRank) {
		this.displayRank = displayRank;
	}

}

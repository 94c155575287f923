package com.dornerel.client.android.model;

import android.text.TextUtils;

/**
 * An item of a store's weekly ad: the offer plus the store it is for, its HTML description and
 * the link to the ad page.
 */
public class WeeklySpecialItem extends Offer {
	private String storeId = "";
	private String htmlDescription = "";
	private String link = "";

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = TextUtils.isEmpty(storeId) ? "" : storeId;
	}

	public String getHTMLDescription() {
		return htmlDescription;
	}

	public void setHTMLDescription(String htmlDescription) {
		this.htmlDescription = TextUtils.isEmpty(htmlDescription) ? "" : htmlDescription;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = TextUtils.isEmpty(link) ? "" : link;
	}
}

/*
 * Carries one offer's id, a verified flag and an update timestamp through plain getters and
 * setters; getOfferIdFromDb returns a list of these.
 */
package com.dornerel.client.android.db;

public class ObjectDBContainer {
	private String offerId;
	private boolean isVerified;
	/**
	 * Boxed Long, so getUpdatedTime returns null until setUpdatedTime is called.
	 */
	private Long timeStamp;
	
	public String getofferID() {
		return offerId;
	}
	public void setofferID(String offerID) {
		this.offerId = offerID;
	}
	public Long getUpdatedTime() {
		return timeStamp;
	}
	public void setUpdatedTime(Long updatedTime) {
		this.timeStamp = updatedTime;
	}
	/**
	 * @return the isVerified
	 */
	public boolean isVerified() {
		return isVerified;
	}
	/**
	 * @param isVerified the isVerified to set
	 */
	public void setVerified(boolean isVerified) {
		this.isVerified = isVerified;
	}
	
}

/*
 * Holds the fields one caller hands to a network or database task and gets back; it does no
 * checks, so every field stays null, false or 0 until its setter runs. HandleManufactureCoupons
 * and HandlePersonalizedDeals read the handler, the fragment and the three flags isAllOffers,
 * getClippedOffers and initLoad; the other fields are not read by those two handlers.
 */
package com.dornerel.client.android.net;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.dornerel.client.android.model.Offer;

/**
 * What one network or database task takes and hands back: the caller (fragment or adapter) and the
 * handler on which its result is posted, and the fields of the request it makes.
 */
public class NWTaskObj {
	/** Which kind of caller an offer image goes back to. */
	public enum AdapterType {
		OfferAdapter, OfferExpandableAdapter, DetailsScreen
	}

	/** What a shopping list sync does with the items it posts. */
	public enum SyncType {
		SYNC_OP_ADD, SYNC_OP_UPDATE, SYNC_OP_DELETE, SYNC_OP_ALL
	}

	private String username;
	private String password;
	/**
	 * The offer handlers post their result on this handler and send no callback while it is null.
	 */
	private Handler handler;
	/**
	 * The offer handlers cast this to OfferItemFragment, so for them it must be one, or null,
	 * which suppresses the callback.
	 */
	private Fragment fragment;
	/**
	 * Typed Object, so whoever reads it must cast it to what the task expects; the same holds for
	 * offer and myAdapter.
	 */
	private Object object;
	private String id;
	private String brandName;
	private String latitude;
	private String longitude;
	/**
	 * Handed on unchanged to onNetworkResult by the offer handlers.
	 */
	private boolean isAllOffers;
	/**
	 * When true, the offer handlers insert in My Card mode and answer through onNetworkResultClip
	 * with the MyCardOffers type.
	 */
	private boolean getClippedOffers;
	/**
	 * When true, the offer handlers call their delete with null before inserting; left false,
	 * fetched offers are inserted next to what is already stored.
	 */
	private boolean initLoad;
	private String clipJsonString;
	/**
	 * Reads 0 until set.
	 */
	private int clipCaller;
	private Offer.Type offerType;
	private Object offer;
	private Object myAdapter;
	private Button button;
	/**
	 * Boxed, so an unset position reads null and unboxing it into an int throws
	 * NullPointerException; the same applies to childPosition.
	 */
	private Integer groupPosition;
	private Integer childPosition;
	private String synclistinfo;
	private SyncType syncCode;
	private boolean syncRequestTypeText;
	private Bitmap bitmap;
	/**
	 * Null until set, so code that switches on it must set it first.
	 */
	private AdapterType type;
	private String link;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Handler getHandler() {
		return handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public boolean getIsAllOffers() {
		return isAllOffers;
	}

	public void setIsAllOffers(boolean isAllOffers) {
		this.isAllOffers = isAllOffers;
	}

	public boolean isGetClippedOffers() {
		return getClippedOffers;
	}

	public void setGetClippedOffers(boolean getClippedOffers) {
		this.getClippedOffers = getClippedOffers;
	}

	public boolean isInitLoad() {
		return initLoad;
	}

	public void setInitLoad(boolean initLoad) {
		this.initLoad = initLoad;
	}

	public String getClipJsonString() {
		return clipJsonString;
	}

	public void setClipJsonString(String clipJsonString) {
		this.clipJsonString = clipJsonString;
	}

	public int getClipCaller() {
		return clipCaller;
	}

	public void setClipCaller(int clipCaller) {
		this.clipCaller = clipCaller;
	}

	public Offer.Type getOfferType() {
		return offerType;
	}

	public void setOfferType(Offer.Type offerType) {
		this.offerType = offerType;
	}

	public Object getOffer() {
		return offer;
	}

	public void setOffer(Object offer) {
		this.offer = offer;
	}

	public Object getMyAdapter() {
		return myAdapter;
	}

	public void setMyAdapter(Object myAdapter) {
		this.myAdapter = myAdapter;
	}

	public Button getButton() {
		return button;
	}

	public void setButton(Button button) {
		this.button = button;
	}

	public Integer getGroupPosition() {
		return groupPosition;
	}

	public void setGroupPosition(Integer groupPosition) {
		this.groupPosition = groupPosition;
	}

	public Integer getChildPosition() {
		return childPosition;
	}

	public void setChildPosition(Integer childPosition) {
		this.childPosition = childPosition;
	}

	public String getSynclistinfo() {
		return synclistinfo;
	}

	public void setSynclistinfo(String synclistinfo) {
		this.synclistinfo = synclistinfo;
	}

	public void setSyncCode(SyncType syncCode) {
		this.syncCode = syncCode;
	}

	public void setSyncRequestTypeText(boolean syncRequestTypeText) {
		this.syncRequestTypeText = syncRequestTypeText;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public AdapterType getType() {
		return type;
	}

	public void setType(AdapterType type) {
		this.type = type;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}

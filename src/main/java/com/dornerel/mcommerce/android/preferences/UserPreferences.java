package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Settings;

/**
 * The signed-in user's profile as the app keeps it: ids from the token and the profile service,
 * name and contact data, the selected store with its zip code and banner, and the order count.
 * Text values are null until stored; the store id is empty until a store is chosen.
 */
public class UserPreferences {

	private static final String PREFERENCE_USER = "userpreferences";
	private static final String STORE_ID = "storeid";
	private static final String DELIVERY_STORE_ID = "deliverystoreid";
	private static final String POSTAL_CODE = "postalcode";
	private static final String TEMPORARY_ZIP = "temporaryzip";
	private static final String ACCOUNT_BRAND = "accountbrand";
	private static final String ADDRESS1 = "address1";
	private static final String FIRST_NAME = "firstname";
	private static final String LAST_NAME = "lastname";
	private static final String EMAIL = "email";
	private static final String PHONE_NUMBER = "phonenumber";
	private static final String SAFE_CUST_GUID = "safecustguid";
	private static final String SAFE_CUST_UUID = "safecustuuid";
	private static final String SAFEWAY_CARD = "safewaycard";
	private static final String COREMA_CLUB_CARD_NUMBER = "coremaclubcardnumber";
	private static final String HHID = "hhid";
	private static final String AGGREGATE_ID = "aggregateid";
	private static final String IS_REGISTERED = "isregistered";
	private static final String BOX_TOP_OFFER_OPT_IN = "boxtopofferoptin";
	private static final String ORDER_COUNT = "ordercount";
	private final Context context;
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public UserPreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		this.context = context;
		settings = context.getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
	}

	private String get(String key) {
		return settings.getString(key, null);
	}

	private void put(String key, String value) {
		settings.edit().putString(key, value).apply();
	}

	public String getStoreId() { return settings.getString(STORE_ID, ""); }

	public void setStoreId(String storeId) { put(STORE_ID, storeId); }

	public String getDeliveryStoreId() { return get(DELIVERY_STORE_ID); }

	public void setDeliveryStoreId(String deliveryStoreId) { put(DELIVERY_STORE_ID, deliveryStoreId); }

	public String getPostalCode() { return get(POSTAL_CODE); }

	public void setPostalCode(String postalCode) { put(POSTAL_CODE, postalCode); }

	/**
	 * A zip code entered for this session's store search, which wins over the profile's postal
	 * code where both are read.
	 */
	public String getTemporaryZip() { return get(TEMPORARY_ZIP); }

	public void setTemporaryZip(String temporaryZip) { put(TEMPORARY_ZIP, temporaryZip); }

	/**
	 * Before sign-in stores the profile's brand, the customer shops under the app's own banner.
	 */
	public String getAccountBrand() { return settings.getString(ACCOUNT_BRAND, context.getString(R.string.safeway)); }

	public void setAccountBrand(String accountBrand) { put(ACCOUNT_BRAND, accountBrand); }

	public String getAddress1() { return get(ADDRESS1); }

	public void setAddress1(String address1) { put(ADDRESS1, address1); }

	public String getFirstName() { return get(FIRST_NAME); }

	public void setFirstName(String firstName) { put(FIRST_NAME, firstName); }

	public String getLastName() { return get(LAST_NAME); }

	public void setLastName(String lastName) { put(LAST_NAME, lastName); }

	public String getEmail() { return get(EMAIL); }

	public void setEmail(String email) { put(EMAIL, email); }

	public String getPhoneNumber() { return get(PHONE_NUMBER); }

	public void setPhoneNumber(String phoneNumber) { put(PHONE_NUMBER, phoneNumber); }

	public String getSafeCustGuID() { return get(SAFE_CUST_GUID); }

	public void setSafeCustGuID(String safeCustGuID) { put(SAFE_CUST_GUID, safeCustGuID); }

	public String getSafeCustUuID() { return get(SAFE_CUST_UUID); }

	/**
	 * The same value as getSafeCustUuID(), under the name its setter has.
	 */
	public String getSafeCustUuid() { return getSafeCustUuID(); }

	public void setSafeCustUuid(String safeCustUuid) { put(SAFE_CUST_UUID, safeCustUuid); }

	public String getSafeWayCard() { return get(SAFEWAY_CARD); }

	/**
	 * The club card number, as setSafeWayCard stored it.
	 */
	public String getClubCard() { return getSafeWayCard(); }

	public void setSafeWayCard(String safeWayCard) { put(SAFEWAY_CARD, safeWayCard); }

	public String getCoremaClubCardNumber() { return get(COREMA_CLUB_CARD_NUMBER); }

	public void setCoremaClubCardNumber(String coremaClubCardNumber) { put(COREMA_CLUB_CARD_NUMBER, coremaClubCardNumber); }

	public String getHHID() { return get(HHID); }

	public void setHhid(String hhid) { put(HHID, hhid); }

	public String getAggregateId() { return get(AGGREGATE_ID); }

	public void setAggregateId(String aggregateId) { put(AGGREGATE_ID, aggregateId); }

	/**
	 * True once a profile was saved for the user.
	 */
	public boolean getIsRegistered() { return settings.getBoolean(IS_REGISTERED, false); }

	public void setIsRegistered(boolean isRegistered) { settings.edit().putBoolean(IS_REGISTERED, isRegistered).apply(); }

	public boolean isUserBoxTopOfferOptInFlag() { return settings.getBoolean(BOX_TOP_OFFER_OPT_IN, false); }

	public void setUserBoxTopOfferOptInFlag(boolean optIn) { settings.edit().putBoolean(BOX_TOP_OFFER_OPT_IN, optIn).apply(); }

	public int getOrderCount() { return settings.getInt(ORDER_COUNT, 0); }

	public void setOrderCount(int orderCount) { settings.edit().putInt(ORDER_COUNT, orderCount).apply(); }

	/**
	 * "returning" once the user has placed an order, "new" before.
	 */
	public String getCustomerStatusBasedOnOrders() {
		return context.getString(getOrderCount() > 0 ? R.string.returning_customer : R.string.new_customer);
	}
}

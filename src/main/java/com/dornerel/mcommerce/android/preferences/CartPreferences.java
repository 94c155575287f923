/*
 * Each cart field maps to one key of a private SharedPreferences file. Getters read the file on
 * every call and fall back to a default when nothing was stored: -1 for the cart id and store
 * type, 0 for the count, null for strings and false for flags. Each setter writes its one value on
 * its own through apply(). Nothing ties the fields together, so a caller updating a whole cart
 * sets them one by one, and a read between those calls can see old and new values mixed.
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

/**
 * The user's cart as the server last described it: its id (-1 while there is no cart), item
 * count, store, service type and state, the store's fulfilment kind, and the cart screen's global
 * no-substitution choice.
 */
public class CartPreferences {

	/**
	 * These strings are the stored names on the device, so renaming one leaves data saved under
	 * the old name unreachable.
	 */
	private static final String PREFERENCE_CART = "cartpreferences";
	private static final String CART_ID = "cartid";
	private static final String CART_ITEMS_COUNT = "cartitemscount";
	private static final String STORE_ID = "storeid";
	private static final String STATUS = "status";
	private static final String CART_SOURCE = "cartsource";
	private static final String SERVICE_TYPE = "servicetype";
	private static final String CREATE_DATE = "createdate";
	private static final String UPDATE_DATE = "updatedate";
	private static final String IS_MFC = "ismfc";
	private static final String STORE_TYPE = "storetype";
	private static final String IS_GLOBAL_SUB_CHECKED = "isglobalsubchecked";
	private static final String CART_HAS_OOS_ITEM = "carthasoositem";
	/**
	 * Assigned once in the constructor and never replaced.
	 */
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public CartPreferences(Context context) {
		// Without this fallback, getSharedPreferences below would be called on null and throw. The
		// fallback needs Settings to already hold the application context.
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_CART, Context.MODE_PRIVATE);
	}

	/**
	 * Because of the -1 default, a fresh install that never stored an id can be told apart from a
	 * real cart id such as 0.
	 */
	public int getCartId() { return settings.getInt(CART_ID, -1); }

	public void setCartId(int cartId) { settings.edit().putInt(CART_ID, cartId).apply(); }

	/**
	 * Returns only the last value set; this class does not recount anything.
	 */
	public int getCartItemsCount() { return settings.getInt(CART_ITEMS_COUNT, 0); }

	public void setCartItemsCount(int cartItemsCount) { settings.edit().putInt(CART_ITEMS_COUNT, cartItemsCount).apply(); }

	public String getStoreId() { return settings.getString(STORE_ID, null); }

	public void setStoreId(String storeId) { settings.edit().putString(STORE_ID, storeId).apply(); }

	public String getStatus() { return settings.getString(STATUS, null); }

	public void setStatus(String status) { settings.edit().putString(STATUS, status).apply(); }

	public String getCartSource() { return settings.getString(CART_SOURCE, null); }

	public void setCartSource(String cartSource) { settings.edit().putString(CART_SOURCE, cartSource).apply(); }

	public String getServiceType() { return settings.getString(SERVICE_TYPE, null); }

	public void setServiceType(String serviceType) { settings.edit().putString(SERVICE_TYPE, serviceType).apply(); }

	/**
	 * Dates are kept as the text given, with no parsing or format check.
	 */
	public String getCreateDate() { return settings.getString(CREATE_DATE, null); }

	public void setCreateDate(String createDate) { settings.edit().putString(CREATE_DATE, createDate).apply(); }

	public String getUpdateDate() { return settings.getString(UPDATE_DATE, null); }

	public void setUpdateDate(String updateDate) { settings.edit().putString(UPDATE_DATE, updateDate).apply(); }

	/**
	 * Returns false both when the flag was never stored and when it was stored false; the two
	 * cases cannot be told apart.
	 */
	public boolean isMFC() { return settings.getBoolean(IS_MFC, false); }

	public void setMFC(boolean isMFC) { settings.edit().putBoolean(IS_MFC, isMFC).apply(); }

	/**
	 * 2 premium, 1 pickup (3PL), 0 hybrid store, -1 any other store.
	 */
	public int getStoreType() { return settings.getInt(STORE_TYPE, -1); }

	/**
	 * Stores the int as given, with no check against the codes listed on getStoreType().
	 */
	public void setStoreType(int storeType) { settings.edit().putInt(STORE_TYPE, storeType).apply(); }

	public boolean isGlobalSubChecked() { return settings.getBoolean(IS_GLOBAL_SUB_CHECKED, false); }

	/**
	 * Writing this flag leaves every other cart field untouched.
	 */
	public void setIsGlobalSubChecked(boolean isGlobalSubChecked) { settings.edit().putBoolean(IS_GLOBAL_SUB_CHECKED, isGlobalSubChecked).apply(); }

	public boolean isCartHasOOSItem() { return settings.getBoolean(CART_HAS_OOS_ITEM, false); }

	/**
	 * Each setter makes its own separate edit, so setting three fields means three apply() calls
	 * rather than one batch.
	 */
	public void setCartHasOOSItem(boolean cartHasOOSItem) { settings.edit().putBoolean(CART_HAS_OOS_ITEM, cartHasOOSItem).apply(); }
}

/*
 * Keeps order values in one private preferences file. setModifyOrder fills the six edit-order keys
 * in one edit, and single setters can later overwrite the display time and delivery type.
 * clear(true) removes exactly those six keys, listed in MODIFY_ORDER_KEYS, while clear() empties
 * the file. Reads default to null, false or 0, so after a clear the app reads as not in edit-order
 * mode, with no order number and no past orders. Writes go through apply(), so the next read in
 * this process already sees them while the disk write finishes later.
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.model.OrderObject;
import com.dornerel.mcommerce.android.util.Settings;

/**
 * Order state: the order being modified (edit-order mode) with its number, store, slot time as
 * shown and service and delivery types; the next available delivery and drive-up slots; the
 * number of past orders.
 */
public class OrderPreferences {

	private static final String PREFERENCE_ORDER = "orderpreferences";
	private static final String IS_IN_MODIFY_ORDER_MODE = "isinmodifyordermode";
	private static final String MODIFY_ORDER_NUMBER = "modifyordernumber";
	private static final String MODIFY_ORDER_STORE_ID = "modifyorderstoreid";
	private static final String MODIFY_DISPLAY_DELIVERY_TIME = "modifydisplaydeliverytime";
	private static final String ORDER_SERVICE_TYPE = "orderservicetype";
	private static final String ORDER_DELIVERY_TYPE = "orderdeliverytype";
	private static final String PAST_ORDER_COUNT = "pastordercount";
	private static final String NEXT_DELIVERY_SLOT_DISPLAY_TIME = "nextdeliveryslotdisplaytime";
	private static final String NEXT_DELIVERY_SLOT_START_TIME = "nextdeliveryslotstarttime";
	private static final String NEXT_DELIVERY_SLOT_WINDOW = "nextdeliveryslotwindow";
	private static final String NEXT_DELIVERY_SLOT_PLAN = "nextdeliveryslotplan";
	private static final String NEXT_DUG_SLOT_DISPLAY_TIME = "nextdugslotdisplaytime";
	private static final String NEXT_DUG_SLOT_START_TIME = "nextdugslotstarttime";
	/**
	 * The six keys setModifyOrder writes, and the only ones clear(true) removes; a new edit-order
	 * key must be listed here too, or it outlives leaving edit-order mode.
	 */
	private static final String[] MODIFY_ORDER_KEYS = {IS_IN_MODIFY_ORDER_MODE, MODIFY_ORDER_NUMBER,
			MODIFY_ORDER_STORE_ID, MODIFY_DISPLAY_DELIVERY_TIME, ORDER_SERVICE_TYPE, ORDER_DELIVERY_TYPE};
	private SharedPreferences settings;

	public OrderPreferences(Context context) {
		// A null context falls back to the application context held by Settings, so the same file
		// is opened from any caller.
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_ORDER, Context.MODE_PRIVATE);
	}

	/**
	 * Enters (or, with modifyMode false, only records) the order to modify.
	 */
	public void setModifyOrder(OrderObject order, boolean modifyMode) {
		// One editor and one apply() cover all six values, so a reader never sees a new order
		// number beside the old store or slot time. The number is turned into text with
		// String.valueOf and read back as a String by getModifyOrderNumber.
		settings.edit()
				.putBoolean(IS_IN_MODIFY_ORDER_MODE, modifyMode)
				.putString(MODIFY_ORDER_NUMBER, String.valueOf(order.getOrderNumber()))
				.putString(MODIFY_ORDER_STORE_ID, order.getStoreId())
				.putString(MODIFY_DISPLAY_DELIVERY_TIME, order.getDate())
				.putString(ORDER_SERVICE_TYPE, order.getServiceType())
				.putString(ORDER_DELIVERY_TYPE, order.getDeliveryType())
				.apply();
	}

	/**
	 * False by default, and again after either clear.
	 */
	public boolean isInModifyOrderMode() { return settings.getBoolean(IS_IN_MODIFY_ORDER_MODE, false); }

	public String getModifyOrderNumber() { return settings.getString(MODIFY_ORDER_NUMBER, null); }

	/**
	 * The order being edited: the same number as getModifyOrderNumber().
	 */
	public String getEditModeOrderId() { return getModifyOrderNumber(); }

	public String getModifyOrderStoreId() { return settings.getString(MODIFY_ORDER_STORE_ID, null); }

	/**
	 * The store of the order being edited: the same id as getModifyOrderStoreId().
	 */
	public String getEditModeStoreId() { return getModifyOrderStoreId(); }

	public String getModifyDisplayDeliveryTime() { return settings.getString(MODIFY_DISPLAY_DELIVERY_TIME, null); }

	/**
	 * The slot time shown for the order being edited, as getModifyDisplayDeliveryTime() reads it.
	 */
	public String getModifyDisplayTime() { return getModifyDisplayDeliveryTime(); }

	/**
	 * Overwrites only the slot time setModifyOrder stored; the other edit-order values stay as
	 * they were.
	 */
	public void setModifyDisplayTime(String displayTime) {
		settings.edit().putString(MODIFY_DISPLAY_DELIVERY_TIME, displayTime).apply();
	}

	public String getOrderServiceType() { return settings.getString(ORDER_SERVICE_TYPE, null); }

	public String getOrderDeliveryType() { return settings.getString(ORDER_DELIVERY_TYPE, null); }

	/**
	 * Replaces only the delivery type; the service type keeps the value setModifyOrder wrote.
	 */
	public void setOrderDeliveryType(String deliveryType) {
		settings.edit().putString(ORDER_DELIVERY_TYPE, deliveryType).apply();
	}

	/**
	 * 0 until a count is stored, and again after clear(); clear(true) keeps it.
	 */
	public int getPastOrderCount() { return settings.getInt(PAST_ORDER_COUNT, 0); }

	public void setPastOrderCount(int count) { settings.edit().putInt(PAST_ORDER_COUNT, count).apply(); }

	public void setNextAvailableDeliverySlotDisplayTime(String displayTime) {
		settings.edit().putString(NEXT_DELIVERY_SLOT_DISPLAY_TIME, displayTime).apply();
	}

	/**
	 * Null until a start time is stored, and again after clear().
	 */
	public String getNextAvailableDeliverySlotStartTime() { return settings.getString(NEXT_DELIVERY_SLOT_START_TIME, null); }

	public void setNextAvailableDeliverySlotStartTime(String startTime) {
		settings.edit().putString(NEXT_DELIVERY_SLOT_START_TIME, startTime).apply();
	}

	public String getNextAvailableDeliverySlotWindow() { return settings.getString(NEXT_DELIVERY_SLOT_WINDOW, null); }

	public void setNextAvailableDeliverySlotWindow(String window) {
		settings.edit().putString(NEXT_DELIVERY_SLOT_WINDOW, window).apply();
	}

	public void setNextAvailableDeliverySlotPlan(String plan) {
		settings.edit().putString(NEXT_DELIVERY_SLOT_PLAN, plan).apply();
	}

	public void setNextAvailableDugSlotDisplayTime(String displayTime) {
		settings.edit().putString(NEXT_DUG_SLOT_DISPLAY_TIME, displayTime).apply();
	}

	public String getNextAvailableDugSlotStartTime() { return settings.getString(NEXT_DUG_SLOT_START_TIME, null); }

	public void setNextAvailableDugSlotStartTime(String startTime) {
		settings.edit().putString(NEXT_DUG_SLOT_START_TIME, startTime).apply();
	}

	/**
	 * Forgets every order value.
	 */
	public void clear() {
		clear(false);
	}

	/**
	 * With modifyOrderOnly, forgets only the edit-order values (leaving edit-order mode) and keeps
	 * the next available slots and the past order count.
	 */
	public void clear(boolean modifyOrderOnly) {
		SharedPreferences.Editor editor = settings.edit();
		// Removing key by key leaves the next-slot values and the past order count in place,
		// whereas editor.clear() drops every key in this file.
		if (modifyOrderOnly) {
			for (String key : MODIFY_ORDER_KEYS) {
				editor.remove(key);
			}
		} else {
			editor.clear();
		}
		// The removals reach the stored values only with this apply().
		editor.apply();
	}
}

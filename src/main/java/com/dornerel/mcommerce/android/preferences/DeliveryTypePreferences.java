/*
 * Stores the user's fulfilment choices in one private SharedPreferences file. These cover delivery
 * type, pickup and in-store store numbers and zips, home address, the selected slot window and its
 * times, and several flags such as whether the cart holds restricted items. Every setter writes
 * one key and calls apply(), so the value is visible at once to later reads while the disk write
 * happens in the background. Getters return a fixed default for a missing key: "", null, -1 or
 * false, depending on the method. Slot start, end and expiry times are kept as text in one pattern
 * and parsed back into Date objects.
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeliveryTypePreferences {

	/**
	 * Public type names are compared as plain strings, which is case-sensitive.
	 * DRIVE_UP_AND_GO_SEL_SLOT, DUG and DUG_TYPE differ only in letter case, so they never match
	 * each other.
	 */
	public static final String ATTENDED = "Attended";
	public static final String PICKUP = "pickup";
	public static final String UNATTENDED = "Unattended";
	public static final String DELIVERY = "Delivery";
	public static final String DRIVE_UP = "DriveUp";
	public static final String DRIVE_UP_AND_GO = "DriveUpAndGo";
	public static final String DRIVE_UP_AND_GO_SEL_SLOT = "Dug";
	public static final String NONE = "None";
	public static final String DUG = "DUG";
	public static final String IN_STORE = "InStore";
	/**
	 * Name of the preferences file. Every instance opens the same file, so values written through
	 * one instance are read by all others.
	 */
	private static final String PREFERENCE_DELIVERY = "deliverypreferences";
	private static final String SLOT_TYPE_ID = "slotTypeId";
	private static final String SELECTED_START_DT_TIME = "deliveryslotstart";
	private static final String SELECTED_END_DT_TIME = "deliveryslotend";
	private static final String SELECTED_EXPIRE_DT_TIME = "deliveryslotexpire";
	private static final String TAG = "DeliveryTypePreferences";
	private static final String DRIVE_UP_AND_GO_ADDRESS = "driveupandgoaddress";
	private static final String SELECTED_WINDOW = "selectedwindow";
	private static final String SLOT_ID = "slotid";
	private static final String IS_DELIVERY_SLOT_SELECTED = "isdeliveryslotselected";
	private static final String DELIVERY_SLOT_TYPE = "deliveryslottype";
	private static final String IS_CART_RESTRICTED = "iscartrestricted";
	/**
	 * Key for the int returned by getSelectedDeliveryPreferenceType. The stored key text is what
	 * matters for existing data, not the constant's name.
	 */
	private static final String ATTENDED_SELECTION_TYPE = "unattendedselectionlocal";
	private static final String IS_DELIVERY_TYPE_WUG = "isdeliverytypewug";
	private static final String WUG_TYPE = "wugtype";
	private static final String DELIVERY_HOME_ADDRESS = "deliveryhomeaddress";
	private static final String DELIVERY_HOME_ADDRESS_TYPE = "deliveryhomeaddresstype";
	private static final String SHOW_DRIVE_UP_AND_GO_FRAGMENT = "showdriveupandgofragment";
	private static final String HOME_ADDRESS_ZIP_CODE = "homeAddressZipCode";
	private static final String SELECTED_IN_STORE_NUMBER = "selectedinstorenumber";
	private static final String SELECTED_IN_STORE_ADDRESS = "instoreaddress";
	private static final String SELECTED_IN_STORE_ZIP = "selectedinstorezip";
	private static final String SELECTED_DUG_STORE_NUMBER = "selecteddugstorenumber";
	private static final String SELECTED_DUG_STORE_ZIP = "selecteddugstorezip";
	private static final String STORE_HAS_ONLY_DUG = "storehasonlydug";
	private static final String CUSTOMER_DELIVERY_TYPE = "deliverytype";
	private static final String FILTERED_DELIVERY_ZIP = "filtereddeliveryzip";
	private static final String IS_DELIVERY_ZIP_FILTERED = "isdeliveryzipfiltered";
	public static final String DUG_TYPE = "dug";
	private SharedPreferences settings;
	/**
	 * Pattern has no zone or milliseconds, so times are formatted and parsed in the device's
	 * default zone. SimpleDateFormat keeps state, so one instance's date methods should not run on
	 * several threads at once.
	 */
	private SimpleDateFormat servicedf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	public DeliveryTypePreferences(Context context) {
		// A null context falls back to the application context, so callers may pass null.
		if(context==null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_DELIVERY, Context.MODE_PRIVATE);
	}
	public void setDeliveryHomeAddress(String deliveryHomeAddress) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(DELIVERY_HOME_ADDRESS, deliveryHomeAddress);
		// apply() returns before the value reaches disk. Later reads in this process see the new
		// value straight away.
		editor.apply();
	}

	public void setDeliveryHomeAddressType(String deliveryHomeAddressType) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(DELIVERY_HOME_ADDRESS_TYPE, deliveryHomeAddressType);
		editor.apply();
	}

	public void setHomeAddressZipCode(String homeAddressZipCode) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(HOME_ADDRESS_ZIP_CODE, homeAddressZipCode);
		editor.apply();
	}

	public String getHomeAddressZipCode()
	{
		// Missing keys give "" here, while other getters such as getDeliveryHomeAddressType give
		// null. Callers must handle the default of each getter.
		return settings.getString(HOME_ADDRESS_ZIP_CODE,"");
	}

	public String getDeliveryHomeAddress()
	{
		return settings.getString(DELIVERY_HOME_ADDRESS, "");
	}

	public String getDeliveryHomeAddressType()
	{
		// Returns null, not "", when no address type has been saved.
		return settings.getString(DELIVERY_HOME_ADDRESS_TYPE, null);
	}

	public String getSelectedDugStoreNumber() { return settings.getString(SELECTED_DUG_STORE_NUMBER, ""); }

	public void setSelectedDugStoreNumber(String selectedDugStoreNumber) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_DUG_STORE_NUMBER, selectedDugStoreNumber);
		editor.apply();
	}

	public String getSelectedDugStoreZip() { return settings.getString(SELECTED_DUG_STORE_ZIP, ""); }

	public void setSelectedDugStoreZip(String selectedDugStoreZip) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_DUG_STORE_ZIP, selectedDugStoreZip);
		editor.apply();
	}

	public boolean isDeliveryZipFiltered() { return settings.getBoolean(IS_DELIVERY_ZIP_FILTERED, false); }

	public void setDeliveryZipFiltered(boolean isDeliveryZipFiltered) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IS_DELIVERY_ZIP_FILTERED, isDeliveryZipFiltered);
		editor.apply();
	}

	public String getFilteredZip() { return settings.getString(FILTERED_DELIVERY_ZIP, ""); }

	public void setFilteredZip(String filteredZip) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(FILTERED_DELIVERY_ZIP, filteredZip);
		editor.apply();
	}

	public String getSlotId(){
		return settings.getString(SLOT_ID, "");
	}

	public void setSlotId(String currentSlotId){
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SLOT_ID, currentSlotId);
		editor.apply();
	}

	public int getSelectedDeliveryPreferenceType()
	{
		// -1 means no preference has been stored yet.
		return settings.getInt(ATTENDED_SELECTION_TYPE, -1);
	}

	public void setSelectedDeliveryPreferenceType(int selectedDeliveryPreferenceType) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(ATTENDED_SELECTION_TYPE, selectedDeliveryPreferenceType);
		editor.apply();
	}
	public boolean isInStorePreference() {
		// Compares the stored type with 3, so the unset value -1 gives false.
		return getSelectedDeliveryPreferenceType() == 3;
	}

	public boolean getIsCartRestricted()
	{
		return settings.getBoolean(IS_CART_RESTRICTED, false);
	}

	/**
	 * Written from the hasRestrictedItems flag of each successful cart update reply.
	 */
	public void setIsCartRestricted(boolean isCartRestricted) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IS_CART_RESTRICTED, isCartRestricted);
		editor.apply();
	}
	
	public boolean getIsDeliverySlotSelected() {
		return settings.getBoolean(IS_DELIVERY_SLOT_SELECTED, false);
	}

	public void setIsDeliverySlotSelected(boolean isDeliverySlotSelected) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IS_DELIVERY_SLOT_SELECTED, isDeliverySlotSelected);
		editor.apply();
	}


	public int getDeliverySlotType() {
		// -1 means no slot type has been stored yet.
		return settings.getInt(DELIVERY_SLOT_TYPE, -1);
	}

	public void setDeliverySlotType(int deliverySlotType) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(DELIVERY_SLOT_TYPE, deliverySlotType);
		editor.apply();
	}

	public String getDeliveryType() {
		// Null when no delivery type has been saved. Otherwise it holds whatever string the caller
		// stored, with no check against the constants above.
		return settings.getString(CUSTOMER_DELIVERY_TYPE, null);
	}

	public void setDeliveryType(String deliveryType) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(CUSTOMER_DELIVERY_TYPE, deliveryType);
		editor.apply();
	}

	public String getSelectedWindow(){
		return settings.getString(SELECTED_WINDOW, null);
	}

	public void setSelectedWindow(String selectedWindow){
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_WINDOW, selectedWindow);
		editor.apply();
	}
	
	public String getDriveUpAndGoAddress(){
		return settings.getString(DRIVE_UP_AND_GO_ADDRESS, null);
	}

	public void setDriveUpAndGoAddress(String driveupandgoaddress){
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(DRIVE_UP_AND_GO_ADDRESS, driveupandgoaddress);
		editor.apply();
	}

	public boolean getDriveUpAndGoShowFlag() {
		return settings.getBoolean(SHOW_DRIVE_UP_AND_GO_FRAGMENT, false);
	}

	public void setDriveUpAndGoShowFlag(boolean showDriveUpAndGoFragment) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(SHOW_DRIVE_UP_AND_GO_FRAGMENT, showDriveUpAndGoFragment);
		editor.apply();
	}

	public boolean getIsOnlyDUG() {
		return settings.getBoolean(STORE_HAS_ONLY_DUG, false);
	}

	public void setIsOnlyDUG(boolean isOnlyDUG) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(STORE_HAS_ONLY_DUG, isOnlyDUG);
		editor.apply();
	}

	/**
	 * Returns null both when no start time was saved and when the stored text cannot be parsed, so
	 * callers cannot tell the two cases apart.
	 */
	public Date getStartDate(){
		String dateStr = settings.getString(SELECTED_START_DT_TIME, null);
		if(dateStr==null) {
			return null;
		} else {
			try {
				return servicedf.parse(dateStr);
			} catch (ParseException e) {
				// Parse failures are only logged at debug level and fall through to the final null
				// return.
				LogAdapter.debug(TAG, "Unable to parse date " + dateStr);
			}
		}
		return null;
	}

	public void setStartDate(Date start){
		// A null argument is ignored, so the previously stored time stays. Use clear() to remove
		// it.
		if(start!=null) {
			SharedPreferences.Editor editor = settings.edit();
			// Milliseconds are dropped: a start time of 10:15:30.500 is stored as "...T10:15:30"
			// and reads back as 10:15:30.000.
			editor.putString(SELECTED_START_DT_TIME, servicedf.format(start));
			editor.apply();
		}
	}

	public Date getEndDate(){
		String dateStr = settings.getString(SELECTED_END_DT_TIME, null);
		if(dateStr==null) {
			return null;
		} else {
			try {
				return servicedf.parse(dateStr);
			} catch (ParseException e) {
				LogAdapter.debug(TAG, "Unable to parse date " + dateStr);
			}
		}
		return null;
	}

	public void setEndDate(Date end){
		if(end!=null) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(SELECTED_END_DT_TIME, servicedf.format(end));
			editor.apply();
		}
	}

	public Date getExpireDate(){
		// Same read path as getStartDate, but for the expiry key.
		String dateStr = settings.getString(SELECTED_EXPIRE_DT_TIME, null);
		if(dateStr==null) {
			return null;
		} else {
			try {
				return servicedf.parse(dateStr);
			} catch (ParseException e) {
				LogAdapter.debug(TAG, "Unable to parse date " + dateStr);
			}
		}
		return null;
	}

	public void setExpireDate(Date expire){
		if(expire!=null) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(SELECTED_EXPIRE_DT_TIME, servicedf.format(expire));
			editor.apply();
		}
	}

	public boolean getIsWUGStore() {
		return settings.getBoolean(IS_DELIVERY_TYPE_WUG, false);
	}

	public void setIsWUGStore(boolean IsWUGStore) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(IS_DELIVERY_TYPE_WUG, IsWUGStore);
		editor.apply();
	}

	public String getWUGType()
	{
		return settings.getString(WUG_TYPE, null);
	}
	public void setWUGType(String wugType) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(WUG_TYPE, wugType);
		editor.apply();
	}

	/**
	 * Removes every key in this file, including the slot times and flags, so each getter then
	 * returns its default.
	 */
	public void clear(){
		settings.edit().clear().apply();
	}
	
	/**
	 * Returns "" when unset, while the in-store address and zip getters below return null.
	 */
	public String getSelectedInStoreNumber() { return settings.getString(SELECTED_IN_STORE_NUMBER, ""); }

	public void setSelectedInStoreNumber(String selectedInStoreNumber) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_IN_STORE_NUMBER, selectedInStoreNumber);
		editor.apply();
	}

	public void setInStoreAddress(String inStoreAddress) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_IN_STORE_ADDRESS, inStoreAddress);
		editor.apply();
	}

	public String getInStoreAddress() { return settings.getString(SELECTED_IN_STORE_ADDRESS, null); }

	public void setSelectedInStoreZip(String selectedInStoreZip) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(SELECTED_IN_STORE_ZIP, selectedInStoreZip);
		editor.apply();
	}

	/**
	 * Returns null, not "", when no in-store zip has been saved.
	 */
	public String getSelectedInStoreZip() { return settings.getString(SELECTED_IN_STORE_ZIP, null); }
}

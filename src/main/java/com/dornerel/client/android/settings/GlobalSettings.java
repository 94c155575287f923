/*
 * Keeps app-wide client state in one lazily created instance: the app and UI contexts, the chosen
 * store, the user and profile, and the SQLite engine, and mirrors most of it in the default
 * SharedPreferences. CreateSettings must run first with a Context, because almost every instance
 * method reads or writes preferences through that context. doVersionCheck compares the stored
 * version name with the installed package's version name. On first run or on a change, it clears
 * cached deal, coupon, deal-match and shopping-list rows and resets their timestamps. Static lists
 * and flags hold in-memory data that other screens share, and none of it is persisted.
 */
package com.dornerel.client.android.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.maps.MapView;
import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.ListHirarchy;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.util.DataEncryptionUtil;
import com.dornerel.client.android.util.LogAdapter;

import java.util.ArrayList;

public class GlobalSettings {
	public static final int SUCCESS = 1;
	public static final int FAILED = -2;
	public static final int TRUNCATED = -1;
	/**
	 * Process-wide flags kept only in memory; they start as false each time the class is loaded,
	 * for example after the process restarts, because nothing here saves them.
	 */
	public static boolean myCardCheckCC= false;
	public static boolean myCardCheckPD = false;
	public static boolean myCardCCSuccess =false;
	public static boolean myCardPDSuccess =false;
	public static boolean myCardCheckDM= false;
	public static boolean is_dealmatch_enabled = false; 
	
	/**
	 * Created by GetSingltone. Instance methods reach fields both through this and through this
	 * static reference; once the instance exists, both point to the same object.
	 */
	private static GlobalSettings singltone = null;
	private static final String TAG = "GlobalSettings";

	/**
	 * Preference keys for the stored login. LOGIN and PASSWORD are public, so other code can read
	 * the stored, encrypted values through getAppSettingsStringValue.
	 */
	public static final String LOGIN = "user_login";
	public static final String PASSWORD = "user_password";
	private static final String TOKEN = "user_token";
	/**
	 * Passed as the second argument to both decrypt helpers in doVersionCheck when stored
	 * credentials are read back.
	 */
	private static final String PASSWORD_SECRET = "com.dornerel.PASSWORD_SECRET";
	private static final String LOGGED_IN = "is_logged_in";
	private static final String IS_APP_FIRST_LAUNCH = "is_first_app_launch";
	/**
	 * One preference key per UserProfile field. setUserProfile writes these and getUserProfile
	 * reads them back, so changing a key string leaves values already saved under the old key
	 * unreadable.
	 */
	private static String PROFILE_UID = "porfileuid";
	private static String PROFILE_POSTALCODE = "porfilepostalcode";
	private static String PROFILE_EMAIL = "porfileemail";
	private static String PROFILE_SN = "porfilesn";
	private static String PROFILE_SAFEWAYCARD = "porfilesafewaycard";
	private static String PROFILE_SAFEWAYGUID = "porfilecustguid";
	private static String PROFILE_GIVENNAME = "porfilegivenname";
	private static String PROFILE_SWYHOUSEHOLDIN = "porfilehousholdid";
	private static String PROFILE_NSROLE = "porfilensrole";
	private static String PROFILE_CN = "porfilecn";
	private static String PROFILE_SWYCCPRICEZONE = "porfileswypricezone";
	private static String PROFILE_SWYACCOUNTDISABLE = "porfileaccntdisable";
	private static String PROFILE_DN = "porfiledn";
	private static String PROFILE_SWYCUSTREMEMBERMEOPTION = "porfilecustrememberme";
	private static String PROFILE_TOKENID = "porfiletokenid";
	private static String PROFILE_STATE = "profilestate";
	private static String PROFILE_STOREID = "profilestoreid";
	private static String PROFILE_SECURITYQUESTION = "profilesecurityquestion";
	private static String PROFILE_FIRSTNAME = "profilefirstname";
	private static String PROFILE_ADDRESS1 = "profileaddress1";
	private static String PROFILE_ADDRESS2 = "profileaddress2";
	private static String PROFILE_LASTNAME = "profilelastname";
	private static String PROFILE_SECURITYANSWER = "profilesecurityanswer";
	private static String PROFILE_EMAILOFFERS = "profileemailoffers";
	private static String PROFILE_TITLE = "profiletitle";
	private static String PROFILE_CITY = "profilecity";
	private static String PROFILE_PHONENUMBER = "profilephonenumber";
	/**
	 * Keys for the per-feed sync timestamps, stored as longs; every getter returns 0 when its key
	 * is absent, and 0 is also the value written whenever the matching cache is cleared.
	 */
	private static String WEEKLY_TIME_STAMP = "wstimestamp";
	private static String CC_TIME_STAMP = "cctimestamp";
	private static String DM_TIME_STAMP = "dmtimestamp";
	private static String PD_TIME_STAMP = "pdtimestamp";
	private static String LIST_TIME_STAMP = "listtimestamp";
	private static String MY_CARD_TIME_STAMP = "mycardtimestamp";
	private static String BANNER_NAME = "BannerName";
	private static String PERSONALIZED_DISCLAIMER = "PersonalDealDisclaimer";
	/**
	 * Shared map view reference; nothing in this class assigns it, so it stays null until other
	 * code sets it.
	 */
	public static MapView storeMap = null;
	/**
	 * Keys for the selected store. setSelectedStore writes them, and CreateSettings restores the
	 * store only when STORE_SELECTED is true.
	 */
	private static final String STORE_SELECTED = "is_store_selected";
	private static final String STORE_ID = "storeId";
	private static final String STORE_EXTERNAL_ID = "externalStoreId";
	private static final String STORE_ADDRESS = "address";
	private static final String STORE_CITY = "city";
	private static final String STORE_STATE = "state";
	private static final String STORE_ZIP_CODE = "zipCode";
	private static final String STORE_STANDART_HOURS = "standardHours";
	private static final String STORE_DISTANCE = "distance";
	private static final String STORE_PHONE = "phoneNumber";
	private static final String STORE_NAME = "name";
	private static final String STORE_LATITUDE = "latitude";
	private static final String STORE_LONGITUDE = "longitude";
	private static final String STORE_DETAILS = "details";

	/**
	 * Key for a saved list-view state string; getMyListState returns "G" when it is absent.
	 */
	private static String MYLIST_SAVED_STATE =  "mylistsvaedstate";
	
	/**
	 * Holds the version name that doVersionCheck last recorded; clearPreferences also removes it.
	 */
	private static final String APP_VERSION = "app_version";
	    
	/**
	 * In-memory collections shared across the app; they are never written to preferences, so they
	 * last only as long as the process.
	 */
	public static ArrayList<ListHirarchy> shoppingListHirarchy=new ArrayList<ListHirarchy>();
	public static ArrayList<ListHirarchy> mfgHirarchy=new ArrayList<ListHirarchy>();
	public static ArrayList<ListHirarchy> pdHirarchy=new ArrayList<ListHirarchy>();
	public static ArrayList<String> wscategories=new ArrayList<String>();
	public static ArrayList<String> dmcategories=new ArrayList<String>();
	public static ArrayList<Offer> myListOffers =new ArrayList<Offer>();
	
	/**
	 * Separator character exposed for other code that joins or splits category strings.
	 */
	public static final String DELIMITER_CATEGORY="`";
			
	/**
	 * Creates the instance under the class lock so concurrent first calls produce one object. It
	 * does not set a context; CreateSettings must supply one before the preference accessors are
	 * used.
	 */
	public static GlobalSettings GetSingltone() {
		synchronized (GlobalSettings.class) {
			if (singltone == null)
				singltone = new GlobalSettings();
		}
		return singltone;
	}

	/**
	 * Application context set by CreateSettings. Only the two getAppSettings/setAppSettings
	 * methods guard against it being null; the other accessors pass it straight to
	 * PreferenceManager.
	 */
	private Context context;
	/**
	 * Held only through its getter and setter; no method in this class reads it.
	 */
	private Context uiContext;
	private Store selectedStore;
	private User user;
	private UserProfile profile;
	/**
	 * Created in CreateSettings; the database handle below is opened from it lazily in
	 * getSQLiteDatabase.
	 */
	private SQLEngine sqlEngine = null;
	private SQLiteDatabase sqliteDatabse = null;

	public Context getUiContext() {
		return uiContext;
	}

	public void setUiContext(Context uiContext) {
		this.uiContext = uiContext;
	}

	public Store getSelectedStore() {
		return selectedStore;
	}

	public Context getAppContext() {
		return context;
	}
	
	/**
	 * Returns "" in three cases: no context, a missing key, or any exception. One example is
	 * getString throwing ClassCastException when the key holds a non-String value. The exception
	 * is logged, not rethrown.
	 */
	public String getAppSettingsStringValue(String key) {

		LogAdapter.verbose(TAG, "getStringValue");

		String value = "";

		if (context == null)
			return value;

		try {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			value = preferences.getString(key, "");

		} catch (Exception ex) {
			LogAdapter.debug(TAG, "getStringValue: *** Exception loading options: " + ex.getMessage());
		}

		return value;
	}
	
	/**
	 * Writes synchronously with commit so the value is on disk when the method returns. It does
	 * nothing when context is null, and it logs and drops any exception.
	 */
	public void setAppSettingsStringValue(String key, String value) {


		if (context == null)
			return;

		try {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();		
			editor.putString(key, value);
			editor.commit();
			

		} catch (Exception ex) {
			LogAdapter.debug(TAG, "setAppSettingsStringValue: *** Exception loading options: " + ex.getMessage());
		}

		
	}
	
	//Checks the version number of the application and uses shared preference to store values.
	public static void doVersionCheck() {
		// An empty stored version means first run, or that preferences were cleared
		// (clearPreferences removes this key). In either case the first branch runs, including the
		// login step.
		String versionNumber = GetSingltone().getAppSettingsStringValue(APP_VERSION);
		// Fallback name that is stored if the package lookup throws NameNotFoundException, so a
		// later check compares against "1.0".
		String verName = "1.0";
		try {
			// Reads the context directly from the instance, so CreateSettings must already have
			// run. Only NameNotFoundException is caught here.
			PackageInfo pInfo = singltone.context.getPackageManager().getPackageInfo(singltone.context.getPackageName(), PackageManager.GET_META_DATA);
			verName = pInfo.versionName;					
		} catch (PackageManager.NameNotFoundException e) {

		}
		// Worked cases: stored "" takes the first branch; stored "2.1" with installed "2.2" takes
		// the second; stored "2.2" with installed "2.2" does nothing and leaves every cache and
		// timestamp as it was.
		if (TextUtils.isEmpty(versionNumber))
		{
			// Each timestamp is reset both before its table is emptied and again in the group
			// below. That group also resets the my-card and list timestamps, which are reset
			// nowhere else in this method.
			singltone.setPersonalizedDealTs((long) 0);
			//Removing all personalized deal related items from its table
			PersonalizedDealDbManager personalizedDealDbManager=new PersonalizedDealDbManager();
			personalizedDealDbManager.deletePersonalizedDealItemFromDb(null);
			
			//Removing all manufacture coupon related items from its table
			singltone.setManufactureCouponTs((long) 0);
			ManufactureCouponDbManager manufactureCouponDbManager=new ManufactureCouponDbManager();
			manufactureCouponDbManager.deleteManufactureCouponItemFromDb(null);
			
			//Removing all deal match related items from its table
			singltone.setDealMatchCouponTs((long) 0);
			DealMatchDbManager dmdm =new DealMatchDbManager();
			dmdm.deleteDealMatchItemFromDb(null);
			
			//Removing previous all the items related to shopping list from db and shared preferences
			ShoppingListDbManager shopListDbManager=new ShoppingListDbManager();
			shopListDbManager.deleteShoppingListItemFromDb(null);
			singltone.setPersonalizedDealTs((long) 0);
			singltone.setManufactureCouponTs((long) 0);
			singltone.setMyCardTs((long) 0);
			singltone.setListTs((long) 0);//for my list
			singltone.setDealMatchCouponTs((long) 0);	
			// Only for one specific app name, and only when the logged-in flag is set, this branch
			// rebuilds the session from the stored credentials before the version is saved.
			if(NetworkConnection.appName.equals("Dominicks"))
			{
				if (singltone.getIsLoggedIn()) {
					try{
					// These are the raw stored strings. The password is decrypted with one helper
					// first, and the other helper is tried only if the first gives back an empty
					// string.
					String userName = singltone.getAppSettingsStringValue(LOGIN);
					String savedPassword = singltone.getAppSettingsStringValue(PASSWORD);

					if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(savedPassword)) {
						String pwd = DataEncryptionUtil.dominicks_decrypt(savedPassword, PASSWORD_SECRET);
						if (TextUtils.isEmpty(pwd))
							pwd = DataEncryptionUtil.decrypt(singltone.getAppSettingsStringValue(PASSWORD), PASSWORD_SECRET);
						// If either value is still empty after decryption, the user is marked
						// logged out instead of a login being attempted.
						if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd))
						{
							singltone.setIsLoggedIn(false);
						}
						else
						{
							// Re-saves the credentials through setLoginCredentials with an empty
							// token, which also refreshes the in-memory user that getUser returns.
							singltone.setLoginCredentials(userName, pwd, "");
							final NWTaskObj obj = new NWTaskObj();
							try{
							obj.setUsername(userName);
							obj.setPassword(pwd);
							}catch(Exception ex){
								LogAdapter.verbose(TAG, " Exception: "+ex.getMessage());
							}
							// new Handler() binds to the calling thread's Looper and throws when
							// that thread has none; the outer catch then marks the user logged
							// out.
							obj.setHandler(new Handler());
							// the login request
							final ExternalNwTask task = new ExternalNwTask(ExternalNwTask.AUTHENTICATE_USER);
							task.setObj(obj);
							final ExternalNwTaskScheduler scheduler = ExternalNwTaskScheduler.getInstance();
							scheduler.addTask(task);
						
						}
				   }
					else
					{
						singltone.setIsLoggedIn(false);
					}
                }catch(Exception ex)
                {
                	singltone.setIsLoggedIn(false);
                }
				}
			}
			
            
			//Update the version number to present application version.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(singltone.context);
			SharedPreferences.Editor editor = preferences.edit();		
			editor.putString(APP_VERSION, verName);
			editor.commit();
		}
		else if(!versionNumber.equals(verName))
		{
			// Same cleanup as the first-run branch, but without the re-login step, so an upgraded
			// install keeps its current login state.
			singltone.setPersonalizedDealTs((long) 0);
			//Removing all personalized deal related items from its table
			PersonalizedDealDbManager personalizedDealDbManager=new PersonalizedDealDbManager();
			personalizedDealDbManager.deletePersonalizedDealItemFromDb(null);
			
			//Removing all manufacture coupon related items from its table
			singltone.setManufactureCouponTs((long) 0);
			ManufactureCouponDbManager manufactureCouponDbManager=new ManufactureCouponDbManager();
			manufactureCouponDbManager.deleteManufactureCouponItemFromDb(null);
			
			//Removing all deal match related items from its table
			singltone.setDealMatchCouponTs((long) 0);
			DealMatchDbManager dmdm =new DealMatchDbManager();
			dmdm.deleteDealMatchItemFromDb(null);
			
			//Removing previous all the items related to shopping list from db and shared preferences
			ShoppingListDbManager shopListDbManager=new ShoppingListDbManager();
			shopListDbManager.deleteShoppingListItemFromDb(null);
			singltone.setPersonalizedDealTs((long) 0);
			singltone.setManufactureCouponTs((long) 0);
			singltone.setMyCardTs((long) 0);
			singltone.setListTs((long) 0);//for my list
			singltone.setDealMatchCouponTs((long) 0);
			//Update the version number to present application version.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(singltone.context);
			SharedPreferences.Editor editor = preferences.edit();		
			editor.putString(APP_VERSION, verName);
			editor.commit();
		}
	}

	/**
	 * String.replace substitutes every "%@" placeholder (five in the text) with the app name. One
	 * app name is first changed to its possessive spelling; any other name is inserted exactly as
	 * given.
	 */
	public static String getDmDisclaimer(){
		String msg = "Deal Match offers are selected by %@ in its sole discretion. We do not offer deal matching on all items. We match items that provide %@ customers with saving opportunities when they shop at %@. %@ will reimburse savings on previously purchased items within [seven] days of purchase if you contact customer service at 1-800-555-0100 and %@ confirms that you had the Deal Match offer loaded on your card, purchased the item, and did not receive the discount.\n\nDeal Match offers are based on competitors\u2019 advertised weekly insert prices. Prices may change and vary between stores. Price comparisons are based on identical items, or if unavailable a reasonable substitute is used. If no reasonable substitute could be found, the price comparison is not shown. Items sold at retail quantities only. We reserve the right to correct typographical, pictorial, and other errors, and cancel any of the deal matching offer, at any time.";
		String  appname=NetworkConnection.appName;
		if(appname.equals("Dominicks"))
			appname="Dominick's";
		msg= msg.replace("%@",appname);
		return msg;
	}

	/**
	 * Updates the in-memory store and persists every field in one commit. The store and its
	 * latitude and longitude must be non-null because toString is called on them.
	 */
	public void setSelectedStore(Store selectedStore, boolean clearWeeklySpecial) {
		this.selectedStore = selectedStore;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(STORE_SELECTED, true);
		editor.putString(STORE_ID, selectedStore.getStoreId());
		editor.putString(STORE_EXTERNAL_ID, selectedStore.getExternalStoreId());
		editor.putString(STORE_ADDRESS, selectedStore.getAddress());
		editor.putString(STORE_CITY, selectedStore.getCity());
		editor.putString(STORE_STATE, selectedStore.getState());
		editor.putString(STORE_ZIP_CODE, selectedStore.getZipCode());
		editor.putString(STORE_STANDART_HOURS,
				selectedStore.getStandardHours());
		editor.putString(STORE_DISTANCE, selectedStore.getDistance());
		editor.putString(STORE_PHONE, selectedStore.getPhoneNumber());
		editor.putString(STORE_NAME, selectedStore.getName());
		editor.putString(STORE_LATITUDE, selectedStore.getLatitude().toString());
		editor.putString(STORE_LONGITUDE, selectedStore.getLongitude().toString());
		editor.putString(STORE_DETAILS, selectedStore.getDetails());
		
		// Putting pharmacy and fuel station information
		editor.putString("HasPharmacy", (String) selectedStore.getMetadata().get("HasPharmacy"));
		editor.putString("HasFuel", (String) selectedStore.getMetadata().get("HasFuel"));
		
		editor.putString("PharmacyPhone", (String) selectedStore.getMetadata().get("PharmacyPhone"));
		editor.putString("PharmacyFax", (String) selectedStore.getMetadata().get("PharmacyFax"));
		editor.putString("PharmacyHours", (String) selectedStore.getMetadata().get("PharmacyHours"));
		
		editor.putString("FuelStationPhone", (String) selectedStore.getMetadata().get("FuelStationPhone"));
		editor.putString("FuelStationHours", (String) selectedStore.getMetadata().get("FuelStationHours"));
		editor.commit();
		  // When requested, list items whose offer id matches any weekly-special offer id are
		  // marked deleted (isDeleted 1, status 0) and saved one by one. Then the weekly-special
		  // table is emptied and its timestamp is reset.
		  if(clearWeeklySpecial)
	      {
	      ShoppingListDbManager mylistDb=new ShoppingListDbManager();
	      WeeklySpecialItemDbManager dbManager =new WeeklySpecialItemDbManager();
	      ArrayList<MyListItem> tempArr=new ArrayList<MyListItem>();
	      ArrayList<String> offerIdArr=dbManager.getOfferIdFromDb();
	      ArrayList<MyListItem> listItemEntityArr=mylistDb.getShoppingListItemFromDb(null);
	      // If either lookup returns null, marking is skipped, but the weekly-special table is
	      // still cleared below.
	      if(offerIdArr!=null && listItemEntityArr!=null)
	      {
	              // Nested scan over offers times items. A duplicate offer id updates the same
	              // list item again with the same values.
	              for(String offerId:offerIdArr)
	              {
	                      for (MyListItem listItem:listItemEntityArr)
	                      {
	                              if(listItem.getOfferId().equals(offerId))
	                              {
	                            	        LogAdapter.verbose("","------inside setting delete");
	                                      listItem.setIsDeleted(1); 
	                                      listItem.setItemStatus(0);
	                                      mylistDb.updateShoppingListItemToDb(listItem);
	                                      
	                              }
	                      }
	              }
	      }
	      dbManager.deleteWeeklySpecialItemFromDb(null);
		  setWeeklySpecialTs((long) 0);
	      }
	}

	/**
	 * Must run before the instance methods that use preferences. Each call replaces the context
	 * and creates a new SQLEngine, but any database handle already opened by getSQLiteDatabase is
	 * kept.
	 */
	public static void CreateSettings(Context aContext) {
		singltone = GetSingltone();
		singltone.context = aContext;
		singltone.sqlEngine = new SQLEngine(singltone.context);
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(singltone.context);
		// The saved store is rebuilt only when setSelectedStore has stored the flag; otherwise
		// selectedStore keeps its current value, which is null on a fresh instance.
		if (preferences.getBoolean(STORE_SELECTED, false)) {
			singltone.selectedStore = new Store();
			singltone.selectedStore.setStoreId(preferences.getString(STORE_ID,
					null));
			singltone.selectedStore.setExternalStoreId(preferences.getString(
					STORE_EXTERNAL_ID, null));

			singltone.selectedStore.setAddress(preferences.getString(
					STORE_ADDRESS, null));
			singltone.selectedStore.setCity(preferences.getString(STORE_CITY,
					null));
			singltone.selectedStore.setState(preferences.getString(STORE_STATE,
					null));

			singltone.selectedStore.setZipCode(preferences.getString(
					STORE_ZIP_CODE, null));
			singltone.selectedStore.setStandardHours(preferences.getString(
					STORE_STANDART_HOURS, null));
			singltone.selectedStore.setDistance(preferences.getString(
					STORE_DISTANCE, null));
			singltone.selectedStore.setPhoneNumber(preferences.getString(
					STORE_PHONE, null));

			singltone.selectedStore.setName(preferences.getString(STORE_NAME,
					null));
			// Coordinates were saved with Double.toString and are parsed back with Double.valueOf,
			// for example "37.7749" becomes 37.7749. A missing key leaves the coordinate unset.
			String latitude = preferences.getString(STORE_LATITUDE, null);
			if (latitude != null ) {
				singltone.selectedStore.setLatitude(Double.valueOf(latitude));
			}

			String longitude = preferences.getString(STORE_LONGITUDE, null);
			if (longitude != null ) {
				singltone.selectedStore.setLongitude(Double.valueOf(longitude));
			}
			singltone.selectedStore.setDetails(preferences.getString(STORE_DETAILS,
					null));
			
			// Metadata entries default to "" when absent, unlike the other store fields, which
			// default to null.
			singltone.selectedStore.getMetadata().put("HasPharmacy", preferences.getString("HasPharmacy", ""));
			singltone.selectedStore.getMetadata().put("HasFuel", preferences.getString("HasFuel", ""));
			
			singltone.selectedStore.getMetadata().put("PharmacyPhone", preferences.getString("PharmacyPhone", ""));
			singltone.selectedStore.getMetadata().put("PharmacyFax", preferences.getString("PharmacyFax", ""));
			singltone.selectedStore.getMetadata().put("PharmacyHours", preferences.getString("PharmacyHours", ""));
			
			singltone.selectedStore.getMetadata().put("FuelStationPhone", preferences.getString("FuelStationPhone", ""));
			singltone.selectedStore.getMetadata().put("FuelStationHours", preferences.getString("FuelStationHours", ""));
		}
	}

	/**
	 * Each value is encrypted with its own key name as the first argument, matching the decrypt
	 * calls in getUser. The prefs are committed before the in-memory user is updated. If
	 * encryption throws, the exception is logged and neither the prefs nor the user is changed.
	 */
	public void setLoginCredentials(String un, String pwd, String token) {
		
		LogAdapter.verbose(TAG, "setLoginCredentials un: " + un + "context: "+context);
		
		try {

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = preferences.edit();
			
			editor.putString(TOKEN, DataEncryptionUtil.encrypt(TOKEN, token));
			editor.putString(LOGIN, DataEncryptionUtil.encrypt(LOGIN, un));
			
			editor.putString(PASSWORD, DataEncryptionUtil.encrypt(PASSWORD, pwd));
			editor.commit();
			
			// Creates the user if getUser has not yet built one, so later getUser calls return
			// these values without decrypting again.
			if (singltone.user == null)
				singltone.user = new User();

			singltone.user.setUid(un);
			singltone.user.setTokenId(token);
			singltone.user.setPassword(pwd);
		} catch (Exception ex) {
			LogAdapter.verbose(TAG, "setLoginCredentials exception: " + ex.toString());	
		}
		
	}

	/**
	 * The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
	 */
	public void setIsLoggedIn(Boolean value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(LOGGED_IN, value);
		editor.commit();
	}

	public Boolean getIsLoggedIn() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getBoolean(LOGGED_IN, false);
	}
	
	public void setIsAppFirstLaunch(Boolean value) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_APP_FIRST_LAUNCH, value);
		editor.commit();
	}

	/**
	 * Defaults to true when the key was never written. clearPreferences writes false after wiping,
	 * so a cleared app is not treated as newly launched.
	 */
	public Boolean getisAppFirstLaunch() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getBoolean(IS_APP_FIRST_LAUNCH, true);
	}
	/**
	 * Takes a boxed Long, unlike the other timestamp setters, so a null argument fails while being
	 * unboxed.
	 */
	public void setWeeklySpecialTs (Long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(WEEKLY_TIME_STAMP, value);
		editor.commit();
	}

	public Long getWeeklySpecialTs(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getLong(WEEKLY_TIME_STAMP, 0);
	}

	public void setMyListState(String value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putString(MYLIST_SAVED_STATE, value);
		editor.commit(); 

	}

	public String  getMyListState(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString(MYLIST_SAVED_STATE, "G");
	}
	public void setManufactureCouponTs (long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(CC_TIME_STAMP, value);
		editor.commit();
	}

	public Long getManufactureCouponTs(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getLong(CC_TIME_STAMP, 0);
	}

	public void setDealMatchCouponTs (long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(DM_TIME_STAMP, value);
		editor.commit();
	}

	public Long getDealMatchCouponTs(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getLong(DM_TIME_STAMP, 0);
	}
	public void setMyCardTs (long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(MY_CARD_TIME_STAMP, value);
		editor.commit();
	}

	public Long getMyCardTs(){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getLong(MY_CARD_TIME_STAMP, 0);
	}
	public String getBannerName()
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getString(BANNER_NAME,"");
	}

	public void setBannerName(String banner)
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putString(BANNER_NAME,banner);
		editor.commit();
	}
	
	/**
	 * While no disclaimer is stored, every call queues another high-priority PERSONALIZED_CONTENT request and
	 * returns the built-in text. The stored value is used once setPersonalDealDisclaimer has saved
	 * a non-empty string.
	 */
	public String getPersonalDealDisclaimer(){
		// Both a missing key and a stored empty string lead to the request-and-fallback path.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		String msg = preferences.getString(PERSONALIZED_DISCLAIMER,"");
		if(TextUtils.isEmpty(msg))
		{
			// the personalized content request brings the disclaimer
			final ExternalNwTask nwtask = new ExternalNwTask(ExternalNwTask.PERSONALIZED_CONTENT);
			// Queued with high priority so the scheduler can run it ahead of other pending tasks.
			nwtask.setisHighPriority(true);
			final ExternalNwTaskScheduler scheduler = ExternalNwTaskScheduler.getInstance();
			scheduler.addTask(nwtask);
			msg = "Competitive comparisons based on price checks. Prices may change and vary between stores. Prices are based on identical items, or if unavailable a reasonable substitute is used. If no reasonable substitute could be found, the price is not shown. We do not offer price comparisons on all items.";
		}

		return msg; 
	}

	public void setPersonalDealDisclaimer(String msg){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putString(PERSONALIZED_DISCLAIMER,msg);
		editor.commit();
	}

	public Long getListTs(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		return preferences.getLong(LIST_TIME_STAMP, 0);
	}

	public void setListTs (long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(LIST_TIME_STAMP, value);
		editor.commit();
	}
	
	public void setPersonalizedDealTs (long value ){
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();		
		editor.putLong(PD_TIME_STAMP, value);
		editor.commit();
	}
	
	
	public Long getPersonalizedDealTs(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		return preferences.getLong(PD_TIME_STAMP, 0);
	}


	public String getEmail(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		return preferences.getString(PROFILE_EMAIL, "");
	}
	
	/**
	 * Reads the selected-store key written by setSelectedStore, not the store id kept in the
	 * profile keys.
	 */
	public String getStoreId(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		return preferences.getString(STORE_ID, "");
	}
	
	/**
	 * Reads the card number saved in the profile keys, and returns "" when no profile has been
	 * stored.
	 */
	public String getClubId(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		return preferences.getString(PROFILE_SAFEWAYCARD, "");
	}

	public String getPhoneNo(){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preferences.getString(PROFILE_PHONENUMBER, "");
	}
	/**
	 * Builds the user once from the encrypted prefs and caches it. If decryption throws, the
	 * fields already set are kept and the rest stay unset. After clearPreferences sets user to
	 * null, the next call rebuilds it from the cleared prefs.
	 */
	public User getUser() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(singltone.context);
	
		if (singltone.user == null) {
			singltone.user = new User();
			try {
					singltone.user.setUid(DataEncryptionUtil.decrypt(LOGIN, preferences.getString(LOGIN, "")));
					singltone.user.setTokenId(DataEncryptionUtil.decrypt(TOKEN, preferences.getString(TOKEN, "")));
					singltone.user.setPassword(DataEncryptionUtil.decrypt(PASSWORD, preferences.getString(PASSWORD, "")));			
			} catch (Exception ex) {				
			}
		}
		
		LogAdapter.verbose(TAG, "getUser uid: " + singltone.user.getUid());
		
		return singltone.user;
	}

	/**
	 * Loaded once from prefs and cached. Fields whose keys are missing come back as null, and
	 * after that, calls return the cached object until setUserProfile replaces it.
	 */
	public UserProfile getUserProfile() {
		if (profile == null) {
			singltone.profile = new UserProfile();
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(singltone.context);
			singltone.profile.setUid(preferences.getString(PROFILE_UID, null));
			singltone.profile.setPostalCode(preferences.getString(PROFILE_POSTALCODE, null));
			singltone.profile.setEmail(preferences.getString(PROFILE_EMAIL, null));
			singltone.profile.setSn(preferences.getString(PROFILE_SN, null));
			singltone.profile.setSafeWayCard(preferences.getString(PROFILE_SAFEWAYCARD, null));
			singltone.profile.setSafeCustGuID(preferences.getString(PROFILE_SAFEWAYGUID, null));
			singltone.profile.setGivenName(preferences.getString(PROFILE_GIVENNAME, null));
			singltone.profile.setSwyHouseHoldId(preferences.getString(PROFILE_SWYHOUSEHOLDIN, null));
			singltone.profile.setCn(preferences.getString(PROFILE_CN, null));
			singltone.profile.setNsRole(preferences.getString(PROFILE_NSROLE, null));
			singltone.profile.setSwyCcPriceZone(preferences.getString(PROFILE_SWYCCPRICEZONE, null));
			singltone.profile.setSwyAccountDisable(preferences.getString(PROFILE_SWYACCOUNTDISABLE, null));
			singltone.profile.setDn(preferences.getString(PROFILE_DN, null));
			singltone.profile.setSwyCustRememberMeOption(preferences.getString(PROFILE_SWYCUSTREMEMBERMEOPTION, null));
			singltone.profile.setTokenId(preferences.getString(PROFILE_TOKENID, null));
			singltone.profile.setState(preferences.getString(PROFILE_STATE, null));
			singltone.profile.setStoreId(preferences.getString(PROFILE_STOREID, null));
			singltone.profile.setSecurityQuestion(preferences.getString(PROFILE_SECURITYQUESTION, null));
			singltone.profile.setFirstName(preferences.getString(PROFILE_FIRSTNAME, null));
			singltone.profile.setAddress1(preferences.getString(PROFILE_ADDRESS1, null));
			singltone.profile.setAddress2(preferences.getString(PROFILE_ADDRESS2, null));
			singltone.profile.setLastName(preferences.getString(PROFILE_LASTNAME, null));
			singltone.profile.setSecurityAnswer(preferences.getString(PROFILE_SECURITYANSWER, null));
			singltone.profile.setEmailOffers(preferences.getString(PROFILE_EMAILOFFERS, null));
			singltone.profile.setTitle(preferences.getString(PROFILE_TITLE, null));
			singltone.profile.setCity(preferences.getString(PROFILE_CITY, null));
			singltone.profile.setPhoneNumber(preferences.getString(PROFILE_PHONENUMBER, null));
		}
		return profile;
	}
	/**
	 * The profile must be non-null. The in-memory copy is replaced first, then every field is
	 * committed at once. A null field removes its key, so getUserProfile on a later instance reads
	 * it back as null.
	 */
	public void setUserProfile(UserProfile profile) {
		this.profile = profile;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(PROFILE_UID, profile.getUid());
		editor.putString(PROFILE_POSTALCODE, profile.getPostalCode());
		editor.putString(PROFILE_EMAIL, profile.getEmail());
		editor.putString(PROFILE_SN, profile.getSn());
		editor.putString(PROFILE_SAFEWAYCARD, profile.getSafeWayCard());
		editor.putString(PROFILE_SAFEWAYGUID, profile.getSafeCustGuID());
		editor.putString(PROFILE_GIVENNAME, profile.getGivenName());
		editor.putString(PROFILE_SWYHOUSEHOLDIN, profile.getSwyHouseHoldId());
		editor.putString(PROFILE_CN, profile.getCn());
		editor.putString(PROFILE_NSROLE, profile.getNsRole());
		editor.putString(PROFILE_SWYCCPRICEZONE, profile.getSwyCcPriceZone());
		editor.putString(PROFILE_SWYACCOUNTDISABLE, profile.getSwyAccountDisable());
		editor.putString(PROFILE_DN, profile.getDn());
		editor.putString(PROFILE_SWYCUSTREMEMBERMEOPTION, profile.getSwyCustRememberMeOption());
		editor.putString(PROFILE_TOKENID, profile.getTokenId());
		editor.putString(PROFILE_STATE, profile.getState());
		editor.putString(PROFILE_STOREID, profile.getStoreId());
		editor.putString(PROFILE_SECURITYQUESTION, profile.getSecurityQuestion());
		editor.putString(PROFILE_FIRSTNAME, profile.getFirstName());
		editor.putString(PROFILE_ADDRESS1, profile.getAddress1());
		editor.putString(PROFILE_ADDRESS2, profile.getAddress2());
		editor.putString(PROFILE_LASTNAME, profile.getLastName());
		editor.putString(PROFILE_SECURITYANSWER, profile.getSecurityAnswer());
		editor.putString(PROFILE_EMAILOFFERS, profile.getEmailOffers());
		editor.putString(PROFILE_TITLE, profile.getTitle());
		editor.putString(PROFILE_CITY, profile.getCity());
		editor.putString(PROFILE_PHONENUMBER, profile.getPhoneNumber());
		editor.commit();
	}

	/**
	 * Null until CreateSettings has run.
	 */
	public SQLEngine getSQLEngine() {
		return singltone.sqlEngine;
	}

	/**
	 * The first call per instance opens a writable database and runs the engine's onCreate on it
	 * directly, so whatever onCreate does happens on each first access after the process starts. A
	 * handle that was later closed is reopened through openDatabase without onCreate.
	 */
	public SQLiteDatabase getSQLiteDatabase() {
		if (singltone.sqliteDatabse == null) {
			singltone.sqliteDatabse = singltone.sqlEngine.getWritableDatabase();
			singltone.sqlEngine.onCreate(singltone.sqliteDatabse);
		} else if (!singltone.sqliteDatabse.isOpen()) {
			singltone.sqliteDatabse = singltone.sqlEngine.openDatabase();
		}
		return singltone.sqliteDatabse;
	}

	/**
	 * Wipes every preference key, including credentials, the logged-in flag, the timestamps, the
	 * disclaimer and the saved version. The next doVersionCheck therefore takes its first-run
	 * branch. Next, the in-memory profile and store are written back so they survive the wipe.
	 * Writing the store back can also clear weekly specials, depending on the flag. Finally the
	 * first-launch flag is set to false.
	 */
	public void clearPreferences(boolean clearWeeklySpecaials){
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Dropping the cached user makes the next getUser call rebuild it from the cleared prefs
		// rather than return the old credentials.
		user = null;
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
		
		if (profile != null)
			setUserProfile(profile);
		
		if (selectedStore != null)
			setSelectedStore(selectedStore,  clearWeeklySpecaials);
		
		setIsAppFirstLaunch(false);
	}
}

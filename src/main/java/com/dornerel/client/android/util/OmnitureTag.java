/*
 * Records app screen views and user actions as analytics hits through a single AppMeasurement
 * object held by a process-wide singleton. Each tracking method fills that object's page name,
 * channel, events, products and numbered variables, then calls track() or trackLink(), and finally
 * resetVars() so the next hit starts from blank fields again. init(Application) must run before
 * any tracking method, because it creates the AppMeasurement object, stores the application
 * context and builds the page prefix. sendPageViewOnly maps a screen constant to its variable set.
 * trackOfferSort and trackListAction derive names from an offer type instead.
 */
package com.dornerel.client.android.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.omniture.AppMeasurement;
import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.settings.GlobalSettings;

import java.util.Date;
import java.util.UUID;

/**
 * Holds the one shared AppMeasurement object, so every variable set by one tracking call stays on
 * that object until resetVars() clears it.
 */
public class OmnitureTag {
	/**
	 * Set only by init(). deviceId() and appVersion() read it, and both swallow the failure if it
	 * is still null.
	 */
	private Context app_context;
	/**
	 * The three sort codes are the values trackOfferSort switches on. Any other int leaves eVar45
	 * unset for that hit.
	 */
	public static final int CategorySort = 0;
	public static final int ExpirationSort = 1;
	public static final int RecentSort = 2;

	/**
	 * Each constant maps to one eVar63 label in trackListAction, for example FreeText becomes
	 * "free text".
	 */
	public enum ListAction {
		Add, Remove, Check, Uncheck, FreeText
	};

	/**
	 * Null until init() runs, so every tracking method and resetVars() throw a
	 * NullPointerException if called before it.
	 */
	private AppMeasurement s;

	/**
	 * Screen keys that sendPageViewOnly compares with equals(). Several of them also serve as page
	 * or channel text and as eVar50 values.
	 */
	public static String SAVINGS = "savings:";
	public static String MOBILE_SAVINGS = "mobile:savings";
	public static String ABOUT = "about";
	public static String OFFER_DETAILS = "details";
	public static String EXCLUSICVE_OFFER = "Personalized Deals";
	public static String MANUFACTURE_COUPON = "Coupon Center";
	public static String WEEKLYSPECIAL = "Weekly Specials";
	public static String ALL_OFFERS = "All Offers";
	public static String DEALMATCH = "Deal Match";
	public static String ADD_TO_CARD_CC = "ADD_TO_CARD_CC";
	public static String ADD_TO_CARD_PD = "ADD_TO_CARD_PD";
	public static String ADD_TO_CARD_DM = "ADD_TO_CARD_DM";
	public static String MYCARDOFFERS = "mycard";
	public static String SIGNIN = "login";
	public static String SIGNOUT = "logout";
	public static String SUCCESFUL_SIGNIN = "SUCCESFUL_SIGNIN";
	public static String FORGOT_PASSWORD = "Forgot Password";
	public static String STORE_SELECTION = "Store Details";
	public static String MORE = "more";
	public static String HELP_SUPPORT = "HELP_AND_SUPPORT";
	public static String FEEDBACK = "FEEDBACK";
	public static String TERMS_AND_POLICIES = "TERMS_AND_POLICIES";
	public static String MY_LIST = "mylist";
	public static String REGISTRATION = "REGISTRATION";
	public static String APP_START = "App started";
	public static String FIND_STORE = "findastore";
	public static String PRIVACY_POLICY = "PRIVACY_POLICY";
	public static String TERMS_OF_USE = "TERMS_OF_USE";
	public static String COUPON_POLICIES = "COUPON_POLICIES";

	/**
	 * Created lazily by getInstance() and never replaced afterwards.
	 */
	private static OmnitureTag myinstance = null;

	/**
	 * The null check and the creation sit inside the class lock, so two threads racing on the
	 * first call still share a single instance.
	 */
	public static OmnitureTag getInstance() {
		synchronized (OmnitureTag.class) {
			if (myinstance == null) {
				myinstance = new OmnitureTag();
			}
		}
		return myinstance;
	}

	/**
	 * Package-private, so code outside this package must go through getInstance().
	 */
	OmnitureTag() {
	}

	/**
	 * Creates the measurement object and picks the report suite from AllURLs.BUILD_TYPE. It then
	 * prefixes the page name with the app name. Every later tracking call depends on this setup
	 * having run first.
	 */
	public void init(Application app) {
		s = new AppMeasurement(app);
		app_context = app.getApplicationContext();

		// Build types 1, 2 and 4 report to the QA suite
		if ((AllURLs.BUILD_TYPE == 4) || (AllURLs.BUILD_TYPE == 2) || (AllURLs.BUILD_TYPE == 1)) {

			s.account = "REPORT_SUITE_QA";
		} else {

			s.account = "REPORT_SUITE_PROD"; // For Prod data
		}

		s.trackingServer = "stat.tracking.example";
		s.trackingServerSecure = "stats.tracking.example";
		// server and eVar4 both carry the app name. resetVars() restores these two after clearing
		// everything else, so each hit reports them.
		s.server = s.eVar4 = NetworkConnection.appName;
		// Field initializers run in the constructor, so pagePrefix already holds "mobile:" here.
		// With an app name of "X" it becomes "mobile:X:". Each further call to init appends the
		// name once more.
		pagePrefix = pagePrefix + NetworkConnection.appName + ":";
		s.offlineThrottleDelay = 10000;
		s.offlineLimit = 100;
		s.ssl = true;
	}

	private String pagePrefix = "mobile:";
	/**
	 * Unlike pagePrefix, this prefix is never extended with the app name, so channels read
	 * "mobile:<section>".
	 */
	private String channelPrefix = "mobile:";

	/**
	 * Records a sort choice on an offer list as a link hit. For example, sortType 1 on
	 * WeeklySpecial sets eVar45 to "Weekly Specials:about to expire".
	 */
	public void trackOfferSort(int sortType, Offer.Type offerType) {
		String offerTypeStr = getPagenameByType(offerType);
		s.pageName = pagePrefix + offerTypeStr;
		s.channel = channelPrefix + offerTypeStr;
		s.events = "event45";
		// The cases use the literals 0, 1 and 2, matching CategorySort, ExpirationSort and
		// RecentSort.
		switch (sortType) {
		case 0:
			s.eVar45 = offerTypeStr + ":category";
			break;
		case 1:
			s.eVar45 = offerTypeStr + ":about to expire";
			break;
		case 2:
			s.eVar45 = offerTypeStr + ":recently added";
			break;
		}
		s.server = s.eVar4 = NetworkConnection.appName;
		// This uses trackLink with type "o" rather than track(), so the sort is sent as a named
		// custom link instead of a page view.
		s.trackLink(null, "o", "Mobile " + offerTypeStr + " Section Sort");
		resetVars();
	}

	/**
	 * Sends a page view that carries the coordinates of the first store lookup. latitude "37.1"
	 * and longitude "-122.0" give eVar60 "[37.1 | -122.0]".
	 */
	public void trackFirstStoreLookup(String latitude, String longitude) {
		s.pageName = pagePrefix + "savings";
		s.channel = "mobile:savings";
		s.eVar60 = "[" + latitude + " | " + longitude + "]";
		s.server = s.eVar4 = NetworkConnection.appName;
		s.track();
		resetVars();
	}

	/**
	 * Sets a fresh random id in eVar34. resetVars() clears eVar34 after every hit, so the id only
	 * rides along with hits sent before the next reset.
	 */
	public void startNewSession() {
		s.eVar34 = getGuid();
	}

	public static String getGuid() {
		UUID uid = UUID.randomUUID();
		return uid.toString();
	}

	/**
	 * Types without a case, such as MyList, return the empty string. Callers then build page names
	 * that end right after the prefix.
	 */
	private String getPagenameByType(Offer.Type type) {
		String retVal = "";
		switch (type) {
		case WeeklySpecial:
			retVal = WEEKLYSPECIAL;
			break;
		case ManufacturerCoupon:
			retVal = MANUFACTURE_COUPON;
			break;
		case ExclusiveOffer:
			retVal = EXCLUSICVE_OFFER;
			break;
		case AllOffers:
			retVal = ALL_OFFERS;
			break;
		case MyCardOffers:
			retVal = MYCARDOFFERS;
			break;
		case DealMatch:
			retVal = DEALMATCH;
			break;
		}
		return retVal;
	}

	/**
	 * Sends the edit-list interaction as a custom link on the list page.
	 */
	public void trackListEdit() // Edit list Event
	{
		s.pageName = pagePrefix + "mylist";
		s.channel = channelPrefix + "mylist";
		s.events = "event64";
		s.eVar63 = "edit list";
		s.server = s.eVar4 = NetworkConnection.appName;
		s.trackLink(null, "o", "Mobile Interact with List Event");
		resetVars();
	}

	public void trackListEmail() // Email List
	{
		s.pageName = pagePrefix + "mylist";
		s.channel = channelPrefix + "mylist";
		s.events = "event26";
		s.server = s.eVar4 = NetworkConnection.appName;
		s.trackLink(null, "o", "Mobile Email List");
		resetVars();
	}

	/**
	 * Reports the list size as a numeric event in the products string. nSize 7 gives
	 * ";;;;event51=7".
	 */
	public void trackListCount(int nSize) {
		s.pageName = pagePrefix + "mylist";
		s.channel = channelPrefix + "mylist";
		s.events = "event51";
		s.products = ";;;;event51=" + nSize;
		s.server = s.eVar4 = NetworkConnection.appName;
		s.track();
		resetVars();
	}

	public void someNonPageViewAction(String appLoc, String linkUrl,String action) {

	}

	public void someNonPageViewAction(String appLoc, String dlinkUrl,String action, String cusVal) {

	}

	public void someNonPageViewAction(String linkUrl, String action) {

	}
    /**
     * Dispatches on the screen key and fills the variables that screen needs. It sends a page view
     * or a custom link accordingly. For a null, empty or unmatched screen, nothing is sent, but
     * the variables are still reset.
     */
    public void sendPageViewOnly(String screen,String panelName,String gtinNo) {
    
        if(!TextUtils.isEmpty(screen)) {
            
            // The details hit uses the panel name inside the page name. Panel "Coupon Center"
            // gives "<prefix>Coupon Center:details", and gtinNo goes to products as ";<gtin>".
            if (screen.equals(OFFER_DETAILS)) {
            	s.pageName = pagePrefix + panelName + ":" +screen;

                s.channel = channelPrefix + screen;
                s.products= ";"+gtinNo;
                s.events="event61";
        
                s.server = s.eVar4 = NetworkConnection.appName;
        
                s.trackLink(null, "o", "Mobile MyCard See Details");
            }
        
            else if(screen.equals(EXCLUSICVE_OFFER)) {
            	
            	s.events="event31";
            	
                s.eVar50=screen;
            	
                // SAVINGS already ends with a colon, so the page name reads
                // "<prefix>savings:Personalized Deals".
                s.pageName = pagePrefix + SAVINGS + screen;
                s.channel = channelPrefix + screen;
                s.server = s.eVar4 = NetworkConnection.appName;  
                s.track();
            }
            else if(screen.equals(ALL_OFFERS)) {
            	
            	s.events="";
            	
                s.eVar50=screen;
            	
                s.pageName = pagePrefix + SAVINGS + screen;
                s.channel = channelPrefix + screen;
                s.server = s.eVar4 = NetworkConnection.appName;     
                
                s.track();
            }
            else if(screen.equals(MANUFACTURE_COUPON)) {

            	s.events="event32";
            	
                s.eVar50=screen;
            	
                s.pageName = pagePrefix + SAVINGS + screen;

                s.channel = channelPrefix + screen;
                s.server = s.eVar4 = NetworkConnection.appName;         
    
                s.track();
    
            }
            
            else if(screen.equals(WEEKLYSPECIAL)) {
            	
            	s.events="event19";
            	
                s.eVar50=WEEKLYSPECIAL;
            	
                s.pageName = pagePrefix + SAVINGS + screen;

                s.channel = channelPrefix + screen;
                s.server = s.eVar4 = NetworkConnection.appName;         
    
                s.track();
            }
            
            
            else if(screen.equals(DEALMATCH)) {
                
            	s.events="event28";
	            	
	                s.eVar50=DEALMATCH;
	            	
	                s.pageName = pagePrefix + SAVINGS + screen;
	
	                s.channel = channelPrefix + screen;
	                s.server = s.eVar4 = NetworkConnection.appName;        
	    
	                s.track();
	            }
            
           else if(screen.equals(ADD_TO_CARD_CC)) {
            
                        // The add-to-card branches all send a link hit with the gtin as product.
                        // They pair their own event with event49 and record the source section in
                        // eVar50.
                        s.pageName = pagePrefix + screen;

                        s.channel = "mobile:savings";
                        s.products=";" + gtinNo;
                        s.events="event22;event49";                
                        s.server = s.eVar4 = NetworkConnection.appName;      
                        s.eVar50=MANUFACTURE_COUPON;
                        s.trackLink(null, "o", "Mobile JFU Coupon Center Added");
                }
            else if(screen.equals(ADD_TO_CARD_PD)){
                
                        s.pageName = pagePrefix + screen;

                        s.channel = "mobile:savings";
                        s.products =";"+ gtinNo;
                        s.events="event20;event49";
                        s.server = s.eVar4 = NetworkConnection.appName;      
                        s.eVar50=EXCLUSICVE_OFFER;
                        s.trackLink(null, "o", "Mobile JFU Personal Deals Added");
                }   
                
            else if(screen.equals(ADD_TO_CARD_DM)){
                
                        s.pageName = pagePrefix + screen;
        
                        s.channel = "mobile:savings";
                        s.products= ";"+gtinNo;
                        s.events ="event42;event49";
                        s.server = s.eVar4 = NetworkConnection.appName;      
                        s.eVar50=DEALMATCH;
                        s.trackLink(null, "o", "Mobile JFU Deal Match Added");
        
                    }           
            else if(screen.equals(MYCARDOFFERS)) {
                
                        s.pageName = pagePrefix + screen;

                        s.channel = "mobile:mycard";

                        s.server = s.eVar4 = NetworkConnection.appName;
    
                        s.track();
                    }
            else if(screen.equals(MY_LIST)) {
                s.pageName = pagePrefix + screen;

                s.channel = "mobile:mylist";

                s.server = s.eVar4 = NetworkConnection.appName;

                s.track();
            }
            
            else if(screen.equals(SIGNIN)) {
            	
            	s.pageName = pagePrefix + screen;

                s.channel = "mobile:login";
                
                s.server = s.eVar4 = NetworkConnection.appName;
                
                s.track();
            }           
            
            else if(screen.equals(SIGNOUT)) {            
                // This branch sets only eVar16 before track(), so the hit carries no page name or
                // channel from this call.
                s.eVar16="Logged out (JFU)";
    
                s.track();

            }           
    
            
            else if(screen.equals(SUCCESFUL_SIGNIN)) {
    
                    // The profile is read without a null check here, unlike the APP_START branch.
                    s.eVar27=GlobalSettings.GetSingltone().getUserProfile().getSafeCustGuID();  
    
                    s.eVar47=GlobalSettings.GetSingltone().getUserProfile().getSwyHouseHoldId();
                    s.eVar46=GlobalSettings.GetSingltone().getUserProfile().getSafeWayCard();  
                    
                    s.eVar16="Logged in (JFU)";            
                    s.events="event18";
                    s.track();                
            }           
                
            else if(screen.equals(FORGOT_PASSWORD)) {
                
                s.server = s.eVar4 = NetworkConnection.appName;
                s.channel = "mobile:login";
                s.events = "event63";
                s.server = s.eVar4 = NetworkConnection.appName;
                s.trackLink(null, "o", "Mobile Forgot Password Event");
            }       
            else if(screen.equals(MORE)) {
                s.pageName = pagePrefix+screen;
                s.channel=channelPrefix+screen;                          
                s.server = s.eVar4 = NetworkConnection.appName;
                s.track();
            }
            else if(screen.equals(REGISTRATION)) {
                s.pageName = pagePrefix+screen;
                s.channel=channelPrefix+screen;
                s.server = s.eVar4 = NetworkConnection.appName;
                s.track();
            }           
            else if(screen.equals(APP_START)) {
                // The first-launch flag is read before the hit is built. It is cleared further
                // down, so only the first APP_START ever reports as a first launch.
                boolean isFirstLaunch = GlobalSettings.GetSingltone().getisAppFirstLaunch();
                s.server = s.eVar4 = NetworkConnection.appName;
                s.pageName = pagePrefix+SAVINGS+screen;
                s.channel=channelPrefix+SAVINGS+screen;
                s.eVar15 = approximateTime();
                s.eVar57 = deviceId();
                s.eVar58 = deviceModel();
                UserProfile profile = GlobalSettings.GetSingltone().getUserProfile();
                // When logged in, the profile values are copied if a profile exists. A missing
                // profile or household id queues a background task to fetch it.
                if(GlobalSettings.GetSingltone().getIsLoggedIn()) {
                    if (profile!=null) {
                    s.eVar27=profile.getSafeCustGuID();
                        s.eVar46=profile.getSafeWayCard();  
                        s.eVar47=profile.getSwyHouseHoldId();                                        
                    }
                    
                    if(profile==null || TextUtils.isEmpty(profile.getSwyHouseHoldId()))
                    {
                        // the user profile task fetches the missing household id
                        ExternalNwTask nwTask=new ExternalNwTask(ExternalNwTask.GET_USER_PROFILE);
                    
                        ExternalNwTaskScheduler.getInstance().addTask(nwTask);
                    }                        
                    
                    s.events ="event18";
                    s.eVar16="Logged in (JFU)";
                }
                else {
                    s.eVar16="Not logged in";

                    if (profile!=null) {	
                        s.eVar27=profile.getSafeCustGuID();
                        s.eVar46=profile.getSafeWayCard();  
                        s.eVar47=profile.getSwyHouseHoldId();                                        
                    }                     
                }       
                
                startNewSession();
                s.eVar59 = osVersion();
                s.eVar52 = s.prop30 = "Mobile Application";
                s.eVar53= appVersion();
                
                
                // Events are built by appending. Logged in on a first launch gives
                // "event18,event68", and logged out gives just "event68".
                if(isFirstLaunch) {
                
                    if (s.events!=null) {			
                        s.events = s.events + ",event68" ;
                    }
                    else
                        s.events = "event68";	
    
                    // The flag is cleared before the hit is sent, so a later APP_START counts as a
                    // repeat launch.
                    GlobalSettings.GetSingltone().setIsAppFirstLaunch(false);
    
                    // Only first launches carry this date in eVar66. It is cleared right after
                    // track() so no later hit repeats it.
                    s.eVar66 = DateFormat.format("MM-dd-yyyy", new Date()).toString();
                }
                else {
                    if (s.events!=null) {			
                        s.events = s.events + ",event67" ;
                    }
                    else
                        s.events = "event67";	
        
                    // For a logged-in repeat launch, this replaces the appended "event18,event67"
                    // with the fixed string "event67,event18".
                    if(GlobalSettings.GetSingltone().getIsLoggedIn()) {
                    
                        s.events =  "event67,event18" ;
                    }		
                }
                
                s.track();
                s.eVar66=null;
            }    
            else if(screen.equals(FIND_STORE)) {
                s.server = s.eVar4 = NetworkConnection.appName;
                s.pageName = pagePrefix + screen;
                s.channel = channelPrefix + screen;
                s.events = "event52";
                s.track();
            }
            else if(screen.equals(STORE_SELECTION)) {
                s.server = s.eVar4 = NetworkConnection.appName;
                s.pageName = pagePrefix + screen;
                s.channel = channelPrefix + screen;
                s.events = "event66";
                s.track();
            }
    
        }
        // Runs for every screen value, including unmatched ones, so no variable set in this call
        // leaks into the next hit.
        resetVars();
        s.eVar50=null;     
    }           
    
    /**
     * Records a list edit on an offer section as a custom link. The action picks eVar63, the gtin
     * goes into products if it is not empty, and the section picks the link name.
     */
    public void trackListAction(ListAction actionType, Offer.Type pageType,String gtin) {

        String offerTypeStr = getPagenameByType(pageType);
        s.pageName = pagePrefix + offerTypeStr;
        s.channel = channelPrefix + offerTypeStr;
        s.events = "event64";

        switch (actionType) {
        case Add:
            s.eVar63 = "add";
            break;
        case Remove:
            s.eVar63 = "remove";
            break;
        case Check:
            s.eVar63 = "check";
            break;
        case Uncheck:
            s.eVar63 = "uncheck";
            break;
        case FreeText:
            s.eVar63 = "free text";
            break;
        }
        s.server = s.eVar4 = NetworkConnection.appName;

        // A null or empty gtin leaves products unset rather than sending ";".
        if (null != gtin && gtin.length() > 0) {
            s.products = ";" + gtin;
        }

        // AllOffers and MyCardOffers have no case, so for those types the variables are filled but
        // no hit is sent before the reset.
        switch (pageType)
        {
        case WeeklySpecial:
            
            // Adds a second event for weekly specials: "event64" becomes "event64,event24".
            s.events = s.events + ",event24";
            s.eVar50 = offerTypeStr;
            s.trackLink(null, "o", "Mobile JFU Your Club Specials Added");
            break;
        
        case ManufacturerCoupon:
            
            s.eVar50 = offerTypeStr;
            s.trackLink(null, "o", "Mobile Interact with List Event");
            break;

        case ExclusiveOffer:
            s.eVar50 = offerTypeStr;
            s.trackLink(null, "o", "Mobile Interact with List Event");
            break;
        
        case MyList:
            s.eVar50 = offerTypeStr;
            s.trackLink(null, "o", "Mobile Interact with List Event");
            break;
        
        case DealMatch:
            s.eVar50 = offerTypeStr;
            s.trackLink(null, "o", "Mobile Interact with List Event");
            break;
        }
        resetVars();
    }    

    /**
     * Rounds the current time to the nearest hour or half hour and formats it as weekday, 12-hour
     * time and AM/PM. 10:50 gives 11:00, 10:10 gives 10:00, and 10:14 through 10:45 give 10:30.
     */
    public static String approximateTime() {
        Date d = new Date();
        if (d.getMinutes() > 45) {
            d.setMinutes(0);
            // The hour may become 24. Date normalizes that to 00:00 of the next day, so the
            // weekday moves forward too.
            d.setHours(d.getHours() + 1);
        } else if (d.getMinutes() < 14) {
            d.setMinutes(0);
        } else {
            d.setMinutes(30);
        }
        return DateFormat.format("EEEE|hh:mma", d).toString();
    }

    /**
     * Returns "" when any exception is thrown, for example when app_context is null. Otherwise it
     * returns whatever getDeviceId() gives, which may be null.
     */
    public String deviceId() {
        String returnValue = "";
        try {
        	TelephonyManager telephonyManager = (TelephonyManager) app_context.getSystemService(Context.TELEPHONY_SERVICE);
        	returnValue = telephonyManager.getDeviceId();
        } catch (Exception e) {

        }
        return returnValue;
    }

    /**
     * Joins manufacturer and model with a space for eVar58.
     */
    public static String deviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Prefixes the release with "AND-" and cuts the result to 19 characters. Release "4.4.2" gives
     * "AND-4.4.2", and longer release strings are truncated.
     */
    public static String osVersion() {
        String ret = "AND-" + Build.VERSION.RELEASE;
        if (ret.length() > 19)
            ret = ret.substring(0, 19);
        return ret;
    }

    public String appVersion() {
    	// Returned unchanged if looking up the package info throws.
    	String appver = "Android Unknown (error getting appversion)";
        try {
            appver = app_context.getApplicationContext().getPackageManager().getPackageInfo(app_context.getPackageName(), 0).versionName;
        } catch (Exception e) {

        }
        return appver;
    }

    /**
     * Clears events, page, channel, products and the numbered eVars and props that every tracking
     * method may have set. server and eVar4 are then restored to the app name, so every hit keeps
     * them.
     */
    public void resetVars() {
    	s.events = null;
    	s.pageName = null;
    	s.channel = null;
    	s.products = null;
    	s.eVar1 = null;
    	s.eVar2 = null;
    	s.eVar3 = null;
    	s.eVar4 = null;
    	s.eVar5 = null;
    	s.eVar6 = null;
    	s.eVar7 = null;
    	s.eVar8 = null;
    	s.eVar9 = null;
    	s.eVar10 = null;
    	s.eVar11 = null;
    	s.eVar12 = null;
    	s.eVar13 = null;
    	s.eVar14 = null;
    	s.eVar15 = null;
    	s.eVar16 = null;
    	s.eVar17 = null;
    	s.eVar18 = null;
    	s.eVar19 = null;
    	s.eVar20 = null;
    	s.eVar21 = null;
    	s.eVar22 = null;
    	s.eVar23 = null;
    	s.eVar24 = null;
    	s.eVar25 = null;
    	s.eVar26 = null;
    	s.eVar27 = null;
    	s.eVar28 = null;
    	s.eVar29 = null;
    	s.eVar30 = null;
    	s.eVar31 = null;
    	s.eVar32 = null;
    	s.eVar33 = null;
    	s.eVar34 = null;
    	s.eVar35 = null;
    	s.eVar36 = null;
    	s.eVar37 = null;
    	s.eVar38 = null;
    	s.eVar39 = null;
    	s.eVar40 = null;
    	s.eVar41 = null;
    	s.eVar42 = null;
    	s.eVar43 = null;
    	s.eVar44 = null;
    	s.eVar45 = null;
    	s.eVar46 = null;
    	s.eVar47 = null;
    	s.eVar48 = null;
    	s.eVar49 = null;
    	s.eVar50 = null;
    	s.eVar51 = null;
    	s.eVar52 = null;
    	s.eVar53 = null;
    	s.eVar54 = null;
    	s.eVar55 = null;
    	s.eVar56 = null;
    	s.eVar57 = null;
    	s.eVar58 = null;
    	s.eVar59 = null;
    	s.eVar60 = null;
    	s.eVar61 = null;
    	s.eVar62 = null;
    	s.eVar63 = null;
    	s.eVar64 = null;
    	s.eVar65 = null;
    	s.eVar66 = null;
    	s.eVar67 = null;
    	s.eVar68 = null;
    	s.eVar69 = null;
    	s.eVar70 = null;
    	s.eVar71 = null;
    	s.eVar72 = null;
    	s.eVar73 = null;
    	s.eVar74 = null;
    	s.eVar75 = null;

    	s.prop1 = null;
    	s.prop2 = null;
    	s.prop3 = null;
    	s.prop4 = null;
    	s.prop5 = null;
    	s.prop6 = null;
    	s.prop7 = null;
    	s.prop8 = null;
    	s.prop9 = null;
    	s.prop10 = null;
    	s.prop11 = null;
    	s.prop12 = null;
    	s.prop13 = null;
    	s.prop14 = null;
    	s.prop15 = null;
    	s.prop16 = null;
    	s.prop17 = null;
    	s.prop18 = null;
    	s.prop19 = null;
    	s.prop20 = null;
    	s.prop21 = null;
    	s.prop22 = null;
    	s.prop23 = null;
    	s.prop24 = null;
    	s.prop25 = null;
    	s.prop26 = null;
    	s.prop27 = null;
    	s.prop28 = null;
    	s.prop29 = null;
    	s.prop30 = null;
    	s.prop31 = null;
    	s.prop32 = null;
    	s.prop33 = null;
    	s.prop34 = null;
    	s.prop35 = null;
    	s.prop36 = null;
    	s.prop37 = null;
    	s.prop38 = null;
    	s.prop39 = null;
    	s.prop40 = null;
    	s.prop41 = null;
    	s.prop42 = null;
    	s.prop43 = null;
    	s.prop44 = null;
    	s.prop45 = null;
    	s.prop46 = null;
    	s.prop47 = null;
    	s.prop48 = null;
    	s.prop49 = null;
    	s.prop50 = null;
    	s.prop51 = null;
    	s.prop52 = null;
    	s.prop53 = null;
    	s.prop54 = null;
    	s.prop55 = null;
    	s.prop56 = null;
    	s.prop57 = null;
    	s.prop58 = null;
    	s.prop59 = null;
    	s.prop60 = null;
    	s.prop61 = null;
    	s.prop62 = null;
    	s.prop63 = null;
    	s.prop64 = null;
    	s.prop65 = null;
    	s.prop66 = null;
    	s.prop67 = null;
    	s.prop68 = null;
    	s.prop69 = null;
    	s.prop70 = null;
    	s.prop71 = null;
    	s.prop72 = null;
    	s.prop73 = null;
    	s.prop74 = null;
    	s.prop75 = null;

    	// Done last because the loop of clears above also nulls eVar4.
    	s.server = s.eVar4 = NetworkConnection.appName; 
    }
}

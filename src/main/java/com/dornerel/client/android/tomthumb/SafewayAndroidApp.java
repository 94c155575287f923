/*
 * Sets up app-wide state once at process start: it configures logging, copies brand, app and URL
 * strings from resources into static fields of the network and URL classes, starts a single
 * background network thread, builds the global settings, starts analytics and a version check, and
 * queues hierarchy fetches for a logged-in user. The order in initSingletons matters because
 * initHirarchies reads the logged-in flag from GlobalSettings, so it runs only after
 * CreateSettings has built them.
 */
package com.dornerel.client.android.tomthumb;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.net.AllURLs;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.net.ExternalNwTaskThread;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

public class SafewayAndroidApp extends Application {
	private static final String TAG = "SafewayAndroidApp";
	private Thread nwRawThread;
	public ExternalNwTaskThread nwtaskthread = null;

	@Override
	public void onCreate() {
		super.onCreate();
        // DEVELOPING is cleared before setDevFlag is called, so the logger is set up with
        // development logging off.
        LogAdapter.DEVELOPING = false;
        LogAdapter.setDevFlag();
        LogAdapter.verbose(TAG, "Launch...");
		initSingletons();
        // This is assigned after initSingletons, so whatever settings creation stored here, the
        // last write during launch is false.
        GlobalSettings.is_dealmatch_enabled = false;
	}

	protected void initSingletons() {
		LogAdapter.verbose(TAG, "initSingletons");
        // URL and brand statics are filled before the network thread starts or any task is queued.
        initAppUrls(this.getApplicationContext());
        AllURLs.setUrlPrefix(3);
		startNwThread(); // starts network thread
		GlobalSettings.CreateSettings(getApplicationContext());
        OmnitureTag.getInstance().init(this);
		GlobalSettings.doVersionCheck(); // do version check immediately after launch
		initHirarchies(); // Gets the hierarchies if the user is logged in.
	}

    private void initAppUrls(Context context) {
        NetworkConnection.brandName = context.getString(R.string.brand_name);
        NetworkConnection.appName = context.getString(R.string.app_name);
        // The key joins a fixed prefix, the lowercased app name and a fixed suffix, so an app name
        // of "Foo" gives a key ending in "foo.j4u.android".
        NetworkConnection.SWY_MOBILE_API_KEY = "YOUR_API_KEY." +  context.getString(R.string.app_name).toLowerCase() + ".j4u.android";
        // The leading "?" lets these values be appended straight to a URL as its query part.
        AllURLs.SAFEWAY_BRAND = "?" + context.getString(R.string.brand_name);
        AllURLs.SAFEWAY_BANNER = "?" +  context.getString(R.string.banner_name);
        AllURLs.COUPON_POLICY_SERVICE_PATH = context.getString(R.string.coupon_service_policy_path);
        AllURLs.ABOUT_US_SERVICE_PATH = context.getString(R.string.about_us_service_path);
        AllURLs.HELP_SERVICE_PATH = context.getString(R.string.help_service_path);
        AllURLs.PRIVACY_POLICY_SERVICE_PATH = context.getString(R.string.privacy_policy_service_path);
        AllURLs.TERMS_OF_USE_SERVICE_PATH = context.getString(R.string.terms_of_use_service_path);
        AllURLs.QA2_CHANGE_PASSWORD_URL = context.getString(R.string.change_password_qa2);
        AllURLs.QA_CHANGE_PASSWORD_URL = context.getString(R.string.change_password_qa);
        AllURLs.PROD_CHANGE_PASSWORD_URL = context.getString(R.string.change_password_prod);
        AllURLs.DEV_CHANGE_PASSWORD_URL = context.getString(R.string.change_password_dev);
        AllURLs.FEEDBACK_SERVICE_PATH = AllURLs.FEEDBACK_SERVICE_PATH;
    }
	
	/**
	 * start network thread
	 */
	public void startNwThread() {
		LogAdapter.verbose(TAG, "startNWThread");
		// The null check keeps a second call from starting another network thread, because the
		// first runnable stays in the field.
		if (nwtaskthread == null) {
			nwtaskthread = new ExternalNwTaskThread();
			// A null thread group means the new thread joins the caller's group, and the name
			// "NWTask" identifies it in thread dumps.
			nwRawThread = new Thread(null, nwtaskthread, "NWTask");
			nwRawThread.start();
		} else {
			LogAdapter.verbose(TAG, "startNWThread already started");
		}
	}

	// test method for background network
	@SuppressWarnings("unused")
	private void nwtest() {
		// Builds an authentication task with fixed credentials and hands it to the scheduler, with
		// results delivered through a Handler made on the calling thread.
		NWTaskObj auth = new NWTaskObj();
		try {
			auth.setUsername("randalls2@example.com");
			auth.setPassword("YOUR_PASSWORD");
		} catch (Exception e) {
			LogAdapter.verbose(TAG, " Exception: " + e.getMessage());
		}
		auth.setHandler(new Handler());
		ExternalNwTask nwt = new ExternalNwTask(ExternalNwTask.AUTHENTICATE_USER);
		nwt.setObj(auth);
		ExternalNwTaskScheduler.getInstance().addTask(nwt);
	}

	/**
	 * Gets the hierarchies if the user is logged in.
	 */
	public void initHirarchies() {
		// When the user is not logged in, nothing is queued. Otherwise it queues two separate
		// fetch tasks, one for each hierarchy type.
		if (GlobalSettings.GetSingltone().getIsLoggedIn()) {
			ExternalNwTask nDept = new ExternalNwTask(
					ExternalNwTask.FETCH_PD_HIRARCHY);
			ExternalNwTaskScheduler.getInstance().addTask(nDept);
			ExternalNwTask nOffcatHier = new ExternalNwTask(
					ExternalNwTask.FETCH_MFG_HIRARCHY);
			ExternalNwTaskScheduler.getInstance().addTask(nOffcatHier);
		}
	}
}

/*
 * Static helpers shared across the client: a network check, a toast shown through the UI context
 * held by GlobalSettings, store-name display mapping, an alert dialog, stream and file copying,
 * timed view disabling, conversion between Date and the "/Date(ms)/" text form, and category lists
 * built from GlobalSettings data. A shared in-memory bitmap cache lives in public static lists,
 * and getBitmapOfOfferItem reads from it. None of the static state is synchronized, so it is
 * safest touched from one thread.
 */
package com.dornerel.client.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.dornerel.client.android.R;
import com.dornerel.client.android.model.ListHirarchy;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.TabsFragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class Utils {
	public static final int MAX_IMGCACHE_LMT = 10;
	public static final int MAX_ASYNC_TASK = 5;
	private static final String TAG = "Utils";
	/**
	 * A list of maps rather than one map; lookups scan the maps in list order. The constructor
	 * argument is only an initial capacity, so MAX_IMGCACHE_LMT does not by itself limit how many
	 * maps are held.
	 */
	public static ArrayList<HashMap<String, Bitmap>> imageMemoryCache = new ArrayList<HashMap<String, Bitmap>>(
			MAX_IMGCACHE_LMT);
	/**
	 * MAX_ASYNC_TASK is likewise only the starting capacity of this list and the next.
	 */
	public static ArrayList<ImageAsyncTaskContainer> imageAsyncTaskRunning = new ArrayList<ImageAsyncTaskContainer>(
			MAX_ASYNC_TASK);
	public static ArrayList<ImageAsyncTaskContainer> imageAsyncTaskCache = new ArrayList<ImageAsyncTaskContainer>(
			MAX_ASYNC_TASK);;

	/**
	 * getActiveNetworkInfo returns null when no network is active, hence the null check; a network
	 * that is still connecting counts as active.
	 */
	public static boolean isNetworkActive(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return (info != null && info.isConnectedOrConnecting());
	}

	/**
	 * If the UI context is not a TabsFragmentActivity, or anything on the way is null, the
	 * resulting exception is caught and only logged, so no toast is shown.
	 */
	public static void ShowToastMessage(String msg, int statusCode) {
		try {
			((TabsFragmentActivity) GlobalSettings.GetSingltone().getUiContext())
					.showToastMessage(msg, statusCode);
		} catch (Exception ex) {
			LogAdapter.verbose(TAG, "ShowToastMessage exception: "
					+ ex.toString());
		}
	}

	/**
	 * Matching ignores case, e.g. "RANDALLS" gives "Randall's"; unlisted names, "" and null are
	 * returned unchanged.
	 */
	public static String getDisplayNameByBanner(String storeName) {
		String data = storeName;
		if (!TextUtils.isEmpty(storeName)) {
			if (storeName.equalsIgnoreCase("Dominicks"))
				data = "Dominick's";
			else if (storeName.equalsIgnoreCase("genuardis"))
				data = "Genuardi's";
			else if (storeName.equalsIgnoreCase("randalls"))
				data = "Randall's";
			else if (storeName.equalsIgnoreCase("tomthumb"))
				data = "Tom Thumb";
			else if (storeName.equalsIgnoreCase("safeway"))
				data = "SAFEWAY";
			else if (storeName.equalsIgnoreCase("vons"))
				data = "VONS";
			else if (storeName.equalsIgnoreCase("pavilions"))
				data = "PAVILIONS";
		}
		return data;
	}

	public static void showMessage(Context context, String title,
			String message) {
		AlertDialog.Builder adb = new AlertDialog.Builder(context);
		AlertDialog ad = adb.create();
		ad.setCancelable(false); // This blocks the 'BACK' button
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setButton(context.getString(R.string.ok_text),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		ad.show();
	}

	/**
	 * Reads in 1024-byte chunks and stops at the first read returning 0 or -1, then closes both
	 * streams, so callers must not reuse them afterwards.
	 */
	public static void copy(InputStream in, OutputStream out)
			throws IOException {
		byte[] buf = new byte[1024];
		while (true) {
			int length = in.read(buf);
			if (length <= 0)
				break;
			out.write(buf, 0, length);
		}
		in.close();
		out.close();
	}

	/**
	 * IOExceptions from opening, creating or copying are logged and swallowed, so callers cannot
	 * tell whether the copy happened.
	 */
	public static void copy(File src, File dst) throws IOException {
		try{
            InputStream in = new FileInputStream(src);
            try {
                // FileOutputStream truncates an existing destination, so createNewFile only
                // matters when the file is missing.
                if (!dst.exists())
                    dst.createNewFile();
                OutputStream out = new FileOutputStream(dst);
                try {
                    copy(in, out);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        }catch (IOException e) {
            LogAdapter.verbose(TAG, "Copy Exception : " + e.toString());
        }
	}

	// Disables the view and re-enables it after the given delay in milliseconds
	public static void disableView(final View view, int duration) {
		view.setEnabled(false);
		// new Handler() binds to the calling thread's Looper, so this must be called on a Looper
		// thread, usually the UI thread, where the re-enable also runs.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, duration);
	}

	/**
	 * Backslashes are not stripped and no time zone shift is applied; any input that fails to
	 * parse, null included, yields the current time rather than null. Example: "/Date(1000)/"
	 * becomes 1000 ms after the epoch.
	 */
	public static Date getDateFromString(String dateString) {
		Date result = null;
		try {
			dateString = dateString.replace("/Date(", "");
			dateString = dateString.replace(")/", "");
			result = new Date(Long.parseLong(dateString));
		} catch (Exception e) {
			result = new Date(System.currentTimeMillis());
		}
		return result;
	}

	/**
	 * Inverse of getDateFromString: a Date of 1000 ms gives "/Date(1000)/", and null gives null.
	 */
	public static String getStringFromDate(Date date) {
		return date != null ? "/Date(" + date.getTime() + ")/" : null;
	}

	/**
	 * Returns the name of the last category with the given code, or an empty string.
	 */
	public static String getCategoryNameFromID(int id,
			ArrayList<ListHirarchy> heirarchyArr) {
		String ret = "";
		if (heirarchyArr != null) {
			for (ListHirarchy cat : heirarchyArr) {
				if (cat.getCode() == id) {
					ret = cat.getName();
				}
			}
		}
		return ret;
	}

	/**
	 * Joins the non-empty categories, each followed by a backtick.
	 */
	public static String getCategoriesForDb(ArrayList<String> categoryArr) {
		String categoryToDb = "";
		if (categoryArr == null)
			categoryToDb = "";
		else if (categoryArr.size() == 0)
			categoryToDb = "";
		else {
			for (String s : categoryArr) {
				if (!TextUtils.isEmpty(s)) {
					// Example: ["A", "", "B"] gives "A`B`", keeping the trailing backtick.
					categoryToDb += s;
					categoryToDb += "`";
				}
			}
		}
		return categoryToDb;
	}

	/**
	 * WeeklySpecial and DealMatch return the GlobalSettings lists themselves, so a caller that
	 * changes the result changes that shared state; countMap is only filled for the two hierarchy
	 * cases.
	 */
	public static ArrayList<String> getCategoryArray(HashMap<String, Integer> countMap,Offer.Type offertype) {
		ArrayList<String> categoriesList = new ArrayList<String>();
		switch (offertype) {			
		
		case WeeklySpecial:
			categoriesList = GlobalSettings.wscategories;
			break;
		case ManufacturerCoupon:
			categoriesList = new ArrayList<String>();
			for(ListHirarchy catList : GlobalSettings.mfgHirarchy)
			{
				// Repeated names are skipped, so the count stored for a name is the one from its
				// first entry in the hierarchy.
				if (catList != null && !categoriesList.contains(catList.getName())) {
					categoriesList.add(catList.getName());
					if(countMap != null)
						countMap.put(catList.getName(), catList.getCount());
				}
			}
			break;
		case ExclusiveOffer:
			categoriesList = new ArrayList<String>();
			for(ListHirarchy catList : GlobalSettings.pdHirarchy)
			{
				if (catList != null && !categoriesList.contains(catList.getName())) {
					categoriesList.add(catList.getName());
					if(countMap != null)
						countMap.put(catList.getName(), catList.getCount());
				}
			}
			break;
		case DealMatch:
			categoriesList = GlobalSettings.dmcategories;
			break;
		// Any other offer type gets the empty list created at the top.
		default:
			break;
		}
		return categoriesList;
	}

	/**
	 * Returns null when no map holds imgname, and also when the first map holding it maps it to
	 * null.
	 */
	public static Bitmap getBitmapOfOfferItem(String imgname) {
		Bitmap img = null;
		HashMap<String, Bitmap> memoryCache = null;

		for (HashMap<String, Bitmap> cache : imageMemoryCache) {
			if (cache.containsKey(imgname)) {
				memoryCache = cache;
				img = memoryCache.get(imgname);
				break;
			}
		}
		return img;
	}
}

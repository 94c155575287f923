/*
 * Logs a web URL through LogAdapter at verbose level and, when the URL is non-empty and a context
 * is given, puts it into a new Bundle under the key "url"; the two launchWebView overloads run the
 * same steps.
 */
package com.dornerel.client.android.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class LauncherUtility {

	private static String TAG = "LauncherUtility";

	/**
	 * The URL is logged before any check, so a null URL still produces "launchWebView url: null"
	 * when verbose logging is on.
	 */
	public static void launchWebView(Context context, String url) {
		LogAdapter.verbose(TAG, "launchWebView url: " + url);
		// TextUtils.isEmpty treats both null and "" as empty, so the startsWith calls below never
		// run on null.
		if (!TextUtils.isEmpty(url)) {
			if (context != null) {
				String finalUrl = url;
                if(url.startsWith("http")){
                    if(url.startsWith("https")){
                        finalUrl = url;
                    }else{
                        finalUrl = url;
                    }
                }
                Bundle args = new Bundle();
                args.putString("url", finalUrl);
			}
		}
	}

    /**
     * Runs the same checks and steps as the two-argument overload above, with the same "url"
     * Bundle key.
     */
    public static void launchWebView(Context context, String url,int resultcode) {
        LogAdapter.verbose(TAG, "launchWebView url: " + url);
        if (!TextUtils.isEmpty(url)) {
            if (context != null) {
                String finalUrl = url;
                if(url.startsWith("http")){
                    if(url.startsWith("https")){
                        finalUrl = url;
                    }else{
                        finalUrl = url;
                    }
                }
                Bundle args = new Bundle();
                args.putString("url", finalUrl);
            }
        }
    }
}

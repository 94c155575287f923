package com.dornerel.mcommerce.android.util;

import android.util.Log;

/**
 * The app's log: each level goes to android.util.Log under the caller's tag while DEVELOPING is
 * set (errors and warnings always go).
 */
public class LogAdapter {

    /** Set whether we are running in development mode or production mode. */
    public static boolean DEVELOPING = true;

    /** Logcat cuts an entry at about 4000 characters. */
    private static final int CHUNK = 4000;

    public static void debug(String tag, String msg) {
        if (DEVELOPING) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (DEVELOPING) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void verbose(String tag, String msg) {
        if (DEVELOPING) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    /**
     * With whole set (the network log's request and response bodies), a long message is written
     * in logcat-sized pieces, so none of it is cut.
     */
    public static void verbose(String tag, String msg, boolean whole) {
        if (!whole || msg == null || msg.length() <= CHUNK) {
            verbose(tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += CHUNK) {
            verbose(tag, msg.substring(start, Math.min(msg.length(), start + CHUNK)));
        }
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

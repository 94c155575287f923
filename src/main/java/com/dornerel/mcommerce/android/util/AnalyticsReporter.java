/*
 * Screens come in through trackState and actions through reportAction. Each copies the caller's
 * attributes into a fresh HashMap, so adding sub-pages never changes the caller's map, and the
 * same copy goes to Adobe and the pixel. trackState also starts an AppDynamics timer under the
 * screen's name, which trackEndState stops when the screen is left. startListening hooks a
 * FragmentManager so resumed fragments are tracked with no call from the fragment.
 */
package com.dornerel.mcommerce.android.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory;
import com.dornerel.mcommerce.android.nwhandler.HandlePixel;
import com.dornerel.mcommerce.android.util.analytics.DataKeys;
import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.obdaria.core.analytics.review.ReviewEngineKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The one entry for the app's screen and action events: each goes to every channel its
 * AnalyticsScreen or AnalyticsAction names (Adobe through AdobeAnalytics, AppDynamics, the review
 * prompt tag, the search pixel, AppsFlyer), and a channel left null or empty gets nothing.
 */
public class AnalyticsReporter {
    private static final String TAG = "AnalyticsReporter";
    /**
     * Only four sub-page keys exist, so any subsection past the fourth is dropped.
     */
    private static final DataKeys[] SUB_PAGES = {DataKeys.SUB_PAGE1, DataKeys.SUB_PAGE2, DataKeys.SUB_PAGE3, DataKeys.SUB_PAGE4};

    public static HashMap<DataKeys, Object> mapWith(DataKeys key, Object value) {
        HashMap<DataKeys, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void trackState(AnalyticsScreen screen) {
        // A null map and no subsections give Adobe an empty attribute map.
        trackState(screen, null);
    }

    /** The sub-pages given fill SUB_PAGE1 to SUB_PAGE4 in order, over any in the map. */
    public static void trackState(AnalyticsScreen screen, Map<DataKeys, Object> map, String... subsections) {
        HashMap<DataKeys, Object> attribs = new HashMap<>();
        if (map != null) {
            attribs.putAll(map);
        }
        // For example, trackState(s, null, "a", null, "c") sets SUB_PAGE1 to "a" and SUB_PAGE3 to
        // "c", and SUB_PAGE2 keeps whatever the map held, because null entries are skipped.
        for (int i = 0; subsections != null && i < subsections.length && i < SUB_PAGES.length; i++) {
            if (subsections[i] != null) {
                attribs.put(SUB_PAGES[i], subsections[i]);
            }
        }
        AdobeAnalytics.trackState(screen, attribs);
        if (!isEmpty(screen.getAdName())) {
            // The true argument posts a breadcrumb along with starting the timer.
            AnalyticsModuleHelper.startScreenTimer(screen.getAdName(), true);
        }
        tag(screen.getApptName());
        pixel(screen.getPixelName(), attribs);
    }

    /** The screen is left: its AppDynamics time-spent timer stops. */
    public static void trackEndState(AnalyticsScreen screen) {
        if (!isEmpty(screen.getAdName())) {
            AnalyticsModuleHelper.stopScreenTimer(screen.getAdName());
        }
    }

    public static void reportAction(AnalyticsAction action) {
        reportAction(action, null, null);
    }

    public static void reportAction(AnalyticsAction action, Map<DataKeys, Object> map) {
        reportAction(action, map, null);
    }

    public static void reportAction(AnalyticsAction action, Map<DataKeys, Object> map, Map<String, String> appsFlyerValues) {
        // A null map becomes an empty map, so Adobe and the pixel never receive null.
        HashMap<DataKeys, Object> attribs = map != null ? new HashMap<>(map) : new HashMap<>();
        if (!isEmpty(action.getAdobeAction())) {
            AdobeAnalytics.trackAction(action.getAdobeAction(), attribs);
        }
        if (!isEmpty(action.getAdName())) {
            // For actions, AppDynamics gets an info log entry under the action's name rather than
            // a timer.
            AuditEngineKt.logInfo(TAG, action.getAdName(), true);
        }
        tag(action.getApptName());
        pixel(action.getPixelName(), attribs);
        if (!isEmpty(action.getAppsFlyerEvent())) {
            // AppsFlyerEvent receives the action itself and turns a null value map into an empty
            // one.
            AppsFlyerEvent.trackEvent(action, appsFlyerValues);
        }
    }

    /**
     * Every fragment the manager resumes whose class an AnalyticsScreen names is tracked as that
     * screen.
     */
    public static void startListening(FragmentManager fm) {
        // Registering with recursive true also tracks fragments resumed by child fragment
        // managers.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                // Every resume scans all screens, and the first screen naming the class wins, so a
                // class named by two screens is only tracked as the earlier constant.
                for (AnalyticsScreen screen : AnalyticsScreen.values()) {
                    if (fragment.getClass().getName().equals(screen.getFragClassName())) {
                        trackState(screen);
                        return;
                    }
                }
            }
        }, true);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static void tag(String name) {
        if (!isEmpty(name)) {
            ReviewEngineKt.fireTag(name, Collections.emptyMap());
        }
    }

    private static void pixel(HandlePixel.ACTIONS action, HashMap<DataKeys, Object> attribs) {
        if (action != null) {
            // Each event builds a new network factory and starts its own connection.
            new BloomReachNetworkFactory().handlePixel(action, attribs).startNwConnection();
        }
    }
}

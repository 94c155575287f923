package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

import java.util.Date;

/**
 * When each cached data set was last fetched, in epoch milliseconds. A value never written reads
 * as 0, so a first check always finds the data stale. clear() forgets every time, which makes the
 * next check of each set fetch again.
 */
public class TimeStampPreferences {

	private static final String PREFERENCE_TIMESTAMP = "timestamppreferences";
	private static final String J4U_OFFERS_TS = "j4uoffersts";
	private static final String PROMO_SPECIAL_TS = "promospecialts";
	private static final String BOGO_SPECIAL_TS = "bogospecialts";
	private static final String MBOX_LIST_TS = "mboxlistts";
	private static final String LAST_PURCHASE_HISTORY_TS = "lastpurchasehistoryts";
	private static final String ORDER_HISTORY_TS = "orderhistoryts";
	private static final String POPULAR_SEARCHES_TS = "popularsearchests";
	private static final String POPULAR_ITEMS_TS = "popularitemsts";
	private static final String BANNER_DISCLAIMER_TS = "bannerdisclaimerts";
	private static final String AEM_APP_MESSAGES_TS = "aemappmessagests";
	private static final String AEM_SUPPORT_API_TS = "aemsupportapits";
	private static final String APP_UPDATE_ALERT_TS = "appupdatealertts";
	/**
	 * The optional app update alert, the AEM app messages and the AEM support data are each
	 * fetched or shown again once a day.
	 */
	private static final long ONE_DAY = 24 * 60 * 60 * 1000L;
	private SharedPreferences settings;

	/**
	 * A null context falls back to the application context.
	 */
	public TimeStampPreferences(Context context) {
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_TIMESTAMP, Context.MODE_PRIVATE);
	}

	/**
	 * A new instance on the application context; all instances share the same file.
	 */
	public static TimeStampPreferences getTimeStampPreferences() {
		return new TimeStampPreferences(Settings.GetSingltone().getAppContext());
	}

	private long getTs(String key) {
		return settings.getLong(key, 0L);
	}

	private void setTs(String key, long value) {
		settings.edit().putLong(key, value).apply();
	}

	public long getJ4UOfferts() { return getTs(J4U_OFFERS_TS); }

	public void setJ4UOfferts(long ts) { setTs(J4U_OFFERS_TS, ts); }

	public long getPromoSpecialts() { return getTs(PROMO_SPECIAL_TS); }

	public void setPromoSpecialts(long ts) { setTs(PROMO_SPECIAL_TS, ts); }

	public long getBogoSpecialts() { return getTs(BOGO_SPECIAL_TS); }

	public void setBogoSpecialts(long ts) { setTs(BOGO_SPECIAL_TS, ts); }

	public long getMboxListTs() { return getTs(MBOX_LIST_TS); }

	public void setMboxListTs(long ts) { setTs(MBOX_LIST_TS, ts); }

	public long getLastPurchaseHistoryts() { return getTs(LAST_PURCHASE_HISTORY_TS); }

	public void setLastPurchaseHistoryts(long ts) { setTs(LAST_PURCHASE_HISTORY_TS, ts); }

	public long getOrderHistoryTS() { return getTs(ORDER_HISTORY_TS); }

	public void setOrderHistoryTs(long ts) { setTs(ORDER_HISTORY_TS, ts); }

	public long getPopularSearchests() { return getTs(POPULAR_SEARCHES_TS); }

	public void setPopularSearchests(long ts) { setTs(POPULAR_SEARCHES_TS, ts); }

	public long getPopularItemsTs() { return getTs(POPULAR_ITEMS_TS); }

	public void setPopularItemTs(long ts) { setTs(POPULAR_ITEMS_TS, ts); }

	/**
	 * Setting 0 makes the banner disclaimers due for a fetch.
	 */
	public long getBannerDisclaimer() { return getTs(BANNER_DISCLAIMER_TS); }

	public void setBannerDisclaimer(long ts) { setTs(BANNER_DISCLAIMER_TS, ts); }

	public void setAEMAppMessagesCacheTime(long ts) { setTs(AEM_APP_MESSAGES_TS, ts); }

	public boolean isAEMMessagesStale() {
		return new Date().getTime() - getTs(AEM_APP_MESSAGES_TS) > ONE_DAY;
	}

	public void setAEMSupportApiCacheTime(long ts) { setTs(AEM_SUPPORT_API_TS, ts); }

	public boolean isAEMSupportCallNeeded() {
		return new Date().getTime() - getTs(AEM_SUPPORT_API_TS) > ONE_DAY;
	}

	/**
	 * Records now as the time the optional app update alert was last shown.
	 */
	public void setAppUpdateAlertTimestamp() { setTs(APP_UPDATE_ALERT_TS, new Date().getTime()); }

	public void clearAppUpdateAlertTimestamp() {
		settings.edit().remove(APP_UPDATE_ALERT_TS).apply();
	}

	/**
	 * True when the alert was never shown or was last shown more than 24 hours ago.
	 */
	public boolean isAppUpdateAlertStale() {
		return new Date().getTime() - getTs(APP_UPDATE_ALERT_TS) > ONE_DAY;
	}

	public void clear() {
		settings.edit().clear().apply();
	}
}

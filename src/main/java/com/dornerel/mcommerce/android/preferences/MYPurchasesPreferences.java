/*
 * Keeps two ints in a private preferences file. Both read as 0 when nothing was saved, so a first
 * visit opens tab 0 at the top of the list. Writes use apply(), so a later read already sees them.
 */
package com.dornerel.mcommerce.android.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornerel.mcommerce.android.util.Settings;

/**
 * Where the user left the purchases screen: the tab (0 all purchases, 1 last order) and the list
 * position to scroll back to.
 */
public class MYPurchasesPreferences {

	private static final String PREFERENCE_MY_PURCHASES = "mypurchasespreferences";
	private static final String LAST_SELECTED_TAB = "lastselectedtab";
	private static final String LAST_ITEM_POSITION = "lastitemposition";
	private SharedPreferences settings;

	public MYPurchasesPreferences(Context context) {
		// Without a context, the application context from Settings opens the same file.
		if (context == null) {
			context = Settings.GetSingltone().getAppContext();
		}
		settings = context.getSharedPreferences(PREFERENCE_MY_PURCHASES, Context.MODE_PRIVATE);
	}

	public int getLastSelectedTab() {
		return settings.getInt(LAST_SELECTED_TAB, 0);
	}

	public void setLastSelectedTab(int lastSelectedTab) {
		settings.edit().putInt(LAST_SELECTED_TAB, lastSelectedTab).apply();
	}

	public int getLastItemPosition() {
		return settings.getInt(LAST_ITEM_POSITION, 0);
	}

	/**
	 * Nothing checks the range; a negative position is stored as given.
	 */
	public void setLastItemPosition(int lastItemPosition) {
		settings.edit().putInt(LAST_ITEM_POSITION, lastItemPosition).apply();
	}
}

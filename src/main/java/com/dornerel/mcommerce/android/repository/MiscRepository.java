package com.dornerel.mcommerce.android.repository;

import com.dornerel.mcommerce.android.preferences.TooltipPreferences;
import com.dornerel.mcommerce.android.util.Settings;

/**
 * Small settings the search and purchase-history screens share: whether the deals-toggle tooltip
 * may still be shown. The flag lives in TooltipPreferences, so it survives restarts.
 */
public class MiscRepository {

    private final TooltipPreferences tooltipPreferences =
            new TooltipPreferences(Settings.GetSingltone().getAppContext());

    /**
     * A toggle that was never saved reads as enabled.
     */
    public boolean isDealsToggleEnabled() {
        Boolean enabled = tooltipPreferences.getDealsToggle();
        return enabled == null || enabled;
    }

    public void setDealsToggleTooltipShown(boolean value) {
        tooltipPreferences.setDealsToggle(value);
    }
}

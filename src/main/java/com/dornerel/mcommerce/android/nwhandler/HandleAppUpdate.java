/*
 * Downloads the app configuration JSON from the CMS base URL without authentication, copies its
 * feature settings into AEMSupportPreferences and hands the list of flagged app versions to the
 * caller's delegate. returnResult does all of this on a newly started thread. Preferences are
 * written before the delegate is called, and the delegate's onSuccess runs on that background
 * thread. The delegate is held only weakly: if it has been collected, the preferences are still
 * saved but no callback happens.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.text.TextUtils;

import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.model.AppConfigurationResponse;
import com.dornerel.mcommerce.android.model.AppUpdateVersion;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandleAppUpdate extends NWHandlerBaseNetworkModule<AppConfigurationResponse> {
    private static final String TAG = "HandleAppUpdate";
    /**
     * Held weakly so this handler does not keep the caller alive; every use checks get() for null.
     */
    private WeakReference<Delegate<List<AppUpdateVersion>>> nwDelegate;

    public HandleAppUpdate(Delegate<List<AppUpdateVersion>> delegate) {
        super(delegate);
        nwDelegate = new WeakReference<>(delegate);
        setAuthenticationEnabled(false);
        logAppDynamics(TAG, LogType.LOG_INITIALIZE);
    }

    @Override
    protected String getUrl() {
        return Settings.GetSingltone().getBaseSettingsCMSURL() + "/appconfiguration.json";
    }

    @Nullable @Override
    public Class<AppConfigurationResponse> getResponseType() {
        return AppConfigurationResponse.class;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<AppConfigurationResponse> baseNetworkResult) {
        Runnable runnable = () -> {
            // Each setting below is written only when present, so a missing key leaves the
            // previously stored value in place.
            if (baseNetworkResult.getOutputContent() != null && baseNetworkResult.getOutputContent().getConfigurations() !=null) {
                AEMSupportPreferences aemSupportPreferences = new AEMSupportPreferences(Settings.GetSingltone().getAppContext());
                if (baseNetworkResult.getOutputContent().getConfigurations().getEditOrderFlag() != null){
                    aemSupportPreferences.setEditOrderEnabled(baseNetworkResult.getOutputContent().getConfigurations().getEditOrderFlag());
                }
                if (baseNetworkResult.getOutputContent().getConfigurations().getMaxQuantity() != null){
                    aemSupportPreferences.setMaxQuantity(baseNetworkResult.getOutputContent().getConfigurations().getMaxQuantity());
                }
                if (baseNetworkResult.getOutputContent().getConfigurations().getMaxSlotDays() != null){
                    aemSupportPreferences.setMaxSlotDays(baseNetworkResult.getOutputContent().getConfigurations().getMaxSlotDays());
                }
                if (baseNetworkResult.getOutputContent().getConfigurations().getImageHost() != null){
                    aemSupportPreferences.setImageHostUrl(baseNetworkResult.getOutputContent().getConfigurations().getImageHost());
                }
                // Chat is turned on only when the "tomthumb" entry is non-empty. Otherwise neither
                // the show-chat flag nor the URL changes, so an earlier true value stays.
                if (baseNetworkResult.getOutputContent().getConfigurations().getChat() != null && baseNetworkResult.getOutputContent().getConfigurations().getChat().get("tomthumb") != null && !TextUtils.isEmpty(baseNetworkResult.getOutputContent().getConfigurations().getChat().get("tomthumb"))){
                    aemSupportPreferences.setSHowChat(true);
                    aemSupportPreferences.setChatUrl(baseNetworkResult.getOutputContent().getConfigurations().getChat().get("tomthumb"));
                }
                // Unlike the other settings, Imperva is reset to false when its list is absent,
                // and it is set true only if the list contains "tomthumb".
                if (baseNetworkResult.getOutputContent().getConfigurations().getImpervaSDK() != null) {
                    aemSupportPreferences.setImpervaEnabled(baseNetworkResult.getOutputContent().getConfigurations().getImpervaSDK().contains("tomthumb"));
                }else {
                    aemSupportPreferences.setImpervaEnabled(false);
                }
                if (baseNetworkResult.getOutputContent().getConfigurations().getDugArrivalPreferences() != null){
                    // The arrival preferences object is stored as a JSON string.
                    aemSupportPreferences.setDugArrivalPreferences(Utils.toJson(baseNetworkResult.getOutputContent().getConfigurations().getDugArrivalPreferences()));
                }
            }
            // Missing content or a missing versions list still produces a callback, with an empty
            // list, so the caller always hears back while the delegate is alive.
            if (baseNetworkResult.getOutputContent() != null && baseNetworkResult.getOutputContent().getFlaggedVersions() != null) {
                LogAdapter.debug(TAG, "Found "+baseNetworkResult.getOutputContent().getFlaggedVersions().size()+" settings.");
                if(nwDelegate.get() != null) {
                    nwDelegate.get().onSuccess(baseNetworkResult.getOutputContent().getFlaggedVersions());
                }
            } else {
                if(nwDelegate.get() != null) {
                    nwDelegate.get().onSuccess(new ArrayList<>());
                }
            }
        };
        // A new plain thread is started for each result, and nothing here joins or cancels it.
        new Thread(runnable).start();

    }

    @NotNull @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        // The same service-problem message is returned whatever error is passed in, including
        // null.
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }
}

/*
 * Stores the popular-search list in the local database, from the server when it returns a
 * non-empty list and otherwise from the bundled popular-searches.json asset. Both paths end in
 * savePopularSearchesToDB, which writes on a new thread and then records the save time.
 */
package com.dornerel.mcommerce.android.nwhandler;

import com.google.gson.Gson;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.PopularSearchesDBManager;
import com.dornerel.mcommerce.android.model.PopularSearchesResponse;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.util.AssetUtils;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandlePopularSearches extends NWHandlerBaseNetworkModule<PopularSearchesResponse> {

    public HandlePopularSearches() {
        // The public constructor hands the base class a delegate that ignores its argument and
        // saves the searches parsed from the bundled asset.
        this((ExternalNWDelegate) (callback) -> savePopularSearchesToDB(new Gson().fromJson(AssetUtils.getJsonDataFromAsset(Settings.GetSingltone().getAppContext(),
                "popular-searches.json"), PopularSearchesResponse.class).getPopularSearches()));
    }

    private HandlePopularSearches(ExternalNWDelegate externalNWDelegate) {
        super(externalNWDelegate);
    }

    @Override
    protected String getUrl() {
        return Settings.getBannerHostURL() + "/bin/safeway/popular-searches.json";
    }

    @Nullable
    @Override
    public Class<PopularSearchesResponse> getResponseType() {
        return PopularSearchesResponse.class;
    }

    @NotNull
    @Override
    public List<Pair<String, String>> getHeaders() {
        // Sends only the common headers, in a new list.
        return new ArrayList<>(getCommonHeaders());
    }

    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        // Every error maps to the same service-problem message.
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<PopularSearchesResponse> baseNetworkResult) {
        List<String> popularSearches = baseNetworkResult.getOutputContent().getPopularSearches();
        // A null or empty server list falls back to the bundled asset, so the table still gets
        // filled.
        if (popularSearches != null && !popularSearches.isEmpty()) {
            savePopularSearchesToDB(popularSearches);
        } else {
            savePopularSearchesToDB(new Gson().fromJson(AssetUtils.getJsonDataFromAsset(Settings.GetSingltone().getAppContext(),
                    "popular-searches.json"), PopularSearchesResponse.class).getPopularSearches());
        }
    }

    /**
     * Returns at once and runs the write on a new thread, so callers get no signal when it
     * finishes; the timestamp is set only after addSearches returns.
     */
    private static void savePopularSearchesToDB(List<String> popularSearches) {
        Runnable runnable = () -> {
            PopularSearchesDBManager mPopularSearchesDBManager = new PopularSearchesDBManager();
            mPopularSearchesDBManager.addSearches(popularSearches);
            TimeStampPreferences mTimeStampPreferences = new TimeStampPreferences(Settings.GetSingltone().getAppContext());
            mTimeStampPreferences.setPopularSearchests(new Date().getTime());
        };
        new Thread(runnable).start();
    }
}

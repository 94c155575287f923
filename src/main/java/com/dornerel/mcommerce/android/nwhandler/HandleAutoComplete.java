/*
 * Requests search suggestions for a query term from the BloomReach suggest endpoint configured for
 * the current server environment. The request is a GET carrying account, domain, request, cookie
 * and query parameters. The response arrives untyped and is converted into SuggestResponse. It is
 * then trimmed to at most 10 entries, minus the slots reserved for the first suggestion's filters,
 * and passed to the delegate. The delegate is held weakly and is skipped if it has already been
 * collected.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.util.Log;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.google.gson.Gson;
import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.model.suggestmodel.SuggestResponse;
import com.dornerel.mcommerce.android.model.suggestmodel.Suggestion;
import com.dornerel.mcommerce.android.util.BloomReachEnv;
import com.dornerel.mcommerce.android.util.DomainApi;
import com.dornerel.mcommerce.android.util.ListUtil;
import com.dornerel.mcommerce.android.util.Settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandleAutoComplete extends HandlePixel {
    private static final String TAG = "HandleAutoComplete";
    private static final String REQUEST_TYPE = "suggest";
    private WeakReference<Delegate<List<Suggestion>>> autoCompleteDelegate;

    private String searchCriteria;
    private BloomReachEnv bloomReachEnv;

    public HandleAutoComplete(Delegate<List<Suggestion>> delegate, String searchCriteria) {
        super(delegate);
        autoCompleteDelegate = new WeakReference<>(delegate);
        this.searchCriteria = searchCriteria;
        logAppDynamics(TAG, LogType.LOG_INITIALIZE);
        // The environment is read once here, so the URL and every parameter come from the same
        // settings even if the server environment changes later.
        bloomReachEnv = Settings.getServerEnv().getBloomReachEnv();
    }

    @Override
    protected String getUrl() {
        return bloomReachEnv.getSuggestBase();
    }

    @Nullable
    @Override
    public String getDomainKey(){
        return DomainApi.BLOOMREACH_SUGGEST.name();
    }

    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {

        List<Pair<String, String>> searchParameters = new ArrayList<>();
        searchParameters.add(new Pair<>("account_id", bloomReachEnv.getAccountId()));
        searchParameters.add(new Pair<>("domain_key", bloomReachEnv.getDomainKey()));
        searchParameters.add(new Pair<>("request_id", bloomReachEnv.getRequestId()));
        searchParameters.add(new Pair<>("_br_uid_2", bloomReachEnv.getCookie2()));
        searchParameters.add(new Pair<>("url", "https://www."+Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() +".app"));
        searchParameters.add(new Pair<>("ref_url", ""));
        searchParameters.add(new Pair<>("request_type", REQUEST_TYPE));
        // q carries the search text exactly as it was passed to the constructor.
        searchParameters.add(new Pair<>("q", searchCriteria));

        return searchParameters;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        return NetworkModuleHttpMethods.GET;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> baseNetworkResult) {
        Log.d(TAG,"onDataReceivedInternally: "+baseNetworkResult);
        List<Suggestion> list =null;
        // Any failure here is caught. The list then stays null and the delegate gets no callback
        // at all. An empty suggestions list gives the delegate an empty result.
        try {
            // Output content is typed Object, so it is serialized back to JSON and then parsed as
            // SuggestResponse. A null output parses to null, and the next call throws into the
            // catch.
            SuggestResponse suggestResponseModal = new Gson().fromJson(new Gson().toJson(baseNetworkResult.getOutputContent()), SuggestResponse.class);
            // Up to 3 slots go to the first suggestion's filters; the rest of the 10 are suggestions.
            List<Suggestion> suggestions = suggestResponseModal.getResponse().getSuggestions();
            // Worked example: a first suggestion with 5 filters is capped at 3, leaving 10 - 3 = 7
            // suggestions; with 2 filters, 8 are kept; with no suggestions, 10 is applied to an
            // empty list.
            int displaynum = suggestions.isEmpty() ? 0 : suggestions.get(0).getFilters().size();
            if(displaynum>3){
                displaynum=3;
            }
            displaynum=10-displaynum;

            list = ListUtil.getFirst(suggestResponseModal
                    .getResponse().getSuggestions(), displaynum);
        } catch (Exception e) {
            Log.d(TAG,"onError: "+e.getMessage());
          AuditEngineKt.reportError(e);
        }
        if (autoCompleteDelegate.get() != null && list != null) {
            autoCompleteDelegate.get().onSuccess(list);
        }

    }
}

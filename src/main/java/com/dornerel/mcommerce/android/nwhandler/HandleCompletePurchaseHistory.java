/*
 * Shapes a GET of the history list for one store whose body comes back as a plain String, then
 * does all the work in returnResult: the "products" array goes through ProductParser into table
 * rows, the purchase history table is emptied and refilled, and the read time is stored. The table
 * is only replaced once an answer has arrived and parsed. A failure in parsing or storing reaches
 * the delegate as a service-problem NetworkError carrying the exception.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.content.ContentValues;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.db.PurchaseHistoryDbManager;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the whole purchase history of a store ("products", catalog products as the aisle request
 * gives them) into the purchase history table, in place of what it held, and stamps the time of
 * the read. The delegate then gets the answer's text; the lists read the table.
 */
public class HandleCompletePurchaseHistory extends NWHandlerBaseNetworkModule<String> {

    private static final String TAG = "HandleCompletePH";
    private final String urlEndPoint = "/historylist";
    private final NWHandlerBaseNetworkModule.Delegate<String> historyDelegate;
    private final String storeId;

    public HandleCompletePurchaseHistory(NWHandlerBaseNetworkModule.Delegate<String> delegate, String storeId) {
        super(delegate);
        this.historyDelegate = delegate;
        this.storeId = storeId;
        logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE);
    }

    @Override
    protected String getUrl() {
        return Settings.getApiURL() + urlEndPoint;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        return NetworkModuleHttpMethods.GET_STRING;
    }

    @Nullable
    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {
        // The base's parameters are copied so that storeId is added to them rather than replacing
        // them.
        List<Pair<String, String>> parameters = new ArrayList<>(super.getQueryParameters());
        parameters.add(new Pair<>("storeId", storeId));
        return parameters;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<String> result) {
        String json = result.getOutputContent();
        try {
            // A missing or non-array "products" gives null, which below becomes an empty row list,
            // so the table is emptied. A body that is not a JSON object throws and goes to the
            // catch.
            JSONArray products = new JSONObject(json).optJSONArray("products");
            ArrayList<ContentValues> rows = products != null ? new ProductParser().parseProductsCV(products) : new ArrayList<>();
            PurchaseHistoryDbManager db = new PurchaseHistoryDbManager();
            // A null where clause deletes every row, so after the insert the table holds only this
            // answer's products.
            db.deleteData(EcommDBConstants.INSTANCE.getTABLE_NAME_PURCHASE_HISTORY(), null, null);
            db.addProducts(rows);
            // This is reached only after the parse, delete and insert all succeed.
            new TimeStampPreferences(Settings.GetSingltone().getAppContext()).setLastPurchaseHistoryts(new Date().getTime());
            if (historyDelegate != null) {
                historyDelegate.onSuccess(json);
            }
        } catch (Exception e) {
            AuditEngineKt.reportError(e);
            // The error is built from the exception, so it carries the service-problem code, HTTP
            // status 0 and this handler's label.
            if (historyDelegate != null) {
                historyDelegate.onError(new NetworkError(e, getErrorLabelName()));
            }
        }
    }

    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        // Every API failure gives the same service-problem message, whatever error the base passes
        // in.
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }
}

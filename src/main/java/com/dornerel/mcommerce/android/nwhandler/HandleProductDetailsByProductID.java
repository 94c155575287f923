/*
 * Fetches one product's details by id and hands the product object, with its details and
 * nutrition-facts arrays, to a delegate. The URL is formed by putting the product id into the
 * endpoint template. The untyped response is re-serialized with Gson and parsed with org.json, and
 * the delegate receives either the parsed parts or an error. Requests run in the
 * popular-items-details concurrency group.
 */
package com.dornerel.mcommerce.android.nwhandler;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.google.gson.Gson;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.util.Settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public class HandleProductDetailsByProductID extends NWHandlerBaseNetworkModule<Object> implements LimitedConcurrencyNWHandler {
    private static final String TAG = "HandleProdDetails";
    private String urlEndPoint = "/product/<productId>";
    private String productId;
    private ProductByIDNWHandler nwDelegate;

    public HandleProductDetailsByProductID(ProductByIDNWHandler delegate, String productId) {
        super(delegate);

        this.productId = productId;
        this.nwDelegate = delegate;
        logAppDynamics(TAG, NWHandlerBaseNetworkModule.LogType.LOG_INITIALIZE);
    }

    @Override
    protected String getUrl() {
        // Example: with productId 123 the template becomes /product/123, appended to the API base
        // URL; every <productId> occurrence is replaced.
        return (Settings.getApiURL() + urlEndPoint).replace("<productId>", productId);
    }


    @Nullable
    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> result) {

        try {
            // The output has no typed model, so it is turned back into JSON text with Gson and
            // re-parsed with org.json to reach nested keys.
            String productDetail = new Gson().toJson(result.getOutputContent());
            JSONObject pItemJSONObject = new JSONObject(productDetail);
            JSONObject productJSONObject = pItemJSONObject.optJSONObject("productDetail");
            if(productJSONObject!=null) {
                // optJSONArray yields null when a key is absent or is not an array, so the
                // delegate may receive null details or null nutrition facts.
                JSONArray detailsJSONObject = productJSONObject.optJSONArray("details");
                JSONArray nutritionFactsJSONObject = productJSONObject.optJSONArray("nutritionFacts");
                nwDelegate.onNetworkResultProductByID(productJSONObject, detailsJSONObject, nutritionFactsJSONObject);
            }else {
                // A response without a productDetail object is reported to the delegate as an
                // empty response rather than passed on.
                nwDelegate.onError(new NetworkError(NetworkErrorMessages.RESPONSE_EMPTY.getErrorCode(),   // network error code
                        NetworkErrorMessages.RESPONSE_EMPTY.getErrorMessage(), // network error message
                        getHandlerErrorLabelName()));
            }

        } catch (Exception e) {
            // Any parse failure is reported to analytics first; then the delegate, if set, gets
            // the exception as an error.
            AuditEngineKt.reportError(e);
            if (nwDelegate != null)
                nwDelegate.onError(new NetworkError(e, getErrorLabelName()));
        }

    }

    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }


    @Override
    public boolean isValidResponse(@Nullable Object response) {
        return !response.toString().isEmpty();
    }

    @Override
    public LimitedConcurrencyHandlerGroup getConcurrencyGroup() {
        return LimitedConcurrencyHandlerGroup.POPULAR_ITEMS_DETAILS;
    }


    public interface ProductByIDNWHandler extends ExternalNWDelegate {
        void onNetworkResultProductByID(JSONObject productDetailObject, JSONArray detailsJSONObject, JSONArray nutritionFactsJSONObject );
    }
}

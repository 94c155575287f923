/*
 * Fetches the products of one aisle, replaces that aisle's cached rows in the product table and
 * passes the parsed products to the delegate. The aisle id given at construction fills the URL
 * template in getUrl and the delete condition in returnResult. The database work and the success
 * callback run on a new background thread.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.content.ContentValues;
import android.util.Log;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.google.gson.Gson;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.db.ProductDBManager;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.util.Settings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public class HandleProductByAisleId extends NWHandlerBaseNetworkModule<Object> {

    private static final String TAG = "HandleAisle";
    /**
     * The placeholder is swapped for the URL-encoded aisle id in getUrl.
     */
    private String urlEndPoint = "/aisle/<aisleid>";
    private String aisleId = "";
    private NWHandlerBaseNetworkModule.Delegate<List<ProductObject>> productsDel = null;

    public HandleProductByAisleId(NWHandlerBaseNetworkModule.Delegate<List<ProductObject>> delegate, String aisleID) {
        super(delegate);
        productsDel = delegate;
        aisleId = aisleID;
    }


    @Override
    protected String getUrl() {
        try {
            // URLEncoder applies form encoding, so an id "dairy milk" becomes "/aisle/dairy+milk"
            // and "a/b" becomes "/aisle/a%2Fb".
            return Settings.getApiURL() + urlEndPoint.replace("<aisleid>", URLEncoder.encode(aisleId, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the URL is an empty string.
            Log.e(TAG, "Unable to replace placeholder due to encoding issue", e);
            return "";
        }
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @Override
    public @NotNull
    String getAPIErrorMessage(@Nullable BaseNetworkError networkError) {
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> baseNetworkResult) {
        try {
            Object jsonObject = baseNetworkResult.getOutputContent();
            Gson gson = new Gson();
            String jsonInString = gson.toJson(jsonObject);
            JSONObject mainObject = new JSONObject(jsonInString);
            // getJSONArray throws when "products" is missing, so that case reports onError from
            // the catch below instead of succeeding with an empty list.
            JSONArray products = mainObject.getJSONArray("products");

            Thread thread = new Thread() {
                public void run() {
                    ArrayList<ProductObject> mProductList = new ArrayList<>();
                    if (products != null) {
                        ProductParser dbParser = new ProductParser();
                        ArrayList<ContentValues> mContentValuesList = dbParser.parseProductsCV(products);

                        // The delete must run before addProducts; in the other order, any new row
                        // stored with this aisle id would be removed along with the old ones.
                        ProductDBManager dbManager = new ProductDBManager();
                        // Removes only the rows whose aisle id equals this id exactly.
                        dbManager.deleteData(EcommDBConstants.INSTANCE.getTABLE_NAME_PRODUCT(), EcommDBConstants.INSTANCE.getCOLUMN_NAME_AISLE_ID() + " = ? ", new String[]{aisleId});
                        dbManager.addProducts(mContentValuesList);

                        // The delegate receives products parsed from the JSON, not rows read back
                        // from the database.
                        mProductList =  dbParser.parseProducts(products);
                    }

                    if (null != productsDel) {
                        // onSuccess is called on the worker thread, not on the thread that
                        // received the response.
                        productsDel.onSuccess(mProductList);
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            AuditEngineKt.reportError(e);
            if (null != productsDel) {
                productsDel.onError(new NetworkError(e, getErrorLabelName()));
            }
        }
    }

    @Override
    public boolean isValidResponse(@Nullable Object data) {
        // A response whose string form is empty is treated as invalid.
        return !data.toString().isEmpty();
    }
}

/*
 * Downloads a static JSON list of popular product ids, fetches those products' catalog details and
 * replaces the popular-items table with them. returnResult reads the "productIDs" array,
 * retrieveDetailsBulk turns it into a string list, and catalogBPNApiCall sends that list to the
 * catalog factory, whose callback filters, indexes and stores the products and records a refresh
 * time. Outcomes reach popDelegate as onSuccess with an empty string or as onError; the products
 * themselves go to the database, not to the delegate. isStale lets callers decide whether a
 * refresh is due.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.content.ContentValues;
import android.util.Log;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.google.gson.Gson;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.db.PopularItemsDBManager;
import com.dornerel.mcommerce.android.model.CatalogProductResponseObject;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network handler to make the call to get the list of popular item ids
 * The call returns a list of product ids
 * With the list of product ids we retrieve the product details for each product in the array
 *
 */

public class HandlePopularItemsID extends NWHandlerBaseNetworkModule<Object> {
    private static final String TAG = "HandlePopularItemsID";
    private final String END_POINT = "/content/dam/data/mobile/edfeeds/mostpopular.json";
    /**
     * Same delegate as passed to the base class, kept with its String type so the catalog callback
     * can report through it.
     */
    private NWHandlerBaseNetworkModule.Delegate<String> popDelegate = null;

    public HandlePopularItemsID(NWHandlerBaseNetworkModule.Delegate<String> delegate) {
        super(delegate);
        this.popDelegate = delegate;
        // The static feed is requested without authentication.
        setAuthenticationEnabled(false);
        setUseZipForGuest(false);
    }

    @Override
    protected String getUrl() {
        // Static content host plus a fixed feed path; no store or user value enters the URL.
        return Settings.getJ4uStaticHostUrl()+END_POINT;
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @Override
    public @NotNull String getAPIErrorMessage(@Nullable BaseNetworkError error) {
        try {
            // A JSON error body with "message" returns that text, a JSON body without it returns
            // the HTTP status as a string such as "404", and a body that is not JSON lands in the
            // catch and gives the JSON-parse message.
            if (null != error && error.getErrorString() != null) {
                JSONObject errorMessage = new JSONObject(error.getErrorString());
                if (errorMessage.has("message")) {
                    return errorMessage.getString("message");
                } else {
                    return Integer.toString(error.getHttpStatus());
                }
            } else {
                return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
            }
        } catch (Exception ex) {
            return NetworkErrorMessages.ERROR_JSON_PARSE.getErrorMessage();
        }
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> baseNetworkResult) {
        try {
            Object jsonObject = baseNetworkResult.getOutputContent();
            Gson gson = new Gson();
            String jsonInString = gson.toJson(jsonObject);
            // The untyped body is round-tripped through Gson to get an org.json object;
            // getJSONArray throws when "productIDs" is missing or not an array, so that case
            // reaches the catch and reports onError.
            JSONObject mainObject = new JSONObject(jsonInString);
            JSONArray jsonarray = mainObject.getJSONArray("productIDs");
            if (jsonarray != null) {
                retrieveDetailsBulk(jsonarray);
            }

        } catch (Exception e) {
            AuditEngineKt.reportError(e);
            if (null != popDelegate) {
                popDelegate.onError(new NetworkError(e, getErrorLabelName()));
            }
        }
    }

    /**
     * Take a JSONArray of product Ids and build an Array List
     * of them. This arraylist will be sent in the BPN call
     * to produce the list of popular items
     * @param jsonArray
     */
    private void retrieveDetailsBulk(JSONArray jsonArray) {
        ArrayList<String> arrayList = new ArrayList<>();
        // An empty id array skips the catalog call and reports success straight away, leaving the
        // stored popular items untouched.
        if(jsonArray!=null && jsonArray.length()>0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // An entry that cannot be read as a string is logged and skipped; the
                    // remaining ids are still sent.
                    arrayList.add(jsonArray.getString(i));
                } catch (JSONException e) {

                    Log.e(TAG, "Expecting a String productId", e);
                }
            }
            catalogBPNApiCall(arrayList);
        }
        else{
            if (null != popDelegate) {
                popDelegate.onSuccess("");

            }
        }
    }

    /**
     * Procedure to make the Catalog API call with the list of product ids
     *
     * @param mTempProductsList - array list of product ids
     */
    private void catalogBPNApiCall(ArrayList<String> mTempProductsList) {
        // Registers the callback and then starts the request in one chain; the ids go out with the
        // current store id and the literal "BPN".
        NetworkFactory.getCatalogFactoryInstance().setCallBack(
                new NWHandlerBaseNetworkModule.Delegate<CatalogProductResponseObject>() {

                    @Override
                    public void onSuccess(@Nullable CatalogProductResponseObject result) {
                        Log.v(TAG, "All popular items retrieved");
                        if (result != null) {
                            List<CatalogProduct> products = result.getProducts();
                            if (products!=null && products.size() > 0) {
                                final ProductParser productParser = new ProductParser();
                                ArrayList<ProductObject> mProductList = new ArrayList<>();
                                for (int i = 0; i < products.size(); i++) {
                                    // Keeps only products that have price info and a price, and
                                    // whose price string is not exactly "0.00".
                                    if (products.get(i).getPriceInfo() != null && products.get(i).getPriceInfo().getPrice() != null && !products.get(i).getPriceInfo().getPrice().equals("0.00")) {
                                        ProductObject p = productParser.parseCatalogProduct(products.get(i), true);
                                        mProductList.add(p);
                                    }
                                }


                                if (!mProductList.isEmpty()) {
                                    final ProductParser dbParser = new ProductParser();
                                    ArrayList<ContentValues> mContentValuesList = new ArrayList<>();
                                    // Indexes follow the filtered order: if the second of three
                                    // products is dropped, the other two are stored with indexes 0
                                    // and 1.
                                    int index = 0;
                                    for (ProductObject product : mProductList) {
                                        ContentValues cv = dbParser.productToCV(product);
                                        cv.put(EcommDBConstants.INSTANCE.getCOLUMN_NAME_POPITEM_INDEX(), index);
                                        mContentValuesList.add(cv);
                                        index++;
                                    }

                                    PopularItemsDBManager db = new PopularItemsDBManager();
                                    // The whole table is cleared before the insert, so the stored
                                    // list matches the latest response instead of merging with
                                    // older rows.
                                    db.delete(null, null);
                                    db.addProducts(mContentValuesList);
                                    Log.v(TAG, "All popular items retrieved");
                                    TimeStampPreferences mTimeStampPreferences= TimeStampPreferences.getTimeStampPreferences();
                                    // The refresh time is written only after a non-empty save;
                                    // none of the other success branches update it.
                                    mTimeStampPreferences.setPopularItemTs(new Date().getTime());
                                    if (null != popDelegate) {
                                        popDelegate.onSuccess("");
                                    }
                                } else { //API success but product list is empty so currently , clear the table
                                    // Products came back but all were filtered out, so the table
                                    // is emptied while the refresh time is left as it was.
                                    PopularItemsDBManager pidb = new PopularItemsDBManager();
                                    pidb.delete(null, null);
                                    if (null != popDelegate) {
                                        popDelegate.onSuccess("");
                                    }
                                }
                            } else {
                                // A null or empty product list still reports success and leaves
                                // the table unchanged.
                                if (null != popDelegate) {
                                    popDelegate.onSuccess("");
                                }
                            }
                        } else {
                            if (null != popDelegate) {
                                popDelegate.onSuccess("");
                            }
                        }
                    }

                    @Override
                    public void onError(NetworkError error) {
                        Log.v(TAG, "ERROR");
                        if (null != popDelegate) {
                            // Catalog failures are forwarded unchanged to the caller's delegate.
                            popDelegate.onError(error);
                        }

                    }
                })
        .fetchBPNOrUPCProductsList(mTempProductsList,
                new UserPreferences(Settings.GetSingltone().getAppContext()).getStoreId(), "BPN")
                .startNwConnection();

    }


    /**
     * Procedure to determine if the data is stale
     * (older than two hours)
     */
    public static boolean isStale() {

        // Stale means more than 7,200,000 ms, that is two hours, since the stored popular-items
        // time; a gap of exactly two hours still counts as fresh.
        TimeStampPreferences mTimeStampPreferences = new TimeStampPreferences(Settings.GetSingltone().getAppContext());
        long lastUpdateTs = mTimeStampPreferences.getPopularItemsTs();
        long currentTs = new Date().getTime();
        if ((currentTs - lastUpdateTs) > 7200000L)
            return true;

        return false;
    }

    @Override
    public boolean isValidResponse(@Nullable Object data) {
        // A response whose string form is empty is treated as invalid.
        return !data.toString().isEmpty();
    }
}

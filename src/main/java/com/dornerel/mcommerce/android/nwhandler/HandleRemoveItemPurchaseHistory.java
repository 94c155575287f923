/*
 * Asks the server by POST to remove a product from the purchase history. Once the call returns, it
 * removes that product's rows from the local purchase-history table and tells the delegate which
 * product went. The request body is built from the product and store ids held since construction,
 * and requests of this kind run in their own single-threaded group.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.text.TextUtils;

import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.BaseDBManager;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.util.Settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleRemoveItemPurchaseHistory extends NWHandlerBaseNetworkModule<Object> implements SingleThreadedNWHandler {

    private static final String TAG = "RemoveItemPH";

    private NWHandlerBaseNetworkModule.Delegate<String> remDelegate;
    private String productId;
    private String storeId;


    private String urlEndPoint = "/historylist";

    public HandleRemoveItemPurchaseHistory(NWHandlerBaseNetworkModule.Delegate<String> delegate, String productId, String storeId) {
        super(delegate);
        this.remDelegate = delegate;
        this.productId = productId;
        this.storeId = storeId;
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        return NetworkModuleHttpMethods.POST;
    }

    @Override
    protected String getUrl() {
        return Settings.getApiURL() + urlEndPoint;
    }


    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> result) {


        // The response content is not read; reaching this method is enough to clear the local
        // rows.
        BaseDBManager dbManager = new BaseDBManager();
        // Rows are deleted only for a non-empty id, but the delegate is called with the id either
        // way, even when it is null or empty.
        if (!TextUtils.isEmpty(productId)) {
            dbManager.deleteData(EcommDBConstants.INSTANCE.getTABLE_NAME_PURCHASE_HISTORY(),
                    EcommDBConstants.INSTANCE.getCOLUMN_NAME_PRODUCT_ID() + " = ? ",
                    new String[]{productId});
        }
        remDelegate.onSuccess(productId);


    }


    @NotNull
    @Override
    public String getRequestData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put drops the key when the value is null, so a null product or store id
            // leaves that field out of the body, e.g. a null store id sends only ProductId.
            jsonObject.put("ProductId", productId);
            jsonObject.put("StoreId", storeId);
        } catch (JSONException e) {
            // The checked JSON error is rethrown unchecked so the overridden signature stays
            // unchanged.
            throw new IllegalArgumentException(e);
        }
        return jsonObject.toString();
    }

    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
    }


    @Override
    public SingleThreadedNWHandler.HANDLER_GROUPS getGroup() {
        return SingleThreadedNWHandler.HANDLER_GROUPS.REMOVE_ITEM_PURCHASE_HISTORY;
    }
}

/*
 * Builds the query parameters for a tracking-pixel GET request from an action and a map of
 * analytics values. The three-argument constructor stores both and reads the pixel environment,
 * which supplies the URL, cookie and account fields. getQueryParameters switches on the action and
 * assembles pairs through getPageViewAttributes or getEventAttributes, which both start from
 * getCommonAttributes. The response body is only serialized and logged; nothing is handed back to
 * the delegate.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.dornerel.android.network.api.NetworkModuleHttpMethods;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.model.PixelData;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.OneTimePreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.BloomReachEnv;
import com.dornerel.mcommerce.android.util.DomainApi;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.analytics.DataKeys;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class  HandlePixel extends NWHandlerBaseNetworkModule<Object> {

    /**
     * The action passed to the constructor selects the branch in getQueryParameters, which decides
     * whether a pageview or an event is sent and which extra pairs follow.
     */
    public static enum ACTIONS {
        AISLE_PAGEVIEW, SEARCH_RECENT, PRODUCT_PAGEVIEW, SEARCH_PAGEVIEW, CONVERSION_PAGEVIEW,
        SEARCH_EVENT, ADD_TO_CART_EVENT}
    /**
     * Analytics values keyed by DataKeys; each branch reads only the keys it needs and omits the
     * pairs whose key is absent.
     */
    private HashMap<DataKeys, Object> parameters;
    private HandlePixel.ACTIONS action;
    private BloomReachEnv bloomReachEnv;
    private static final String TAG = "HandlePixel";

    private final String EVENT_TYPE = "event";
    private final String PAGEVIEW_TYPE = "pageview";


    public HandlePixel(ExternalNWDelegate delegate) {
        super(delegate);
    }

    /**
     * Only this constructor sets the action, parameters and environment that getUrl and
     * getQueryParameters read; the environment is looked up once here, so this instance keeps
     * whatever the server settings held at construction.
     */
    public HandlePixel(ExternalNWDelegate delegate, HandlePixel.ACTIONS action, HashMap<DataKeys, Object> parameters) {
        super(delegate);
        this.action = action;
        this.parameters = parameters;
        this.bloomReachEnv = Settings.getServerEnv().getBloomReachEnv();
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<Object> result) {
        // The untyped body is turned back into JSON solely for the debug log line.
        Object acaResponseData = result.getOutputContent();
        Gson gson = new Gson();
        String mResponse = gson.toJson(acaResponseData);
        Log.d(TAG, "returnResult: " + mResponse);
    }

    @Override
    public @NotNull
    String getAPIErrorMessage(@Nullable BaseNetworkError error) {
        // When the error carries no string, the generic service-problem message is returned
        // instead.
        if (null != error.getErrorString()) {
            return error.getErrorString();
        } else {
            return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
        }
    }

    @Nullable
    @Override
    public Class<Object> getResponseType() {
        return Object.class;
    }

    @NotNull
    @Override
    public NetworkModuleHttpMethods getHttpMethod() {
        // The pixel reply is requested as a plain string, matching the untyped Object response
        // type.
        return NetworkModuleHttpMethods.GET_STRING;
    }

    @Override
    protected String getUrl() {
        return bloomReachEnv.getPixelUrl();
    }

    @Nullable
    @Override
    public String getDomainKey() {
        return DomainApi.PIXEL.name();
    }

    /**
     * Builds the pairs every pixel call shares on top of a new list copied from the base class
     * query parameters, so the base list is not modified; fresh preference objects are created
     * from the app context on each call.
     */
    private List<Pair<String, String>> getCommonAttributes(String type) {
        UserPreferences preferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        OneTimePreferences oneTimePreferences = new OneTimePreferences(Settings.GetSingltone().getAppContext());
        List<Pair<String, String>> attributes = new ArrayList<>(super.getQueryParameters());
        // Current time in milliseconds, so two calls made in different milliseconds send different
        // rand values.
        String rand = String.valueOf(Calendar.getInstance().getTimeInMillis());
        attributes.add(new Pair<>("cookie2", bloomReachEnv.getCookie2()));
        attributes.add(new Pair<>("acct_id", bloomReachEnv.getAccountId()));
        attributes.add(new Pair<>("rand", rand));
        attributes.add(new Pair<>("type", type));
        attributes.add(new Pair<>("view_id", preferences.getStoreId()));
        // user_id is sent only for a logged-in user, taken from the stored card number, so guest
        // calls carry one pair fewer.
        if (loginPreferences.getIsLoggedIn())
            attributes.add(new Pair<>("user_id", preferences.getCoremaClubCardNumber()));
        // Side effect: every call that builds pixel parameters clears the first-launch flag, so
        // this method is not read-only.
        oneTimePreferences.setIsFirstLaunch(false);
        return attributes;
    }

    private List<Pair<String, String>> getPageViewAttributes(String ptype, String title) {
        List<Pair<String, String>> attributes = getCommonAttributes(PAGEVIEW_TYPE);
        attributes.add(new Pair<>("ptype", ptype));
        // A null title is sent as an empty string in this pair.
        attributes.add(new Pair<>("title", title != null ? title : ""));
        String url = "https://" + Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() + ".app/" + ptype + "/" + Uri.encode(title);
        attributes.add(new Pair<>("url", url));
        String ref = "https://" + Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() + ".com";
        attributes.add(new Pair<>("ref", ref));
        return attributes;
    }

    /**
     * Event pairs use type "event" and a url of only the lowercased banner name with ".app",
     * without any path.
     */
    private List<Pair<String, String>> getEventAttributes(String etype, String group) {
        List<Pair<String, String>> attributes = getCommonAttributes(EVENT_TYPE);
        attributes.add(new Pair<>("etype", etype));
        attributes.add(new Pair<>("group", group));
        String url = "https://" + Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() + ".app";
        attributes.add(new Pair<>("url", url));
        return attributes;
    }
    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {
        // Starts empty rather than from the common pairs, so a branch that adds nothing, such as
        // PRODUCT_PAGEVIEW without a PRODUCT entry, sends no parameters at all.
        List<Pair<String, String>> attributes = new ArrayList<>();
        String title;

        switch (action) {
            case AISLE_PAGEVIEW:
                // Each present sub-page name is followed by a "|" separator, and the trailing one
                // is removed below.
                StringBuilder categoryName = new StringBuilder();
                if (parameters.containsKey(DataKeys.SUB_PAGE1)) {
                    categoryName.append((String) parameters.get(DataKeys.SUB_PAGE1));
                    categoryName.append("|");
                }
                if (parameters.containsKey(DataKeys.SUB_PAGE2)) {
                    categoryName.append((String) parameters.get(DataKeys.SUB_PAGE2));
                    categoryName.append("|");
                }

                // Drops the single trailing separator: SUB_PAGE1 "Dairy" and SUB_PAGE2 "Milk" give
                // "Dairy|Milk|" then "Dairy|Milk"; only SUB_PAGE1 gives "Dairy"; neither gives an
                // empty title.
                if (categoryName.toString().endsWith("|")) {
                    int lastCharIndex = categoryName.length() - 1;
                    categoryName.setLength(lastCharIndex);
                }

                title = categoryName.toString();

                attributes.addAll(getPageViewAttributes("category", title));
                // cat repeats the joined title after the pageview pairs.
                attributes.add(new Pair<>("cat", title));
                //Check for category id
                if (parameters.containsKey(DataKeys.PIXEL_DATA)) {
                    // The department id from PIXEL_DATA is sent as the category id.
                    PixelData pixelData = (PixelData) parameters.get(DataKeys.PIXEL_DATA);
                    attributes.add(new Pair<>("cat_id", pixelData.getDeptId()));
                }
                break;
            case PRODUCT_PAGEVIEW:
                if (parameters.containsKey(DataKeys.PRODUCT)) {
                    ProductObject product = (ProductObject) parameters.get(DataKeys.PRODUCT);
                    // The product name serves as the pageview title, so it also forms the last
                    // segment of the url path.
                    attributes.addAll(getPageViewAttributes("product", product.getName()));
                    attributes.add(new Pair<>("prod_id", product.getProductId()));
                    attributes.add(new Pair<>("prod_name", product.getName() != null ? product.getName() : ""));
                }
                break;
            case SEARCH_PAGEVIEW:
                if (parameters.containsKey(DataKeys.SRCH_TERM)) {
                    String srchTerm = (String) parameters.get(DataKeys.SRCH_TERM);
                    attributes.addAll(getPageViewAttributes("search", srchTerm));
                    attributes.add(new Pair<>("search_term", srchTerm));
                }
                break;
            case CONVERSION_PAGEVIEW:
                // Conversion always sends the pageview pairs with ptype "other" and title
                // "conversion" plus is_conversion=1, whatever keys are present.
                attributes.addAll(getPageViewAttributes("other", "conversion"));
                attributes.add(new Pair<>("is_conversion", "1"));
                if (parameters.containsKey(DataKeys.ORDER_ID)) {
                    Object orderId = parameters.get(DataKeys.ORDER_ID);
                    // A key present with a null value sends "0"; an absent key sends no order_id
                    // pair at all. basket_value below follows the same rule.
                    attributes.add(new Pair<>("order_id", orderId == null ? "0" : orderId.toString()));
                }
                if (parameters.containsKey(DataKeys.CHECKOUT_REVENUE)) {
                    Object checkoutRevenue = parameters.get(DataKeys.CHECKOUT_REVENUE);
                    attributes.add(new Pair<>("basket_value", checkoutRevenue == null ? "0" : checkoutRevenue.toString()));
                }
                if (parameters.containsKey(DataKeys.PIXEL_DATA)) {
                    Object basket = parameters.get(DataKeys.PIXEL_DATA);
                    // PIXEL_DATA is sent through toString() here, while the aisle branch casts it
                    // to PixelData.
                    attributes.add(new Pair<>("basket", basket == null ? "" : basket.toString()));
                }
                break;
            case SEARCH_EVENT:
                attributes.addAll(getEventAttributes("submit", "suggest"));
                // A missing search term is sent as an empty q rather than left out.
                attributes.add(new Pair<>("q", parameters.containsKey(DataKeys.SRCH_TERM) ?
                        (String) parameters.get(DataKeys.SRCH_TERM) : ""));
                break;
            case ADD_TO_CART_EVENT:
                attributes.addAll(getEventAttributes("click-add", "cart"));
                if (parameters.containsKey(DataKeys.PRODUCT)) {
                    // PRODUCT may hold either model type, each exposing id and name through
                    // different getters; any other type leaves only the event pairs.
                    if(parameters.get(DataKeys.PRODUCT) instanceof ProductObject) {
                        ProductObject productObject = (ProductObject) parameters.get(DataKeys.PRODUCT);
                        attributes.add(new Pair<>("prod_id", productObject.getProductId()));
                        attributes.add(new Pair<>("prod_name", productObject.getName()));
                    }
                    else if(parameters.get(DataKeys.PRODUCT) instanceof ProductModel) {
                        ProductModel productModel = (ProductModel) parameters.get(DataKeys.PRODUCT);
                        attributes.add(new Pair<>("prod_id", productModel.getId()));
                        attributes.add(new Pair<>("prod_name", productModel.getDescription()));
                    }
                }
                break;
        }
        return attributes;
    }
}

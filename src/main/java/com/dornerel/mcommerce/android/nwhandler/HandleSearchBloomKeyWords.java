/*
 * Runs a keyword product search against a Bloomreach search endpoint and returns products, facet
 * lists, paging numbers and any auto-corrected query to a delegate. Query parameters come from
 * login, user and delivery preferences, a feature flag, the search term and caller-supplied
 * params. A subscription-key header is added to the common headers. Each hit becomes a
 * ProductObject enriched with its cart quantity from Settings and matching offers from the offers
 * database. Parse failures are reported but still end in a delegate callback with whatever was
 * collected.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.db.OffersDBManager;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.model.searchentities.BloomreachProduct;
import com.dornerel.mcommerce.android.model.searchentities.Brand;
import com.dornerel.mcommerce.android.model.searchentities.DepartmentName;
import com.dornerel.mcommerce.android.model.searchentities.Nutrition;
import com.dornerel.mcommerce.android.model.searchentities.PriceRange;
import com.dornerel.mcommerce.android.model.searchentities.ProductsByBloomReachResponse;
import com.dornerel.mcommerce.android.nwhandler.dataparser.ProductParser;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.BloomReachEnv;
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class HandleSearchBloomKeyWords extends NWHandlerBaseNetworkModule<ProductsByBloomReachResponse> {

    private static final String TAG = "HandleSearchBloom";
    private final String SPONSORED_AD_END_POINT = "/xapi/search/products";
    private final String returnedFields = "pid,id,upc,name,aisleId,departmentName,aisleName,shelfName,salesRank,price,basePrice,pricePer,unitOfMeasure,restrictedValue,sellByWeight,averageWeight,maxWeight,promoEndDate,promoDescription,displayType,promoText,promoType,offerType";
    /**
     * Taken from the current server environment at construction, so a later environment change
     * does not affect an existing handler.
     */
    private final BloomReachEnv bloomReachEnv;
    /**
     * Caller-supplied parameters; keys containing fq_ are treated as filter values, and all others
     * are passed through unchanged.
     */
    private Map<String, String> params;
    private SearchByKeywordsBloomDelegate inDel;
    /**
     * The search term: it is sent as q, reported when no correction comes back, and stamped on
     * each parsed product.
     */
    private String q;

    public HandleSearchBloomKeyWords(SearchByKeywordsBloomDelegate del, Map<String, String> params, String q) {

        super(del);
        this.inDel = del;
        this.params = params;
        this.q = q;
        this.bloomReachEnv = Settings.getServerEnv().getBloomReachEnv();
    }

    @Nullable
    @Override
    public Class<ProductsByBloomReachResponse> getResponseType() {
        return ProductsByBloomReachResponse.class;
    }


    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {

        // Preferences are read fresh on each call, so the parameters reflect login, store and
        // delivery state at request time.
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
        List<Pair<String, String>> pairList = new ArrayList<>();
        pairList.add(new Pair<>("request-id", bloomReachEnv.getRequestId()));
        pairList.add(new Pair<>("search-uid", bloomReachEnv.getCookie2()));
        pairList.add(new Pair<>("storeid", userPreferences.getStoreId()));
        // Both url and pageurl are built from the lowercased banner display name.
        pairList.add(new Pair<>("url", "https://www." + Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() + ".com"));
        pairList.add(new Pair<>("pageurl", "https://www." + Settings.GetSingltone().getAppBanner().getDisplayName().toLowerCase() + ".com"));
        pairList.add(new Pair<>("pagename", "search"));
        pairList.add(new Pair<>("search-type", "keyword"));
        pairList.add(new Pair<>("featured", "true"));

        // Logged-in users send their club card number under both user_id and userid along with
        // pp=true; guests send only pp=false.
        if (loginPreferences.getIsLoggedIn()) {
            pairList.add(new Pair<>("user_id", userPreferences.getCoremaClubCardNumber()));
            pairList.add(new Pair<>("userid", userPreferences.getCoremaClubCardNumber()));
            pairList.add(new Pair<>("pp", String.valueOf(true)));
        } else {
            pairList.add(new Pair<>("pp", String.valueOf(false)));
        }

        // The channel parameter is sent only when this flag is on: delivery preference type 6 maps
        // to pickup, 3 maps to instore and any other value maps to delivery.
        if (new FeaturesFlagRetriever(Settings.GetSingltone().getAppContext()).channelAndItemAvailabilityEnabled()) {
            String channel;
            if (deliveryTypePreferences.getSelectedDeliveryPreferenceType() == 6) {
                channel = "pickup";
            } else if (deliveryTypePreferences.getSelectedDeliveryPreferenceType() == 3) {
                channel = "instore";
            } else {
                channel = "delivery";
            }
            pairList.add(new Pair<>("channel", channel));
        }

        pairList.add(new Pair<>("dvid", "app"));
        pairList.add(new Pair<>("q", q));

        // process for fq_...
        String fq = params.entrySet().stream()
                .filter(p -> p.getKey().contains("fq_"))
                .map(entry -> entry.getValue()).collect(Collectors.joining(","));

        // The values of every fq_ entry are joined with commas, in map iteration order, into one
        // fq parameter. For example, fq_brand=a and fq_dept=b give fq=a,b; with no fq_ entries,
        // nothing is added.
        if (!TextUtils.isEmpty(fq)) {
            pairList.add(new Pair<>("fq", fq));
        }

        // process for other query params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The remaining entries follow after q and fq under their own keys, e.g. a sort entry
            // is sent as sort.
            if (!entry.getKey().contains("fq_")){
                pairList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        return pairList;
    }

    @Override
    @NotNull
    public List<Pair<String, String>> getHeaders() {
        // The common headers are copied into a new list, so the subscription key is added there
        // rather than to the list that was returned.
        List<Pair<String, String>> headerList = new ArrayList<>(getCommonHeaders());
        headerList.add(new Pair<>("Ocp-Apim-Subscription-Key", bloomReachEnv.getSubscriptionKey()));
        return headerList;
    }

    @Override
    protected String getUrl() {
        return bloomReachEnv.getSponsoredAdSearchBase() + SPONSORED_AD_END_POINT;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<ProductsByBloomReachResponse> result) {
        // start and numFound stay 0 unless at least one product came back, since they are read
        // only inside that branch.
        int start = 0, numFound = 0;
        List<ProductObject> products = new ArrayList<>();
        List<Brand> brandsList = new ArrayList<>();
        List<DepartmentName> departmentNameList = new ArrayList<>();
        List<Nutrition> nutritionList = new ArrayList<>();
        List<PriceRange> priceRangeList = new ArrayList<>();

        String correctedQ = null;
        try {
            ProductsByBloomReachResponse productsByBloomReachResponse = result.getOutputContent();
            if (productsByBloomReachResponse != null) {
                if (productsByBloomReachResponse.getResponse() != null && productsByBloomReachResponse.getResponse().getBloomreachProducts() != null && productsByBloomReachResponse.getResponse().getBloomreachProducts().size() > 0) {
                    // Products are converted in order; an exception from any one of them ends the
                    // loop, and the products parsed before it are still delivered.
                    for (BloomreachProduct bloomreachProduct : productsByBloomReachResponse.getResponse().getBloomreachProducts()) {
                        products.add(parseProduct(bloomreachProduct));
                    }
                    numFound = productsByBloomReachResponse.getResponse().getNumFound();
                    start = productsByBloomReachResponse.getResponse().getStart();
                }

                // Each facet list is copied only when its whole chain of containers is non-null
                // and non-empty; otherwise it stays an empty list.
                if (productsByBloomReachResponse.getFacetCounts() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getBrand() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getBrand().size() > 0) {
                    brandsList.addAll(productsByBloomReachResponse.getFacetCounts().getFacetFields().getBrand());
                }

                if (productsByBloomReachResponse.getFacetCounts() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getDepartmentName() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getDepartmentName().size() > 0) {
                    departmentNameList.addAll(productsByBloomReachResponse.getFacetCounts().getFacetFields().getDepartmentName());
                }

                if (productsByBloomReachResponse.getFacetCounts() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getNutrition() != null && productsByBloomReachResponse.getFacetCounts().getFacetFields().getNutrition().size() > 0) {
                    nutritionList.addAll(productsByBloomReachResponse.getFacetCounts().getFacetFields().getNutrition());
                }

                if (productsByBloomReachResponse.getFacetCounts() != null && productsByBloomReachResponse.getFacetCounts().getFacetRanges() != null && productsByBloomReachResponse.getFacetCounts().getFacetRanges().getPriceRanges() != null && productsByBloomReachResponse.getFacetCounts().getFacetRanges().getPriceRanges().size() > 0) {
                    priceRangeList.addAll(productsByBloomReachResponse.getFacetCounts().getFacetRanges().getPriceRanges());
                }
                // A null or empty auto-correct query means no correction; the check after the try
                // decides which term is reported.
                correctedQ = productsByBloomReachResponse.getAutoCorrectQuery();
                Log.d(TAG, "success: ");
            }

        } catch (Exception e) {
            // Errors are reported and logged but not sent to onError; the delegate still gets
            // onSearchCompleted with partial or empty results.
            AuditEngineKt.reportError(e);
            Log.d(TAG, "onError: " + e.getMessage());
        }
        boolean autoCorrect = !TextUtils.isEmpty(correctedQ);
        // Example: a search for milc with correction milk reports milk with isCorrectedQ true;
        // without a correction it reports milc and false.
        inDel.onSearchCompleted(autoCorrect ? correctedQ : q, autoCorrect, products, brandsList, departmentNameList, nutritionList, priceRangeList, numFound, start);
    }


    /**
     * Chooses a message from the error body. A missing error or body gives the service-problem
     * text, and a JSON body with a message field gives that field. Any other JSON body gives the
     * HTTP status as text, such as 503, and a body that fails to parse gives the JSON-parse error
     * code.
     */
    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        try {
            if (baseNetworkError == null || baseNetworkError.getErrorString() == null)
                return NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();

            JSONObject errorObject = new JSONObject(baseNetworkError.getErrorString());
            if (errorObject.has("message"))
                return errorObject.getString("message");

            return Integer.toString(baseNetworkError.getHttpStatus());

        } catch (Exception e) {
            return NetworkErrorMessages.ERROR_JSON_PARSE.getErrorCode();
        }
    }

    /**
     * Callback receiving the reported query, whether it was corrected, the products, four facet
     * lists and the paging numbers.
     */
    public interface SearchByKeywordsBloomDelegate extends ExternalNWDelegate {
        void onSearchCompleted(String q, boolean isCorrectedQ, List<ProductObject> productArrayList, List<Brand> brands, List<DepartmentName> departmentNames, List<Nutrition> nutritions, List<PriceRange> priceRanges, int numFound, int start);
    }

    /**
     * Maps one search hit to a ProductObject, replacing missing text with empty strings and
     * missing numbers with 0. A missing UPC becomes the string 0. A null display type gives 0,
     * while a non-numeric one throws NumberFormatException out to returnResult.
     */
    @NonNull
    private ProductObject parseProduct(BloomreachProduct source) {
        ProductObject product = new ProductObject();
        product.setProductId(!TextUtils.isEmpty(source.getId()) ? source.getId() : "");
        product.setName(!TextUtils.isEmpty(source.getName()) ? source.getName() : "");
        product.setProductId(!TextUtils.isEmpty(source.getPid()) ? source.getPid() : "");
        product.setPrice(source.getPrice() != null ? source.getPrice() : 0);
        product.setUnitOfMeasure(!TextUtils.isEmpty(source.getUnitQuantity()) ? source.getUnitQuantity() : "");
        product.setPromoType(!TextUtils.isEmpty(source.getPromoType()) ? source.getPromoType() : "");
        product.setPromoDesc(!TextUtils.isEmpty(source.getPromoDescription()) ? source.getPromoDescription() : "");
        product.setProductUpc(String.valueOf(source.getUpc() != null ? source.getUpc() : 0));
        product.setAisleName(!TextUtils.isEmpty(source.getAisleName()) ? source.getAisleName() : "");
        product.setAisleId(!TextUtils.isEmpty(source.getAisleId()) ? source.getAisleId() : "");
        product.setPromoPrice(source.getBasePrice() != null ? source.getBasePrice() : 0);
        product.setDepartmentName(!TextUtils.isEmpty(source.getDepartmentName()) ? source.getDepartmentName() : "");
        product.setPricePer(source.getPricePer() != null ? source.getPricePer() : 0);
        product.setIsBogoSpecials(Utils.checkForBogo(!TextUtils.isEmpty(source.getPromoType()) ? source.getPromoType() : ""));
        product.setDisplayType(source.getDisplayType() != null ? Integer.valueOf(source.getDisplayType()) : 0);
        product.setPromoPrice(source.getBasePrice() != null ? source.getBasePrice() : 0);
        product.setPromoText(source.getPromoDescription());
        product.setSellByWeight(source.getSellByWeight());
        product.setShelfName(source.getShelfName());
        product.setSalesRank(source.getSalesRank());
        // The cart quantity is looked up by pid, so a product already in the cart shows its
        // current count.
        product.setQuantity(getCartQty(source.getPid()));
        // Featured and past-purchased are true only when the flag is present and true.
        product.setFeatured((source.getFeatured() != null && source.getFeatured()));
        product.setAgreementId(source.getAgreementId() != null ? source.getAgreementId() : "");
        product.setPageImpressionId(source.getPageImpressionId() != null ? source.getPageImpressionId() : "");
        product.setFeaturedProductId(source.getFeaturedProductId() != null ? source.getFeaturedProductId() : "");
        product.setRestrictedValue((source.getRestrictedValue() != null) ? getRestrictedValue(source.getRestrictedValue()) : 0);
        product.setPastPurchased(source.getPastPurchased()!= null && source.getPastPurchased());
        product.setPromoEndDate(source.getPromoEndDate() != null ? ProductParser.getmonthDateYearFormat(source.getPromoEndDate()) : "");
        product.setDisplayUnitQuantityText(source.getDisplayUnitQuantityText() != null ? source.getDisplayUnitQuantityText() : "");
        product.setDisplayEstimateText(source.getDisplayEstimateText() != null ? source.getDisplayEstimateText() : "");
        // Each product carries the search term, or an empty string when q is null.
        product.setSearchTerm((q==null) ? "" : q);
        product.setItemOutOfStock(source.isItemOutOfStock());
        // Offers are attached last, after the promo fields are set, so the BOGO check in
        // setOffersValues reads a filled product.
        setOffersValues(source.getUpc(), product);

        return product;
    }

    /**
     * Parses the restricted value: 21 gives 21, and non-numeric text such as N gives 0.
     */
    private int getRestrictedValue(String restrictedValue) {
        int value = 0;
        try {
            value = Integer.parseInt(restrictedValue);
        } catch (NumberFormatException e) {
            return value;
        }

        return value;
    }


    /**
     * Reads the cart count Settings keeps for the product, parses it as a float and truncates it,
     * so 2.0 gives 2 and 1.5 gives 1. An absent count or any exception gives 0.
     */
    private int getCartQty(String productId) {
        int qty = 0;
        try {
            String count = Settings.doesProductIdExist(productId);
            if (TextUtils.isEmpty(count)) {
                return 0;
            } else {
                qty = (int) Float.valueOf(count).floatValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qty;
    }


    /**
     * Looks up offers for the UPC in the local offers database, passing the product's BOGO status
     * to the query, and stores the result on the product.
     */
    private void setOffersValues(String upc, ProductObject currentObject) {
        OffersDBManager offersDBManager = new OffersDBManager();
        boolean isBogoProduct = ProductObject.isBogoAvailable(currentObject);
        ArrayList<OfferObject> availableOffers = offersDBManager.getOffersDetails(upc, isBogoProduct);
        if (availableOffers.isEmpty()) {
            // Setting the Empty List only to reset the Caching Data.
            currentObject.setAvailableOffers(new ArrayList<>());
        } else {
            // Set available Offers in form of Array List
            currentObject.setAvailableOffers(availableOffers);
        }
    }
}

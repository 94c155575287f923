/*
 * Requests the current promotions from a static host, turning the signed-in state into a user-type
 * filter, then maps each JSON entry of the response into a PromoCode. Gson first deserialises the
 * body into a generic List<Object>, which is serialised back to text so org.json can walk it. The
 * callback path also builds database rows, then on a new thread stores them and a timestamp and
 * reports success there. The suspend path only builds the list and hands it to the suspended
 * delegate. The Tuesday cut-off that marks entries as new is computed once, when the object is
 * created.
 */
package com.dornerel.mcommerce.android.nwhandler;

import android.content.ContentValues;
import android.net.Uri;

import com.obdaria.core.analytics.audit.AuditEngineKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dornerel.android.network.model.BaseNetworkError;
import com.dornerel.android.network.model.BaseNetworkResult;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.db.PromosDBManager;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.Settings;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandleGetPromos extends NWHandlerBaseNetworkModule<List<Object>> {

    private final String END_POINT = "/bin/safeway/promos.json";
    private static final String TAG = "HandlePromos";
    /**
     * Only one of the two delegate fields is set, by whichever constructor ran; the other stays
     * null, so each result path checks its own field before calling it.
     */
    private Delegate<List<PromoCode>> promosDelegate;
    private SuspendedDelegate<List<PromoCode>> suspendedPromosDelegate;
    /**
     * Computed once at construction, so a handler kept alive past a Tuesday midnight still
     * compares start dates against the older cut-off.
     */
    private Date latestTuesday = fetchLatestTuesday();
    /**
     * Codes appended after "all," in the userTypes query parameter, one each for guests,
     * registered users without orders and registered users with orders.
     */
    enum PromoUserType{
        GUEST("g"),
        REG_NO_ORDERS("rn"),
        REG_W_ORDERS("re");

        private String rawValue;

        PromoUserType(String rawValue) {
            this.rawValue = rawValue;
        }
        String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Both constructors set the same base flags, so the two delegate styles send the same request
     * and differ only in which result method delivers the list.
     */
    public HandleGetPromos(Delegate<List<PromoCode>> promosDelegate) {
        super(promosDelegate);
        super.setExpectingAck(false);
        super.setAuthenticationEnabled(false);
        this.promosDelegate = promosDelegate;
    }

    public HandleGetPromos(SuspendedDelegate<List<PromoCode>> suspendedPromosDelegate) {
        super(suspendedPromosDelegate);
        super.setExpectingAck(false);
        super.setAuthenticationEnabled(false);
        this.suspendedPromosDelegate = suspendedPromosDelegate;
    }

    @Override
    protected String getUrl() {
        return Settings.getJ4uStaticHostUrl() + END_POINT;
    }

    @Nullable
    @Override
    public Type getTypeToken() {
        // A generic list lets Gson deserialise any entry shape into maps, which returnResult
        // converts back to JSON text before parsing.
        return new TypeToken<List<Object>>(){
        }.getType();
    }

    @NotNull
    @Override
    public List<Pair<String, String>> getQueryParameters() {
        // The base parameters are copied into a new list, so the additions below do not touch the
        // list returned by the superclass.
        List<Pair<String, String>> qp = new ArrayList<>(super.getQueryParameters());
        qp.add(new Pair<>("date", "current"));
        // The banner filter is a string resource lowercased with every non-word character removed,
        // so spaces and punctuation in the resource never reach the query.
        String includedBanners =  Settings.GetSingltone().getAppContext().getString(R.string.safeway).toLowerCase().replaceAll("\\W","");
        qp.add(new Pair<>("includedBanners",
                includedBanners));

        String userTypes;

        // A logged-in user gets the with-orders code only when also registered with an order count
        // above zero; any other logged-in user gets the no-orders code. For example, a registered
        // user with zero orders sends "all,rn" and a logged-out user sends "all,g".
        if(new LoginPreferences(Settings.GetSingltone().getAppContext()).getIsLoggedIn()) {
            UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
            if(userPreferences.getIsRegistered()
               && userPreferences.getOrderCount() > 0) {
                userTypes = "all," + PromoUserType.REG_W_ORDERS.getRawValue();
            } else {
                userTypes = "all," + PromoUserType.REG_NO_ORDERS.getRawValue();
            }
        } else {
            userTypes =  "all," + PromoUserType.GUEST.getRawValue();
        }
        qp.add(new Pair<>("userTypes", userTypes));

        return qp;
    }

    @Override
    public void returnResult(@NotNull BaseNetworkResult<List<Object>> result) {
        try {
            // Re-serialising the Gson result lets the loop use org.json's optional getters; a
            // response that is not an array makes this constructor throw, which lands in the catch
            // below.
            JSONArray jArray = new JSONArray(new Gson().toJson(result.getOutputContent()));
            final List<PromoCode> promoCodeArrayList = new ArrayList<>();
            final List<ContentValues> cvArray = new ArrayList<>();
            final PromosDBManager promosDBManager = new PromosDBManager();

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jsonObject = jArray.getJSONObject(i);
                // replaceAll treats ":00" as a pattern and removes every occurrence, so "10:00"
                // becomes "10". It is applied to most fields but not to the start date, which is
                // passed to calculateOfferType and stored as-is; tagType and ctaTextCopy both come
                // from ctaText.
                final String tagType = jsonObject.optString("ctaText").replaceAll(":00", "");
                final String title = jsonObject.optString("title").replaceAll(":00", "");
                final String subtitle = jsonObject.optString("subTitle").replaceAll(":00", "");
                PromoCode.OFFER_TYPES offerType = calculateOfferType(jsonObject.optString("startDate"));
                // Only the last path segment of the virtual shelf URI is kept; when the URI has no
                // path segment the call returns null, which becomes an empty string.
                String deepLink = Uri.parse(jsonObject.optString("virtualShelf", "")).getLastPathSegment();
                if (deepLink == null) {
                    deepLink = "";
                }
                final String promoCode = jsonObject.optString("promoCode").replaceAll(":00", "");
                final String offerDetails = jsonObject.optString("offerDetailsCopy").replaceAll(":00", "");
                final String startDate = jsonObject.optString("startDate");
                final String endDate = jsonObject.optString("endDate").replaceAll(":00", "");
                // Missing colours fall back to fixed defaults, and optInt returns 999 both when an
                // order field is absent and when it cannot be read as a number.
                final String bgColorCode = jsonObject.optString("bgColor", "#F6F6F6").replaceAll(":00", "");
                final String romanceCopy = jsonObject.optString("romanceCopy").replaceAll(":00", "");
                final int displayOrder = jsonObject.optInt("displayOrder", 999);
                final int mobileOrder = jsonObject.optInt("mobileOrder", 999);
                final String  mobileTargets = jsonObject.optString("mobileTargets").replaceAll(":00", "");
                final String secondaryFontColor = jsonObject.optString("secondaryFontColor", "#2C2A29").replaceAll(":00", "");
                // Image paths are prefixed with a fixed site origin, so an empty or missing path
                // still yields a non-empty string holding just the origin.
                final String secondaryImage = "https://www.dornerel.com" + jsonObject.optString("secondaryImage").replaceAll(":00", "");
                final String ctaTextCopy = jsonObject.optString("ctaText").replaceAll(":00", "");


                 promoCodeArrayList.add(new PromoCode("https://www.dornerel.com" + jsonObject.optString("fileReference").replaceAll(":00", ""),
                        tagType, title, subtitle, offerType, deepLink, promoCode, offerDetails, startDate, endDate, bgColorCode, romanceCopy,
                        displayOrder, mobileOrder, mobileTargets, secondaryImage, secondaryFontColor, ctaTextCopy));

                // The row values mirror the PromoCode arguments in the same order, so the stored
                // promos match what the delegate receives.
                cvArray.add(promosDBManager.convertToContentValue("https://www.dornerel.com" + jsonObject.optString("fileReference").replaceAll(":00", ""),
                        tagType, title, subtitle, offerType, deepLink, promoCode, offerDetails, startDate, endDate, bgColorCode, romanceCopy,
                        displayOrder, mobileOrder, mobileTargets, secondaryImage, secondaryFontColor, ctaTextCopy));

            }

            // The database write runs on a new thread, and onSuccess is called on that thread only
            // after addPromos and the timestamp update, so the delegate must not assume it runs on
            // the calling thread.
            Runnable runnable = new Runnable() {

                public void run() {
                    promosDBManager.addPromos(cvArray);
                    // The stored timestamp records when the promo list was last saved, in epoch
                    // milliseconds.
                    new TimeStampPreferences(Settings.GetSingltone().getAppContext()).setPromoSpecialts(new Date().getTime());
                    if(promosDelegate!=null)
                        promosDelegate.onSuccess(promoCodeArrayList);
                }
            };
            new Thread(runnable).start();


        } catch (Exception e) {
            // Any failure while mapping, such as an array entry that is not an object, is reported
            // and turned into a NetworkError; nothing is written to the database because the
            // thread starts only after the loop.
            AuditEngineKt.reportError(e);
            if(promosDelegate!=null)
                promosDelegate.onError(new NetworkError(e, getErrorLabelName()));
        }
    }

    @Nullable
    @Override
    public Object returnSuspendedResult(@NotNull BaseNetworkResult<List<Object>> result,
                                        @NotNull Continuation<? super Unit> continuation) {
        try {

            // Mirrors the mapping in returnResult but keeps the list in memory only: no rows are
            // built or stored and no timestamp is updated.
            JSONArray jArray = new JSONArray(new Gson().toJson(result.getOutputContent()));
            List<PromoCode> promoCodeArrayList = new ArrayList<>();

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jsonObject = jArray.getJSONObject(i);
                String tagType = jsonObject.optString("ctaText").replaceAll(":00", "");
                String title = jsonObject.optString("title").replaceAll(":00", "");
                String subtitle = jsonObject.optString("subTitle").replaceAll(":00", "");
                PromoCode.OFFER_TYPES offerType = calculateOfferType(jsonObject.optString("startDate"));
                String deepLink = Uri.parse(jsonObject.optString("virtualShelf", "")).getLastPathSegment();
                deepLink = deepLink != null ? deepLink : "";
                String promoCode = jsonObject.optString("promoCode").replaceAll(":00", "");
                String offerDetails = jsonObject.optString("offerDetailsCopy").replaceAll(":00", "");
                String startDate = jsonObject.optString("startDate");
                String endDate = jsonObject.optString("endDate").replaceAll(":00", "");
                String bgColorCode = jsonObject.optString("bgColor", "#F6F6F6").replaceAll(":00", "");
                String romanceCopy = jsonObject.optString("romanceCopy").replaceAll(":00", "");
                int displayOrder = jsonObject.optInt("displayOrder", 999);
                int mobileOrder = jsonObject.optInt("mobileOrder", 999);
                String  mobileTargets = jsonObject.optString("mobileTargets").replaceAll(":00", "");
                String secondaryFontColor = jsonObject.optString("secondaryFontColor", "#2C2A29").replaceAll(":00", "");
                String secondaryImage = "https://www.dornerel.com" + jsonObject.optString("secondaryImage").replaceAll(":00", "");
                String ctaTextCopy = jsonObject.optString("ctaText").replaceAll(":00", "");


                promoCodeArrayList.add(new PromoCode("https://www.dornerel.com" + jsonObject.optString("fileReference").replaceAll(":00", ""),
                        tagType, title, subtitle, offerType, deepLink, promoCode, offerDetails, startDate, endDate, bgColorCode, romanceCopy,
                        displayOrder, mobileOrder, mobileTargets, secondaryImage, secondaryFontColor, ctaTextCopy));
            }

            if(suspendedPromosDelegate != null) {
                suspendedPromosDelegate.onSuccess(promoCodeArrayList, continuation);
            }

        } catch (JSONException e) {
            AuditEngineKt.reportError(e);
            if(suspendedPromosDelegate != null) {
                NetworkError networkError = new NetworkError(e, getErrorLabelName());
                suspendedPromosDelegate.onFailure(networkError, continuation);
            }
        }

        return result;

    }

    @Nullable
    @Override
    public Object returnSuspendedError(@NotNull BaseNetworkError error,
                                       @NotNull Continuation<? super Unit> continuation) {
        if (suspendedPromosDelegate != null) {
            // The transport error's cause is wrapped with this handler's error label, so the
            // suspended delegate receives the same error type as for a parse failure.
            NetworkError networkError = new NetworkError(error.getCause(), getErrorLabelName());
            suspendedPromosDelegate.onFailure(networkError, continuation);
        }
        return null;
    }

    @NotNull
    @Override
    public String getAPIErrorMessage(@Nullable BaseNetworkError baseNetworkError) {
        String apiErrorMessage;

        try {
            // With a JSON error body the server's message field wins; otherwise the HTTP status is
            // returned as text, so a body of {} with status 500 yields "500". A null error or body
            // gives the generic service-problem message.
            if(baseNetworkError != null && baseNetworkError.getErrorString() != null){
                JSONObject errorObject = new JSONObject(baseNetworkError.getErrorString());

                if (errorObject.has("message")) {
                    apiErrorMessage = errorObject.getString("message");
                } else {
                    apiErrorMessage = Integer.toString(baseNetworkError.getHttpStatus());
                }
            } else {
                apiErrorMessage = NetworkErrorMessages.ERROR_SERVICE_PROBLEM.getErrorMessage();
            }

        } catch (Exception ex) {
            // A body that is not a JSON object ends here and returns the parse error's code rather
            // than a message text.
            apiErrorMessage = NetworkErrorMessages.ERROR_JSON_PARSE.getErrorCode();
        }

        return apiErrorMessage;
    }

    /**
     * Only a start strictly after the latest Tuesday midnight, Los Angeles time, counts as new
     * this week. A missing, empty or unparsable start date falls back to the limited-time type, as
     * does a start exactly at the cut-off.
     */
    private PromoCode.OFFER_TYPES calculateOfferType(String startDate){
        if(startDate == null || startDate.isEmpty()){
            return PromoCode.OFFER_TYPES.LIMITED_TIME_OFFER;
        }

        // This uses the US locale, so month names and the zone name must be in US English or
        // parsing fails.
        SimpleDateFormat simpleDateFormat  = new SimpleDateFormat("MMM d, yyyy HH:mm:ss a z", Locale.US);
        // The zone's long US display name is appended so the trailing z in the pattern can read
        // it; getDisplayName with only a locale gives the standard-time name, so the parsed date
        // uses the standard-time offset all year.
        String dateInString = startDate + " " + TimeZone.getTimeZone("America/Los_Angeles").getDisplayName(Locale.US);
        Date date = null;

        try {
            date = simpleDateFormat.parse(dateInString);
        } catch (ParseException e) {
            // A parse failure is only printed, leaving date null for the fallback below.
            e.printStackTrace();
        }
        if(date == null){
            return PromoCode.OFFER_TYPES.LIMITED_TIME_OFFER;
        }
        if(date.after(latestTuesday)){
            return PromoCode.OFFER_TYPES.NEW_THIS_WEEK;
        }
        return PromoCode.OFFER_TYPES.LIMITED_TIME_OFFER;
    }


    /**
     * Walks the calendar back to the most recent Tuesday in Los Angeles time (today if it is
     * Tuesday), then clears the time to midnight. DAY_OF_WEEK counts Sunday as 1, so Wednesday to
     * Saturday give offsets 1 to 4, which are subtracted directly; Thursday gives 2 and goes back
     * two days.
     */
    private Date fetchLatestTuesday(){
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"), Locale.US);
        int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
        int office = dayOfWeek - Calendar.TUESDAY;
        if( office > 0 ){
            instance.add(Calendar.DAY_OF_MONTH, - office);
        } else if(office < 0){
            // Sunday and Monday give -2 and -1, so -office - 7 moves back 5 and 6 days to the
            // Tuesday before them rather than forward to the next one.
            instance.add(Calendar.DAY_OF_MONTH, - office - 7);
        }
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        // HOUR is zeroed together with AM_PM set to AM to reach 00:00; zeroing HOUR alone on an
        // afternoon time would leave it at noon.
        instance.set(Calendar.HOUR, 0);
        instance.set(Calendar.AM_PM, 0);

        return instance.getTime();
    }

    @Override
    public boolean isValidResponse(@Nullable List<Object> response) {
        // An empty array is rejected as well as a null one, so an empty promo list counts as a bad
        // response just like a missing one.
        return response != null && !response.isEmpty();
    }
}

package com.dornerel.mcommerce.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dornerel.authenticator.util.UserSession;
import com.dornerel.coreui.util.Banners;
import com.dornerel.mcommerce.android.db.EcommDBConstants;
import com.dornerel.mcommerce.android.model.Banner;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide holder of the app context (set once by CreateSettings when the application
 * starts), the activity context, the shop's SQLite database, the server environment and the
 * cart's product ids, UPCs and maximum quantities as the last cart response gave them.
 */
public class Settings {
    private static final String DATABASE_NAME = "ecomm.db";
    private static final int DATABASE_VERSION = 1;

    private static Settings singltone = null;

    /** The environment every handler takes its hosts from. */
    public static ServerEnv serverEnv = ServerEnv.PROD;
    /** AppDynamics gets the handlers' request logs only when this is set. */
    public static boolean isAppDynamicsEnabled = false;

    /** Product id to cart quantity, UPC to cart quantity, product id to maximum quantity. */
    private static final HashMap<String, String> cartProductIds = new HashMap<>();
    private static final HashMap<String, String> cartProductUpcs = new HashMap<>();
    private static final HashMap<String, Integer> cartMaxQty = new HashMap<>();
    /** UPC of a cart item with a buy-one-get-one offer, to the offer's end date. */
    private static final HashMap<String, String> cartBogoUpcs = new HashMap<>();

    private Context appContext;
    private Context uiContext;
    private SQLiteOpenHelper sqlEngine;
    /** The cart's estimated total, as the last cart response gave it. */
    public double cartTotal;

    public static Settings GetSingltone() {
        synchronized (Settings.class) {
            if (singltone == null) {
                singltone = new Settings();
            }
        }
        return singltone;
    }

    /**
     * Called by the application when it starts: every later call reads this context, and the
     * database is opened anew for it.
     */
    public static void CreateSettings(Context aContext) {
        Settings settings = GetSingltone();
        settings.appContext = aContext.getApplicationContext();
        settings.sqlEngine = null;
    }

    public Context getAppContext() {
        return appContext;
    }

    public Context getUiContext() {
        return uiContext;
    }

    public void setUiContext(Context uiContext) {
        this.uiContext = uiContext;
    }

    /** The banner this app runs as: the current banner (MainActivity sets it) by its display name. */
    public Banner getAppBanner() {
        return new Banner(appContext.getString(Banners.getCurrentBanner().getDisplayName()));
    }

    public void setCartTotal(double cartTotal) {
        this.cartTotal = cartTotal;
    }

    public static double getCartTotal() {
        return GetSingltone().cartTotal;
    }

    /** The session is valid while the signed-in user's access token has not expired. */
    public boolean isSessionValid() {
        return !UserSession.isTokenExpired();
    }

    /** The one database every DB manager shares; its tables are EcommDBConstants'. */
    public synchronized SQLiteDatabase getSQLiteDatabase() {
        if (sqlEngine == null) {
            sqlEngine = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, DATABASE_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (String script : EcommDBConstants.INSTANCE.getCREATE_TABLE_SCRIPTS()) {
                        db.execSQL(script);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    for (String script : EcommDBConstants.INSTANCE.getDROP_TABLE_SCRIPTS()) {
                        db.execSQL(script);
                    }
                    onCreate(db);
                }
            };
        }
        return sqlEngine.getWritableDatabase();
    }

    public String getBaseSettingsCMSURL() {
        return serverEnv.getBaseSettingsCMSUrl();
    }

    public static ServerEnv getServerEnv() {
        return serverEnv;
    }

    public static String getApiURL() {
        return serverEnv.getApiUrl();
    }

    public static String getProductImageURL() {
        return serverEnv.getProductImageUrl();
    }

    public static String getOfferImageHostURL() {
        return serverEnv.getOfferImageHostUrl();
    }

    public static String getJ4UApiURL() {
        return serverEnv.getJ4UApiUrl();
    }

    public static String getJ4uStaticHostUrl() {
        return serverEnv.getJ4UStaticHostUrl();
    }

    /** Kotlin callers read it as Settings.j4UImageUrl. */
    public static final String j4UImageUrl = ServerEnv.PROD.getJ4UImageUrl();

    public static String getJ4UImageUrl() {
        return serverEnv.getJ4UImageUrl();
    }

    public static String getBannerHostURL() {
        return serverEnv.getBannerHost();
    }

    public static String getTermsOfUseURL() {
        return serverEnv.getBannerHost();
    }

    public static String getBannerDisclaimerUrl() {
        return serverEnv.getBannerHost();
    }

    public static String getErumSubKey() {
        return serverEnv.getERumsEnv().getSubscriptionKey();
    }

    public static String getErumXApiSubKey() {
        return serverEnv.getERumsEnv().getXApiSubscriptionKey();
    }

    /** Adds the cart response's maps to what is held; callers empty it first with clearCartArray. */
    public static void setCartProducts(Map<String, String> productIds, Map<String, String> productUpcs,
                                       Map<String, Integer> maxQtyMap) {
        synchronized (cartProductIds) {
            if (productIds != null) cartProductIds.putAll(productIds);
            if (productUpcs != null) cartProductUpcs.putAll(productUpcs);
            if (maxQtyMap != null) cartMaxQty.putAll(maxQtyMap);
        }
    }

    public static void clearCartArray() {
        synchronized (cartProductIds) {
            cartProductIds.clear();
            cartProductUpcs.clear();
            cartMaxQty.clear();
        }
    }

    /** The cart quantity of the product as text ("2.0"), or null when it is not in the cart. */
    public static String doesProductIdExist(String productId) {
        synchronized (cartProductIds) {
            return productId == null ? null : cartProductIds.get(productId);
        }
    }

    public static boolean isProductInCart(String productId) {
        return !TextUtils.isEmpty(doesProductIdExist(productId));
    }

    /** 0 when the product is not in the cart; "2.5" counts as 2. */
    public static int getCartQtyByProductId(String productId) {
        String qty = doesProductIdExist(productId);
        if (TextUtils.isEmpty(qty)) {
            return 0;
        }
        try {
            return (int) Float.parseFloat(qty);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The cart's limit for the product; else the app configuration's (AEMSupportPreferences). */
    public static int getMaxQtyByProductId(String productId) {
        Integer max;
        synchronized (cartProductIds) {
            max = productId == null ? null : cartMaxQty.get(productId);
        }
        return max != null ? max : new AEMSupportPreferences(GetSingltone().appContext).getMaxQuantity();
    }

    /** The product ids of the cart. */
    public static List<String> getBpnsIds() {
        synchronized (cartProductIds) {
            return new ArrayList<>(cartProductIds.keySet());
        }
    }

    public static void addCartBogoUpc(String upc, String endDate) {
        synchronized (cartBogoUpcs) {
            cartBogoUpcs.put(upc, endDate);
        }
    }

    public static void clearCartBogoUpcsArray() {
        synchronized (cartBogoUpcs) {
            cartBogoUpcs.clear();
        }
    }
}

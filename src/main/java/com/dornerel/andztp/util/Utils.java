/*
 * Static helpers that the pay screens call from their fragments and view models: dp conversion,
 * one shared progress dialog, alert and keyboard handling, network, permission and visibility
 * checks, JWT expiry, action bar setup by fragment tag, and small formatters for the wallet.
 * Several helpers read ZTPAuthPreferences, so what they return follows whatever the account calls
 * last stored there. The progress dialog lives in one static field, so showProgressDialog and
 * dismissProgressDialog work as a pair across screens. Each show replaces the dialog before it,
 * and a dismiss from any screen closes whichever dialog is up.
 */
package com.dornerel.andztp.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.dornerel.andztp.R;
import com.dornerel.andztp.model.Account;
import com.dornerel.andztp.preference.ZTPAuthPreferences;
import com.dornerel.andztp.ui.ZTPActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;

/**
 * Shared helpers of the pay screens: progress and message dialogs, keyboard, network and
 * permission checks, the action bar of each screen, and the headers every pay request carries.
 */
public final class Utils {

    /** Cards and bank accounts as separate tenders (the tender screens) rather than the older single-account screen. */
    public static boolean FEATURE_FLAG_TENDER_CARDS = true;

    /**
     * The one dialog that the show and dismiss helpers share. It is null whenever no dialog has
     * been made since the last dismiss.
     */
    private static ProgressDialog progressDialog;

    private Utils() {
    }

    public static boolean getFEATURE_FLAG_TENDER_CARDS() {
        return FEATURE_FLAG_TENDER_CARDS;
    }

    public static int convertDpToPx(Context context, float dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 1.5 gives 15.0 and so 15, and
        // 16 dp at density 2.625 gives 42.
        return Math.round(convertDpToPixel(dp, context));
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** True once this device has an active payment account (stored by the accounts and profile calls). */
    public static boolean isPaymentAvailable(Context context) {
        return new ZTPAuthPreferences(context).isPaymentAvailable();
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, false);
    }

    public static void showProgressDialog(Context context, boolean cancelable) {
        // Any dialog still showing is closed first, so two calls in a row leave one dialog rather
        // than two stacked ones.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.ztp_please_wait));
        // By default the dialog is not cancelable, so the back key and taps outside leave it up
        // until dismissProgressDialog runs.
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already gone, so the next show starts
        // fresh and this field no longer holds the old Context.
        progressDialog = null;
    }

    public static void showMessage(Context context, String title, String message, boolean cancelable) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        // The focused view supplies the window token; with nothing focused, the keyboard is left
        // as it is.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showHideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // This toggles the keyboard: it shows a hidden keyboard and hides a shown one, so the
            // result depends on the keyboard's state at the time of the call.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static boolean isInternetActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLocationPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the "exp" claim of a JWT access token. A token that is not a readable JWT counts as
     * expired, so it is refreshed before use.
     */
    public static boolean isTokenExpired(String accessToken) {
        try {
            String[] parts = accessToken.split("\\.");
            // The payload is the second dot-separated part, in unpadded base64url. A null token,
            // fewer than two parts, bad base64 or bad JSON all throw into the catch below.
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            long exp = new JSONObject(payload).getLong("exp");
            // exp is in seconds and the clock is in milliseconds. A token whose exp equals the
            // current second already counts as expired.
            return exp * 1000L <= System.currentTimeMillis();
        } catch (Exception e) {
            return true;
        }
    }

    /** True while some part of the view is on screen. */
    public static boolean isVisible(View view) {
        // isShown needs the view and all its ancestors to be visible. getLocalVisibleRect returns
        // false when the view is fully clipped or scrolled away.
        return view.isShown() && view.getLocalVisibleRect(new Rect());
    }

    public static void setupActionBar(String screen, ZTPActivity activity) {
        setupActionBar(screen, activity, null);
    }

    /**
     * Titles the action bar for [screen] (the fragment tags of ZTPActivity); every screen but the
     * three tabs shows the up arrow.
     */
    public static void setupActionBar(String screen, ZTPActivity activity, String title) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        int titleId;
        // Tags not listed here, such as "wallet", fall to 0 and take the settings title below.
        switch (screen) {
            case "add_card_fragment": titleId = R.string.ztp_title_add_card; break;
            case "otp_auth": titleId = R.string.ztp_title_verify_phone; break;
            case "Upay_Setup": titleId = R.string.ztp_title_setup; break;
            case "receipt_details": titleId = R.string.ztp_title_receipt; break;
            case "receipts": titleId = R.string.ztp_title_receipts; break;
            case "settings": titleId = R.string.ztp_title_settings; break;
            case "link_account_details_fragment": titleId = R.string.ztp_title_link_account; break;
            case "Add_payment_fargment":
            // Both spellings of the payment methods tag share one title.
            case "Add_payments_fargment": titleId = R.string.ztp_title_payment_methods; break;
            case "access_payment_info_fragment": titleId = R.string.ztp_title_payment_info; break;
            case "thanks_fragment": titleId = R.string.ztp_title_thanks; break;
            default: titleId = 0;
        }
        // An explicit title wins over the tag's string, which wins over the title from the
        // activity's settings. For example, setupActionBar("receipts", activity) shows the
        // receipts title with no up arrow.
        if (title != null) {
            actionBar.setTitle(title);
        } else if (titleId != 0) {
            actionBar.setTitle(titleId);
        } else {
            actionBar.setTitle(activity.settings.getTitle());
        }
        boolean tab = "wallet".equals(screen) || "receipts".equals(screen) || "settings".equals(screen);
        actionBar.setDisplayHomeAsUpEnabled(!tab);
    }

    /** The store value card's name, e.g. "Market Cash" for the banner "market". */
    public static String getBannerCashName(String bannerName) {
        // Only the first letter is capitalised, and the rest keeps its case. An empty name skips
        // this step.
        String name = bannerName.isEmpty() ? bannerName : bannerName.substring(0, 1).toUpperCase(Locale.US) + bannerName.substring(1);
        return name + " Cash";
    }

    /** The picture of the default payment that the wallet stored. */
    public static Drawable getPaymentImage(Context context) {
        String payment = new ZTPAuthPreferences(context).getDefaultPayment();
        int image;
        // Any other stored value, including none, falls to the wallet picture.
        if ("ACH".equals(payment)) {
            image = R.drawable.ztp_ic_bank;
        } else if ("credit or debit Card".equals(payment)) {
            image = R.drawable.ztp_ic_card;
        } else {
            image = R.drawable.ztp_ic_wallet;
        }
        return ContextCompat.getDrawable(context, image);
    }

    /** "•••• 1234" from the account's number or alias. */
    public static String maskedNumber(Account account) {
        String number = null;
        // A bank account is checked before a credit card, and a credit card before a prepaid card.
        // The bank account shows its account number, and the cards show their alias.
        if (account.getAch() != null) {
            number = account.getAch().getAccountNumber();
        } else if (account.getCredit() != null) {
            number = account.getCredit().getAlias();
        } else if (account.getPrepaid() != null) {
            number = account.getPrepaid().getAlias();
        }
        if (number == null) {
            return "";
        }
        // A number of four characters or fewer is shown whole, so "123" gives "•••• 123".
        return "•••• " + (number.length() > 4 ? number.substring(number.length() - 4) : number);
    }

    /** Headers of every pay request: the signed-in user's token and the banner. */
    public static ArrayList<Pair<String, String>> getGenericHeaders(ZTPSettings settings) {
        ArrayList<Pair<String, String>> headers = new ArrayList<>();
        headers.add(new Pair<>("Content-Type", "application/json"));
        // The headers are built fresh on each call from the current settings values.
        headers.add(new Pair<>("Authorization", "Bearer " + settings.getAccessToken()));
        headers.add(new Pair<>("banner", settings.getBannerName()));
        return headers;
    }
}

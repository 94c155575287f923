/*
 * Sends a coupon clip request for one offer and reports the result to the screen that asked for
 * it. The constructor posts the offer's clip JSON, with the user's token, to the clip URL.
 * sendResult then posts a callback on the given Handler to OfferItemFragment or
 * OfferItemDetailFragment, chosen by the clip caller code. A status of 1 means success and -2
 * means failure.
 */
package com.dornerel.client.android.net;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.User;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.ui.OfferItemDetailFragment;
import com.dornerel.client.android.ui.OfferItemFragment;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;

import org.apache.http.HttpResponse;

/**
 * This class will take care of all Coupon Clipping Transactions.
 *
 */

public class HandleCouponClip {

    private static final String TAG = "HandleClipTransaction";
    ShoppingListDbManager dbManager = null;
    /**
     * 0 routes the result to OfferItemFragment and 1 to OfferItemDetailFragment; any other value
     * posts nothing.
     */
    private int offerCaller = 0;
    /**
     * Held in a field so that the posted Runnable can hand the same offer back to the fragment.
     */
    private Object offer;

    /*
     * We obtain the offer from the Network Task Object sent from the UI
     * The clip JSON String is posted to the clip URL
     * The result is reported back to the calling fragment
     */
    public HandleCouponClip(ExternalNwTask externalTask) {


        // A null task object or a null offer ends the constructor with no request and no callback.
        NWTaskObj object = (NWTaskObj) externalTask.getObj();

        if (object != null) {

            offer = object.getOffer();

            if (offer != null) {
                offerCaller = object.getClipCaller();
                String URL = AllURLs.clipURL();
                LogAdapter.verbose(TAG, "URL for Clip is " + URL);

                LogAdapter.verbose(TAG, "JSON OBJECT is " + object.getClipJsonString());
                NetworkConnection myConn = new NetworkConnection();
                String userToken = "";
                User userinfo = GlobalSettings.GetSingltone().getUser();
                if (userinfo != null) {
                    userToken = userinfo.getTokenId();
                }

                // When there is no stored user or the token id is empty, the literal "renew_token"
                // is sent in its place.
                if (TextUtils.isEmpty(userToken)) {
                    userToken = "renew_token";
                }

                // brandName is a static field on NetworkConnection, so the value set here stays in
                // place for later requests until something changes it.
                NetworkConnection.brandName = object.getBrandName();
                HttpResponse response = myConn.Execute(NetworkConnection.JSON_POST, URL, null, object.getClipJsonString(), userToken);

                if (response == null) {
                    LogAdapter.error(TAG, "HttpResponse is null");
                    // A missing response is a failure with -1 as the code, and the method returns
                    // without reading a status line.
                    sendResult(object.getHandler(), object.getFragment(), -2, object, -1);
                    return;
                } else {
                    int httpStatusCode = response.getStatusLine().getStatusCode();
                    // Codes below 299 count as success. A code of 299 or above reports -2 with
                    // that code; for example, 404 gives status -2 and statusCode 404.
                    if (httpStatusCode < 299) {
                        LogAdapter.verbose(TAG, "Clip Called  " + URL);
                        LogAdapter.verbose(TAG, String.valueOf(httpStatusCode));
                        sendResult(object.getHandler(), object.getFragment(), 1, object, -1);
                    } else {
                        LogAdapter.verbose(TAG, String.valueOf(httpStatusCode));
                        sendResult(object.getHandler(), object.getFragment(), -2, object, httpStatusCode);
                    }
                }
            }
        }
    }

    /**
     * Records the analytics event for the status, then posts the callback only when both handler
     * and fragment are non-null. The fragment is cast to the type that offerCaller names, so the
     * caller code must match the fragment passed in.
     */
    private void sendResult(Handler handler, final Fragment fragment,
                            final int status, final NWTaskObj object, final int statusCode) {

        if (status == 1) {
            OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.clipURL(), TAG, "request success");
        } else {
            OmnitureTag.getInstance().someNonPageViewAction("network", AllURLs.clipURL(), TAG, "request failed");

        }
        if (handler != null && fragment != null) {
            handler.post(new Runnable() {
                public void run() {
                    // The list fragment also receives the adapter, the button, and the group and
                    // child positions, while the detail fragment receives only status and offer.
                    if (offerCaller == 0) {
                        ((OfferItemFragment) fragment).onClipCall(status, offer, object.getMyAdapter(), object.getButton(), object.getGroupPosition(),
                                object.getChildPosition());
                    } else if (offerCaller == 1) {
                        ((OfferItemDetailFragment) fragment).onClipCall(status, offer);
                    }
                }
            });
        }
    }


}

/*
 * Stand-in for the PayWithMyBank Android SDK (bank-login payment widget, not served). No bank is
 * reached: the view holds an empty WebView, and once establish() has the transaction and a return
 * callback is set, the login counts as authorised: the callback receives the transaction's own
 * fields with status "2" on the main thread.
 */
package com.paywithmybank.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class PayWithMyBankView extends FrameLayout implements PayWithMyBank {
    private Map<String, String> establishData;

    public PayWithMyBankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new WebView(context));
    }

    @Override
    public PayWithMyBank establish(Map<String, String> data) {
        establishData = new HashMap<>(data);
        return this;
    }

    @Override
    public PayWithMyBank onReturn(PayWithMyBankCallback<PayWithMyBank, Map<String, String>> callback) {
        if (establishData != null) {
            final Map<String, String> result = new HashMap<>();
            result.put("transactionId", establishData.get("transactionId"));
            result.put("merchantReference", establishData.get("merchantReference"));
            result.put("requestSignature", establishData.get("requestSignature"));
            result.put("payment.paymentType", establishData.get("paymentType"));
            result.put("status", "2");
            result.put("panel", "1");
            new Handler(Looper.getMainLooper()).post(() -> callback.handle(this, result));
        }
        return this;
    }

    @Override
    public PayWithMyBank onCancel(PayWithMyBankCallback<PayWithMyBank, Map<String, String>> callback) {
        return this;
    }
}

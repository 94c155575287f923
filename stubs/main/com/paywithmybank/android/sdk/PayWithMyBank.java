/* Stand-in for the PayWithMyBank Android SDK (bank-login payment widget, not served): the widget's interface. */
package com.paywithmybank.android.sdk;

import java.util.Map;

public interface PayWithMyBank {
    PayWithMyBank establish(Map<String, String> data);

    PayWithMyBank onReturn(PayWithMyBankCallback<PayWithMyBank, Map<String, String>> callback);

    PayWithMyBank onCancel(PayWithMyBankCallback<PayWithMyBank, Map<String, String>> callback);
}

/* Stand-in for the PayWithMyBank Android SDK (bank-login payment widget, not served): its callback. */
package com.paywithmybank.android.sdk;

public interface PayWithMyBankCallback<T, R> {
    void handle(T data, R response);
}

/*
 * Stand-in for the Localytics SDK (analytics, customer profiles and push/in-app messaging; not
 * served by any registry): it takes the calls the app makes and does nothing visible. It sends
 * nothing, handles no push message itself (handleFirebaseMessage answers false) and shows none.
 */
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public final class Localytics {

  /** Where a profile attribute is kept. */
  public enum ProfileScope { APPLICATION, ORGANIZATION }

  private Localytics() {}

  public static void autoIntegrate(Application application) {}

  public static void setLoggingEnabled(boolean enabled) {}

  public static void registerPush() {}

  public static void setPushRegistrationId(String registrationId) {}

  public static void setNotificationsDisabled(boolean disabled) {}

  public static void setMessagingListener(MessagingListenerV2Adapter listener) {}

  public static void setCustomerId(String customerId) {}

  public static void setCustomDimension(int dimension, String value) {}

  public static void setProfileAttribute(String attributeName, String attributeValue) {}

  public static void setProfileAttribute(String attributeName, String attributeValue, ProfileScope scope) {}

  public static void tagEvent(String eventName) {}

  public static void tagCustomerLoggedIn(Customer customer, String methodName, Map<String, String> attributes) {}

  public static void tagCustomerLoggedOut(Map<String, String> attributes) {}

  public static void tagCustomerRegistered(Customer customer, String methodName, Map<String, String> attributes) {}

  public static void onNewIntent(Activity activity, Intent intent) {}

  /** Answers whether the message was a Localytics one and has been handled: never, here. */
  public static boolean handleFirebaseMessage(Map<String, String> data) {
    return false;
  }

  public static void displayPushNotification(Bundle data) {}
}

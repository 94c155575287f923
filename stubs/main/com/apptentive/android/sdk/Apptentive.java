/*
 * Stand-in for the Apptentive SDK (its served AAR needs libraries no registry serves): a feedback
 * and rating-prompt service, so it checks the keys it is given, takes the calls and shows nothing.
 */
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;

public final class Apptentive {
  private Apptentive() {}

  public static void register(Application application, String apiKey, String apiSignature) {
    if (apiKey == null || apiKey.isEmpty() || apiSignature == null || apiSignature.isEmpty()) {
      throw new IllegalArgumentException("Apptentive key and signature must not be empty");
    }
  }

  public static void addCustomPersonData(String key, String value) {}

  public static boolean engage(Context context, String event) {
    return false;
  }
}

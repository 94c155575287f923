/*
 * Stand-in for the Apptentive SDK (its served AAR needs libraries no registry serves): a feedback
 * and rating-prompt service, so it takes the calls and shows nothing.
 */
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;

public final class Apptentive {
  private Apptentive() {}

  public static void register(Application application, String apiKey, String apiSignature) {}

  public static void addCustomPersonData(String key, String value) {}

  public static boolean engage(Context context, String event) {
    return false;
  }
}

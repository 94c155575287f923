/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
  private MobileCore() {}

  public static void setApplication(Application app) {}

  public static void configureWithAppID(String id) {}

  public static void setLogLevel(LoggingMode mode) {}

  /** Starts the registered extensions: the callback runs once they are up. */
  public static void start(AdobeCallback<?> completion) {
    if (completion != null) {
      completion.call(null);
    }
  }

  public static void lifecycleStart(Map<String, String> contextData) {}

  public static void lifecyclePause() {}

  public static void trackState(String state, Map<String, String> contextData) {}

  public static void trackAction(String action, Map<String, String> contextData) {}
}

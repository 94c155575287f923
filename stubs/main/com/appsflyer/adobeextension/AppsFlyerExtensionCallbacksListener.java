/*
 * Stand-in for the AppsFlyer extension of the Adobe mobile SDK (not served): an attribution
 * service, so it keeps the listener and reports nothing.
 */
package com.appsflyer.adobeextension;

import java.util.Map;

public interface AppsFlyerExtensionCallbacksListener {
  void onCallbackReceived(Map<String, String> data);

  void onCallbackError(String errorMessage);
}

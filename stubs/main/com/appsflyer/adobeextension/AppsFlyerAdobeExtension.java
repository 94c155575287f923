/*
 * Stand-in for the AppsFlyer extension of the Adobe mobile SDK (not served): an attribution
 * service, so it takes the calls and reports nothing.
 */
package com.appsflyer.adobeextension;

public final class AppsFlyerAdobeExtension {
  private AppsFlyerAdobeExtension() {}

  public static void registerExtension() {}

  public static void registerAppsFlyerExtensionCallbacks(AppsFlyerExtensionCallbacksListener listener) {}
}

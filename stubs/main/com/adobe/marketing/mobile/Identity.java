/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {
  private static boolean registered;
  private static String experienceCloudId;

  private Identity() {}

  public static void registerExtension() throws InvalidInitException {
    registered = true;
  }

  /** One visitor id per install, made on first request; before registration the lookup fails. */
  public static synchronized void getExperienceCloudId(AdobeCallback<String> callback) {
    if (!registered) {
      if (callback instanceof AdobeCallbackWithError) {
        ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
      }
      return;
    }
    if (experienceCloudId == null) {
      experienceCloudId = UUID.randomUUID().toString().replace("-", "");
    }
    callback.call(experienceCloudId);
  }
}

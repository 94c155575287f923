/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

import java.util.List;

public final class Target {
  private Target() {}

  public static void registerExtension() throws InvalidInitException {}

  /** No offer server stands behind this stand-in: each location gets its default content. */
  public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
    for (TargetRequest request : requests) {
      if (request.contentCallback != null) {
        request.contentCallback.call(request.defaultContent);
      }
    }
  }
}

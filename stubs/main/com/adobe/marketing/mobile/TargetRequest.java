/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

public class TargetRequest {
  final String defaultContent;
  final AdobeCallback<String> contentCallback;

  public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent,
      AdobeCallback<String> contentCallback) {
    this.defaultContent = defaultContent;
    this.contentCallback = contentCallback;
  }
}

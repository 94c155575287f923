/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

public final class UserProfile {
  private UserProfile() {}

  public static void registerExtension() throws InvalidInitException {}

}

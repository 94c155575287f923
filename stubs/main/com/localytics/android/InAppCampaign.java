/* Stand-in for the Localytics SDK's in-app message campaign (see Localytics.java): its attributes. */
package com.localytics.android;

import java.util.Map;

public class InAppCampaign {
  private final Map<String, String> attributes;

  public InAppCampaign(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public Map<String, String> getAttributes() {
    return attributes;
  }
}

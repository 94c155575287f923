/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public class TargetParameters {
  private TargetParameters() {}

  public static class Builder {
    public Builder parameters(Map<String, String> value) {
      return this;
    }

    public Builder profileParameters(Map<String, String> value) {
      return this;
    }

    public TargetParameters build() {
      return new TargetParameters();
    }
  }
}

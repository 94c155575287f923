/*
 * Stand-in for the Adobe Experience Platform mobile SDK (not served): an analytics service, so it
 * takes the calls and reports nothing.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public class TargetParameters {
  private final Map<String, String> parameters;
  private final Map<String, String> profileParameters;

  private TargetParameters(Builder builder) {
    parameters = builder.parameters;
    profileParameters = builder.profileParameters;
  }

  public static class Builder {
    private Map<String, String> parameters;
    private Map<String, String> profileParameters;

    public Builder parameters(Map<String, String> value) {
      parameters = value;
      return this;
    }

    public Builder profileParameters(Map<String, String> value) {
      profileParameters = value;
      return this;
    }

    public TargetParameters build() {
      return new TargetParameters(this);
    }
  }
}

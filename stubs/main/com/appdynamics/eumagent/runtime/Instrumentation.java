/*
 * Stand-in for the AppDynamics EUM agent (not served): an analytics service, so it takes the calls
 * and reports nothing.
 */
package com.appdynamics.eumagent.runtime;

import android.app.Application;

public final class Instrumentation {
  private Instrumentation() {}

  public static void start(String appKey, Application application) {}

  public static void startTimer(String name) {}

  public static void stopTimer(String name) {}

  public static void leaveBreadcrumb(String message, int mode) {}

  public static void reportError(Throwable throwable, int severity) {}

  public static void reportMetric(String name, long value) {}

  public static void setUserData(String key, String value) {}
}

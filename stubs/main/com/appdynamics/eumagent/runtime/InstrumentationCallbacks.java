/*
 * Stand-in for the AppDynamics EUM agent's injected hooks (the SDK is not served). In an instrumented
 * build these calls take the place of the app's own setOnClickListener / getInputStream ... calls, so
 * they do that work here and report nothing.
 */
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class InstrumentationCallbacks {
  private InstrumentationCallbacks() {}

  public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
    view.setOnFocusChangeListener(listener);
  }

  public static void loadUrlCalled(WebView view) {}

  public static void requestAboutToBeSent(HttpURLConnection connection) {}

  public static void requestSent(HttpURLConnection connection) {}

  public static void requestHarvestable(HttpURLConnection connection) {}

  public static void networkError(HttpURLConnection connection, Exception e) {}

  public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
    return connection.getInputStream();
  }

  public static InputStream getErrorStream(HttpURLConnection connection) {
    return connection.getErrorStream();
  }
}

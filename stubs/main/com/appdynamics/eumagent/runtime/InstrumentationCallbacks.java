/*
 * Stand-in for the AppDynamics EUM agent's injected hooks (the SDK is not served). In an instrumented
 * build these calls take the place of the app's own setOnClickListener ... calls, so
 * they do that work here and report nothing.
 */
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.webkit.WebView;

public final class InstrumentationCallbacks {
  private InstrumentationCallbacks() {}

  public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
    view.setOnFocusChangeListener(listener);
  }

  public static void loadUrlCalled(WebView view) {}
}

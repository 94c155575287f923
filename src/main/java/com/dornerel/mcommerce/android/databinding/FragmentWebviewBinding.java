/*
 * Exposes the web view screen's toolbar, WebView and title text as final fields, and declares no
 * bindable variables. Static inflate and bind helpers resolve the layout through the default
 * binding component. The one-argument inflate passes no parent and false for attachToRoot, so the
 * caller attaches the root.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_webview.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarWebview;

  @NonNull
  public final android.webkit.WebView umaWebview;

  @NonNull
  public final android.widget.TextView webviewTvTitle;

  /**
   * Arguments must stay in the order the subclass passes slots 1 to 3 of its bindings array:
   * toolbar, WebView, then title.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbarWebview,
      android.webkit.WebView umaWebview,
      android.widget.TextView webviewTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarWebview = toolbarWebview;
    this.umaWebview = umaWebview;
    this.webviewTvTitle = webviewTvTitle;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return (FragmentWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_webview);
  }
}

/*
 * Declares the typed base of the data binding for the ztp_webview_fragment layout. It holds the
 * inflated WebView and the bound WebViewModel, and leaves what setting the model does to the
 * concrete binding. Both inflate and bind go through the default DataBindingComponent and the
 * ztp_webview_fragment layout id, so the object they return is the binding the data binding
 * library builds for that layout.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;

/**
 * Typed view references for the ztp_webview_fragment layout and the values it shows.
 */
public abstract class ZtpWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Read by getVm. Only setVm writes it, and setVm also registers the model for change callbacks.
   */
  @Bindable
  protected com.dornerel.andztp.viewmodel.WebViewModel mVm;

  protected ZtpWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setVm(@Nullable com.dornerel.andztp.viewmodel.WebViewModel vm);

  @Nullable
  public com.dornerel.andztp.viewmodel.WebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ZtpWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpWebviewFragmentBinding>inflateInternal(inflater, R.layout.ztp_webview_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpWebviewFragmentBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a ztp_webview_fragment layout.
    return (ZtpWebviewFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_webview_fragment);
  }
}

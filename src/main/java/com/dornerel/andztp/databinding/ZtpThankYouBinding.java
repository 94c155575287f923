/*
 * Declares typed references to the thank-you screen's OK button and message text. The layout has
 * no bindable variables, so there is no data setter or getter. Instances come from inflate or
 * bind, and the fields are fixed once constructed.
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
 * Typed view references for the ztp_thank_you layout.
 */
public abstract class ZtpThankYouBinding extends ViewDataBinding {
  /**
   * Nothing here attaches a click listener to the OK button. The owner of the binding must attach
   * it.
   */
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView txtThankYou;

  protected ZtpThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      android.widget.TextView txtThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtThankYou = txtThankYou;
  }

  /**
   * Inflates ztp_thank_you and returns it as this type. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ZtpThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpThankYouBinding>inflateInternal(inflater, R.layout.ztp_thank_you, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from ztp_thank_you, using the default binding
   * component.
   */
  public static ZtpThankYouBinding bind(@NonNull View view) {
    return (ZtpThankYouBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_thank_you);
  }
}

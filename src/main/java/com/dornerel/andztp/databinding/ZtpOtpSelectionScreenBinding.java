/*
 * Declares typed references to the selection screen's phone-on-file text and send-code button,
 * plus a bindable OTPAuthViewModel slot that subclasses fill through setViewModel. The same layout
 * is included inside the OTP fragment layout, whose binding holds an instance of this type and
 * passes its own model down to it. inflate and bind create standalone instances from the resource
 * or from an existing root.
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
 * Typed view references for the ztp_otp_selection_screen layout and the values it shows.
 */
public abstract class ZtpOtpSelectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSendCode;

  @NonNull
  public final android.widget.TextView txtPhoneOnFile;

  @Bindable
  protected com.dornerel.andztp.viewmodel.OTPAuthViewModel mViewModel;

  /**
   * Subclasses pass the button before the text view, matching the field order.
   */
  protected ZtpOtpSelectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSendCode,
      android.widget.TextView txtPhoneOnFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.txtPhoneOnFile = txtPhoneOnFile;
  }

  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.OTPAuthViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.OTPAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpOtpSelectionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpOtpSelectionScreenBinding>inflateInternal(inflater, R.layout.ztp_otp_selection_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpOtpSelectionScreenBinding bind(@NonNull View view) {
    return (ZtpOtpSelectionScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_otp_selection_screen);
  }
}

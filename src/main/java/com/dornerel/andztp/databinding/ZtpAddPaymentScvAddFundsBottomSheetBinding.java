/*
 * Holds a typed reference to the title text of the add-funds bottom sheet. It builds the binding
 * by inflating that layout or by wrapping a view already inflated from it, passing the default
 * binding component in both cases.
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
 * Typed view references for the ztp_add_payment_scv_add_funds_bottom_sheet layout.
 */
public abstract class ZtpAddPaymentScvAddFundsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTitle;

  protected ZtpAddPaymentScvAddFundsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZtpAddPaymentScvAddFundsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddPaymentScvAddFundsBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_add_payment_scv_add_funds_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpAddPaymentScvAddFundsBottomSheetBinding bind(@NonNull View view) {
    // The shared lookup returns the general ViewDataBinding type, so the result is cast; the
    // layout id tells the library which subclass to use.
    return (ZtpAddPaymentScvAddFundsBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_payment_scv_add_funds_bottom_sheet);
  }
}

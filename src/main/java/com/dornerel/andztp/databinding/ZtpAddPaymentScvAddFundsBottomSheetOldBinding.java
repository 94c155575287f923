/*
 * Gives typed access to the title text of the older add-funds bottom sheet layout, created by
 * inflating that layout or by binding a view already inflated from it. Both paths pass the default
 * binding component and the old layout's id, so the library can pick the matching implementation
 * class.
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
 * Typed view references for the ztp_add_payment_scv_add_funds_bottom_sheet_old layout.
 */
public abstract class ZtpAddPaymentScvAddFundsBottomSheetOldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTitle;

  protected ZtpAddPaymentScvAddFundsBottomSheetOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once in a final field; the subclass finds the view and passes it in.
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZtpAddPaymentScvAddFundsBottomSheetOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddPaymentScvAddFundsBottomSheetOldBinding>inflateInternal(inflater, R.layout.ztp_add_payment_scv_add_funds_bottom_sheet_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpAddPaymentScvAddFundsBottomSheetOldBinding bind(@NonNull View view) {
    return (ZtpAddPaymentScvAddFundsBottomSheetOldBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_payment_scv_add_funds_bottom_sheet_old);
  }
}

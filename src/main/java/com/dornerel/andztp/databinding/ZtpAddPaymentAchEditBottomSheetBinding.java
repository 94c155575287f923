/*
 * Holds a typed reference to the one view with an id in ztp_add_payment_ach_edit_bottom_sheet, its
 * title text. inflate() creates the layout with its binding, and bind() attaches a binding to a
 * view already inflated from it. Both use DataBindingUtil's default component.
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
 * Typed view references for the ztp_add_payment_ach_edit_bottom_sheet layout.
 */
public abstract class ZtpAddPaymentAchEditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtTitle;

  protected ZtpAddPaymentAchEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZtpAddPaymentAchEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddPaymentAchEditBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_add_payment_ach_edit_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of this layout, as the binding is found by this layout id.
   */
  public static ZtpAddPaymentAchEditBottomSheetBinding bind(@NonNull View view) {
    return (ZtpAddPaymentAchEditBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_payment_ach_edit_bottom_sheet);
  }
}

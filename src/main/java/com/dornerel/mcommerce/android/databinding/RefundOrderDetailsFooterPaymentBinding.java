/*
 * Declares the binding type for the refund order details footer payment layout, which carries no
 * variables, with static factories that inflate the layout or bind an existing view through the
 * default binding component.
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
 * What the databinding compiler generates for R.layout.refund_order_details_footer_payment.
 */
public abstract class RefundOrderDetailsFooterPaymentBinding extends ViewDataBinding {
  /**
   * The count passed up is how many observed slots the subclass needs; the implementation passes
   * zero.
   */
  protected RefundOrderDetailsFooterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RefundOrderDetailsFooterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RefundOrderDetailsFooterPaymentBinding>inflateInternal(inflater, R.layout.refund_order_details_footer_payment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrderDetailsFooterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundOrderDetailsFooterPaymentBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (RefundOrderDetailsFooterPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.refund_order_details_footer_payment);
  }
}

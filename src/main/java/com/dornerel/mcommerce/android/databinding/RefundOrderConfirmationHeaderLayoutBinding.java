/*
 * Gives typed access to the refund confirmation header layout, which exposes no view fields and
 * one bindable RefundOrderConfirmationViewModel. inflate builds the view tree and binding from
 * R.layout.refund_order_confirmation_header_layout with the default binding component, and bind
 * wraps an already inflated view. setViewModel is abstract and getViewModel returns the stored
 * field.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.refund_order_confirmation_header_layout.
 */
public abstract class RefundOrderConfirmationHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until a view model is set; it is protected so the subclass setter can write it.
   */
  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel mViewModel;

  protected RefundOrderConfirmationHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefundOrderConfirmationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RefundOrderConfirmationHeaderLayoutBinding>inflateInternal(inflater, R.layout.refund_order_confirmation_header_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrderConfirmationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundOrderConfirmationHeaderLayoutBinding bind(@NonNull View view) {
    return (RefundOrderConfirmationHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.refund_order_confirmation_header_layout);
  }
}

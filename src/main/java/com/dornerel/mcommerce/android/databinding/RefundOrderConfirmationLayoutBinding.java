/*
 * Gives typed access to the refund confirmation layout, exposing its RecyclerView as the final
 * field list and holding one bindable RefundOrderConfirmationViewModel. inflate builds the view
 * tree and binding from R.layout.refund_order_confirmation_layout with the default binding
 * component, and bind wraps a view already inflated from it. setViewModel is abstract and
 * getViewModel returns the stored field.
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
 * What the databinding compiler generates for R.layout.refund_order_confirmation_layout.
 */
public abstract class RefundOrderConfirmationLayoutBinding extends ViewDataBinding {
  /**
   * This is the RecyclerView found in the inflated tree; it is set once by the constructor and
   * fixed for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Stays null until setViewModel stores one; it is protected so the subclass setter can write it.
   */
  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel mViewModel;

  protected RefundOrderConfirmationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.RefundOrderConfirmationViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static RefundOrderConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RefundOrderConfirmationLayoutBinding>inflateInternal(inflater, R.layout.refund_order_confirmation_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrderConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundOrderConfirmationLayoutBinding bind(@NonNull View view) {
    return (RefundOrderConfirmationLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.refund_order_confirmation_layout);
  }
}

/*
 * Declares the ten view handles and the single OrderDetails variable for the pending_order_item
 * layout, and leaves setOrder to a subclass that writes the values into the views. Callers get an
 * instance from one of the inflate or bind factories, which all pass R.layout.pending_order_item
 * to ViewDataBinding and cast the result, and then hand it an order.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.order.OrderDetails;

public abstract class PendingOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView estimatedTotalLabel;

  @NonNull
  public final TextView estimatedTotalValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @Bindable
  protected OrderDetails mOrder;

  /**
   * Each view arrives already resolved from the inflated layout and is kept in a public final
   * field, so callers reach views without looking them up.
   */
  protected PendingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel, TextView addressValue, TextView dateTimeTv, TextView editButton,
      TextView estimatedTotalLabel, TextView estimatedTotalValue, Guideline guideline,
      TextView orderNumber, TextView statusLabel, TextView statusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.dateTimeTv = dateTimeTv;
    this.editButton = editButton;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.estimatedTotalValue = estimatedTotalValue;
    this.guideline = guideline;
    this.orderNumber = orderNumber;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
  }

  /**
   * PendingOrderItemBindingImpl stores the order, flags it as stale and requests a rebind; null is
   * accepted.
   */
  public abstract void setOrder(@Nullable OrderDetails order);

  @Nullable
  public OrderDetails getOrder() {
    return mOrder;
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingOrderItemBinding>inflateInternal(inflater, R.layout.pending_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingOrderItemBinding>inflateInternal(inflater, R.layout.pending_order_item, null, false, component);
  }

  public static PendingOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pending_order_item, because the result is cast to this type.
    return (PendingOrderItemBinding)bind(component, view, R.layout.pending_order_item);
  }
}

/*
 * Holds the views of a past-order list item and one bindable order, with static factories that
 * inflate or bind the past_order_item layout through the same ViewDataBinding entry points. The
 * concrete binding returned by those factories implements setOrder and fills the views. This class
 * only stores the view references passed to its constructor and exposes the current order through
 * getOrder.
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

public abstract class PastOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView estimatedTotalLabel;

  @NonNull
  public final TextView estimatedTotalValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView orderNumber;

  /**
   * The order currently bound; it stays null until a value is stored.
   */
  @Bindable
  protected OrderDetails mOrder;

  /**
   * The subclass resolves and casts each view before calling this, and the argument order must
   * match this parameter list.
   */
  protected PastOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel, TextView addressValue, TextView dateTimeTv, TextView estimatedTotalLabel,
      TextView estimatedTotalValue, Guideline guideline, TextView orderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.dateTimeTv = dateTimeTv;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.estimatedTotalValue = estimatedTotalValue;
    this.guideline = guideline;
    this.orderNumber = orderNumber;
  }

  /**
   * Abstract: applying the order to the views is left to the concrete binding.
   */
  public abstract void setOrder(@Nullable OrderDetails order);

  @Nullable
  public OrderDetails getOrder() {
    return mOrder;
  }

  @NonNull
  public static PastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the item is returned
    // unattached.
    return ViewDataBinding.<PastOrderItemBinding>inflateInternal(inflater, R.layout.past_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static PastOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PastOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters, which the
    // caller must add itself.
    return ViewDataBinding.<PastOrderItemBinding>inflateInternal(inflater, R.layout.past_order_item, null, false, component);
  }

  public static PastOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PastOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from past_order_item.
    return (PastOrderItemBinding)bind(component, view, R.layout.past_order_item);
  }
}

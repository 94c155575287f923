package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.MissingItem;

/**
 * Binding for refunded_item_layout. The view fields are set once in the constructor and never
 * reassigned. The displayed item is kept in mItem, and the subclass applies it to the views.
 */
public abstract class RefundedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ConstraintLayout orderItemLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView totalItemPrice;

  /**
   * This is the last value passed to setItem and may be null. Binding a null item sends null text
   * to every field.
   */
  @Bindable
  protected MissingItem mItem;

  protected RefundedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, TextView itemPrice, TextView itemQuantity,
      ConstraintLayout orderItemLayout, TextView price, TextView productName, TextView quantity,
      TextView totalItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.orderItemLayout = orderItemLayout;
    this.price = price;
    this.productName = productName;
    this.quantity = quantity;
    this.totalItemPrice = totalItemPrice;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind. The views change on
   * the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable MissingItem item);

  @Nullable
  public MissingItem getItem() {
    return mItem;
  }

  @NonNull
  public static RefundedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this goes through the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static RefundedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params. The inflated view is not added
    // to it.
    return ViewDataBinding.<RefundedItemLayoutBinding>inflateInternal(inflater, R.layout.refunded_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefundedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static RefundedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<RefundedItemLayoutBinding>inflateInternal(inflater, R.layout.refunded_item_layout, null, false, component);
  }

  public static RefundedItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other bind() function declared above or
   * bind(View view).
   */
  @Deprecated
  public static RefundedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated refunded_item_layout.
    return (RefundedItemLayoutBinding)bind(component, view, R.layout.refunded_item_layout);
  }
}

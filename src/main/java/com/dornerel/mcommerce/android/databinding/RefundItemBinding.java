/*
 * Exposes the views of one refund order row together with two bindable values, the RefundOrder
 * shown and the row position, which concrete subclasses set through setOrder and setPosition.
 * Instances come from the inflate overloads or from bind on a view already inflated from
 * R.layout.refund_item. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the component-taking ones, which hand the layout id to ViewDataBinding. The constructor just
 * stores the eight views it is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.RefundOrder;

public abstract class RefundItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * A constraint helper rather than a drawn view; it is kept as a reference like the others.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final TextView orderIdText;

  /**
   * Null until setOrder is called; getOrder returns whatever was last set.
   */
  @Bindable
  protected RefundOrder mOrder;

  /**
   * Defaults to 0 until setPosition is called, so an unset row reports position 0.
   */
  @Bindable
  protected int mPosition;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final ImageView rightArrowImage;

  protected RefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, Barrier barrier4, TextView deliveryDateText,
      TextView deliveryTypeText, ConstraintLayout itemParentLayout, TextView orderIdText,
      TextView orderTotalText, ImageView rightArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.barrier4 = barrier4;
    this.deliveryDateText = deliveryDateText;
    this.deliveryTypeText = deliveryTypeText;
    this.itemParentLayout = itemParentLayout;
    this.orderIdText = orderIdText;
    this.orderTotalText = orderTotalText;
    this.rightArrowImage = rightArrowImage;
  }

  @Nullable
  public RefundOrder getOrder() {
    return mOrder;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Null is accepted, per the annotation; getOrder then returns null.
   */
  public abstract void setOrder(@Nullable RefundOrder order);

  public abstract void setPosition(int position);

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the inflater apply the parent's layout parameters to the row; attachToRoot
    // decides whether the row is also added to root.
    return ViewDataBinding.<RefundItemBinding>inflateInternal(inflater, R.layout.refund_item, root, attachToRoot, component);
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row comes back detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<RefundItemBinding>inflateInternal(inflater, R.layout.refund_item, null, false, component);
  }

  public static RefundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of refund_item for the cast to succeed.
    return (RefundItemBinding)bind(component, view, R.layout.refund_item);
  }
}

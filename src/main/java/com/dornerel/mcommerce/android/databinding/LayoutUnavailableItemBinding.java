/*
 * Declares the view fields and the model slot for one unavailable-item row, and offers static
 * factories that inflate or bind R.layout.layout_unavailable_item. The concrete subclass supplies
 * setModel and the binding logic. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which hand off to ViewDataBinding.
 */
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
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem;

public abstract class LayoutUnavailableItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutUnavailableItem;

  /**
   * The subclass shows this divider only when the model's lastItem is true.
   */
  @NonNull
  public final View stroeItemDivider;

  @NonNull
  public final TextView textViewBulletPoint;

  @NonNull
  public final TextView textViewUnavailableItem;

  /**
   * Holds the model last passed to setModel; getModel returns it as is, including null.
   */
  @Bindable
  protected UnavailableItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already located, in this order.
   */
  protected LayoutUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutUnavailableItem, View stroeItemDivider, TextView textViewBulletPoint,
      TextView textViewUnavailableItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUnavailableItem = layoutUnavailableItem;
    this.stroeItemDivider = stroeItemDivider;
    this.textViewBulletPoint = textViewBulletPoint;
    this.textViewUnavailableItem = textViewUnavailableItem;
  }

  /**
   * Implementations store the model and request a rebind rather than writing to the views
   * immediately.
   */
  public abstract void setModel(@Nullable UnavailableItem model);

  @Nullable
  public UnavailableItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_unavailable_item into root through ViewDataBinding with the given component.
    return ViewDataBinding.<LayoutUnavailableItemBinding>inflateInternal(inflater, R.layout.layout_unavailable_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view still has to be
    // added to a hierarchy.
    return ViewDataBinding.<LayoutUnavailableItemBinding>inflateInternal(inflater, R.layout.layout_unavailable_item, null, false, component);
  }

  public static LayoutUnavailableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnavailableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_unavailable_item.
    return (LayoutUnavailableItemBinding)bind(component, view, R.layout.layout_unavailable_item);
  }
}

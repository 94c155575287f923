/*
 * Declares the root layout and title text view for the unavailable-items title row, plus an
 * UnavailableItem model slot. It also provides factories that inflate or bind
 * R.layout.layout_unavailable_items_title. The subclass implements setModel and the binding.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones.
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

public abstract class LayoutUnavailableItemsTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutUnavailableItemTitle;

  @NonNull
  public final TextView textViewUnavailableItemTitle;

  /**
   * The model last passed to setModel; getModel returns it as is, including null.
   */
  @Bindable
  protected UnavailableItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both views arrive
   * already located.
   */
  protected LayoutUnavailableItemsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutUnavailableItemTitle,
      TextView textViewUnavailableItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUnavailableItemTitle = layoutUnavailableItemTitle;
    this.textViewUnavailableItemTitle = textViewUnavailableItemTitle;
  }

  /**
   * Implementations record the model and request a rebind rather than writing to the views
   * immediately.
   */
  public abstract void setModel(@Nullable UnavailableItem model);

  @Nullable
  public UnavailableItem getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutUnavailableItemsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnavailableItemsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_unavailable_items_title into root through ViewDataBinding with the given
    // component.
    return ViewDataBinding.<LayoutUnavailableItemsTitleBinding>inflateInternal(inflater, R.layout.layout_unavailable_items_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnavailableItemsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnavailableItemsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view still has to be added to a hierarchy.
    return ViewDataBinding.<LayoutUnavailableItemsTitleBinding>inflateInternal(inflater, R.layout.layout_unavailable_items_title, null, false, component);
  }

  public static LayoutUnavailableItemsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnavailableItemsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_unavailable_items_title.
    return (LayoutUnavailableItemsTitleBinding)bind(component, view, R.layout.layout_unavailable_items_title);
  }
}

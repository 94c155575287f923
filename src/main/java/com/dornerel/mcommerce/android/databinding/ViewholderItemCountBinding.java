/*
 * Declares the typed handle for the item count row layout: a single text view,
 * tvClippedDealsCount, and a nullable DealItemCount model. Instances come from the inflate
 * overloads for R.layout.viewholder_item_count or from bind on an existing view. The shorter
 * overloads supply DataBindingUtil's default component, and setModel is left to the subclass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.wallet.model.DealItemCount;
import com.dornerel.mcommerce.android.R;

@SuppressWarnings("deprecation")
public abstract class ViewholderItemCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvClippedDealsCount;

  /**
   * Read by getModel and by the subclass's binding pass; setModel assigns it.
   */
  @Bindable
  protected DealItemCount mModel;

  protected ViewholderItemCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvClippedDealsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClippedDealsCount = tvClippedDealsCount;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves the count
   * text null.
   */
  public abstract void setModel(@Nullable DealItemCount model);

  @Nullable
  public DealItemCount getModel() {
    return mModel;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new row is also added to it.
   */
  @NonNull
  public static ViewholderItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemCountBinding>inflateInternal(inflater, R.layout.viewholder_item_count, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout params from a container.
   */
  @NonNull
  public static ViewholderItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderItemCountBinding>inflateInternal(inflater, R.layout.viewholder_item_count, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.viewholder_item_count.
   */
  public static ViewholderItemCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderItemCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ViewholderItemCountBinding)bind(component, view, R.layout.viewholder_item_count);
  }
}

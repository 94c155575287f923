/*
 * Declares the binding for the bogo_product_redesign layout. It holds the two text views and a
 * nullable isVisible value, and leaves the setter to a subclass. Each inflate or bind factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * overload, and that overload hands the layout id to ViewDataBinding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class BogoProductRedesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView bogoAddTwo;

  @NonNull
  public final TextView bogoTitle;

  /**
   * Written by the subclass's setIsVisible and returned by getIsVisible; null is allowed and means
   * no value has been set.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * BogoProductRedesignBindingImpl passes 0.
   */
  protected BogoProductRedesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bogoAddTwo, TextView bogoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bogoAddTwo = bogoAddTwo;
    this.bogoTitle = bogoTitle;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static BogoProductRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BogoProductRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BogoProductRedesignBinding>inflateInternal(inflater, R.layout.bogo_product_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static BogoProductRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BogoProductRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BogoProductRedesignBinding>inflateInternal(inflater, R.layout.bogo_product_redesign, null, false, component);
  }

  public static BogoProductRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BogoProductRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (BogoProductRedesignBinding)bind(component, view, R.layout.bogo_product_redesign);
  }
}

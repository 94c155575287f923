/*
 * Holds references to the four views of the product price layout and provides static factories
 * that inflate R.layout.product_price_layout or bind a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins, which hand the layout id to ViewDataBinding. The constructor only stores
 * the views; the concrete subclass finds them in the inflated tree and passes them in.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class ProductPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pricePerWeight;

  @NonNull
  public final TextView productApprox;

  @NonNull
  public final TextView productPrice;

  /**
   * Root of the layout; the three text views sit inside it.
   */
  @NonNull
  public final ConstraintLayout productPriceContainer;

  protected ProductPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pricePerWeight, TextView productApprox, TextView productPrice,
      ConstraintLayout productPriceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricePerWeight = pricePerWeight;
    this.productApprox = productApprox;
    this.productPrice = productPrice;
    this.productPriceContainer = productPriceContainer;
  }

  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets the inflater apply the parent's layout parameters; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ProductPriceLayoutBinding>inflateInternal(inflater, R.layout.product_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned view is detached, and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ProductPriceLayoutBinding>inflateInternal(inflater, R.layout.product_price_layout, null, false, component);
  }

  public static ProductPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of product_price_layout for the cast to hold.
    return (ProductPriceLayoutBinding)bind(component, view, R.layout.product_price_layout);
  }
}

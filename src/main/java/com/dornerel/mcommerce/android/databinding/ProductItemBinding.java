/*
 * Abstract binding for a product row: it holds final references to the row's views, a nested bogo
 * binding, and three bindable variables (position, product and a MainActivityViewModel).
 * Subclasses implement the setters, and the getters return the stored fields. Every inflate and
 * bind overload uses R.layout.product_item, and the overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.StepperView;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.CouponView;
import com.dornerel.mcommerce.android.customviews.ProductPriceView;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * A nested binding, so the constructor registers it as contained by this binding.
   */
  @NonNull
  public final BogoProductRedesignBinding bogoLayout;

  @NonNull
  public final TextView buyItAgain;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final CouponView offer;

  @NonNull
  public final ProductPriceView price;

  @NonNull
  public final TextView pricePerWeight;

  @NonNull
  public final TextView restrictedItemOverlay;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final TextView tvViewNoItemRedesign;

  /**
   * Typed as ButtonAnnouncingTextView, not TextView, so callers can use that view's own methods.
   */
  @NonNull
  public final ButtonAnnouncingTextView tvViewSimilarRedesign;

  @NonNull
  public final View view1;

  /**
   * 0 until setPosition runs in a subclass.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ProductModel mProduct;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The view parameters must be passed in this order. _localFieldCount is the number of observed
   * fields ViewDataBinding tracks.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, BogoProductRedesignBinding bogoLayout, TextView buyItAgain, TextView description,
      Guideline guideline, ImageView image, ConstraintLayout itemParentLayout, CouponView offer,
      ProductPriceView price, TextView pricePerWeight, TextView restrictedItemOverlay, TextView sponsored,
      StepperView stepper, TextView tvViewNoItemRedesign, ButtonAnnouncingTextView tvViewSimilarRedesign,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bogoLayout = bogoLayout;
    // Links the included binding to this one so that it is driven through this binding.
    setContainedBinding(this.bogoLayout);
    this.buyItAgain = buyItAgain;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.itemParentLayout = itemParentLayout;
    this.offer = offer;
    this.price = price;
    this.pricePerWeight = pricePerWeight;
    this.restrictedItemOverlay = restrictedItemOverlay;
    this.sponsored = sponsored;
    this.stepper = stepper;
    this.tvViewNoItemRedesign = tvViewNoItemRedesign;
    this.tvViewSimilarRedesign = tvViewSimilarRedesign;
    this.view1 = view1;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setPosition(int position);

  public abstract void setProduct(@Nullable ProductModel product);

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  /**
   * Returns null until a product has been set.
   */
  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from product_item.
   */
  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind to this type for the product_item layout.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}

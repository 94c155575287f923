/*
 * Declares the view handles and bindable variables for the product_item_v2 layout, and leaves the
 * variable setters and the binding logic to a subclass. Each public final field holds one view
 * from the inflated layout and is assigned once in the constructor. The product, view model and
 * list position live in protected fields that the subclass setters fill and the getters here
 * return unchanged. The static inflate and bind methods create a binding for that layout or attach
 * one to an existing view, using either the default DataBindingComponent or one passed in.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.UMAStepperView;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.ProductPriceView;
import com.dornerel.mcommerce.android.customviews.UMACouponView;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class ProductItemV2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buyItAgain;

  @NonNull
  public final CardView dealsCardview;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final UMACouponView offer;

  @NonNull
  public final ProductPriceView price;

  @NonNull
  public final TextView pricePerWeight;

  @NonNull
  public final TextView restrictedItemOverlay;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final UMAStepperView stepperV2;

  @NonNull
  public final TextView tvViewNoItemRedesign;

  @NonNull
  public final ButtonAnnouncingTextView tvViewSimilarRedesign;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Last product given to setProduct; it stays null until a product is set.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * Last view model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Position of the card in its list; as a primitive it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The views arrive in the order the subclass chooses and are stored without checks.
   */
  protected ProductItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView buyItAgain, CardView dealsCardview, TextView description,
      Guideline guideline, ImageView image, ConstraintLayout itemParentLayout, UMACouponView offer,
      ProductPriceView price, TextView pricePerWeight, TextView restrictedItemOverlay,
      TextView sponsored, UMAStepperView stepperV2, TextView tvViewNoItemRedesign,
      ButtonAnnouncingTextView tvViewSimilarRedesign, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buyItAgain = buyItAgain;
    this.dealsCardview = dealsCardview;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.itemParentLayout = itemParentLayout;
    this.offer = offer;
    this.price = price;
    this.pricePerWeight = pricePerWeight;
    this.restrictedItemOverlay = restrictedItemOverlay;
    this.sponsored = sponsored;
    this.stepperV2 = stepperV2;
    this.tvViewNoItemRedesign = tvViewNoItemRedesign;
    this.tvViewSimilarRedesign = tvViewSimilarRedesign;
    this.view = view;
    this.view1 = view1;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.product_item_v2 into root, attaches it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ProductItemV2Binding>inflateInternal(inflater, R.layout.product_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ProductItemV2Binding>inflateInternal(inflater, R.layout.product_item_v2, null, false, component);
  }

  public static ProductItemV2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast assumes the view comes from
    // product_item_v2.
    return (ProductItemV2Binding)bind(component, view, R.layout.product_item_v2);
  }
}

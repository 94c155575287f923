/*
 * Holds typed references to the views of the product details layout and two bindable variables, a
 * ProductDetailsViewModel and the owning ProductDetailsFragment. A concrete subclass supplies all
 * sixteen views through the constructor and implements the two abstract setters, while each getter
 * just returns its protected field. Static inflate and bind methods create instances for
 * R.layout.fragment_product_details_layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.NonScrollExpandableListView;
import com.dornerel.mcommerce.android.customviews.ProductPriceView;
import com.dornerel.mcommerce.android.ui.ProductDetailsFragment;
import com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel;

public abstract class FragmentProductDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView dealDescription;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageProductCopy;

  @NonNull
  public final TextView isProductOutOfStock;

  @NonNull
  public final TextView offerStatus;

  @NonNull
  public final ProductPriceView priceUnitField;

  @NonNull
  public final TextView productDeal;

  @NonNull
  public final NonScrollExpandableListView productDetailsList;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPricePerUnitTextView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View quantityButtonLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView rootScrollLayout;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView warningText;

  @Bindable
  protected ProductDetailsViewModel mViewModel;

  /**
   * Bindable like mViewModel, so layout expressions can refer to the fragment.
   */
  @Bindable
  protected ProductDetailsFragment mFragment;

  /**
   * Views arrive already resolved from the inflated root, in the same order as the fields, and
   * each is stored once since the fields are final.
   */
  protected FragmentProductDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselView carouselView, TextView dealDescription,
      ImageView imageProduct, ImageView imageProductCopy, TextView isProductOutOfStock,
      TextView offerStatus, ProductPriceView priceUnitField, TextView productDeal,
      NonScrollExpandableListView productDetailsList, TextView productNameTextView,
      TextView productPricePerUnitTextView, View quantityButtonLayout,
      ConstraintLayout rootLayout, NestedScrollView rootScrollLayout, ImageView warningImage,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.dealDescription = dealDescription;
    this.imageProduct = imageProduct;
    this.imageProductCopy = imageProductCopy;
    this.isProductOutOfStock = isProductOutOfStock;
    this.offerStatus = offerStatus;
    this.priceUnitField = priceUnitField;
    this.productDeal = productDeal;
    this.productDetailsList = productDetailsList;
    this.productNameTextView = productNameTextView;
    this.productPricePerUnitTextView = productPricePerUnitTextView;
    this.quantityButtonLayout = quantityButtonLayout;
    this.rootLayout = rootLayout;
    this.rootScrollLayout = rootScrollLayout;
    this.warningImage = warningImage;
    this.warningText = warningText;
  }

  /**
   * Abstract so the concrete subclass decides how a new model reaches the views; a null argument
   * is permitted.
   */
  public abstract void setViewModel(@Nullable ProductDetailsViewModel ViewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    // Returns the stored model, which is null if none was ever assigned.
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the fragment is held so the layout can reach it.
   */
  public abstract void setFragment(@Nullable ProductDetailsFragment fragment);

  @Nullable
  public ProductDetailsFragment getFragment() {
    // Returns the stored fragment, which is null if none was ever assigned.
    return mFragment;
  }

  @NonNull
  public static FragmentProductDetailsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom DataBindingComponent use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true the views are added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentProductDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_product_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller adds getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentProductDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_product_details_layout, null, false, component);
  }

  public static FragmentProductDetailsLayoutBinding bind(@NonNull final View view) {
    // Used when the view hierarchy already exists, for example one inflated elsewhere, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id lets bind check the view against this layout before the result is cast to this
    // type.
    return (FragmentProductDetailsLayoutBinding)bind(component, view, R.layout.fragment_product_details_layout);
  }
}

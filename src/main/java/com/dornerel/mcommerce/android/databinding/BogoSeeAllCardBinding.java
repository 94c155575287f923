/*
 * Declares the binding for the bogo_see_all_card layout. It exposes five view references and four
 * bindable values: product, view model, click listener and position. Each value has a getter and
 * an abstract setter that a subclass implements. The static inflate and bind methods without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their overloads, which hand
 * R.layout.bogo_see_all_card to ViewDataBinding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class BogoSeeAllCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView dealsCardview;

  /**
   * BogoSeeAllCardBindingImpl attaches the click listener, ripple and button announcement to this
   * layout, so taps anywhere on it report the card's values.
   */
  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  /**
   * Its text comes from the product's aisle name and is set to null when there is no product.
   */
  @NonNull
  public final AppCompatTextView seeAllBogoTitle;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  /**
   * Read both when binding the title and at click time; null is allowed.
   */
  @Bindable
  protected ProductModel mProduct;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Invoked only when non-null, so a card without a listener ignores taps.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * Boxed so it can be null; the click handler unboxes null as 0.
   */
  @Bindable
  protected Integer mPos;

  /**
   * BogoSeeAllCardBindingImpl passes 1 as _localFieldCount, for the observed view model.
   */
  protected BogoSeeAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dealsCardview, ConstraintLayout itemParentLayout, AppCompatImageView ivSeeAll,
      AppCompatTextView seeAllBogoTitle, AppCompatTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsCardview = dealsCardview;
    this.itemParentLayout = itemParentLayout;
    this.ivSeeAll = ivSeeAll;
    this.seeAllBogoTitle = seeAllBogoTitle;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  /**
   * The implementing setter only stores the value and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  public abstract void setListener(@Nullable OnClick listener);

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @NonNull
  public static BogoSeeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BogoSeeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<BogoSeeAllCardBinding>inflateInternal(inflater, R.layout.bogo_see_all_card, root, attachToRoot, component);
  }

  @NonNull
  public static BogoSeeAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BogoSeeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<BogoSeeAllCardBinding>inflateInternal(inflater, R.layout.bogo_see_all_card, null, false, component);
  }

  public static BogoSeeAllCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BogoSeeAllCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BogoSeeAllCardBinding)bind(component, view, R.layout.bogo_see_all_card);
  }
}

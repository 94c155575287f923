/*
 * Exposes the views of the promo details header and its sort and filter row, plus a bindable
 * PromoCodeDetailsViewModel that a concrete subclass observes. Callers get an instance from one of
 * the inflate overloads or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions, which give
 * R.layout.promo_details_header_with_sort_and_filter to ViewDataBinding. The constructor stores
 * the ten views it receives; setting the view model is left to subclasses, and getViewModel
 * returns null until that happens.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel;

public abstract class PromoDetailsHeaderWithSortAndFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView dealDescriptionTextView;

  /**
   * Clickable container; in the concrete binding its click calls expandCollapseDealsDetailText on
   * the view model.
   */
  @NonNull
  public final LinearLayout dealDetailContainer;

  @NonNull
  public final TextView dealDetailTextView;

  @NonNull
  public final LinearLayout llQualifyingItem;

  @NonNull
  public final ImageView promoImageView;

  /**
   * Hosts the two included layouts, the filter layout and the search header, whose bindings the
   * concrete class keeps privately.
   */
  @NonNull
  public final LinearLayout sortFilterLayout;

  /**
   * Kept here so getViewModel works from the base type; writes go through setViewModel so that
   * observers and dirty flags are updated.
   */
  @Bindable
  protected PromoCodeDetailsViewModel mViewModel;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtOfferDetail;

  protected PromoDetailsHeaderWithSortAndFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImageView, TextView codeTextView,
      TextView dealDescriptionTextView, LinearLayout dealDetailContainer,
      TextView dealDetailTextView, LinearLayout llQualifyingItem, ImageView promoImageView,
      LinearLayout sortFilterLayout, TextView titleTextView, TextView txtOfferDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.codeTextView = codeTextView;
    this.dealDescriptionTextView = dealDescriptionTextView;
    this.dealDetailContainer = dealDetailContainer;
    this.dealDetailTextView = dealDetailTextView;
    this.llQualifyingItem = llQualifyingItem;
    this.promoImageView = promoImageView;
    this.sortFilterLayout = sortFilterLayout;
    this.titleTextView = titleTextView;
    this.txtOfferDetail = txtOfferDetail;
  }

  @Nullable
  public PromoCodeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations register the model for change tracking and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable PromoCodeDetailsViewModel viewModel);

  @NonNull
  public static PromoDetailsHeaderWithSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoDetailsHeaderWithSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoDetailsHeaderWithSortAndFilterBinding>inflateInternal(inflater, R.layout.promo_details_header_with_sort_and_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PromoDetailsHeaderWithSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoDetailsHeaderWithSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<PromoDetailsHeaderWithSortAndFilterBinding>inflateInternal(inflater, R.layout.promo_details_header_with_sort_and_filter, null, false, component);
  }

  public static PromoDetailsHeaderWithSortAndFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoDetailsHeaderWithSortAndFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (PromoDetailsHeaderWithSortAndFilterBinding)bind(component, view, R.layout.promo_details_header_with_sort_and_filter);
  }
}

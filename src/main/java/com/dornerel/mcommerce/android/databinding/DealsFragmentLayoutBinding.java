/*
 * Declares the typed handle for deals_fragment_layout: fourteen view references fixed at
 * construction, a DealsFragment and a SpecialsFragmentViewModel as bindable variables, and static
 * factories that inflate or bind the layout. The views form container, image and text trios for
 * bogo, club card specials and promo code deals, plus five deal-level views. Subclasses supply the
 * views in constructor order and store the variables through the abstract setters, while the
 * getters only return the stored fields. Factories without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.DealsFragment;
import com.dornerel.mcommerce.android.viewmodel.SpecialsFragmentViewModel;

public abstract class DealsFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Final: each view field is assigned once by the constructor and keeps pointing at the same view
   * for the binding's life.
   */
  @NonNull
  public final ConstraintLayout bogoContainer;

  @NonNull
  public final ImageView bogoIv;

  @NonNull
  public final TextView bogoTv;

  @NonNull
  public final ConstraintLayout clubCardSpecialsContainer;

  @NonNull
  public final ImageView clubCardSpecialsIv;

  @NonNull
  public final TextView clubCardSpecialsTv;

  @NonNull
  public final TextView dealHeaderTextView;

  @NonNull
  public final ImageView dealImageView;

  @NonNull
  public final TextView dealSubHeaderTextView;

  @NonNull
  public final ConstraintLayout dealerContainer;

  @NonNull
  public final ConstraintLayout promoCodeDealsContainer;

  @NonNull
  public final ImageView promoCodeDealsIv;

  @NonNull
  public final TextView promoCodeDealsTv;

  @NonNull
  public final TextView selectItemsNow;

  /**
   * Returned as-is by getFragment; only a subclass setter writes it.
   */
  @Bindable
  protected DealsFragment mFragment;

  /**
   * Returned as-is by getViewModel, and likewise written only by the subclass setter.
   */
  @Bindable
  protected SpecialsFragmentViewModel mViewModel;

  /**
   * Arguments follow the alphabetical order of the field names. A subclass that swaps two views of
   * the same type, such as bogoTv and clubCardSpecialsTv, would compile and run with the fields
   * crossed, since no cast catches it.
   */
  protected DealsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bogoContainer, ImageView bogoIv, TextView bogoTv,
      ConstraintLayout clubCardSpecialsContainer, ImageView clubCardSpecialsIv,
      TextView clubCardSpecialsTv, TextView dealHeaderTextView, ImageView dealImageView,
      TextView dealSubHeaderTextView, ConstraintLayout dealerContainer,
      ConstraintLayout promoCodeDealsContainer, ImageView promoCodeDealsIv,
      TextView promoCodeDealsTv, TextView selectItemsNow) {
    // Only _localFieldCount reaches ViewDataBinding; the views are kept in this class's own
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bogoContainer = bogoContainer;
    this.bogoIv = bogoIv;
    this.bogoTv = bogoTv;
    this.clubCardSpecialsContainer = clubCardSpecialsContainer;
    this.clubCardSpecialsIv = clubCardSpecialsIv;
    this.clubCardSpecialsTv = clubCardSpecialsTv;
    this.dealHeaderTextView = dealHeaderTextView;
    this.dealImageView = dealImageView;
    this.dealSubHeaderTextView = dealSubHeaderTextView;
    this.dealerContainer = dealerContainer;
    this.promoCodeDealsContainer = promoCodeDealsContainer;
    this.promoCodeDealsIv = promoCodeDealsIv;
    this.promoCodeDealsTv = promoCodeDealsTv;
    this.selectItemsNow = selectItemsNow;
  }

  /**
   * Implementations store the value and mark it dirty; a null value is accepted.
   */
  public abstract void setFragment(@Nullable DealsFragment fragment);

  @Nullable
  public DealsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SpecialsFragmentViewModel viewModel);

  @Nullable
  public SpecialsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and leaves attaching to root up to attachToRoot.
   */
  @NonNull
  public static DealsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call fixes the returned type; the runtime picks the concrete binding for
    // R.layout.deals_fragment_layout.
    return ViewDataBinding.<DealsFragmentLayoutBinding>inflateInternal(inflater, R.layout.deals_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DealsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DealsFragmentLayoutBinding>inflateInternal(inflater, R.layout.deals_fragment_layout, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static DealsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime returns a binding for deals_fragment_layout, which holds when the
   * view was inflated from that layout.
   */
  @Deprecated
  public static DealsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealsFragmentLayoutBinding)bind(component, view, R.layout.deals_fragment_layout);
  }
}

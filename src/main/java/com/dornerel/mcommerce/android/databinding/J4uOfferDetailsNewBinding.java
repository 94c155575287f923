/*
 * Holds typed references to the views of the offer details layout, plus two bindable variables: an
 * OfferObject and an OffersDetailsViewModel. Callers get an instance from inflate, which builds
 * R.layout.j4u_offer_details_new, or from bind, which wraps a view already inflated from that
 * layout. The constructor only hands the root and local field count to ViewDataBinding and stores
 * each view it is given. Subclasses supply the two setters and so decide how the variables reach
 * the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.j4u_offer_details_new.
 */
public abstract class J4uOfferDetailsNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the NonNull mark holds only as
   * long as the subclass passes a non-null view for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.constraintlayout.widget.Group clippedgroup;

  @NonNull
  public final android.widget.TextView dealDetailContainer;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.widget.ImageView ivOfferClipped;

  @NonNull
  public final android.widget.TextView ivOfferContent;

  @NonNull
  public final android.widget.TextView ivOfferSubContent;

  @NonNull
  public final android.widget.ImageView ivOfferUnclipped;

  @NonNull
  public final android.widget.TextView offerQualifyingProducts;

  @NonNull
  public final android.widget.TextView offerTermsText;

  @NonNull
  public final android.widget.TextView tvclipped;

  /**
   * Null until setModelData stores a value; getModelData returns this field as it stands.
   */
  @Bindable
  protected com.dornerel.mcommerce.android.model.OfferObject mModelData;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its tracking of
   * observable variables; the view arguments are stored in the order received.
   */
  protected J4uOfferDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.Group clippedgroup,
      android.widget.TextView dealDetailContainer,
      android.view.View divider1,
      android.view.View divider2,
      android.widget.ImageView ivOfferClipped,
      android.widget.TextView ivOfferContent,
      android.widget.TextView ivOfferSubContent,
      android.widget.ImageView ivOfferUnclipped,
      android.widget.TextView offerQualifyingProducts,
      android.widget.TextView offerTermsText,
      android.widget.TextView tvclipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clippedgroup = clippedgroup;
    this.dealDetailContainer = dealDetailContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivOfferClipped = ivOfferClipped;
    this.ivOfferContent = ivOfferContent;
    this.ivOfferSubContent = ivOfferSubContent;
    this.ivOfferUnclipped = ivOfferUnclipped;
    this.offerQualifyingProducts = offerQualifyingProducts;
    this.offerTermsText = offerTermsText;
    this.tvclipped = tvclipped;
  }

  /**
   * Abstract, so whether and when the offer reaches the views depends on the subclass;
   * getModelData reflects a new value only if that setter stores it in mModelData.
   */
  public abstract void setModelData(@Nullable com.dornerel.mcommerce.android.model.OfferObject modelData);

  @Nullable
  public com.dornerel.mcommerce.android.model.OfferObject getModelData() {
    return mModelData;
  }

  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout through ViewDataBinding with the default binding component, so any
   * component set through DataBindingUtil applies here too.
   */
  @NonNull
  public static J4uOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<J4uOfferDetailsNewBinding>inflateInternal(inflater, R.layout.j4u_offer_details_new, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view is not attached to any parent and the
   * caller must add it.
   */
  @NonNull
  public static J4uOfferDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from R.layout.j4u_offer_details_new; the result of the shared bind is cast
   * to this type.
   */
  @NonNull
  public static J4uOfferDetailsNewBinding bind(@NonNull View view) {
    return (J4uOfferDetailsNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.j4u_offer_details_new);
  }
}

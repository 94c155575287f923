/*
 * Abstract binding for the viewholder_associate_offers_carousel layout. It exposes the header
 * container, the offers RecyclerView and the salutation text as final view fields. Four bindable
 * variables (a DealsForYouViewModel, the carousel UI model, a position and an OnClick listener)
 * live in protected fields. The subclass setters write these fields and plain getters read them
 * back. Every static inflate and bind overload resolves to this layout id, and the default binding
 * component is used when none is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel;
import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAssociateOffersCarouselBinding extends ViewDataBinding {
  @Bindable
  protected DealsForYouViewModel mViewmodel;

  /**
   * Carousel model that the concrete binding hands on to the included see-all header.
   */
  @Bindable
  protected AssociateOffersCarouselUiModel mModel;

  @Bindable
  protected Integer mPosition;

  /**
   * Listener that the concrete binding passes down to the included see-all header.
   */
  @Bindable
  protected OnClick mListener;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView rvAssociateOffers;

  @NonNull
  public final AppCompatTextView tvSalutationHeader;

  /**
   * Keeps the view references found during mapping, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ViewholderAssociateOffersCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, RecyclerView rvAssociateOffers,
      AppCompatTextView tvSalutationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rvAssociateOffers = rvAssociateOffers;
    this.tvSalutationHeader = tvSalutationHeader;
  }

  public abstract void setViewmodel(@Nullable DealsForYouViewModel viewmodel);

  @Nullable
  public DealsForYouViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setModel(@Nullable AssociateOffersCarouselUiModel model);

  @Nullable
  public AssociateOffersCarouselUiModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderAssociateOffersCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderAssociateOffersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated view is added to root; with false root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAssociateOffersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_associate_offers_carousel through inflateInternal and returns
    // it typed to this class.
    return ViewDataBinding.<ViewholderAssociateOffersCarouselBinding>inflateInternal(inflater, R.layout.viewholder_associate_offers_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderAssociateOffersCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewholderAssociateOffersCarouselBinding>inflateInternal(inflater, R.layout.viewholder_associate_offers_carousel, null, false, component);
  }

  public static ViewholderAssociateOffersCarouselBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAssociateOffersCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup for the carousel layout id to this type.
    return (ViewholderAssociateOffersCarouselBinding)bind(component, view, R.layout.viewholder_associate_offers_carousel);
  }
}

/*
 * Declares the views and bindable variables of the exclusive-stores carousel layout and the static
 * ways to get a binding for it: inflate builds a new view tree from
 * R.layout.viewholder_exclusive_stores_carousel, while bind wraps a view already inflated from
 * that layout. Subclasses implement setModel and setListener, which store mModel and mListener;
 * the getters only return what was stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderExclusiveStoresCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView cvExclusiveStoreDeals;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineDealCard;

  @NonNull
  public final AppCompatImageView ivExclusiveStores;

  @NonNull
  public final AppCompatTextView tvExclusiveStore;

  @NonNull
  public final AppCompatImageView viewBlur;

  /**
   * Read through getModel and written by a subclass's setModel, which must also schedule the
   * rebind.
   */
  @Bindable
  protected HomeExclusiveDealsUiModel mModel;

  @Bindable
  protected OnClick mListener;

  /**
   * The local field count tells the base class how many observable fields to track; the six views
   * arrive already cast and are kept final, so they are fixed for the binding's life.
   */
  protected ViewholderExclusiveStoresCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselView cvExclusiveStoreDeals, Guideline guideline,
      Guideline guidelineDealCard, AppCompatImageView ivExclusiveStores,
      AppCompatTextView tvExclusiveStore, AppCompatImageView viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExclusiveStoreDeals = cvExclusiveStoreDeals;
    this.guideline = guideline;
    this.guidelineDealCard = guidelineDealCard;
    this.ivExclusiveStores = ivExclusiveStores;
    this.tvExclusiveStore = tvExclusiveStore;
    this.viewBlur = viewBlur;
  }

  public abstract void setModel(@Nullable HomeExclusiveDealsUiModel model);

  @Nullable
  public HomeExclusiveDealsUiModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  /**
   * Delegates with the default binding component; the deprecated overloads take a caller-chosen
   * component instead.
   */
  @NonNull
  public static ViewholderExclusiveStoresCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderExclusiveStoresCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent supplies only layout params and the caller adds the
    // view itself.
    return ViewDataBinding.<ViewholderExclusiveStoresCarouselBinding>inflateInternal(inflater, R.layout.viewholder_exclusive_stores_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderExclusiveStoresCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderExclusiveStoresCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is attached to nothing.
    return ViewDataBinding.<ViewholderExclusiveStoresCarouselBinding>inflateInternal(inflater, R.layout.viewholder_exclusive_stores_carousel, null, false, component);
  }

  public static ViewholderExclusiveStoresCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderExclusiveStoresCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ViewholderExclusiveStoresCarouselBinding)bind(component, view, R.layout.viewholder_exclusive_stores_carousel);
  }
}

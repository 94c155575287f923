/*
 * Declares the aisle carousel binding. It holds final references to the carousel, the header, the
 * included see-all binding and the heading text view, plus bindable model and listener fields
 * whose setters a subclass implements. The static inflate and bind methods create or attach a
 * binding for R.layout.viewholder_aisle_carousel, and overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAisleCarouselBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dornerel.coreui.customviews.carousel.CarouselView cvBrowseByAisle;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * This is the binding of the included see-all layout, not a plain view; its own variables are
   * set through its setters.
   */
  @NonNull
  public final LayoutSeeAllBinding layoutSeeAllBrowseCategory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBrowseByAisle;

  /**
   * Read by the subclass when it binds; the getter returns whatever was last set, and null before
   * that.
   */
  @Bindable
  protected com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData mModel;

  @Bindable
  protected com.gg.uma.base.listener.OnClick mListener;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, for the
   * included binding.
   */
  protected ViewholderAisleCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselView cvBrowseByAisle, RelativeLayout headerView,
      LayoutSeeAllBinding layoutSeeAllBrowseCategory, AppCompatTextView tvBrowseByAisle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBrowseByAisle = cvBrowseByAisle;
    this.headerView = headerView;
    this.layoutSeeAllBrowseCategory = layoutSeeAllBrowseCategory;
    // Marks the included binding as contained by this one before any binding pass runs.
    setContainedBinding(this.layoutSeeAllBrowseCategory);;
    this.tvBrowseByAisle = tvBrowseByAisle;
  }

  public abstract void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData model);

  @Nullable
  public com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable com.gg.uma.base.listener.OnClick listener);

  @Nullable
  public com.gg.uma.base.listener.OnClick getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewholderAisleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_aisle_carousel and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ViewholderAisleCarouselBinding>inflateInternal(inflater, R.layout.viewholder_aisle_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAisleCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ViewholderAisleCarouselBinding>inflateInternal(inflater, R.layout.viewholder_aisle_carousel, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, such as a recycled view holder's item view.
   */
  public static ViewholderAisleCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAisleCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ViewholderAisleCarouselBinding)bind(component, view, R.layout.viewholder_aisle_carousel);
  }
}

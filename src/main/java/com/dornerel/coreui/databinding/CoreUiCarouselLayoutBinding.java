/*
 * Declares the public side of the carousel layout binding: its three views, the Carousel variable
 * and the ways to get an instance. inflate and bind both go through the default binding component
 * with R.layout.core_ui_carousel_layout. The object they return is the concrete subclass, which
 * fills the views and implements setCarousel.
 */
package com.dornerel.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.R;
import com.dornerel.coreui.customviews.carousel.model.Carousel;

/**
 * What the databinding compiler generates for R.layout.core_ui_carousel_layout.
 */
public abstract class CoreUiCarouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carouselList;

  @NonNull
  public final android.widget.TextView carouselTitle;

  @NonNull
  public final android.widget.TextView viewMore;

  /**
   * Holds the last Carousel set, which may be null; getCarousel and each binding pass read it.
   */
  @Bindable
  protected Carousel mCarousel;

  /**
   * The views arrive already found in the inflated tree, passed in the order list, title,
   * view-more.
   */
  protected CoreUiCarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView carouselList,
      android.widget.TextView carouselTitle,
      android.widget.TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselList = carouselList;
    this.carouselTitle = carouselTitle;
    this.viewMore = viewMore;
  }

  /**
   * The implementation stores the value and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setCarousel(@Nullable Carousel carousel);

  @Nullable
  public Carousel getCarousel() {
    return mCarousel;
  }

  @NonNull
  public static CoreUiCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoreUiCarouselLayoutBinding>inflateInternal(inflater, R.layout.core_ui_carousel_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent, so the root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static CoreUiCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated; the cast holds only if the view came from
   * core_ui_carousel_layout.
   */
  @NonNull
  public static CoreUiCarouselLayoutBinding bind(@NonNull View view) {
    return (CoreUiCarouselLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_ui_carousel_layout);
  }
}

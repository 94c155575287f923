/*
 * Declares the views and bindable variables of the product carousel view holder layout, plus the
 * static ways to obtain a binding for it. inflate builds the view tree from
 * viewholder_aem_product_carousel and binds it, while bind attaches to a view already inflated
 * from that layout. Both return a subclass that implements the three abstract setters, and the
 * getters return what those setters last stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAemProductCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarouselView;

  @NonNull
  public final CarouselView cvProductAemCarousel;

  @NonNull
  public final AppCompatTextView tvAemCategoryHeader;

  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected ProductAemCarouselUiModel mModel;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The three views are
   * supplied by the subclass after it maps the layout.
   */
  protected ViewholderAemProductCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCarouselView, CarouselView cvProductAemCarousel,
      AppCompatTextView tvAemCategoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarouselView = clCarouselView;
    this.cvProductAemCarousel = cvProductAemCarousel;
    this.tvAemCategoryHeader = tvAemCategoryHeader;
  }

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public ProductAemCarouselUiModel getModel() {
    return mModel;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  public abstract void setModel(@Nullable ProductAemCarouselUiModel model);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Uses the default binding component. attachToRoot true adds the new tree to root; false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ViewholderAemProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAemProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAemProductCarouselBinding>inflateInternal(inflater, R.layout.viewholder_aem_product_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewholderAemProductCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAemProductCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAemProductCarouselBinding>inflateInternal(inflater, R.layout.viewholder_aem_product_carousel, null, false, component);
  }

  /**
   * Binds a view already inflated from viewholder_aem_product_carousel, using the default
   * component.
   */
  public static ViewholderAemProductCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAemProductCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id giving a binding of this type.
    return (ViewholderAemProductCarouselBinding)bind(component, view, R.layout.viewholder_aem_product_carousel);
  }
}

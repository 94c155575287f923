/*
 * Declares the binding for one aisle carousel item card. It holds final references to the card,
 * the image, the inner layout and the name and count text views, plus bindable click listener,
 * aisle data, position and showCount fields. A subclass implements the setters, and the getters
 * return the fields as last stored, null before any set. The static inflate and bind methods
 * create or attach a binding for R.layout.viewholder_aisle_carousel_item, and overloads without a
 * component pass DataBindingUtil's default component.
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

import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAisleCarouselItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView aisleCarouselContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBrowseAisle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAisleCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAisleName;

  /**
   * These are boxed, nullable variables read by the subclass when it binds; each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected com.gg.uma.base.listener.OnClick mItemClickListener;

  @Bindable
  protected com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData mAisleData;

  @Bindable
  protected java.lang.Integer mPos;

  @Bindable
  protected java.lang.Boolean mShowCount;

  /**
   * Stores the views a subclass found by mapping; unlike the carousel binding, no included binding
   * is registered here.
   */
  protected ViewholderAisleCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView aisleCarouselContainer, AppCompatImageView ivBrowseAisle,
      ConstraintLayout linearLayout, AppCompatTextView textAisleCount,
      AppCompatTextView textAisleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aisleCarouselContainer = aisleCarouselContainer;
    this.ivBrowseAisle = ivBrowseAisle;
    this.linearLayout = linearLayout;
    this.textAisleCount = textAisleCount;
    this.textAisleName = textAisleName;
  }

  /**
   * Setters are abstract, so what a change updates depends on the subclass; the getters below only
   * read the stored field.
   */
  public abstract void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick itemClickListener);

  @Nullable
  public com.gg.uma.base.listener.OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAisleData(@Nullable com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData aisleData);

  @Nullable
  public com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData getAisleData() {
    return mAisleData;
  }

  public abstract void setPos(@Nullable java.lang.Integer pos);

  @Nullable
  public java.lang.Integer getPos() {
    return mPos;
  }

  /**
   * showCount is a Boolean, so null is a separate state from false.
   */
  public abstract void setShowCount(@Nullable java.lang.Boolean showCount);

  @Nullable
  public java.lang.Boolean getShowCount() {
    return mShowCount;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewholderAisleCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAisleCarouselItemBinding>inflateInternal(inflater, R.layout.viewholder_aisle_carousel_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is left unattached and without parent layout parameters.
   */
  @NonNull
  public static ViewholderAisleCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAisleCarouselItemBinding>inflateInternal(inflater, R.layout.viewholder_aisle_carousel_item, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, such as a view holder's item view.
   */
  public static ViewholderAisleCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAisleCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ViewholderAisleCarouselItemBinding)bind(component, view, R.layout.viewholder_aisle_carousel_item);
  }
}

/*
 * Abstract binding for the viewholder_bogo_categories layout. It holds final references to a list
 * container, a CarouselView, two images, a UMAProgressDialog, and text views for the category
 * count and name. Its bindable state is a BogoCategoriesUiModel, an item click listener, a
 * position named pos and a BogoDealsViewModel. Each is kept in a protected field that the abstract
 * setters fill and the getters return unchanged. Instances come from the inflate overloads, which
 * inflate viewholder_bogo_categories, or from bind on a view already built from that layout. Both
 * use the default binding component when none is passed.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel;
import com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderBogoCategoriesBinding extends ViewDataBinding {
  /**
   * Holds whatever the last setUiModel call stored, and stays null until a value is set.
   */
  @Bindable
  protected BogoCategoriesUiModel mUiModel;

  @Bindable
  protected OnClick mItemClickListener;

  /**
   * Position of the row, kept as a nullable Integer so it can be unset.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected BogoDealsViewModel mViewmodel;

  @NonNull
  public final ConstraintLayout bogoDealsListContainer;

  @NonNull
  public final CarouselView cvBogoDeals;

  @NonNull
  public final AppCompatImageView imgBogoCategoryArrow;

  @NonNull
  public final AppCompatImageView imgBogoCategoryImage;

  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final AppCompatTextView tvBogoCategoryCount;

  @NonNull
  public final AppCompatTextView tvBogoCategoryName;

  /**
   * Stores the seven view references in declaration order, and the concrete subclass decides which
   * mapped slot each one comes from.
   */
  protected ViewholderBogoCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bogoDealsListContainer, CarouselView cvBogoDeals,
      AppCompatImageView imgBogoCategoryArrow, AppCompatImageView imgBogoCategoryImage,
      UMAProgressDialog progressBar, AppCompatTextView tvBogoCategoryCount,
      AppCompatTextView tvBogoCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bogoDealsListContainer = bogoDealsListContainer;
    this.cvBogoDeals = cvBogoDeals;
    this.imgBogoCategoryArrow = imgBogoCategoryArrow;
    this.imgBogoCategoryImage = imgBogoCategoryImage;
    this.progressBar = progressBar;
    this.tvBogoCategoryCount = tvBogoCategoryCount;
    this.tvBogoCategoryName = tvBogoCategoryName;
  }

  public abstract void setUiModel(@Nullable BogoCategoriesUiModel UiModel);

  @Nullable
  public BogoCategoriesUiModel getUiModel() {
    return mUiModel;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setViewmodel(@Nullable BogoDealsViewModel viewmodel);

  @Nullable
  public BogoDealsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewholderBogoCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderBogoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated root is added to root; with false root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderBogoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_bogo_categories through inflateInternal and returns the binding
    // typed to this class.
    return ViewDataBinding.<ViewholderBogoCategoriesBinding>inflateInternal(inflater, R.layout.viewholder_bogo_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderBogoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewholderBogoCategoriesBinding>inflateInternal(inflater, R.layout.viewholder_bogo_categories, null, false, component);
  }

  public static ViewholderBogoCategoriesBinding bind(@NonNull View view) {
    // Reuses an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderBogoCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base lookup for the bogo categories layout id to this type.
    return (ViewholderBogoCategoriesBinding)bind(component, view, R.layout.viewholder_bogo_categories);
  }
}

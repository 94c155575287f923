/*
 * Declares typed references to the five views of the viewholder_categories layout. It also holds
 * the three bindable values a category row takes: its CategoriesUiModel, its position and an
 * OnClick listener. Subclasses implement the setters, and each getter returns whatever was last
 * stored. The static inflate and bind methods create or attach the binding for that layout, and
 * the overloads without a component pass the default component from DataBindingUtil.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.CategoriesUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final View dividerCategories;

  @NonNull
  public final AppCompatImageView imgMyCategoryImage;

  @NonNull
  public final AppCompatImageView imgMyCategoryRightArrow;

  @NonNull
  public final AppCompatTextView tvMyCategoryCount;

  @NonNull
  public final AppCompatTextView tvMyCategoryName;

  /**
   * Written only by the subclass setters, and may be null, as may position and listener.
   */
  @Bindable
  protected CategoriesUiModel mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * The view arguments arrive already cast from the mapped view slots, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ViewholderCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerCategories, AppCompatImageView imgMyCategoryImage,
      AppCompatImageView imgMyCategoryRightArrow, AppCompatTextView tvMyCategoryCount,
      AppCompatTextView tvMyCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCategories = dividerCategories;
    this.imgMyCategoryImage = imgMyCategoryImage;
    this.imgMyCategoryRightArrow = imgMyCategoryRightArrow;
    this.tvMyCategoryCount = tvMyCategoryCount;
    this.tvMyCategoryName = tvMyCategoryName;
  }

  public abstract void setModel(@Nullable CategoriesUiModel model);

  @Nullable
  public CategoriesUiModel getModel() {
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

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ViewholderCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderCategoriesBinding>inflateInternal(inflater, R.layout.viewholder_categories, null, false, component);
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root.
   */
  @NonNull
  public static ViewholderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderCategoriesBinding>inflateInternal(inflater, R.layout.viewholder_categories, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from viewholder_categories, since the cast in the overload below
   * assumes that layout's binding.
   */
  public static ViewholderCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderCategoriesBinding)bind(component, view, R.layout.viewholder_categories);
  }
}

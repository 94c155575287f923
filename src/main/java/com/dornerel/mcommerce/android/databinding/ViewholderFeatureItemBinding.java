/*
 * Exposes the single rewards button of the feature-item layout and three bindable variables:
 * model, item click listener and position. Their setters are abstract, so a concrete subclass
 * decides how new values rebind the view. The static inflate and bind factories connect the
 * viewholder_feature_item resource to this type through ViewDataBinding. Callers create the
 * binding first and then set the variables.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderFeatureItemBinding extends ViewDataBinding {
  /**
   * The button is captured once by the constructor and is marked non-null.
   */
  @NonNull
  public final AppCompatButton btnRewards;

  /**
   * The bindable fields stay null until their setters run, and each getter returns the stored
   * value as is.
   */
  @Bindable
  protected FeatureItemUiModel mModel;

  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed objects.
   */
  protected ViewholderFeatureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewards = btnRewards;
  }

  public abstract void setModel(@Nullable FeatureItemUiModel model);

  @Nullable
  public FeatureItemUiModel getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ViewholderFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderFeatureItemBinding>inflateInternal(inflater, R.layout.viewholder_feature_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (null root, attachToRoot false), so the caller attaches the root
   * view itself.
   */
  @NonNull
  public static ViewholderFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderFeatureItemBinding>inflateInternal(inflater, R.layout.viewholder_feature_item, null, false, component);
  }

  /**
   * The view must have been inflated from viewholder_feature_item for the cast in the component
   * overload to succeed.
   */
  public static ViewholderFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderFeatureItemBinding)bind(component, view, R.layout.viewholder_feature_item);
  }
}

/*
 * Declares the binding contract for the see-all layout: one text view reference plus three
 * bindable variables, a model, a click listener and a title, whose setters a concrete binding
 * supplies. Every inflate and bind overload ends in ViewDataBinding with R.layout.layout_see_all,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.BaseUiModel;
import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;

public abstract class LayoutSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSeeAll;

  /**
   * These fields hold the values last given to the setters, so the getters return exactly those
   * values, or null before any set.
   */
  @Bindable
  protected BaseUiModel mModel;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected String mTitle;

  protected LayoutSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and request a rebind after storing
   * the value.
   */
  public abstract void setModel(@Nullable BaseUiModel model);

  @Nullable
  public BaseUiModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeeAllBinding>inflateInternal(inflater, R.layout.layout_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and never attaches the new view.
    return ViewDataBinding.<LayoutSeeAllBinding>inflateInternal(inflater, R.layout.layout_see_all, null, false, component);
  }

  public static LayoutSeeAllBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeeAllBinding)bind(component, view, R.layout.layout_see_all);
  }
}

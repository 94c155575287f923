/*
 * Declares the binding contract for the store-selection layout: four view references, which are
 * two image views, the root RelativeLayout and the store-name text, plus two bindable variables, a
 * click listener and a ChangeStoreViewModel. Concrete bindings supply the setters. Every inflate
 * and bind overload resolves to R.layout.layout_select_store and uses DataBindingUtil's default
 * component when none is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class LayoutSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDashboardStoreLogo;

  @NonNull
  public final AppCompatImageView ivStoreListRightArrow;

  @NonNull
  public final RelativeLayout rootChangeStore;

  @NonNull
  public final AppCompatTextView tvDashboardStoreName;

  /**
   * These hold the last values given to the setters, and the getters return them as they are, or
   * null before any set.
   */
  @Bindable
  protected OnClick mChangeStoreClickListener;

  @Bindable
  protected ChangeStoreViewModel mChangeStoreViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observer slots the concrete
   * binding uses, while the views are stored once and never reassigned.
   */
  protected LayoutSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDashboardStoreLogo, AppCompatImageView ivStoreListRightArrow,
      RelativeLayout rootChangeStore, AppCompatTextView tvDashboardStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashboardStoreLogo = ivDashboardStoreLogo;
    this.ivStoreListRightArrow = ivStoreListRightArrow;
    this.rootChangeStore = rootChangeStore;
    this.tvDashboardStoreName = tvDashboardStoreName;
  }

  /**
   * Abstract so the implementation can mark its dirty bits and request a rebind as well as store
   * the value.
   */
  public abstract void setChangeStoreClickListener(@Nullable OnClick changeStoreClickListener);

  @Nullable
  public OnClick getChangeStoreClickListener() {
    return mChangeStoreClickListener;
  }

  public abstract void setChangeStoreViewModel(
      @Nullable ChangeStoreViewModel changeStoreViewModel);

  @Nullable
  public ChangeStoreViewModel getChangeStoreViewModel() {
    return mChangeStoreViewModel;
  }

  @NonNull
  public static LayoutSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one, and root may be
    // null, with attachToRoot deciding whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectStoreBinding>inflateInternal(inflater, R.layout.layout_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<LayoutSelectStoreBinding>inflateInternal(inflater, R.layout.layout_select_store, null, false, component);
  }

  public static LayoutSelectStoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectStoreBinding)bind(component, view, R.layout.layout_select_store);
  }
}

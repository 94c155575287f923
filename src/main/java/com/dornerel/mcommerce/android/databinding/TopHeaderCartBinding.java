/*
 * Exposes the top_header_cart layout's included no-substitution section as a nested binding, along
 * with its MessageExperience view. It also declares two bindable variables, a CartViewModel and a
 * GlobalSubsListener. TopHeaderCartBindingImpl forwards both variables into the nested binding, so
 * callers set them here rather than on the nested one. Instances come from inflate, which creates
 * the layout, or bind, which wraps an existing view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.GlobalSubsListener;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class TopHeaderCartBinding extends ViewDataBinding {
  /**
   * This is a full binding object for the included layout, not a view; its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final NewCartGlobalNoSubstitutionBinding globalNoSubstitutionLayout;

  @NonNull
  public final MessageExperience messageExperienceCart;

  /**
   * Written by setViewModel in the subclass, which also registers it for change notifications.
   */
  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Handed to the nested binding as its listener on the next rebind.
   */
  @Bindable
  protected GlobalSubsListener mGlobalSubsListener;

  protected TopHeaderCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewCartGlobalNoSubstitutionBinding globalNoSubstitutionLayout,
      MessageExperience messageExperienceCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalNoSubstitutionLayout = globalNoSubstitutionLayout;
    // Marks the nested binding as contained in this one, so rebinds it requests are routed through
    // this binding.
    setContainedBinding(this.globalNoSubstitutionLayout);
    this.messageExperienceCart = messageExperienceCart;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setGlobalSubsListener(@Nullable GlobalSubsListener globalSubsListener);

  @Nullable
  public GlobalSubsListener getGlobalSubsListener() {
    return mGlobalSubsListener;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view joins
   * root or only takes its layout parameters.
   */
  @NonNull
  public static TopHeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopHeaderCartBinding>inflateInternal(inflater, R.layout.top_header_cart, root, attachToRoot, component);
  }

  @NonNull
  public static TopHeaderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopHeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopHeaderCartBinding>inflateInternal(inflater, R.layout.top_header_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from top_header_cart without inflating it again.
   */
  public static TopHeaderCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopHeaderCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopHeaderCartBinding)bind(component, view, R.layout.top_header_cart);
  }
}

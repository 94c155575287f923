/*
 * Declares the single image view and the two bindable variables, model and listener, of the
 * special event banner. Static inflate and bind methods create the binding from the
 * viewholder_special_event_banner layout or attach it to a view already inflated from it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSpecialEventBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSpecialEventBannerImg;

  /**
   * Written by setModel in the subclass; getModel returns it as last set, or null.
   */
  @Bindable
  protected SpecialEventsUiData mModel;

  @Bindable
  protected OnClick mListener;

  /**
   * The subclass passes in the image view after mapping the layout, and the binding keeps it for
   * its lifetime.
   */
  protected ViewholderSpecialEventBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSpecialEventBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpecialEventBannerImg = ivSpecialEventBannerImg;
  }

  public abstract void setModel(@Nullable SpecialEventsUiData model);

  @Nullable
  public SpecialEventsUiData getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms use the default component from DataBindingUtil and delegate to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSpecialEventBannerBinding>inflateInternal(inflater, R.layout.viewholder_special_event_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the banner is inflated detached and without layout params from a container.
    return ViewDataBinding.<ViewholderSpecialEventBannerBinding>inflateInternal(inflater, R.layout.viewholder_special_event_banner, null, false, component);
  }

  public static ViewholderSpecialEventBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSpecialEventBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_special_event_banner.
    return (ViewholderSpecialEventBannerBinding)bind(component, view, R.layout.viewholder_special_event_banner);
  }
}

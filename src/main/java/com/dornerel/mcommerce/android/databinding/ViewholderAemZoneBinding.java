/*
 * Declares the zone view holder binding, which exposes no view fields, only a bindable listener
 * and AEM zone model with getters and abstract setters. The static inflate and bind methods build
 * or attach to the viewholder_aem_zone layout and return the subclass that implements the setters.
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

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAemZoneBinding extends ViewDataBinding {

  /**
   * Written by the subclass setters and read back through the getters; either may be null.
   */
  @Bindable
  protected OnClick mListener;

  @Bindable
  protected AEMZone mModel;

  /**
   * Takes no views because the layout exposes none to callers.
   */
  protected ViewholderAemZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AEMZone getModel() {
    return mModel;
  }

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable OnClick listener);

  public abstract void setModel(@Nullable AEMZone model);

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewholderAemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAemZoneBinding>inflateInternal(inflater, R.layout.viewholder_aem_zone, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places the returned root.
   */
  @NonNull
  public static ViewholderAemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAemZoneBinding>inflateInternal(inflater, R.layout.viewholder_aem_zone, null, false, component);
  }

  public static ViewholderAemZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from viewholder_aem_zone.
   */
  @Deprecated
  public static ViewholderAemZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderAemZoneBinding)bind(component, view, R.layout.viewholder_aem_zone);
  }
}

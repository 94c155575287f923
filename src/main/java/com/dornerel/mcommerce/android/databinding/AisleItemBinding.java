/*
 * Declares the typed binding for the aisle_item layout, exposing the expand icon, the separator
 * and the title as final view fields, plus one bindable AisleObject. setModelData is abstract, so
 * the subclass handles change marking and the view updates; getModelData returns whatever was last
 * stored, or null. Every inflate and bind factory resolves to ViewDataBinding with
 * R.layout.aisle_item. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.AisleObject;

public abstract class AisleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAisleSubItemExpand;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAisleSubItemTitle;

  /**
   * Written by the subclass's setModelData, and null until a model is set.
   */
  @Bindable
  protected AisleObject mModelData;

  protected AisleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAisleSubItemExpand, View separator, TextView tvAisleSubItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAisleSubItemExpand = ivAisleSubItemExpand;
    this.separator = separator;
    this.tvAisleSubItemTitle = tvAisleSubItemTitle;
  }

  public abstract void setModelData(@Nullable AisleObject modelData);

  @Nullable
  public AisleObject getModelData() {
    return mModelData;
  }

  @NonNull
  public static AisleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AisleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AisleItemBinding>inflateInternal(inflater, R.layout.aisle_item, root, attachToRoot, component);
  }

  @NonNull
  public static AisleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AisleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<AisleItemBinding>inflateInternal(inflater, R.layout.aisle_item, null, false, component);
  }

  public static AisleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AisleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for a view inflated from aisle_item.
    return (AisleItemBinding)bind(component, view, R.layout.aisle_item);
  }
}

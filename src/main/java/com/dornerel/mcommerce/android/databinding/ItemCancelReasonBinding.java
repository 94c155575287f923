/*
 * Declares the binding for the item_cancel_reason layout with two @Bindable variables, a Boolean
 * checked state and a ReasonItem model. Each is read back through a getter and written through an
 * abstract setter, which the concrete subclass implements to also schedule a rebind. The static
 * factories inflate or attach the layout using the default binding component.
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

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.item_cancel_reason.
 */
public abstract class ItemCancelReasonBinding extends ViewDataBinding {
  /**
   * This is a Boolean object, so it can be null, and the subclass unboxes null to false when it
   * applies the value.
   */
  @Bindable
  protected java.lang.Boolean mIsChecked;

  @Bindable
  protected com.dornerel.mcommerce.android.model.ReasonItem mModel;

  protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setModel(@Nullable com.dornerel.mcommerce.android.model.ReasonItem model);

  @Nullable
  public com.dornerel.mcommerce.android.model.ReasonItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCancelReasonBinding>inflateInternal(inflater, R.layout.item_cancel_reason, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root view, and no parent layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View view) {
    return (ItemCancelReasonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cancel_reason);
  }
}

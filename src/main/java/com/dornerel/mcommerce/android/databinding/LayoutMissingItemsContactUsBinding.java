/*
 * Declares the missing-items contact-us binding. It has two bindable variables, a Boolean
 * visibility flag and a click listener, and static factories that inflate
 * R.layout.layout_missing_items_contact_us or bind an existing view of it. The abstract setters
 * leave it to the subclass to push values into views. The getters return the stored fields, which
 * stay null until set.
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
 * What the databinding compiler generates for R.layout.layout_missing_items_contact_us.
 */
public abstract class LayoutMissingItemsContactUsBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Boolean mIsVisible;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * No view fields are stored; the only view the layout binds is its root.
   */
  protected LayoutMissingItemsContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a boxed Boolean, so null is allowed; how null is shown is up to the subclass.
   */
  public abstract void setIsVisible(@Nullable java.lang.Boolean isVisible);

  @Nullable
  public java.lang.Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutMissingItemsContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutMissingItemsContactUsBinding>inflateInternal(inflater, R.layout.layout_missing_items_contact_us, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMissingItemsContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false mean the inflated view has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissingItemsContactUsBinding bind(@NonNull View view) {
    // The view must come from R.layout.layout_missing_items_contact_us; the shared bind result is
    // cast to this type.
    return (LayoutMissingItemsContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_missing_items_contact_us);
  }
}

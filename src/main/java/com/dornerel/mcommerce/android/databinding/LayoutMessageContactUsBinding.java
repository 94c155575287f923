/*
 * Declares the binding for the contact-us message layout, holding a divider view and two text
 * views, the subtitle and the title, captured at construction. Its one bindable variable is a
 * click listener whose setter a subclass implements and whose getter returns the last value
 * stored. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component, and every overload resolves the contact-us message layout.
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

import com.dornerel.mcommerce.android.R;

public abstract class LayoutMessageContactUsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so text or image methods need a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView msgSubtitle;

  @NonNull
  public final AppCompatTextView tvMsgTitle;

  /**
   * A standard View.OnClickListener rather than the OnClick type used by the events and search
   * bindings, so callers pass a listener that receives the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected LayoutMessageContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, AppCompatTextView msgSubtitle, AppCompatTextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.msgSubtitle = msgSubtitle;
    this.tvMsgTitle = tvMsgTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutMessageContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageContactUsBinding>inflateInternal(inflater, R.layout.layout_message_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<LayoutMessageContactUsBinding>inflateInternal(inflater, R.layout.layout_message_contact_us, null, false, component);
  }

  public static LayoutMessageContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageContactUsBinding)bind(component, view, R.layout.layout_message_contact_us);
  }
}

/*
 * Holds the title, message and positive and negative button text views of the error dialog layout.
 * Static factories either inflate layout_error_dialog or bind a view that is already inflated. It
 * declares no bindable variables, so callers set text and click handling directly on the public
 * view fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class LayoutErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonNegative;

  @NonNull
  public final AppCompatTextView buttonPositive;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The subclass passes the views in already resolved; the fields are final and marked non-null.
   */
  protected LayoutErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonNegative, AppCompatTextView buttonPositive,
      AppCompatTextView textMessage, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, R.layout.layout_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, R.layout.layout_error_dialog, null, false, component);
  }

  /**
   * Casts the binding found for the view. The view is expected to be the root of
   * layout_error_dialog.
   */
  public static LayoutErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorDialogBinding)bind(component, view, R.layout.layout_error_dialog);
  }
}

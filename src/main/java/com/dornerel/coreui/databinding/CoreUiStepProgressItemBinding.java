/*
 * Declares the binding for the step progress item layout, which has no variables and exposes only
 * the indicator image. inflate and bind return the concrete binding for
 * R.layout.core_ui_step_progress_item through the default binding component.
 */
package com.dornerel.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.R;

/**
 * What the databinding compiler generates for R.layout.core_ui_step_progress_item.
 */
public abstract class CoreUiStepProgressItemBinding extends ViewDataBinding {
  /**
   * The indicator image, already found in the inflated tree when the constructor receives it.
   */
  @NonNull
  public final android.widget.ImageView indicator;

  protected CoreUiStepProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static CoreUiStepProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoreUiStepProgressItemBinding>inflateInternal(inflater, R.layout.core_ui_step_progress_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreUiStepProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiStepProgressItemBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from this layout.
    return (CoreUiStepProgressItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_ui_step_progress_item);
  }
}

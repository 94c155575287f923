/*
 * Gives typed access to the filter layout, exposing its filterContainer LinearLayout as a final
 * field set by the constructor. inflate builds the view tree and binding from
 * R.layout.pl_filter_layout with the default binding component, and bind wraps a view already
 * inflated from it. No variables are declared.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.pl_filter_layout.
 */
public abstract class PlFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout filterContainer;

  /**
   * Subclasses pass the container they found in the inflated tree, and it stays the same view for
   * the life of the binding.
   */
  protected PlFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout filterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
  }

  @NonNull
  public static PlFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlFilterLayoutBinding>inflateInternal(inflater, R.layout.pl_filter_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlFilterLayoutBinding bind(@NonNull View view) {
    return (PlFilterLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pl_filter_layout);
  }
}

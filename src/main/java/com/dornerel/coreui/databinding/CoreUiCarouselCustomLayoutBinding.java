/*
 * Binding for the carousel layout that exposes the layout's FrameLayout as parent. The static
 * inflate methods inflate that layout through the default binding component, and bind wraps a view
 * that was already inflated from it.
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
 * What the databinding compiler generates for R.layout.core_ui_carousel_custom_layout.
 */
public abstract class CoreUiCarouselCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout parent;

  protected CoreUiCarouselCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static CoreUiCarouselCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id ties this binding to core_ui_carousel_custom_layout; attachToRoot true adds
    // the inflated views to root.
    return ViewDataBinding.<CoreUiCarouselCustomLayoutBinding>inflateInternal(inflater, R.layout.core_ui_carousel_custom_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreUiCarouselCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No root and no attaching, so the caller must add the binding's root view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiCarouselCustomLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (CoreUiCarouselCustomLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_ui_carousel_custom_layout);
  }
}

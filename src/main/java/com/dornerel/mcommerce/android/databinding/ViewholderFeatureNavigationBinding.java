/*
 * Base binding for the feature navigation layout, exposing its single CarouselView and the static
 * factories that create it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those inflate
 * R.layout.viewholder_feature_navigation through inflateInternal, and bind does the same for a
 * view that is already inflated.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderFeatureNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView cvFeatures;

  protected ViewholderFeatureNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView cvFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFeatures = cvFeatures;
  }

  @NonNull
  public static ViewholderFeatureNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderFeatureNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewholderFeatureNavigationBinding>inflateInternal(inflater, R.layout.viewholder_feature_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderFeatureNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderFeatureNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ViewholderFeatureNavigationBinding>inflateInternal(inflater, R.layout.viewholder_feature_navigation, null, false, component);
  }

  public static ViewholderFeatureNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFeatureNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ViewholderFeatureNavigationBinding)bind(component, view, R.layout.viewholder_feature_navigation);
  }
}

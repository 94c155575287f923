/*
 * Declares typed handles for the pager fragment layout's two views and the static factories that
 * produce a binding for it. Callers either inflate the layout through inflate or wrap an
 * already-inflated root through bind. Both routes pass the layout resource id to the
 * ViewDataBinding helpers, which choose the concrete subclass. The layout declares no binding
 * variables, so the class exposes only the views.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;

/**
 * Binding for R.layout.pharmacy_home_pager_fragment. The scheduler's frame: the step indicator above the container that holds the current step.
 */
public abstract class PharmacyHomePagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout pharmacyFragmentContainer;

  @NonNull
  public final com.dornerel.coreui.customviews.StepProgressView stepProgressView;

  /**
   * Only subclasses call this. The concrete binding passes views it pulled from the inflated
   * hierarchy, in the order of these parameters, along with the number of observed model slots,
   * which is zero for this layout.
   */
  protected PharmacyHomePagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout pharmacyFragmentContainer,
      com.dornerel.coreui.customviews.StepProgressView stepProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pharmacyFragmentContainer = pharmacyFragmentContainer;
    this.stepProgressView = stepProgressView;
  }

  @NonNull
  public static PharmacyHomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app set one;
    // custom binding adapters are looked up on that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyHomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and wraps the result in the generated binding. With
    // attachToRoot false, root only supplies layout params, following LayoutInflater's rules.
    return ViewDataBinding.<PharmacyHomePagerFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_home_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyHomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyHomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<PharmacyHomePagerFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_home_pager_fragment, null, false, component);
  }

  public static PharmacyHomePagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyHomePagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the cast relies on the inherited bind resolving
    // the binding class registered for this layout id.
    return (PharmacyHomePagerFragmentBinding)bind(component, view, R.layout.pharmacy_home_pager_fragment);
  }
}

/*
 * Declares the bindable views and the AisleViewModel variable for the fragment_aisle layout, and
 * offers static inflate and bind factories that return a concrete binding. The factories without a
 * component argument pass the default binding component to the overloads marked @Deprecated.
 * Subclasses implement setViewmodel so that setting the variable updates the bound views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.onboard.aisle.viewmodel.AisleViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentAisleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final RecyclerView rvAisle;

  @Bindable
  protected AisleViewModel mViewmodel;

  /**
   * The local field count passed to the base class is how many observable values the subclass
   * tracks by slot.
   */
  protected FragmentAisleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, RecyclerView rvAisle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.rvAisle = rvAisle;
  }

  public abstract void setViewmodel(@Nullable AisleViewModel viewmodel);

  @Nullable
  public AisleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAisleBinding>inflateInternal(inflater, R.layout.fragment_aisle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAisleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAisleBinding>inflateInternal(inflater, R.layout.fragment_aisle, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from the fragment_aisle layout.
   */
  public static FragmentAisleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAisleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAisleBinding)bind(component, view, R.layout.fragment_aisle);
  }
}

/*
 * Declares the binding for the location sharing screen. It exposes four views as final fields: the
 * header text, the body text, a got-it TextView and a location image. It also keeps a bindable
 * DugEnableLocationSharingFragment reference whose setter is left to the implementing class.
 * Static inflate and bind factories resolve R.layout.enable_sharing_dug_fragment with either the
 * default binding component or one passed in as an Object.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.DugEnableLocationSharingFragment;

public abstract class EnableSharingDugFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView enableSharingHeaderTextView;

  @NonNull
  public final TextView enableSharingTextView;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final ImageView locationImageView;

  /**
   * Stays null until the implementing class's setFragment stores a fragment, so getFragment can
   * return null.
   */
  @Bindable
  protected DugEnableLocationSharingFragment mFragment;

  /**
   * The subclass resolves the views and hands them in once. The fields are final, so they stay
   * fixed for the life of this binding.
   */
  protected EnableSharingDugFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enableSharingHeaderTextView, TextView enableSharingTextView,
      TextView gotItButton, ImageView locationImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSharingHeaderTextView = enableSharingHeaderTextView;
    this.enableSharingTextView = enableSharingTextView;
    this.gotItButton = gotItButton;
    this.locationImageView = locationImageView;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable DugEnableLocationSharingFragment Fragment);

  @Nullable
  public DugEnableLocationSharingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static EnableSharingDugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers needn't supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static EnableSharingDugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through. With attachToRoot true the inflated view is added to
    // root.
    return ViewDataBinding.<EnableSharingDugFragmentBinding>inflateInternal(inflater, R.layout.enable_sharing_dug_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnableSharingDugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnableSharingDugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<EnableSharingDugFragmentBinding>inflateInternal(inflater, R.layout.enable_sharing_dug_fragment, null, false, component);
  }

  public static EnableSharingDugFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static EnableSharingDugFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from enable_sharing_dug_fragment.
    return (EnableSharingDugFragmentBinding)bind(component, view, R.layout.enable_sharing_dug_fragment);
  }
}

/*
 * Abstract base for the binding of the dug_pickup_landing_fragment layout. It exposes the layout's
 * views as final public fields and holds two bindable variables, a fragment and a view model,
 * whose setters the generated subclass implements. Static inflate and bind factories let
 * ViewDataBinding create the concrete binding for this layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.DugPickupLandingFragment;
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel;

public abstract class DugPickupLandingFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses pass the views already pulled from the inflated layout; _localFieldCount tells the
   * base class how many observable objects the subclass may register.
   */
  protected DugPickupLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerLogo, TextView convinceCustomer, Button enableLocationSharing,
      TextView orderReady, TextView shareEtaManually, View shareEtaManuallyUnderline,
      TextView storeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLogo = bannerLogo;
    this.convinceCustomer = convinceCustomer;
    this.enableLocationSharing = enableLocationSharing;
    this.orderReady = orderReady;
    this.shareEtaManually = shareEtaManually;
    this.shareEtaManuallyUnderline = shareEtaManuallyUnderline;
    this.storeAddress = storeAddress;
  }

  /**
   * These protected fields are written by the subclass setters; assigning them directly would skip
   * the dirty-flag update and rebind those setters perform.
   */
  @Bindable
  protected DugPickupLandingFragment mFragment;

  @Bindable
  protected DugPickupViewModel mViewModel;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView convinceCustomer;

  @NonNull
  public final Button enableLocationSharing;

  @NonNull
  public final TextView orderReady;

  @NonNull
  public final TextView shareEtaManually;

  @NonNull
  public final View shareEtaManuallyUnderline;

  @NonNull
  public final TextView storeAddress;

  public abstract void setFragment(@Nullable DugPickupLandingFragment fragment);

  @Nullable
  public DugPickupLandingFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DugPickupViewModel viewModel);

  @Nullable
  public DugPickupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DugPickupLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DugPickupLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dug_pickup_landing_fragment and returns its binding; as with
    // LayoutInflater, root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<DugPickupLandingFragmentBinding>inflateInternal(inflater, R.layout.dug_pickup_landing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DugPickupLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DugPickupLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout params from a container and
    // left unattached.
    return ViewDataBinding.<DugPickupLandingFragmentBinding>inflateInternal(inflater, R.layout.dug_pickup_landing_fragment, null, false, component);
  }

  public static DugPickupLandingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DugPickupLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, casting the base-class result to
    // this type.
    return (DugPickupLandingFragmentBinding)bind(component, view, R.layout.dug_pickup_landing_fragment);
  }
}

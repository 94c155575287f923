/*
 * Declares the typed binding for the arrival landing page layout. It holds the layout's views as
 * final fields and keeps the bound DugPickupViewModel and ArrivalLandingPageFragment, which a
 * concrete subclass pushes into those views. Callers obtain an instance through the static inflate
 * or bind methods, then call setViewModel and setFragment. The getters only return whatever was
 * last set, possibly null.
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

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.ArrivalLandingPageFragment;
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel;

public abstract class ArrivalLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final FormEditText edittextLocation;

  @NonNull
  public final ImageView imageBannerLogo;

  @NonNull
  public final TextView textDriveup;

  @NonNull
  public final TextView textLocationSharing;

  @NonNull
  public final TextView textPleaseCall;

  @NonNull
  public final TextView textRightorder;

  @Bindable
  protected DugPickupViewModel mViewModel;

  @Bindable
  protected ArrivalLandingPageFragment mFragment;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable values it may track; ArrivalLandingPageBindingImpl passes 1, for the view
   * model.
   */
  protected ArrivalLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend, FormEditText edittextLocation, ImageView imageBannerLogo,
      TextView textDriveup, TextView textLocationSharing, TextView textPleaseCall,
      TextView textRightorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.edittextLocation = edittextLocation;
    this.imageBannerLogo = imageBannerLogo;
    this.textDriveup = textDriveup;
    this.textLocationSharing = textLocationSharing;
    this.textPleaseCall = textPleaseCall;
    this.textRightorder = textRightorder;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null clears it, after which the
   * bound views take default values.
   */
  public abstract void setViewModel(@Nullable DugPickupViewModel viewModel);

  @Nullable
  public DugPickupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ArrivalLandingPageFragment fragment);

  @Nullable
  public ArrivalLandingPageFragment getFragment() {
    return mFragment;
  }

  /**
   * Both plain inflate overloads delegate with DataBindingUtil's default component; this one
   * inflates with no parent and without attaching.
   */
  @NonNull
  public static ArrivalLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrivalLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrivalLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.arrival_landing_page and returns the binding built for it.
    // With attachToParent false, the parent only supplies layout parameters.
    return ViewDataBinding.<ArrivalLandingPageBinding>inflateInternal(inflater, R.layout.arrival_landing_page, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ArrivalLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArrivalLandingPageBinding>inflateInternal(inflater, R.layout.arrival_landing_page, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The cast in the component
   * overload assumes the view really came from R.layout.arrival_landing_page.
   */
  public static ArrivalLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrivalLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArrivalLandingPageBinding)bind(component, view, R.layout.arrival_landing_page);
  }
}

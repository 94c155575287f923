/*
 * Declares the binding for the home_screen_fufillment_bar layout, exposing its ten views as final
 * public fields plus two @Bindable variables, a HomeFragment and a HomeViewModel. The view
 * references are fixed once in the constructor and stay the same for the life of the binding. The
 * fragment and view model are assigned only through abstract setters that the concrete subclass
 * implements, and read back through plain getters. The static inflate and bind methods create or
 * attach a binding with the default binding component and cast the result to this type.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.home_screen_fufillment_bar.
 */
public abstract class HomeScreenFufillmentBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView editPreferenceText;

  @NonNull
  public final android.widget.TextView editSlotText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fulfillbarContainer;

  @NonNull
  public final android.widget.ImageView preferenceImage;

  @NonNull
  public final android.widget.TextView preferenceText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout preferenceView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reservationView;

  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.widget.ImageView slotImage;

  @NonNull
  public final android.widget.TextView slotText;

  @Bindable
  protected com.dornerel.mcommerce.android.ui.HomeFragment mFragment;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.HomeViewModel mViewModel;

  /**
   * Each parameter is stored in the field of the same name, and the subclass supplies them from
   * its binding array, so the order here must match the order the subclass passes them in.
   */
  protected HomeScreenFufillmentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView editPreferenceText,
      android.widget.TextView editSlotText,
      androidx.constraintlayout.widget.ConstraintLayout fulfillbarContainer,
      android.widget.ImageView preferenceImage,
      android.widget.TextView preferenceText,
      androidx.constraintlayout.widget.ConstraintLayout preferenceView,
      androidx.constraintlayout.widget.ConstraintLayout reservationView,
      android.view.View separator,
      android.widget.ImageView slotImage,
      android.widget.TextView slotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPreferenceText = editPreferenceText;
    this.editSlotText = editSlotText;
    this.fulfillbarContainer = fulfillbarContainer;
    this.preferenceImage = preferenceImage;
    this.preferenceText = preferenceText;
    this.preferenceView = preferenceView;
    this.reservationView = reservationView;
    this.separator = separator;
    this.slotImage = slotImage;
    this.slotText = slotText;
  }

  /**
   * The subclass stores the fragment in mFragment and schedules a rebind. getFragment returns that
   * stored value, which is null until it is set.
   */
  public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.HomeFragment fragment);

  @Nullable
  public com.dornerel.mcommerce.android.ui.HomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeScreenFufillmentBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding tied to the new root. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<HomeScreenFufillmentBarBinding>inflateInternal(inflater, R.layout.home_screen_fufillment_bar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenFufillmentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenFufillmentBarBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (HomeScreenFufillmentBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_screen_fufillment_bar);
  }
}

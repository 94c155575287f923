/*
 * Declares the binding type for the communication_preferences layout, holding its five switch
 * views and two bindable variables, a fragment and a view model. Subclasses implement the two
 * abstract setters, and the getters return whatever was last stored in the protected fields. The
 * static inflate and bind methods build an instance from a new inflation or from an existing view,
 * and when no component is given they use DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CommunicationPreferencesFragment;
import com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel;

public abstract class CommunicationPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat groceryDeliverySwitch;

  @NonNull
  public final SwitchCompat j4URecallsSwitch;

  @NonNull
  public final SwitchCompat j4USwitch;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final SwitchCompat weeklySpecialsSwitch;

  @Bindable
  protected CommunicationPreferencesFragment mFragment;

  @Bindable
  protected CommunicationPreferencesViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the switches are stored as given,
   * so each must match the view it names.
   */
  protected CommunicationPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat groceryDeliverySwitch, SwitchCompat j4URecallsSwitch, SwitchCompat j4USwitch,
      SwitchCompat pushSwitch, SwitchCompat weeklySpecialsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groceryDeliverySwitch = groceryDeliverySwitch;
    this.j4URecallsSwitch = j4URecallsSwitch;
    this.j4USwitch = j4USwitch;
    this.pushSwitch = pushSwitch;
    this.weeklySpecialsSwitch = weeklySpecialsSwitch;
  }

  /**
   * Implementations are expected to store the value in mFragment so that getFragment returns it.
   */
  public abstract void setFragment(@Nullable CommunicationPreferencesFragment fragment);

  @Nullable
  public CommunicationPreferencesFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CommunicationPreferencesViewModel viewModel);

  @Nullable
  public CommunicationPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component instead of copying the
    // inflate logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.communication_preferences into root, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<CommunicationPreferencesBinding>inflateInternal(inflater, R.layout.communication_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static CommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CommunicationPreferencesBinding>inflateInternal(inflater, R.layout.communication_preferences, null, false, component);
  }

  public static CommunicationPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicationPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout, then casts the result to this
    // type.
    return (CommunicationPreferencesBinding)bind(component, view, R.layout.communication_preferences);
  }
}

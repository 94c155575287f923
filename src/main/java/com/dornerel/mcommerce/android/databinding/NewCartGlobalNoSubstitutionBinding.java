/*
 * Declares the typed binding for the new_cart_global_no_substitution layout: four view references,
 * a CartViewModel and a GlobalSubsListener variable, and static factories. Both setters are
 * abstract so the concrete binding can raise its own dirty bits and request a rebind; the getters
 * just return the last stored value. Every inflate and bind overload ends in ViewDataBinding with
 * the same layout id, the non-deprecated forms supplying DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.GlobalSubsListener;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class NewCartGlobalNoSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox substitutionCheckbox;

  @NonNull
  public final TextView substitutionPreferenceErrorMessage;

  @NonNull
  public final TextView substitutionPreferenceMessage;

  @NonNull
  public final TextView substitutionPreferenceTitle;

  @Bindable
  protected CartViewModel mViewModel;

  @Bindable
  protected GlobalSubsListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 1.
   */
  protected NewCartGlobalNoSubstitutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox substitutionCheckbox,
      TextView substitutionPreferenceErrorMessage, TextView substitutionPreferenceMessage,
      TextView substitutionPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.substitutionCheckbox = substitutionCheckbox;
    this.substitutionPreferenceErrorMessage = substitutionPreferenceErrorMessage;
    this.substitutionPreferenceMessage = substitutionPreferenceMessage;
    this.substitutionPreferenceTitle = substitutionPreferenceTitle;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable GlobalSubsListener listener);

  @Nullable
  public GlobalSubsListener getListener() {
    return mListener;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static NewCartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCartGlobalNoSubstitutionBinding>inflateInternal(inflater, R.layout.new_cart_global_no_substitution, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static NewCartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCartGlobalNoSubstitutionBinding>inflateInternal(inflater, R.layout.new_cart_global_no_substitution, null, false, component);
  }

  /**
   * The view has to be the root of this layout for the binding to be built and the cast to hold.
   */
  public static NewCartGlobalNoSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCartGlobalNoSubstitutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewCartGlobalNoSubstitutionBinding)bind(component, view, R.layout.new_cart_global_no_substitution);
  }
}

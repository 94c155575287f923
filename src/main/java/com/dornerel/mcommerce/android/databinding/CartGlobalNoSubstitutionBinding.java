/*
 * Declares the binding type for the cart_global_no_substitution layout. It holds the checkbox and
 * the three text views of that layout, the bound CartViewModel and PLMyShoppingCartFragmentMVVM,
 * and static factories that inflate the layout or attach to an existing view. Subclasses supply
 * the setters, which store the values the getters return.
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
import com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class CartGlobalNoSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox substitutionCheckbox;

  @NonNull
  public final TextView substitutionPreferenceErrorMessage;

  @NonNull
  public final TextView substitutionPreferenceMessage;

  @NonNull
  public final TextView substitutionPreferenceTitle;

  /**
   * Holds the last view model passed to setViewModel, and is null until one is set.
   */
  @Bindable
  protected CartViewModel mViewModel;

  @Bindable
  protected PLMyShoppingCartFragmentMVVM mFragment;

  /**
   * The local field count tells the base class how many observable sources the subclass may
   * register.
   */
  protected CartGlobalNoSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox substitutionCheckbox, TextView substitutionPreferenceErrorMessage,
      TextView substitutionPreferenceMessage, TextView substitutionPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.substitutionCheckbox = substitutionCheckbox;
    this.substitutionPreferenceErrorMessage = substitutionPreferenceErrorMessage;
    this.substitutionPreferenceMessage = substitutionPreferenceMessage;
    this.substitutionPreferenceTitle = substitutionPreferenceTitle;
  }

  /**
   * The implementation stores the value in mViewModel, which getViewModel returns, and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable PLMyShoppingCartFragmentMVVM fragment);

  @Nullable
  public PLMyShoppingCartFragmentMVVM getFragment() {
    return mFragment;
  }

  @NonNull
  public static CartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CartGlobalNoSubstitutionBinding>inflateInternal(inflater, R.layout.cart_global_no_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static CartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartGlobalNoSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the caller must attach the
    // returned root view.
    return ViewDataBinding.<CartGlobalNoSubstitutionBinding>inflateInternal(inflater, R.layout.cart_global_no_substitution, null, false, component);
  }

  public static CartGlobalNoSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGlobalNoSubstitutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from cart_global_no_substitution and casts the result to this
    // type.
    return (CartGlobalNoSubstitutionBinding)bind(component, view, R.layout.cart_global_no_substitution);
  }
}

/*
 * Declares the typed handle for creditonaccount_fragment_layout: three view fields fixed at
 * construction, two bindable variables (a fragment and a view model) that subclasses store through
 * the abstract setters, and static factories that inflate or bind the layout. Each factory without
 * a component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin hands R.layout.creditonaccount_fragment_layout to ViewDataBinding, so the data binding
 * runtime chooses the concrete binding that is returned.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CreditOnAccountFragment;
import com.dornerel.mcommerce.android.viewmodel.CheckoutCreditOnAccountViewModel;

public abstract class CreditonaccountFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText amountEt;

  @NonNull
  public final TextView appliedCredit;

  @NonNull
  public final TextView availableAmount;

  /**
   * Returned as-is by getFragment and written only by the subclass setter, which also schedules a
   * rebind.
   */
  @Bindable
  protected CreditOnAccountFragment mFragment;

  @Bindable
  protected CheckoutCreditOnAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. It goes straight to
   * ViewDataBinding, while the three views are kept in final fields.
   */
  protected CreditonaccountFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormEditText amountEt, TextView appliedCredit,
      TextView availableAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.appliedCredit = appliedCredit;
    this.availableAmount = availableAmount;
  }

  /**
   * Implementations store the value and mark it dirty; a null value is accepted.
   */
  public abstract void setFragment(@Nullable CreditOnAccountFragment fragment);

  @Nullable
  public CreditOnAccountFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable CheckoutCreditOnAccountViewModel viewModel);

  @Nullable
  public CheckoutCreditOnAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and leaves attaching to root up to attachToRoot.
   */
  @NonNull
  public static CreditonaccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditonaccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditonaccountFragmentLayoutBinding>inflateInternal(inflater, R.layout.creditonaccount_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CreditonaccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditonaccountFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditonaccountFragmentLayoutBinding>inflateInternal(inflater, R.layout.creditonaccount_fragment_layout, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static CreditonaccountFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the runtime returns a binding for this layout id.
   */
  @Deprecated
  public static CreditonaccountFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreditonaccountFragmentLayoutBinding)bind(component, view, R.layout.creditonaccount_fragment_layout);
  }
}

/*
 * Declares the typed binding for the add_all_button_layout layout: it exposes the card and its
 * button as final view fields and holds two bindable variables, a PurchaseHistoryViewModel and a
 * ShopByHistoryLandingFragmentMVVM. The setters are abstract, so a concrete subclass does the
 * change tracking and the view updates, while the getters here only return the stored fields.
 * Every static inflate and bind factory resolves to ViewDataBinding with
 * R.layout.add_all_button_layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM;
import com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel;

public abstract class AddAllButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView addLastOrderLayout;

  @NonNull
  public final Button btnAddLastOrder;

  /**
   * Written by the subclass's setViewModel, and null until a view model is set.
   */
  @Bindable
  protected PurchaseHistoryViewModel mViewModel;

  /**
   * Only stored here; the subclass reads it when the button is clicked, not while binding views.
   */
  @Bindable
  protected ShopByHistoryLandingFragmentMVVM mFragment;

  protected AddAllButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addLastOrderLayout, Button btnAddLastOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLastOrderLayout = addLastOrderLayout;
    this.btnAddLastOrder = btnAddLastOrder;
  }

  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel viewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ShopByHistoryLandingFragmentMVVM fragment);

  @Nullable
  public ShopByHistoryLandingFragmentMVVM getFragment() {
    return mFragment;
  }

  @NonNull
  public static AddAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true,
    // the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAllButtonLayoutBinding>inflateInternal(inflater, R.layout.add_all_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAllButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<AddAllButtonLayoutBinding>inflateInternal(inflater, R.layout.add_all_button_layout, null, false, component);
  }

  public static AddAllButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAllButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result to this binding type for the given view.
    return (AddAllButtonLayoutBinding)bind(component, view, R.layout.add_all_button_layout);
  }
}

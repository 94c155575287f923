/*
 * Builds the typed binding for fragment_purchase_history_mvvm. It exposes two radio buttons, a
 * deals switch and its container, a recycler view, and the binding of an included search header.
 * Two variables, the landing fragment and a PurchaseHistoryViewModel, live in protected fields
 * that the subclass's setters write and the getters here return. Instances come from inflate,
 * which builds the views, or bind, which wraps existing ones. The constructor links the header
 * binding as contained so it follows this binding.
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
 * What the databinding compiler generates for R.layout.fragment_purchase_history_mvvm.
 */
public abstract class FragmentPurchaseHistoryMvvmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton buttonAllPastPurchases;

  @NonNull
  public final android.widget.RadioButton buttonMyLastOrder;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat dealsToggle;

  @NonNull
  public final android.widget.LinearLayout dealsToggleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; its invalidation, pending work and execution are driven
   * through this binding.
   */
  @NonNull
  public final com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding searchLayoutHeader;

  @Bindable
  protected com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM mFragment;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel mViewModel;

  protected FragmentPurchaseHistoryMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton buttonAllPastPurchases,
      android.widget.RadioButton buttonMyLastOrder,
      androidx.appcompat.widget.SwitchCompat dealsToggle,
      android.widget.LinearLayout dealsToggleContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding searchLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllPastPurchases = buttonAllPastPurchases;
    this.buttonMyLastOrder = buttonMyLastOrder;
    this.dealsToggle = dealsToggle;
    this.dealsToggleContainer = dealsToggleContainer;
    this.recyclerView = recyclerView;
    this.searchLayoutHeader = searchLayoutHeader;
    // Makes this binding the header's container, so the header's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.searchLayoutHeader);
  }

  /**
   * Implemented by the subclass, which also flags the radio-group listener for rewiring on the
   * next pass.
   */
  public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM fragment);

  @Nullable
  public com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass, which also registers for the view model's property changes.
   */
  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseHistoryMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPurchaseHistoryMvvmBinding>inflateInternal(inflater, R.layout.fragment_purchase_history_mvvm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseHistoryMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryMvvmBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_purchase_history_mvvm.
    return (FragmentPurchaseHistoryMvvmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purchase_history_mvvm);
  }
}

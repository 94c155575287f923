/*
 * Declares the binding type for the order_history_layout resource. It exposes the message view,
 * the order list and the swipe-refresh container as fields, and holds a view model and a fragment
 * as bindable variables whose setters a concrete subclass supplies. Its static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.OrderHistoryFragment;
import com.dornerel.mcommerce.android.viewmodel.OrderHistoryViewModel;

public abstract class OrderHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MessageExperience messageExperience;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Read through getViewModel. It changes only through the abstract setter in the subclass.
   */
  @Bindable
  protected OrderHistoryViewModel mViewModel;

  @Bindable
  protected OrderHistoryFragment mFragment;

  /**
   * The subclass passes the views it found in the layout along with its count of observed local
   * fields.
   */
  protected OrderHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageExperience messageExperience, RecyclerView rvOrders,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageExperience = messageExperience;
    this.rvOrders = rvOrders;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable OrderHistoryFragment fragment);

  @Nullable
  public OrderHistoryFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_history_layout and returns its generated binding for the given parent and
    // attach choice.
    return ViewDataBinding.<OrderHistoryLayoutBinding>inflateInternal(inflater, R.layout.order_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<OrderHistoryLayoutBinding>inflateInternal(inflater, R.layout.order_history_layout, null, false, component);
  }

  public static OrderHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class builds for an existing view of this layout.
    return (OrderHistoryLayoutBinding)bind(component, view, R.layout.order_history_layout);
  }
}

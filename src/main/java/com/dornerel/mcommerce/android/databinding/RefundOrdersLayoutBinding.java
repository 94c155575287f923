/*
 * Typed binding for the refund orders screen. It exposes the orders RecyclerView and the
 * SwipeRefreshLayout as final fields, and holds a RefundOrdersViewModel variable. The concrete
 * subclass passes both views in from its mapped bindings array and implements setViewModel.
 * inflate and bind use R.layout.refund_orders_layout with the default binding component.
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
 * What the databinding compiler generates for R.layout.refund_orders_layout.
 */
public abstract class RefundOrdersLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes it the view model's order list on each
   * binding pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrders;

  /**
   * Only exposed here: no binding expression in the subclass writes to it, so the refresh listener
   * and the refreshing state are left to the caller.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel mViewModel;

  protected RefundOrdersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOrders,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.RefundOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RefundOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RefundOrdersLayoutBinding>inflateInternal(inflater, R.layout.refund_orders_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundOrdersLayoutBinding bind(@NonNull View view) {
    return (RefundOrdersLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.refund_orders_layout);
  }
}

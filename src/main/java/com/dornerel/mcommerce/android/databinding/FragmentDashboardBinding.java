/*
 * Declares the dashboard binding's public view fields and the static factories that inflate
 * R.layout.fragment_dashboard or bind an existing view. Each factory returns whatever binding the
 * data binding library builds for that layout. The overloads without a component use
 * DataBindingUtil's default component, while the deprecated ones take it from the caller.
 * Inflating without a root leaves the view detached for the caller to attach.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dornerel.mcommerce.android.R;

/**
 * Holds non-null references to the bottom navigation, the snackbar coordinator and the fragment
 * container found in the layout.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomHomeNavigation;

  @NonNull
  public final CoordinatorLayout dashboardSnackbarCoordinator;

  @NonNull
  public final FragmentContainerView fragmentNavigationContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it passes
   * straight to ViewDataBinding.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomHomeNavigation, CoordinatorLayout dashboardSnackbarCoordinator,
      FragmentContainerView fragmentNavigationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHomeNavigation = bottomHomeNavigation;
    this.dashboardSnackbarCoordinator = dashboardSnackbarCoordinator;
    this.fragmentNavigationContainer = fragmentNavigationContainer;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's view has no parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast relies on the view having come
    // from fragment_dashboard.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}

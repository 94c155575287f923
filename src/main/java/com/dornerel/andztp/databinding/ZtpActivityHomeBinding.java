/*
 * Gives typed access to the home screen laid out by ztp_activity_home: a tab bar, two tab items, a
 * pager layout and a fragment container as final view fields, plus a HomeViewModel variable. The
 * static inflate methods build the view tree from that layout, and the bind methods wrap a view
 * that already exists. Both paths end in ViewDataBinding, which returns the concrete instance that
 * fills the fields and implements setViewModel.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.HomeViewModel;

public abstract class ZtpActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabItem chatTabAisleMap;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout lytPager;

  @NonNull
  public final TabItem tabWallet;

  @NonNull
  public final TabLayout ztpTabBar;

  /**
   * Read back by getViewModel and set by setViewModel in the implementing class. It stays null
   * until setViewModel is called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already located by the implementing class. _localFieldCount tells the base
   * how many observable fields it may track; the home implementation passes 1.
   */
  protected ZtpActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem chatTabAisleMap, FrameLayout fragmentContainer, RelativeLayout lytPager,
      TabItem tabWallet, TabLayout ztpTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTabAisleMap = chatTabAisleMap;
    this.fragmentContainer = fragmentContainer;
    this.lytPager = lytPager;
    this.tabWallet = tabWallet;
    this.ztpTabBar = ztpTabBar;
  }

  /**
   * Implementations store the model, move observation to it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: true also adds the
   * view to root, false uses root only for layout parameters.
   */
  @NonNull
  public static ZtpActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZtpActivityHomeBinding>inflateInternal(inflater, R.layout.ztp_activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ZtpActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZtpActivityHomeBinding>inflateInternal(inflater, R.layout.ztp_activity_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form holds only if that
   * view came from ztp_activity_home.
   */
  public static ZtpActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZtpActivityHomeBinding)bind(component, view, R.layout.ztp_activity_home);
  }
}

/*
 * Declares the home screen binding: the views and included bindings it exposes, the bindable
 * variables screen code can set, and static factories that inflate the home layout or bind an
 * existing view. The setters are abstract and left to the implementing class, while each getter
 * just returns the protected field that setter writes.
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

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel;
import com.gg.uma.feature.dashboard.home.uimodel.EventsUiData;
import com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel;
import com.gg.uma.shimmerview.ShimmerContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

/**
 * Views and included bindings are fixed at construction; variables live in protected fields that
 * the implementing class assigns and the getters read.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutEventsBinding homeAemBanner;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ShimmerContainer shimmerView;

  @NonNull
  public final LayoutGlobalSearchBinding svGlobalInclude;

  @Bindable
  protected EventsUiData mEvent;

  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected HomeViewModel mViewmodel;

  @Bindable
  protected ChangeStoreViewModel mChangeStoreViewModel;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  /**
   * _localFieldCount is how many observable slots the implementing class uses; both included
   * bindings are registered as contained so their rebinds are coordinated with this parent.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LayoutEventsBinding homeAemBanner, RecyclerView rvHome,
      ShimmerContainer shimmerView, LayoutGlobalSearchBinding svGlobalInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.homeAemBanner = homeAemBanner;
    setContainedBinding(this.homeAemBanner);
    this.rvHome = rvHome;
    this.shimmerView = shimmerView;
    this.svGlobalInclude = svGlobalInclude;
    setContainedBinding(this.svGlobalInclude);
  }

  public abstract void setEvent(@Nullable EventsUiData event);

  @Nullable
  public EventsUiData getEvent() {
    return mEvent;
  }

  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setChangeStoreViewModel(@Nullable ChangeStoreViewModel changeStoreViewModel);

  @Nullable
  public ChangeStoreViewModel getChangeStoreViewModel() {
    return mChangeStoreViewModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned tree is detached and its root must still
    // be added to a container by the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from the home layout; the result is cast to this type, so the
   * view must come from that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

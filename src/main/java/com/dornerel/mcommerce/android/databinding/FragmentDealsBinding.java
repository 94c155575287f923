/*
 * Declares the deals screen binding: a ViewPager2, an included tab binding, and four bindable
 * variables with abstract setters and plain getters. Static factories inflate
 * R.layout.fragment_deals or bind an existing view. Subclasses implement the setters and decide
 * whether a change marks the binding dirty; the getters only return the protected fields. The
 * deprecated overloads take an explicit binding component, and the others use DataBindingUtil's
 * default.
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
import androidx.viewpager2.widget.ViewPager2;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentDealsBinding extends ViewDataBinding {
  /**
   * The subclass setters assign these fields; reading them through the getters does not request a
   * rebind.
   */
  @Bindable
  protected ChangeStoreViewModel mChangeStoreViewModel;

  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected MainActivityViewModel mMainviewmodel;

  @NonNull
  public final ViewPager2 dealViewPager;

  @NonNull
  public final ViewholderDealTabBinding dealsTabContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it passes straight
   * to ViewDataBinding.
   */
  protected FragmentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 dealViewPager, ViewholderDealTabBinding dealsTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealViewPager = dealViewPager;
    this.dealsTabContainer = dealsTabContainer;
    // Registers the included tab binding as contained by this one, so it belongs to this binding's
    // hierarchy instead of standing alone.
    setContainedBinding(this.dealsTabContainer);
  }

  public abstract void setChangeStoreViewModel(@Nullable ChangeStoreViewModel changeStoreViewModel);

  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  public abstract void setListener(@Nullable OnClick listener);

  public abstract void setMainviewmodel(@Nullable MainActivityViewModel mainviewmodel);

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  @Nullable
  public ChangeStoreViewModel getChangeStoreViewModel() {
    return mChangeStoreViewModel;
  }

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @Nullable
  public MainActivityViewModel getMainviewmodel() {
    return mMainviewmodel;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_deals and builds its binding; attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's view has no parent.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, null, false, component);
  }

  public static FragmentDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_deals.
    return (FragmentDealsBinding)bind(component, view, R.layout.fragment_deals);
  }
}

package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.wallet.viewmodel.ClippedDealsViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

/**
 * Declares the typed handle for the clipped deals layout: nine view references fixed at
 * construction and four bindable variables whose setters are left to a concrete subclass. Every
 * static inflate overload ends in inflateInternal with the same layout resource. The bind
 * overloads attach to a view that is already inflated, so each route yields a binding for that one
 * layout. Callers read views through the public fields and supply data through the abstract
 * setters, and each setter decides whether a rebind follows.
 */
public abstract class FragmentClippedDealsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClippedDealsExplore;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivClippedDealsEmoji;

  @NonNull
  public final LinearLayout layoutNoClippedDeals;

  @NonNull
  public final RecyclerView rvClippedDeals;

  @NonNull
  public final Toolbar toolbarClippedDeals;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvClippedDealsTitle;

  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  /**
   * The bindable values are read back through the plain getters below; writes go through the
   * abstract setters so the subclass can flag what must be rebound.
   */
  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected ClippedDealsViewModel mViewmodel;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  @Bindable
  protected Integer mPosition;

  /**
   * Receives views the subclass has already resolved and cast; _localFieldCount sizes the slots
   * the base class uses to track observed objects.
   */
  protected FragmentClippedDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClippedDealsExplore, AppCompatImageView ivCart,
      AppCompatImageView ivClippedDealsEmoji, LinearLayout layoutNoClippedDeals,
      RecyclerView rvClippedDeals, Toolbar toolbarClippedDeals, AppCompatTextView tvCartCount,
      AppCompatTextView tvClippedDealsTitle, UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClippedDealsExplore = btnClippedDealsExplore;
    this.ivCart = ivCart;
    this.ivClippedDealsEmoji = ivClippedDealsEmoji;
    this.layoutNoClippedDeals = layoutNoClippedDeals;
    this.rvClippedDeals = rvClippedDeals;
    this.toolbarClippedDeals = toolbarClippedDeals;
    this.tvCartCount = tvCartCount;
    this.tvClippedDealsTitle = tvClippedDealsTitle;
    this.umaProgressDialog = umaProgressDialog;
  }

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  /**
   * The concrete binding applies this text as the content description of both the cart icon and
   * the cart count.
   */
  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public ClippedDealsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ClippedDealsViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static FragmentClippedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters resolve the same way as for other bindings
    // that use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClippedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentClippedDealsBinding>inflateInternal(inflater, R.layout.fragment_clipped_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClippedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClippedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClippedDealsBinding>inflateInternal(inflater, R.layout.fragment_clipped_deals, null, false, component);
  }

  public static FragmentClippedDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClippedDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the view is mapped to, so the cast holds for a view
    // inflated from fragment_clipped_deals.
    return (FragmentClippedDealsBinding)bind(component, view, R.layout.fragment_clipped_deals);
  }
}

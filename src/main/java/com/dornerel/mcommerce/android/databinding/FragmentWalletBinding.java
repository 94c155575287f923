/*
 * Exposes the wallet layout's cart icon, cart-count text and RecyclerView, plus three bindable
 * variables: a content-description string and two view models. Each variable lives in a protected
 * field that the subclass's setter writes and a plain getter returns, so every getter yields null
 * until its setter has been called. Static inflate and bind helpers resolve the layout through the
 * default binding component, and the one-argument inflate passes no parent and does not attach.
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
 * What the databinding compiler generates for R.layout.fragment_wallet.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCart;

  @NonNull
  public final android.widget.TextView tvCartCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView walletRv;

  /**
   * The subclass applies this text to tvCartCount as its content description.
   */
  @Bindable
  protected java.lang.String mCounterContentDescription;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mMainViewModel;

  @Bindable
  protected com.gg.uma.feature.wallet.viewmodel.WalletViewModel mViewmodel;

  /**
   * Parameter order follows the subclass's bindings array slots 1 to 3: the icon, then the count
   * text, then the list.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCart,
      android.widget.TextView tvCartCount,
      androidx.recyclerview.widget.RecyclerView walletRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.tvCartCount = tvCartCount;
    this.walletRv = walletRv;
  }

  /**
   * Declared abstract so that setting the value also marks the binding dirty; the getter below has
   * no such side effect.
   */
  public abstract void setCounterContentDescription(@Nullable java.lang.String counterContentDescription);

  @Nullable
  public java.lang.String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  public abstract void setMainViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mainViewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewmodel(@Nullable com.gg.uma.feature.wallet.viewmodel.WalletViewModel viewmodel);

  @Nullable
  public com.gg.uma.feature.wallet.viewmodel.WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View view) {
    return (FragmentWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallet);
  }
}

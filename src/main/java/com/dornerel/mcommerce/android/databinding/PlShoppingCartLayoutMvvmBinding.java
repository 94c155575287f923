/*
 * Declares the public binding for the shopping cart layout. Final fields expose the cart list, the
 * scroll and refresh containers, the message view and two included layout bindings. Two bindable
 * fields hold a CartViewModel and the cart fragment for a concrete subclass to bind. Inflation and
 * binding go through static methods that all resolve to one layout resource.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class PlShoppingCartLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutCart;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final CartGlobalNoSubstitutionBinding globalNoSubstitutionLayout;

  @NonNull
  public final PlCartCheckoutLayoutMvvmBinding llBottomCheckout;

  @NonNull
  public final MessageExperience messageExperienceCart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Set only through the abstract setFragment and read back by getFragment.
   */
  @Bindable
  protected PLMyShoppingCartFragmentMVVM mFragment;

  protected PlShoppingCartLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkoutCart, View emptyLayout,
      CartGlobalNoSubstitutionBinding globalNoSubstitutionLayout,
      PlCartCheckoutLayoutMvvmBinding llBottomCheckout,
      MessageExperience messageExperienceCart, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, View separatorView, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count comes from the subclass and sets how many observer slots the base
    // binding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutCart = checkoutCart;
    this.emptyLayout = emptyLayout;
    this.globalNoSubstitutionLayout = globalNoSubstitutionLayout;
    // Both included bindings are registered as contained, so their rebind requests go through this
    // binding.
    setContainedBinding(this.globalNoSubstitutionLayout);
    this.llBottomCheckout = llBottomCheckout;
    setContainedBinding(this.llBottomCheckout);
    this.messageExperienceCart = messageExperienceCart;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Subclasses implement storing the model and rebinding; getViewModel only returns the stored
   * reference and does not rebind.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass decides how a new fragment reaches the views; getFragment
   * never triggers binding.
   */
  public abstract void setFragment(@Nullable PLMyShoppingCartFragmentMVVM fragment);

  @Nullable
  public PLMyShoppingCartFragmentMVVM getFragment() {
    return mFragment;
  }

  @NonNull
  public static PlShoppingCartLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; passing attachToRoot
    // as true adds the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlShoppingCartLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cart layout resource with the given parent and component and returns its
    // binding typed as this class.
    return ViewDataBinding.<PlShoppingCartLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_shopping_cart_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static PlShoppingCartLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlShoppingCartLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container, and the view comes back unattached.
    return ViewDataBinding.<PlShoppingCartLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_shopping_cart_layout_mvvm, null, false, component);
  }

  public static PlShoppingCartLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlShoppingCartLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this same layout resource and casts the result to this type.
    return (PlShoppingCartLayoutMvvmBinding)bind(component, view, R.layout.pl_shopping_cart_layout_mvvm);
  }
}

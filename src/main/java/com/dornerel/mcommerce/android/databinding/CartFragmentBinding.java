/*
 * Declares the binding for the cart_fragment layout. It holds the cart RecyclerView, the
 * swipe-refresh container and the nested cart call-to-action binding, plus the CartViewModel and
 * CartFragment variables that subclasses set. Every static inflate and bind helper resolves to
 * R.layout.cart_fragment, either inflating it or wrapping an existing view, and casts the result
 * to this type. The overloads that take no component use DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CartFragment;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class CartFragmentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected CartViewModel mViewModel;
    /**
     * Both variables are written through the abstract setters in subclasses; this class reads them
     * only through the getters.
     */
    @Bindable
    protected CartFragment mFragment;

    public final androidx.recyclerview.widget.RecyclerView cartItems;
    @NonNull
    public final CartCtaLayoutBinding summaryLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public static CartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static CartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (CartFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CartFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (CartFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment, null, false, bindingComponent);
    }
    protected CartFragmentBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount  ,androidx.recyclerview.widget.RecyclerView cartItems, CartCtaLayoutBinding summaryLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItems = cartItems;
        this.summaryLayout = summaryLayout;
        // Linking summaryLayout as a contained binding makes its rebind requests go through this
        // binding, so both update in the same pass.
        setContainedBinding(this.summaryLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable CartViewModel ViewModel);
    public @Nullable CartViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setFragment(@Nullable CartFragment Fragment);
    public @Nullable CartFragment getFragment() {
        return mFragment;
    }
    /**
     * Wraps a view that was already inflated from cart_fragment instead of inflating a new one;
     * the overload below takes an explicit component.
     */
    public static CartFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (CartFragmentBinding)bind(bindingComponent, view, R.layout.cart_fragment);
    }
}

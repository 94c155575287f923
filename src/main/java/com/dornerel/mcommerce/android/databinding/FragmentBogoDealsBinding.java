/*
 * Declares the four views and two bindable view models of the bogo deals layout, with factories
 * that inflate or bind R.layout.fragment_bogo_deals. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in the base bind for that layout
 * id. Each overload casts its result to this type. A subclass implements the two setters, while
 * the getters simply return mViewmodel and mMainViewModel.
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

import com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentBogoDealsBinding extends ViewDataBinding {
    @NonNull
    public final UMAProgressDialog progressSpinner;
    @NonNull
    public final RecyclerView rvBogoDeals;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshBogoList;
    @NonNull
    public final UMAProgressDialog umaProgressDialog;

    @Bindable
     protected BogoDealsViewModel mViewmodel;
    /**
     * The main-activity model is a second bindable variable alongside the screen model, and each
     * has its own abstract setter.
     */
    @Bindable
     protected MainActivityViewModel mMainViewModel;

    protected FragmentBogoDealsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UMAProgressDialog progressSpinner
        , RecyclerView rvBogoDeals
        , SwipeRefreshLayout swipeRefreshBogoList
        , UMAProgressDialog umaProgressDialog
    ) {
        // Each view field is set once here and, being final, cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressSpinner = progressSpinner;
        this.rvBogoDeals = rvBogoDeals;
        this.swipeRefreshBogoList = swipeRefreshBogoList;
        this.umaProgressDialog = umaProgressDialog;
    }

    public abstract void setViewmodel( @Nullable BogoDealsViewModel Viewmodel);
    @Nullable
    public BogoDealsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setMainViewModel( @Nullable MainActivityViewModel MainViewModel);
    @Nullable
    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static FragmentBogoDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the actual inflation happens in the overload that
        // calls inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBogoDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters and the root is not
        // added to it.
        return (FragmentBogoDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bogo_deals, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBogoDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBogoDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the root comes back detached and without a
        // container's layout parameters.
        return (FragmentBogoDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bogo_deals, null, false, component);
    }

    public static FragmentBogoDealsBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, returning the binding built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBogoDealsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the base class built a binding of this type for the layout
        // id.
        return (FragmentBogoDealsBinding)bind(component, view, R.layout.fragment_bogo_deals);
    }
}

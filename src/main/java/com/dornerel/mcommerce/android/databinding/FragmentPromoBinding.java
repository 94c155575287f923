/*
 * Base binding class for the promo screen layout, exposing its two progress views, the promo
 * recycler and the swipe-to-refresh container as fields. It also holds an OnClick listener and a
 * PromoViewModel as bindable variables. Subclasses implement the two setters. The static inflate
 * and bind methods create or attach a binding for the fragment_promo layout, using either the
 * default binding component or a supplied one.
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

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.viewmodel.PromoViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentPromoBinding extends ViewDataBinding {

    /**
     * These view references are set once by the subclass constructor, from the array built by the
     * layout mapping.
     */
    @NonNull
    public final UMAProgressDialog progressBar;
    @NonNull
    public final UMAProgressDialog progressSpinner;
    @NonNull
    public final RecyclerView promoRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshPromoList;
    /**
     * Read by getListener. It is written only through the subclass's setListener.
     */
    @Bindable
    protected OnClick mListener;
    @Bindable
    protected PromoViewModel mViewmodel;

    /**
     * The local field count tells the base class how many observable sources the subclass will
     * register.
     */
    protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   UMAProgressDialog progressBar, UMAProgressDialog progressSpinner,
                                   RecyclerView promoRecyclerView, SwipeRefreshLayout swipeRefreshPromoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressSpinner = progressSpinner;
        this.promoRecyclerView = promoRecyclerView;
        this.swipeRefreshPromoList = swipeRefreshPromoList;
    }

    public abstract void setListener(@Nullable OnClick listener);

    @Nullable
    public OnClick getListener() {
        return mListener;
    }

    public abstract void setViewmodel(@Nullable PromoViewModel viewmodel);

    @Nullable
    public PromoViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally configured default component, so custom binding adapters supplied
        // through a component apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated result must be a FragmentPromoBinding. The return value is not checked
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is not attached to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
    }

    public static FragmentPromoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast fails if the view was not inflated from fragment_promo.
        return (FragmentPromoBinding) bind(component, view, R.layout.fragment_promo);
    }
}
